package com.miterio.printer;

public final class R {
  private R() {}

  public static final class anim {
    public static int fab_close_anim = 0x7f01001c;

    public static int fab_from_bottom_anim = 0x7f01001d;

    public static int fab_open_anim = 0x7f01001e;

    public static int fab_to_bottom_anim = 0x7f01001f;

    public static int fade_in = 0x7f010020;

    public static int fade_out = 0x7f010021;

    public static int slide_in = 0x7f01003d;

    public static int slide_out = 0x7f01003e;

    private anim() {}
  }

  public static final class attr {
    public static int zoomage_animateOnReset = 0x7f040730;

    public static int zoomage_autoCenter = 0x7f040731;

    public static int zoomage_autoResetMode = 0x7f040732;

    public static int zoomage_doubleTapToZoom = 0x7f040733;

    public static int zoomage_doubleTapToZoomScaleFactor = 0x7f040734;

    public static int zoomage_maxScale = 0x7f040735;

    public static int zoomage_minScale = 0x7f040736;

    public static int zoomage_restrictBounds = 0x7f040737;

    public static int zoomage_translatable = 0x7f040738;

    public static int zoomage_zoomable = 0x7f040739;

    private attr() {}
  }

  public static final class color {
    public static int background_chip = 0x7f06001e;

    public static int black = 0x7f060023;

    public static int black_20_opacity = 0x7f060024;

    public static int checked_card = 0x7f060039;

    public static int disable_button = 0x7f060074;

    public static int disable_button_text = 0x7f060075;

    public static int error_10 = 0x7f06007b;

    public static int error_40 = 0x7f06007c;

    public static int error_90 = 0x7f06007d;

    public static int navigation_bar = 0x7f060390;

    public static int neutral_10 = 0x7f060391;

    public static int neutral_99 = 0x7f060392;

    public static int neutral_surface_10 = 0x7f060393;

    public static int neutral_surface_30 = 0x7f060394;

    public static int neutral_surface_50 = 0x7f060395;

    public static int neutral_surface_80 = 0x7f060396;

    public static int neutral_surface_90 = 0x7f060397;

    public static int primary_10 = 0x7f06039d;

    public static int primary_100 = 0x7f06039e;

    public static int primary_20_opacity = 0x7f06039f;

    public static int primary_40 = 0x7f0603a0;

    public static int primary_90 = 0x7f0603a1;

    public static int purple_200 = 0x7f0603aa;

    public static int purple_500 = 0x7f0603ab;

    public static int purple_700 = 0x7f0603ac;

    public static int secondary_10 = 0x7f0603af;

    public static int secondary_40 = 0x7f0603b0;

    public static int selected_text_chip = 0x7f0603b5;

    public static int stroke_color_chip = 0x7f0603bb;

    public static int teal_200 = 0x7f0603c2;

    public static int teal_700 = 0x7f0603c3;

    public static int tertiary_10 = 0x7f0603c4;

    public static int tertiary_40 = 0x7f0603c5;

    public static int tertiary_90 = 0x7f0603c6;

    public static int unchecked_card = 0x7f0603ce;

    public static int unselected_text_chip = 0x7f0603cf;

    public static int white = 0x7f0603d0;

    private color() {}
  }

  public static final class drawable {
    public static int cardview_background_selector = 0x7f080088;

    public static int circular_progress_bar = 0x7f08008a;

    public static int ic_add_folder_icon = 0x7f0800af;

    public static int ic_app_logo = 0x7f0800b3;

    public static int ic_bottom_documents_normal = 0x7f0800bf;

    public static int ic_bottom_documents_selected = 0x7f0800c0;

    public static int ic_bottom_photos_normal = 0x7f0800c7;

    public static int ic_bottom_photos_selected = 0x7f0800c8;

    public static int ic_bottom_printer_normal = 0x7f0800c9;

    public static int ic_bottom_printer_selected = 0x7f0800ca;

    public static int ic_bottom_settings_normal = 0x7f0800cb;

    public static int ic_bottom_settings_selected = 0x7f0800cc;

    public static int ic_checked_onboarding = 0x7f0800d6;

    public static int ic_chevron_left_icon = 0x7f0800d7;

    public static int ic_chevron_right_icon = 0x7f0800d8;

    public static int ic_claim_icon = 0x7f0800d9;

    public static int ic_close_icon = 0x7f0800dd;

    public static int ic_contacts_icon = 0x7f0800df;

    public static int ic_dashboard_black_24dp = 0x7f0800e2;

    public static int ic_delete_icon = 0x7f0800e5;

    public static int ic_dropbox_icon = 0x7f0800ea;

    public static int ic_edit_document_icon = 0x7f0800eb;

    public static int ic_edit_pdf_icon = 0x7f0800ec;

    public static int ic_email_icon = 0x7f0800ed;

    public static int ic_exit_from_app = 0x7f0800ef;

    public static int ic_fifth_point_email_guide_screen = 0x7f0800f0;

