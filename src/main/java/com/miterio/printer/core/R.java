package com.miterio.printer.core;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {}
        public static int fade_in = 2130772000;
        public static int fade_out = 2130772001;
        public static int slide_in = 2130772029;
        public static int slide_out = 2130772030;
    }

    public static final class color {
        private color() {}
        public static int black_20_opacity = 2131099684;
        public static int checkbox_color_checked = 2131099703;
        public static int checkbox_color_unchecked = 2131099704;
        public static int error_10 = 2131099771;
        public static int error_40 = 2131099772;
        public static int error_90 = 2131099773;
        public static int navigation_bar = 2131100560;
        public static int neutral_10 = 2131100561;
        public static int neutral_99 = 2131100562;
        public static int neutral_surface_10 = 2131100563;
        public static int neutral_surface_30 = 2131100564;
        public static int neutral_surface_50 = 2131100565;
        public static int neutral_surface_80 = 2131100566;
        public static int neutral_surface_90 = 2131100567;
        public static int primary_10 = 2131100573;
        public static int primary_100 = 2131100574;
        public static int primary_20_opacity = 2131100575;
        public static int primary_40 = 2131100576;
        public static int primary_90 = 2131100577;
        public static int secondary_10 = 2131100591;
        public static int secondary_40 = 2131100592;
        public static int tertiary_10 = 2131100612;
        public static int tertiary_40 = 2131100613;
        public static int tertiary_90 = 2131100614;
    }

    public static final class dimen {
        private dimen() {}
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int default_button_size_in_moving_dialog = 2131165298;
        public static int default_margin_horizontal = 2131165299;
        public static int default_margin_horizontal_in_settings = 2131165300;
        public static int default_margin_in_browser_toolbar = 2131165301;
        public static int default_margin_start_for_features_in_settings_premium = 2131165302;
        public static int default_margin_vertical = 2131165303;
        public static int default_stroke_height = 2131165311;
        public static int default_stroke_width = 2131165312;
        public static int dimen_12dp = 2131165362;
        public static int dimen_16dp = 2131165363;
        public static int dimen_20dp = 2131165364;
        public static int dimen_24dp = 2131165365;
        public static int dimen_28dp = 2131165366;
        public static int dimen_32dp = 2131165367;
        public static int dimen_36dp = 2131165368;
        public static int dimen_4dp = 2131165369;
        public static int dimen_8dp = 2131165370;
        public static int minimal_button_size = 2131165850;
    }

    public static final class drawable {
        private drawable() {}
        public static int checkbox_states = 2131230857;
        public static int custom_alert_dialog_round = 2131230878;
        public static int custom_modal_dialog_fragment = 2131230879;
    }

    public static final class font {
        private font() {}
        public static int roboto = 2131296293;
        public static int roboto_bold = 2131296294;
        public static int roboto_italic = 2131296295;
        public static int roboto_medium = 2131296296;
        public static int roboto_regular = 2131296297;
    }

    public static final class id {
        private id() {}
        public static int barrier = 2131361951;
        public static int cadCancel = 2131361989;
        public static int cadImage = 2131361990;
        public static int cadNeutral = 2131361991;
        public static int cadProgressBar = 2131361992;
        public static int cadStartOver = 2131361993;
        public static int cadSubtitle = 2131361994;
        public static int cadTitle = 2131361995;
        public static int cadeCancel = 2131361996;
        public static int cadeCheckBox = 2131361997;
        public static int cadeCheckBoxText = 2131361998;
        public static int cadeEditText = 2131361999;
        public static int cadeImage = 2131362000;
        public static int cadeStartOver = 2131362001;
        public static int cadeTextInputLayout = 2131362002;
        public static int cadetlCancel = 2131362003;
        public static int cadetlCheckBox = 2131362004;
        public static int cadetlCheckBoxText = 2131362005;
        public static int cadetlEditText = 2131362006;
        public static int cadetlEditTextTwo = 2131362007;
        public static int cadetlImage = 2131362008;
        public static int cadetlStartOver = 2131362009;
        public static int cadetlSubtitle = 2131362010;
        public static int cadetlTextInputLayoutOne = 2131362011;
        public static int cadetlTextInputLayoutTwo = 2131362012;
        public static int cadetlTitle = 2131362013;
        public static int cadpProgressBar = 2131362014;
        public static int cadpSubtitle = 2131362015;
        public static int cadpTitle = 2131362016;
        public static int cadsCancel = 2131362017;
        public static int cadsImage = 2131362018;
        public static int cadsNeutral = 2131362019;
        public static int cadsStartOver = 2131362020;
        public static int cadsSubtitle = 2131362021;
        public static int cadsTitle = 2131362022;
        public static int cadsbCancel = 2131362023;
        public static int cadsbStartOver = 2131362024;
        public static int cadsbSubtitle = 2131362025;
    }

    public static final class layout {
        private layout() {}
        public static int custom_alert_dialog = 2131558441;
        public static int custom_alert_dialog_edit = 2131558442;
        public static int custom_alert_dialog_edit_one_line = 2131558443;
        public static int custom_alert_dialog_edit_two_line = 2131558444;
        public static int custom_alert_dialog_progress = 2131558445;
        public static int custom_alert_dialog_simple = 2131558446;
        public static int custom_alert_dialog_subs = 2131558447;
    }

    public static final class plurals {
        private plurals() {}
        public static int selected_items_state = 2131886083;
    }

    public static final class string {
        private string() {}
        public static int ContactUs = 2132017152;
        public static int DoYouLikeOurApp = 2132017153;
        public static int DoYouLikeOurAppSubtitle = 2132017154;
        public static int EnableFreeTrial = 2132017155;
        public static int FreeTrialEnabled = 2132017156;
        public static int Later = 2132017157;
        public static int No = 2132017158;
        public static int NotSureYet = 2132017159;
        public static int OneTimePayment = 2132017160;
        public static int RateOurApp = 2132017161;
        public static int RateOurAppSubtitle = 2132017162;
        public static int Save50Percents = 2132017163;
        public static int StartFreeTrial = 2132017164;
        public static int StartPlan = 2132017165;
        public static int Yes = 2132017166;
        public static int account_string = 2132017194;
        public static int ad_attribution = 2132017197;
        public static int alertdialog_OK = 2132017198;
        public static int alertdialog_cancel = 2132017199;
        public static int alertdialog_change_sub = 2132017200;
        public static int alertdialog_close = 2132017201;
        public static int alertdialog_connection_error_subtitle = 2132017202;
        public static int alertdialog_connection_error_title = 2132017203;
        public static int alertdialog_deleting_confirmation_title = 2132017204;
        public static int alertdialog_documents_hint = 2132017205;
        public static int alertdialog_documents_subtitle = 2132017206;
        public static int alertdialog_documents_title = 2132017207;
        public static int alertdialog_need_access_to_memory = 2132017208;
        public static int alertdialog_neutral = 2132017209;
        public static int alertdialog_no = 2132017210;
        public static int alertdialog_open_permission_list = 2132017211;
        public static int alertdialog_photo_editor_subtitle = 2132017212;
        public static int alertdialog_photo_editor_title = 2132017213;
        public static int alertdialog_request_manage_external_storage = 2132017214;
        public static int alertdialog_select_photo = 2132017215;
        public static int alertdialog_webpages_subtitle = 2132017216;
        public static int alertdialog_yes = 2132017217;
        public static int app_name = 2132017219;
        public static int app_version = 2132017220;
        public static int autolock = 2132017222;
        public static int autolock_hint = 2132017223;
        public static int billing_period_3_days = 2132017224;
        public static int billing_period_month = 2132017225;
        public static int billing_period_year = 2132017226;
        public static int biometric_lock = 2132017227;
        public static int biometric_lock_hint = 2132017228;
        public static int change_password = 2132017245;
        public static int change_password_hint = 2132017246;
        public static int cloud_print = 2132017252;
        public static int connected = 2132017272;
        public static int contact_support = 2132017273;
        public static int continue_string = 2132017279;
        public static int core_copied_to_clipboard = 2132017282;
        public static int core_text_input_layout_error_empty_password = 2132017283;
        public static int core_text_input_layout_error_invalid_password = 2132017284;
        public static int core_text_input_layout_error_password_confirm = 2132017285;
        public static int core_text_input_layout_message_valid = 2132017286;
        public static int disabled = 2132017289;
        public static int edit_or_sign_pdf = 2132017290;
        public static int empty_folder = 2132017298;
        public static int empty_price_placeholder = 2132017299;
        public static int enabled = 2132017300;
        public static int enter_model_name_onboarding = 2132017301;
        public static int enter_text_here = 2132017302;
        public static int enter_text_here_example = 2132017303;
        public static int error_occurred_alert_dialog = 2132017306;
        public static int exit_from_app = 2132017308;
        public static int files_remains = 2132017326;
        public static int fragment_close_bottom_sheet_title = 2132017328;
        public static int fragment_file_manager_search_string = 2132017329;
        public static int fragment_onboarding_first_subtitle = 2132017330;
        public static int fragment_onboarding_first_title = 2132017331;
        public static int fragment_onboarding_second_subtitle = 2132017332;
        public static int fragment_onboarding_second_title = 2132017333;
        public static int fragment_premium_photo_62_built = 2132017334;
        public static int fragment_premium_photo_add_images = 2132017335;
        public static int fragment_premium_photo_color_exposure = 2132017336;
        public static int fragment_premium_photo_editor_title = 2132017337;
        public static int fragment_premium_photo_transform = 2132017338;
        public static int fragment_premium_purchase = 2132017339;
        public static int fragment_premium_start_free_trial = 2132017340;
        public static int fragment_scanner_camera_go_to_settings = 2132017341;
        public static int fragment_scanner_camera_permission_missed = 2132017342;
        public static int fragment_scanner_storage_go_to_settings = 2132017343;
        public static int fragment_scanner_storage_permission_missed = 2132017344;
        public static int free = 2132017345;
        public static int free_3_days = 2132017346;
        public static int general_string = 2132017349;
        public static int get_all_premium_features = 2132017350;
        public static int get_premium = 2132017351;
        public static int hello_blank_fragment = 2132017356;
        public static int help_instructions_subtitle = 2132017357;
        public static int help_instructions_title = 2132017358;
        public static int import_file_opening_waiting_hint = 2132017455;
        public static int license = 2132017457;
        public static int loading_subtitle_onboarding = 2132017458;
        public static int loading_title_onboarding = 2132017459;
        public static int menu_edit_delete = 2132017499;
        public static int menu_edit_move = 2132017500;
        public static int menu_edit_send = 2132017501;
        public static int monthly_plan = 2132017508;
        public static int no_ads_and_no_limits = 2132017581;
        public static int no_documents_yet = 2132017582;
        public static int no_items_to_restore_message = 2132017583;
        public static int nothing_found_error_alert_dialog_title = 2132017585;
        public static int of_3 = 2132017589;
        public static int off = 2132017590;
        public static int other_brand_onboarding = 2132017599;
        public static int payment_any_renewal = 2132017605;
        public static int payment_cancellation_reminder = 2132017606;
        public static int pdf_editor_custom_current_page = 2132017622;
        public static int per_month = 2132017682;
        public static int per_month_in_month_payment = 2132017683;
        public static int per_month_in_year_payment = 2132017684;
        public static int per_year = 2132017685;
        public static int please_wait_alert_dialog_title = 2132017946;
        public static int premium = 2132017948;
        public static int print_and_scan_onboarding = 2132017949;
        public static int print_contacts_warning = 2132017950;
        public static int print_email_guide_fifth_point_subtitle = 2132017951;
        public static int print_email_guide_fifth_point_title = 2132017952;
        public static int print_email_guide_first_point_subtitle = 2132017953;
        public static int print_email_guide_first_point_title = 2132017954;
        public static int print_email_guide_fourth_point_subtitle = 2132017955;
        public static int print_email_guide_fourth_point_title = 2132017956;
        public static int print_email_guide_main_subtitle = 2132017957;
        public static int print_email_guide_main_title = 2132017958;
        public static int print_email_guide_second_point_subtitle = 2132017959;
        public static int print_email_guide_second_point_title = 2132017960;
        public static int print_email_guide_third_point_subtitle = 2132017961;
        public static int print_email_guide_third_point_title = 2132017962;
        public static int print_from_phone = 2132017963;
        public static int print_save = 2132017964;
        public static int print_string = 2132017965;
        public static int print_websites = 2132017966;
        public static int printer_fragment_print_contacts = 2132017967;
        public static int printer_fragment_print_contacts_hint = 2132017968;
        public static int printer_fragment_print_edit_pdf_pages = 2132017969;
        public static int printer_fragment_print_edit_pdf_pages_hint = 2132017970;
        public static int printer_fragment_print_from_email = 2132017971;
        public static int printer_fragment_print_from_email_hint = 2132017972;
        public static int printer_fragment_print_pdf = 2132017973;
        public static int printer_fragment_print_pdf_hint = 2132017974;
        public static int printer_fragment_print_photos = 2132017975;
        public static int printer_fragment_print_photos_hint = 2132017976;
        public static int printer_fragment_print_sign_pdf = 2132017977;
        public static int printer_fragment_print_sign_pdf_hint = 2132017978;
        public static int printer_fragment_print_text = 2132017979;
        public static int printer_fragment_print_text_hint = 2132017980;
        public static int printer_fragment_print_web_pages = 2132017981;
        public static int printer_fragment_print_web_pages_hint = 2132017982;
        public static int printer_fragment_scan_documents = 2132017983;
        public static int printer_fragment_scan_documents_hint = 2132017984;
        public static int printer_fragment_take_photo_and_print = 2132017985;
        public static int printer_fragment_take_photo_and_print_hint = 2132017986;
        public static int printers_supported_onboarding = 2132017987;
        public static int privacy_options = 2132017988;
        public static int privacy_policy = 2132017989;
        public static int result_of_scanning_saved = 2132017992;
        public static int review_us = 2132017993;
        public static int scan_documents = 2132018001;
        public static int search_string = 2132018003;
        public static int searching_printers_onboarding = 2132018005;
        public static int select_file = 2132018008;
        public static int select_your_printer_onboarding = 2132018009;
        public static int share_our_app = 2132018010;
        public static int subscription_free = 2132018015;
        public static int subscription_then = 2132018016;
        public static int subscriptions = 2132018017;
        public static int subscriptions_load_failed_error_alert_message = 2132018018;
        public static int subscriptions_page_hint = 2132018019;
        public static int subtitle_extract_text_dialog = 2132018020;
        public static int success_printer_default_detected_premium_fragment = 2132018021;
        public static int success_printer_detected_default_premium_fragment = 2132018022;
        public static int success_printer_detected_premium_fragment = 2132018023;
        public static int synchronization = 2132018025;
        public static int synchronization_hint = 2132018026;
        public static int terms_of_usage = 2132018027;
        public static int then_24_99_per_year = 2132018028;
        public static int then_6_99_per_month = 2132018029;
        public static int three_days_trial = 2132018030;
        public static int title_edit_text = 2132018032;
        public static int title_extract_text_dialog = 2132018033;
        public static int title_file_preview = 2132018034;
        public static int title_files = 2132018035;
        public static int title_new_folder = 2132018036;
        public static int title_onboarding = 2132018037;
        public static int title_pdf_editor = 2132018038;
        public static int title_pdf_signature_collection = 2132018039;
        public static int title_pdf_signature_print_signature = 2132018040;
        public static int title_photos = 2132018041;
        public static int title_premium = 2132018042;
        public static int title_print_email = 2132018043;
        public static int title_print_text = 2132018044;
        public static int title_printer = 2132018045;
        public static int title_save_button = 2132018046;
        public static int title_scanner = 2132018047;
        public static int title_settings = 2132018048;
        public static int title_subscriptions = 2132018049;
        public static int title_view_photo = 2132018050;
        public static int unknown_error_alert_message = 2132018051;
        public static int unlimited = 2132018052;
        public static int unlimited_access_to_all_features = 2132018053;
        public static int unlimited_access_to_all_features_with_linebreak = 2132018054;
        public static int unlimited_premium_fragment = 2132018055;
        public static int validation_error_alert_message = 2132018058;
        public static int what_your_printer_onboarding = 2132018072;
        public static int yearly_plan = 2132018073;
    }

    public static final class style {
        private style() {}
        public static int CustomBottomSheet = 2132082985;
        public static int CustomShapeAppearanceBottomSheetDialog = 2132082986;
        public static int RoundedButtonSheetDialog = 2132083336;
        public static int FullScreenDialogAnimation = 2132084163;
    }
}