    public static int ic_fifth_point_guide_icon = 0x7f0800f1;

    public static int ic_find_icon = 0x7f0800f3;

    public static int ic_first_point_email_guide_screen = 0x7f0800f4;

    public static int ic_first_point_guide_icon = 0x7f0800f5;

    public static int ic_folder_icon = 0x7f0800fa;

    public static int ic_fourth_point_email_guide_screen = 0x7f0800fb;

    public static int ic_fourth_point_guide_icon = 0x7f0800fc;

    public static int ic_google_cloud_icon = 0x7f0800ff;

    public static int ic_help_icon = 0x7f080100;

    public static int ic_home_black_24dp = 0x7f080101;

    public static int ic_import_file_icon = 0x7f080104;

    public static int ic_launcher_background = 0x7f08010c;

    public static int ic_launcher_foreground = 0x7f08010d;

    public static int ic_left_arrow_icon = 0x7f08010e;

    public static int ic_move_icon = 0x7f08011a;

    public static int ic_notifications_black_24dp = 0x7f080122;

    public static int ic_phone_print_documents_image = 0x7f08013e;

    public static int ic_phone_scan_documents_image = 0x7f08013f;

    public static int ic_photo_editor = 0x7f080140;

    public static int ic_plus_icon = 0x7f080142;

    public static int ic_premium_icon = 0x7f080146;

    public static int ic_premium_in_settings_icon = 0x7f080147;

    public static int ic_preview_edit = 0x7f080148;

    public static int ic_preview_print = 0x7f080149;

    public static int ic_preview_share = 0x7f08014a;

    public static int ic_printer_fragment_edit_pdf_pages = 0x7f08014c;

    public static int ic_printer_fragment_pdf = 0x7f08014d;

    public static int ic_printer_fragment_print_photos = 0x7f08014e;

    public static int ic_printer_fragment_print_text = 0x7f08014f;

    public static int ic_printer_fragment_print_web_pages = 0x7f080150;

    public static int ic_printer_fragment_scan_documents = 0x7f080151;

    public static int ic_printer_fragment_sign_pdf = 0x7f080152;

    public static int ic_printer_fragment_take_photo = 0x7f080153;

    public static int ic_printer_icon = 0x7f080154;

    public static int ic_refresh_button = 0x7f080159;

    public static int ic_restore_activestate_icon = 0x7f08015c;

    public static int ic_restore_icon = 0x7f08015d;

    public static int ic_right_arrow_icon = 0x7f08015e;

    public static int ic_second_point_email_guide_screen = 0x7f080161;

    public static int ic_second_point_guide_icon = 0x7f080162;

    public static int ic_send_icon = 0x7f080163;

    public static int ic_third_point_email_guide_screen1 = 0x7f08016f;

    public static int ic_third_point_email_guide_screen2 = 0x7f080170;

    public static int ic_third_point_guide_icon = 0x7f080171;

    public static int ic_txt_file_icon = 0x7f080173;

    public static int image_background_onboarding = 0x7f08017a;

    public static int image_brother_printer = 0x7f08017b;

    public static int image_canon_maxify_printer = 0x7f08017c;

    public static int image_canon_pixma_printer = 0x7f08017d;

    public static int image_default_printer_onboarding = 0x7f08017e;

    public static int image_epson_ecotank_printer = 0x7f08017f;

    public static int image_hp_desk_jet_printer = 0x7f080180;

    public static int image_hp_envy_printer = 0x7f080181;

    public static int image_hp_laser_jet_printer = 0x7f080182;

    public static int image_hp_office_jet_pro_image = 0x7f080183;

    public static int image_printer_splash = 0x7f080184;

    public static int image_printers_onboarding = 0x7f080185;

    public static int image_samsung_printer = 0x7f080186;

    public static int image_team_swift = 0x7f080187;

    public static int image_xerox_printer = 0x7f080188;

    public static int img_photo_premium = 0x7f080189;

    public static int selector_bottom_nav_documents = 0x7f0803e8;

    public static int selector_bottom_nav_photos = 0x7f0803e9;

    public static int selector_bottom_nav_printer = 0x7f0803ea;

    public static int selector_bottom_nav_settings = 0x7f0803eb;

    public static int splash_background = 0x7f0803ed;

    public static int splash_background_shape = 0x7f0803ee;

    public static int splash_icon_logo = 0x7f0803ef;

    public static int switch_thumb = 0x7f0803f0;

    public static int switch_track = 0x7f0803f1;

    private drawable() {}
  }

  public static final class id {
    public static int ALWAYS = 0x7f0a0001;

    public static int Container = 0x7f0a0005;

    public static int NEVER = 0x7f0a0008;

    public static int OVER = 0x7f0a000a;

    public static int UNDER = 0x7f0a0013;

    public static int action_contactsFragment_to_bluetoothFragment = 0x7f0a0045;

    public static int action_documentsFragment_to_editDocumentsFragment = 0x7f0a0049;

    public static int action_documentsFragment_to_fileManagerFragmentChild = 0x7f0a004a;

    public static int action_documentsFragment_to_fileManagerMoveBottomSheetContainer = 0x7f0a004b;

    public static int action_editDocumentsFragment_to_documentsFragment = 0x7f0a004c;

    public static int action_editDocumentsFragment_to_fileManagerMoveBottomSheet = 0x7f0a004d;

    public static int action_fileManagerFragmentChild_self = 0x7f0a004e;

    public static int action_fileManagerFragmentChild_to_PDFEditorPreviewFragment = 0x7f0a004f;

    public static int action_fileManagerFragmentChild_to_editDocumentsFragment = 0x7f0a0050;

    public static int action_fileManagerFragmentChild_to_fileManagerMoveBottomSheetContainer = 0x7f0a0051;

    public static int action_fileManagerFragment_to_PDFEditorPreviewFragment = 0x7f0a0052;

    public static int action_importFileFragment_to_printerFragment = 0x7f0a0054;

    public static int action_onboardingFragment_to_printerFragment = 0x7f0a005a;

    public static int action_pdfEditorFragment_to_pdfEditorPreviewPageFragment = 0x7f0a005b;

    public static int action_photosFragment_to_viewPhotoFragment = 0x7f0a005c;

    public static int action_printPhotosFragment_to_printerFragment = 0x7f0a005d;

    public static int action_printWebPagesFragment_to_printerFragment = 0x7f0a005e;

    public static int action_printerFragment_to_contactsFragment = 0x7f0a005f;

    public static int action_printerFragment_to_emailPrintFragment = 0x7f0a0060;

    public static int action_printerFragment_to_importFileFragment = 0x7f0a0061;

    public static int action_printerFragment_to_pdfEditorFragment = 0x7f0a0062;

    public static int action_printerFragment_to_printPhotosFragment = 0x7f0a0063;

    public static int action_printerFragment_to_printWebPagesFragment = 0x7f0a0064;

    public static int action_printerFragment_to_scannerFragment = 0x7f0a0065;

    public static int action_printerFragment_to_textPrintFragment = 0x7f0a0066;

    public static int action_settingsFragment_to_premiumInSettingsFragment = 0x7f0a0068;

    public static int action_settingsFragment_to_subscriptionsFragment = 0x7f0a0069;

    public static int ad_advertiser = 0x7f0a006e;

    public static int ad_app_icon = 0x7f0a006f;

    public static int ad_body = 0x7f0a0070;

    public static int ad_call_to_action = 0x7f0a0071;

    public static int ad_headline = 0x7f0a0072;

    public static int ad_media = 0x7f0a0073;

    public static int ad_price = 0x7f0a0074;

    public static int ad_stars = 0x7f0a0075;

    public static int ad_store = 0x7f0a0076;

    public static int adcfCancel = 0x7f0a0077;

    public static int adcfEnterTextLayout = 0x7f0a0078;

    public static int adcfEnterTextString = 0x7f0a0079;

    public static int adcfImage = 0x7f0a007a;

    public static int adcfProgressBar = 0x7f0a007b;

    public static int adcfStartOver = 0x7f0a007c;

    public static int adcfTitle = 0x7f0a007d;

    public static int amBannerContainer = 0x7f0a0088;

    public static int amBottomNavigationView = 0x7f0a0089;

    public static int amContainer = 0x7f0a008a;

    public static int amFragmentContainer = 0x7f0a008b;

    public static int amToolbar = 0x7f0a008c;

    public static int animationText = 0x7f0a0090;

    public static int barrier = 0x7f0a009f;

    public static int bluetoothFragment = 0x7f0a00a7;

    public static int bottomContainer = 0x7f0a00ab;

    public static int checkIcon = 0x7f0a00f8;

    public static int circularProgress1 = 0x7f0a00fd;

    public static int circularProgress2 = 0x7f0a00fe;

    public static int circularProgressContainer = 0x7f0a00ff;

    public static int complete_document_scan_button = 0x7f0a010b;

    public static int contactsFragment = 0x7f0a0111;

    public static int documents = 0x7f0a013f;

    public static int editDocumentsFragment = 0x7f0a0153;

    public static int emailPrintFragment = 0x7f0a015a;

    public static int faqRootView = 0x7f0a016c;

    public static int farbsAppRatingBottomButton = 0x7f0a016d;

    public static int farbsAppRatingNegativeButton = 0x7f0a016e;

    public static int farbsAppRatingPositiveButton = 0x7f0a016f;

    public static int farbsAppRatingSubtitle = 0x7f0a0170;

    public static int farbsAppRatingTitle = 0x7f0a0171;

    public static int farbsButtonsContainer = 0x7f0a0172;

    public static int farbsNegativeButtonTextView = 0x7f0a0173;

    public static int farbsPositiveButtonTextView = 0x7f0a0174;

    public static int farbsTitleBottomButton = 0x7f0a0175;

    public static int fcabsButtonCancel = 0x7f0a0179;

    public static int fcabsButtonClose = 0x7f0a017a;

    public static int fcabsTextTitle = 0x7f0a017b;

    public static int fdocEmptyState = 0x7f0a017f;

    public static int fdocRecyclerView = 0x7f0a0180;

    public static int fdocSuccessState = 0x7f0a0181;

    public static int feEditDocumentsItem = 0x7f0a0182;

    public static int feEditItemsRV = 0x7f0a0183;

    public static int feMenuEdit = 0x7f0a0184;

    public static int feMenuEditContainer = 0x7f0a0185;

    public static int fedNotReadyYet = 0x7f0a0186;

    public static int fedProgressBar = 0x7f0a0187;

    public static int fepEmailGuideFifthStepIcon = 0x7f0a0188;

    public static int fepEmailGuideFifthStepScreen = 0x7f0a0189;

    public static int fepEmailGuideFifthStepSubtitle = 0x7f0a018a;

    public static int fepEmailGuideFifthStepTitle = 0x7f0a018b;

    public static int fepEmailGuideFirstStepIcon = 0x7f0a018c;

    public static int fepEmailGuideFirstStepScreen = 0x7f0a018d;

    public static int fepEmailGuideFirstStepSubtitle = 0x7f0a018e;

    public static int fepEmailGuideFirstStepTitle = 0x7f0a018f;

    public static int fepEmailGuideFourthStepIcon = 0x7f0a0190;

    public static int fepEmailGuideFourthStepScreen = 0x7f0a0191;

    public static int fepEmailGuideFourthStepSubtitle = 0x7f0a0192;

    public static int fepEmailGuideFourthStepTitle = 0x7f0a0193;

    public static int fepEmailGuideMainSubtitle = 0x7f0a0194;

    public static int fepEmailGuideMainTitle = 0x7f0a0195;

    public static int fepEmailGuideSecondStepIcon = 0x7f0a0196;

    public static int fepEmailGuideSecondStepScreen = 0x7f0a0197;

    public static int fepEmailGuideSecondStepSubtitle = 0x7f0a0198;

    public static int fepEmailGuideSecondStepTitle = 0x7f0a0199;

    public static int fepEmailGuideThirdStepIcon = 0x7f0a019a;

    public static int fepEmailGuideThirdStepScreenOne = 0x7f0a019b;

    public static int fepEmailGuideThirdStepScreenTwo = 0x7f0a019c;

    public static int fepEmailGuideThirdStepSubtitle = 0x7f0a019d;

    public static int fepEmailGuideThirdStepTitle = 0x7f0a019e;

    public static int fifProgressBar = 0x7f0a01b0;

    public static int fifWaitingOfOpenFileManagerState = 0x7f0a01b1;

    public static int fileManagerFragment = 0x7f0a01b4;

    public static int fileManagerFragmentChild = 0x7f0a01b5;

    public static int fileManagerMoveBottomSheetContainer = 0x7f0a01b6;

    public static int fmTextSuccessDetected = 0x7f0a01c4;

    public static int foBigImage = 0x7f0a01c6;

    public static int foContinue = 0x7f0a01c7;

    public static int foFirstStepContainer = 0x7f0a01c8;

    public static int foImageContainer = 0x7f0a01c9;

    public static int foImageContainerConstraints = 0x7f0a01ca;

    public static int foListContainer = 0x7f0a01cb;

    public static int foPasswordImage = 0x7f0a01cc;

    public static int foSecondStepContainer = 0x7f0a01cd;

    public static int foSubTitle = 0x7f0a01ce;

    public static int foTitle = 0x7f0a01cf;

    public static int foTopSubTitle = 0x7f0a01d0;

    public static int foTopTitle = 0x7f0a01d1;

    public static int fontRecyclerView = 0x7f0a01d2;

    public static int fpAppIcon = 0x7f0a01d4;

    public static int fpCloseIcon = 0x7f0a01d5;

    public static int fpContinue = 0x7f0a01d6;

    public static int fpFirstFeatureIcon = 0x7f0a01d7;

    public static int fpFirstFeatureString = 0x7f0a01d8;

    public static int fpFourthFeatureIcon = 0x7f0a01d9;

    public static int fpFourthFeatureString = 0x7f0a01da;

    public static int fpFragment = 0x7f0a01db;

    public static int fpFreeTrialDisabledTextView = 0x7f0a01dc;

    public static int fpFreeTrialEnabledTextView = 0x7f0a01dd;

    public static int fpIconContainer = 0x7f0a01de;

    public static int fpImagePrinter = 0x7f0a01df;

    public static int fpMonthCardView = 0x7f0a01e0;

    public static int fpMonthCardViewContainer = 0x7f0a01e1;

    public static int fpMonthEndSubtitle = 0x7f0a01e2;

    public static int fpMonthEndTitle = 0x7f0a01e3;

    public static int fpMonthPlanSubtitleView = 0x7f0a01e4;

    public static int fpMonthPlanTitle = 0x7f0a01e5;

    public static int fpPaywallContainer = 0x7f0a01e6;

    public static int fpPhotoBackgroundImage = 0x7f0a01e7;

    public static int fpPlanCardViewContainer = 0x7f0a01e8;

    public static int fpPlanSwitch = 0x7f0a01e9;

    public static int fpPlanSwitcherCardView = 0x7f0a01ea;

    public static int fpPremiumString = 0x7f0a01eb;

    public static int fpPrinterContainer = 0x7f0a01ec;

    public static int fpRestore = 0x7f0a01ed;

    public static int fpSecondFeatureIcon = 0x7f0a01ee;

    public static int fpSecondFeatureString = 0x7f0a01ef;

    public static int fpSubtitlePrinterText = 0x7f0a01f0;

    public static int fpSuccessLottieView = 0x7f0a01f1;

    public static int fpTextCancelAnytime = 0x7f0a01f2;

    public static int fpTextOneTimePayment = 0x7f0a01f3;

    public static int fpTextOneTimePaymentPrice = 0x7f0a01f4;

    public static int fpThirdFeatureIcon = 0x7f0a01f5;

    public static int fpThirdFeatureString = 0x7f0a01f6;

    public static int fpTitlePrinterText = 0x7f0a01f7;

    public static int fpTitlePrinterTextContainer = 0x7f0a01f8;

    public static int fpYearCardView = 0x7f0a01f9;

    public static int fpYearCardViewContainer = 0x7f0a01fa;

    public static int fpYearEndSubtitle = 0x7f0a01fb;

    public static int fpYearEndTitle = 0x7f0a01fc;

    public static int fpYearPlanSubtitleView = 0x7f0a01fd;

    public static int fpYearPlanTextView = 0x7f0a01fe;

    public static int fphotosCameraPermissionMissed = 0x7f0a0210;

    public static int fphotosCameraPermissionMissedSettings = 0x7f0a0211;

    public static int fphotosCameraPermissionMissedTitle = 0x7f0a0212;

    public static int fppImageView = 0x7f0a0214;

    public static int fppProgressBar = 0x7f0a0215;

    public static int fppWaitingForOpeningPrintPage = 0x7f0a0216;

    public static int fprevImageView = 0x7f0a0217;

    public static int fprevPdfViewer = 0x7f0a0218;

    public static int fprevProgressBar = 0x7f0a0219;

    public static int fprevToolbar = 0x7f0a021a;

    public static int fprevToolbarBackButton = 0x7f0a021b;

    public static int fprevToolbarEdit = 0x7f0a021c;

    public static int fprevToolbarPrint = 0x7f0a021d;

    public static int fprevToolbarShare = 0x7f0a021e;

    public static int fprevToolbarTitle = 0x7f0a021f;

    public static int fprintCardView = 0x7f0a0220;

    public static int fprintRV = 0x7f0a0221;

    public static int fpwpAddressBarString = 0x7f0a0222;

    public static int fpwpAddressBarStringLayout = 0x7f0a0223;

    public static int fpwpWebView = 0x7f0a0224;

    public static int fsAccountString = 0x7f0a022e;

    public static int fsAllButtonsContainer = 0x7f0a022f;

    public static int fsAppVersionTextView = 0x7f0a0230;

    public static int fsContactSupportButton = 0x7f0a0231;

    public static int fsExitFromAppButton = 0x7f0a0232;

    public static int fsExitFromAppImage = 0x7f0a0233;

    public static int fsExitFromAppText = 0x7f0a0234;

    public static int fsFirstDivider = 0x7f0a0235;

    public static int fsGeneralString = 0x7f0a0236;

    public static int fsGetPremium = 0x7f0a0237;

    public static int fsLicenseButton = 0x7f0a0238;

    public static int fsLicenseCondition = 0x7f0a0239;

    public static int fsLicenseString = 0x7f0a023a;

    public static int fsPrintsRemainsButton = 0x7f0a023b;

    public static int fsPrintsRemainsCounter = 0x7f0a023c;

    public static int fsPrintsRemainsString = 0x7f0a023d;

    public static int fsPrivacyOptionsButton = 0x7f0a023e;

    public static int fsPrivacyPolicyButton = 0x7f0a023f;

    public static int fsReviewButton = 0x7f0a0240;

    public static int fsScrollView = 0x7f0a0241;

    public static int fsSecondDivider = 0x7f0a0242;

    public static int fsShareOurAppButton = 0x7f0a0243;

    public static int fsSubscriptionsButton = 0x7f0a0244;

    public static int fsTermsOfUsageButton = 0x7f0a0245;

    public static int fscCameraPermissionMissed = 0x7f0a0246;

    public static int fscCameraPermissionMissedSettings = 0x7f0a0247;

    public static int fscCameraPermissionMissedTitle = 0x7f0a0248;

    public static int fsubFirstFeatureIcon = 0x7f0a024c;

    public static int fsubFirstFeatureString = 0x7f0a024d;

    public static int fsubFirstPayment = 0x7f0a024e;

    public static int fsubFirstPaymentFreePeriod = 0x7f0a024f;

    public static int fsubFirstPaymentSecondString = 0x7f0a0250;

    public static int fsubFirstPaymentThirdString = 0x7f0a0251;

    public static int fsubFourthFeatureIcon = 0x7f0a0252;

    public static int fsubFourthFeatureString = 0x7f0a0253;

    public static int fsubSecondFeatureIcon = 0x7f0a0254;

    public static int fsubSecondFeatureString = 0x7f0a0255;

    public static int fsubSecondPayment = 0x7f0a0256;

    public static int fsubSecondPaymentFreePeriod = 0x7f0a0257;

    public static int fsubSecondPaymentSecondString = 0x7f0a0258;

    public static int fsubSecondPaymentThirdString = 0x7f0a0259;

    public static int fsubThirdFeatureIcon = 0x7f0a025a;

    public static int fsubThirdFeatureString = 0x7f0a025b;

    public static int fsubVerticalDivider1 = 0x7f0a025c;

    public static int fsubVerticalDivider2 = 0x7f0a025d;

    public static int ftpEnterTextLayout = 0x7f0a025e;

    public static int ftpEnterTextString = 0x7f0a025f;

    public static int ftpPrint = 0x7f0a0260;

    public static int ftpPrintButtonText = 0x7f0a0261;

    public static int ftpToolbar = 0x7f0a0262;

    public static int ftpToolbarBackButton = 0x7f0a0263;

    public static int ftpToolbarTitle = 0x7f0a0264;

    public static int fvpImagePreview = 0x7f0a0283;

    public static int guideline = 0x7f0a0290;

    public static int guideline15 = 0x7f0a0291;

    public static int guideline40 = 0x7f0a0292;

    public static int guidelineMonth = 0x7f0a0293;

    public static int guidelineYear = 0x7f0a0294;

    public static int iceIcon = 0x7f0a02a2;

    public static int iceTitle = 0x7f0a02a3;

    public static int ideArrow = 0x7f0a02ad;

    public static int ideConstraint = 0x7f0a02ae;

    public static int ideIcon = 0x7f0a02af;

    public static int ideSelect = 0x7f0a02b0;

    public static int ideSubtitle = 0x7f0a02b1;

    public static int ideTitle = 0x7f0a02b2;

    public static int idsTitle = 0x7f0a02b3;

    public static int ifBottomLine = 0x7f0a02b4;

    public static int ifText = 0x7f0a02b6;

    public static int image_view = 0x7f0a02c6;

    public static int importFileFragment = 0x7f0a02ca;

    public static int ipoArrowIcon = 0x7f0a02d2;

    public static int ipoDivider = 0x7f0a02d3;

    public static int ipoRecyclerIcon = 0x7f0a02d4;

    public static int ipoRecyclerSubtitle = 0x7f0a02d5;

    public static int ipoRecyclerTitle = 0x7f0a02d6;

    public static int linearContainer = 0x7f0a02ef;

    public static int linearLottieView = 0x7f0a02f0;

    public static int loadingProgressContainer = 0x7f0a02f6;

    public static int medDeleteIcon = 0x7f0a031b;

    public static int medDeleteIconButton = 0x7f0a031c;

    public static int medDeleteTitle = 0x7f0a031d;

    public static int medMoveIcon = 0x7f0a031e;

    public static int medMoveIconButton = 0x7f0a031f;

    public static int medMoveTitle = 0x7f0a0320;

    public static int medSendIcon = 0x7f0a0321;

    public static int medSendIconButton = 0x7f0a0322;

    public static int medSendTitle = 0x7f0a0323;

    public static int navNativeView = 0x7f0a034b;

    public static int nav_graph = 0x7f0a034d;

    public static int new_photo_button = 0x7f0a035b;

    public static int onboardingFragment = 0x7f0a036b;

    public static int pdfEditorFragment = 0x7f0a0390;

    public static int pdfEditorPreviewPageFragment = 0x7f0a0391;

    public static int photos = 0x7f0a0394;

    public static int photosFragment = 0x7f0a0395;

    public static int premiumInSettingsFragment = 0x7f0a03a1;

    public static int printPhotosFragment = 0x7f0a03a3;

    public static int printWebPagesFragment = 0x7f0a03a4;

    public static int printer = 0x7f0a03a5;

    public static int printerCardView = 0x7f0a03a6;

    public static int printerFragment = 0x7f0a03a7;

    public static int printerLottieView = 0x7f0a03a8;

    public static int printerName = 0x7f0a03a9;

    public static int printersContainer = 0x7f0a03ab;

    public static int printersContainerLayout = 0x7f0a03ac;

    public static int retake_photo_button = 0x7f0a03c1;

    public static int scannerFragment = 0x7f0a03d4;

    public static int searchEditText = 0x7f0a03dc;

    public static int searchEditTextLayout = 0x7f0a03dd;

    public static int servicesScrollView = 0x7f0a03f2;

    public static int settings = 0x7f0a03f3;

    public static int settingsFragment = 0x7f0a03f4;

    public static int subscriptionsFragment = 0x7f0a0427;

    public static int tbBuyPremium = 0x7f0a043c;

    public static int tbCreateFolder = 0x7f0a043d;

    public static int tbDocumentsContainer = 0x7f0a043e;

    public static int tbEditDocument = 0x7f0a043f;

    public static int tbHelp = 0x7f0a0440;

    public static int tbImportFile = 0x7f0a0441;

    public static int tbPrint = 0x7f0a0442;

    public static int tbPrintButtonText = 0x7f0a0443;

    public static int tbPrintWebView = 0x7f0a0444;

    public static int tbRefreshWebView = 0x7f0a0445;

    public static int tbRestore = 0x7f0a0446;

    public static int tbSave = 0x7f0a0447;

    public static int tbSaveButtonText = 0x7f0a0448;

    public static int tbStepBackWebView = 0x7f0a0449;

    public static int tbStepForwardWebView = 0x7f0a044a;

    public static int tbSwitchLayout = 0x7f0a044b;

    public static int tbSwitchLayoutIcon = 0x7f0a044c;

    public static int tbToolbar = 0x7f0a044d;

    public static int tbViewPhotoContainer = 0x7f0a044e;

    public static int tbViewPhotoEdit = 0x7f0a044f;

    public static int tbViewPhotoPrint = 0x7f0a0450;

    public static int tbViewPhotoShare = 0x7f0a0451;

    public static int tbWebViewContainer = 0x7f0a0452;

    public static int textPrintFragment = 0x7f0a0457;

    public static int topContainer = 0x7f0a0477;

    public static int topIcon = 0x7f0a0478;

    public static int viewPhotoFragment = 0x7f0a0490;

    public static int eftBottomContainer = 0x7f0a1300;

    public static int eftClaimButton = 0x7f0a1301;

    public static int eftClose = 0x7f0a1302;

    public static int eftCloseIcon = 0x7f0a1303;

    public static int eftFreeTitle = 0x7f0a1304;

    public static int eftPriceInfo = 0x7f0a1305;

    public static int eftSubtitle = 0x7f0a1306;

    public static int eftTitle = 0x7f0a1307;

    public static int eftTopContainer = 0x7f0a1308;

    public static int eftTrophyContainer = 0x7f0a1309;

    public static int tfpCloseContainer = 0x7f0a130a;

    public static int fsButtonClose = 0x7f0a130b;

    public static int fsPayloadContainer = 0x7f0a130c;

    public static int fsb2FAFoldersIcon = 0x7f0a130d;

    public static int fsb2FAFoldersText = 0x7f0a130e;

    public static int fsb2FAFoldersUnlimited = 0x7f0a130f;

    public static int fsb2FAScansIcon = 0x7f0a1310;

    public static int fsb2FAScansText = 0x7f0a1311;

    public static int fsb2FAUnlimited = 0x7f0a1312;

    public static int fsbClose = 0x7f0a1313;

    public static int fsbImageLogo = 0x7f0a1314;

    public static int fsbPasswordsIcon = 0x7f0a1315;

    public static int fsbPasswordsText = 0x7f0a1316;

    public static int fsbPasswordsUnlimited = 0x7f0a1317;

    public static int fsbSubTitle = 0x7f0a1318;

    public static int fsbTitle = 0x7f0a1319;

    public static int fsbWidgetIcon = 0x7f0a131a;

    public static int fsbWidgetMarkIcon = 0x7f0a131b;

    public static int fsbWidgetText = 0x7f0a131c;

    public static int fssScrollView = 0x7f0a131d;

    public static int tfpBottomContainer = 0x7f0a131e;

    public static int tfpCloseRating = 0x7f0a131f;

    public static int tfpContinue = 0x7f0a1320;

    public static int tfpEarContainer = 0x7f0a1321;

    public static int tfpEarContainerLayout = 0x7f0a1322;

    public static int tfpRatingContainer = 0x7f0a1323;

    public static int tfpRatingContainerBottom = 0x7f0a1324;

    public static int tfpRatingContentContainer = 0x7f0a1325;

    public static int tfpRatingMainText = 0x7f0a1326;

    public static int tfpRatingPriceText = 0x7f0a1327;

    public static int tfpRatingPrinterImage = 0x7f0a1328;

    public static int tfpRatingPrinterPin = 0x7f0a1329;

    public static int tfpRatingText = 0x7f0a132a;

    public static int tfpRatingTextBottom = 0x7f0a132b;

    private id() {}
  }

  public static final class layout {
    public static int activity_image_crop = 0x7f0d001d;

    public static int activity_main = 0x7f0d001e;

    public static int alert_dialog_create_folder = 0x7f0d0023;

    public static int font_popup_menu = 0x7f0d0043;

    public static int fragment_app_rating_bottom_sheet = 0x7f0d0045;

    public static int fragment_close_app_bottom_sheet = 0x7f0d0047;

    public static int fragment_documents = 0x7f0d0049;

    public static int fragment_edit_documents = 0x7f0d004a;

    public static int fragment_email_print = 0x7f0d004b;

    public static int fragment_import_file = 0x7f0d004e;

    public static int fragment_onboarding = 0x7f0d0050;

    public static int fragment_photos = 0x7f0d0054;

    public static int fragment_premium = 0x7f0d0055;

    public static int fragment_preview = 0x7f0d0056;

    public static int fragment_print_photos = 0x7f0d0057;

    public static int fragment_print_web_pages = 0x7f0d0058;

    public static int fragment_printer = 0x7f0d0059;

    public static int fragment_scanner = 0x7f0d005a;

    public static int fragment_settings = 0x7f0d005c;

    public static int fragment_subscriptions = 0x7f0d005d;

    public static int fragment_text_print = 0x7f0d005e;

    public static int fragment_view_document = 0x7f0d0062;

    public static int fragment_view_photo = 0x7f0d0063;

    public static int item_contact_element = 0x7f0d00a3;

    public static int item_document_element = 0x7f0d00a5;

    public static int item_document_element_edit = 0x7f0d00a6;

    public static int item_document_section = 0x7f0d00a7;

    public static int item_font = 0x7f0d00aa;

    public static int item_printer_onboarding = 0x7f0d00ac;

    public static int item_printer_option = 0x7f0d00ad;

    public static int native_ad_view = 0x7f0d00e4;

    public static int tool_bar_layout = 0x7f0d0113;

    public static int fragment_extended_free_trial = 0x7f0d1300;

    public static int fragment_successful_buy = 0x7f0d1301;

    public static int fragment_try_for_free = 0x7f0d1302;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0f0001;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_background = 0x7f100001;

    public static int ic_launcher_foreground = 0x7f100002;

    public static int ic_launcher_monochrome = 0x7f100003;

    private mipmap() {}
  }

  public static final class navigation {
    public static int documents = 0x7f110000;

    public static int nav_graph = 0x7f110001;

    public static int photos = 0x7f110002;

    public static int printer = 0x7f110003;

    public static int settings = 0x7f110004;

    private navigation() {}
  }

  public static final class string {
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f140065;

    public static int default_web_client_id = 0x7f140087;

    public static int firebase_database_url = 0x7f1400af;

    public static int gcm_defaultSenderId = 0x7f1400c4;

    public static int google_api_key = 0x7f1400c8;

    public static int google_app_id = 0x7f1400c9;

    public static int google_crash_reporting_api_key = 0x7f1400ca;

    public static int google_storage_bucket = 0x7f1400cb;

    public static int project_id = 0x7f140347;

    private string() {}
  }

  public static final class style {
    public static int AppTheme_AdAttribution = 0x7f15000c;

    public static int CustomToolbarStyle = 0x7f15012b;

    public static int DialogFragmentFade = 0x7f15012c;

    public static int FullscreenDialogTheme = 0x7f15012d;

    public static int PrinterSplashTheme = 0x7f150287;

    public static int SwitchTheme = 0x7f1502d8;

    public static int Theme_MyApp = 0x7f1503cd;

    public static int Theme_Printer = 0x7f1503cf;

    public static int FullscreenDialogWhiteBackgroundTheme = 0x7f151300;

    public static int SuccessScreenDialog = 0x7f151301;

    private style() {}
  }

  public static final class styleable {
    public static int[] ZoomageView = { 0x7f040730, 0x7f040731, 0x7f040732, 0x7f040733, 0x7f040734, 0x7f040735, 
        0x7f040736, 0x7f040737, 0x7f040738, 0x7f040739 };

    public static int ZoomageView_zoomage_animateOnReset = 0x00000000;

    public static int ZoomageView_zoomage_autoCenter = 0x00000001;

    public static int ZoomageView_zoomage_autoResetMode = 0x00000002;

    public static int ZoomageView_zoomage_doubleTapToZoom = 0x00000003;

    public static int ZoomageView_zoomage_doubleTapToZoomScaleFactor = 0x00000004;

    public static int ZoomageView_zoomage_maxScale = 0x00000005;

    public static int ZoomageView_zoomage_minScale = 0x00000006;

    public static int ZoomageView_zoomage_restrictBounds = 0x00000007;

    public static int ZoomageView_zoomage_translatable = 0x00000008;

    public static int ZoomageView_zoomage_zoomable = 0x00000009;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f170000;

    public static int data_extraction_rules = 0x7f170002;

    public static int network_security_config = 0x7f170006;

    private xml() {}
  }
}
