package com.miterio.printer.filemanager;

/**
 * Class containing references to the application resources like strings and drawables.
 */
public final class R {

  /** Constructor */
  private R() {
  }

  public static final class color {

    private color() {
    }

    public static int white = 2131100624;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int bg_search_bar = 2131230846;

    public static int ic_3ds_file_manager = 2131230891;

    public static int ic_aac_file_manager = 2131230892;

    public static int ic_add_button_file_manager = 2131230894;

    public static int ic_ai_file_manager = 2131230897;

    public static int ic_apk_file_manager = 2131230898;

    public static int ic_arrow_right_file_manager = 2131230902;

    public static int ic_avi_file_manager = 2131230903;

    public static int ic_back_button_file_manager = 2131230904;

    public static int ic_bmp_file_manager = 2131230910;

    public static int ic_cad_file_manager = 2131230925;

    public static int ic_cdr_file_manager = 2131230932;

    public static int ic_css_file_manager = 2131230945;

    public static int ic_dat_file_manager = 2131230947;

    public static int ic_dll_file_manager = 2131230951;

    public static int ic_dmg_file_manager = 2131230952;

    public static int ic_doc_file_manager = 2131230953;

    public static int ic_eps_file_manager = 2131230958;

    public static int ic_file_file_manager = 2131230962;

    public static int ic_fla_file_manager = 2131230966;

    public static int ic_flv_file_manager = 2131230967;

    public static int ic_folder_file_manager = 2131230969;

    public static int ic_gif_file_manager = 2131230974;

    public static int ic_html_file_manager = 2131230978;

    public static int ic_indd_file_manager = 2131230981;

    public static int ic_iso_file_manager = 2131230983;

    public static int ic_jpg_file_manager = 2131230984;

    public static int ic_js_file_manager = 2131230985;

    public static int ic_midi_file_manager = 2131231000;

    public static int ic_mov_file_manager = 2131231001;

    public static int ic_mp3_file_manager = 2131231003;

    public static int ic_mp4_file_manager = 2131231004;

    public static int ic_mpg_file_manager = 2131231005;

    public static int ic_ogg_file_manager = 2131231011;

    public static int ic_pdf_file_manager = 2131231037;

    public static int ic_php_file_manager = 2131231041;

    public static int ic_png_file_manager = 2131231044;

    public static int ic_ppt_file_manager = 2131231045;

    public static int ic_ps_file_manager = 2131231061;

    public static int ic_psd_file_manager = 2131231062;

    public static int ic_rar_file_manager = 2131231063;

    public static int ic_raw_file_manager = 2131231064;

    public static int ic_sql_file_manager = 2131231080;

    public static int ic_svg_file_manager = 2131231086;

    public static int ic_tif_file_manager = 2131231090;

    public static int ic_txt_file_manager = 2131231092;

    public static int ic_wav_file_manager = 2131231093;

    public static int ic_wmv_file_manager = 2131231094;

    public static int ic_xls_file_manager = 2131231095;

    public static int ic_xml_file_manager = 2131231096;

    public static int ic_zip_file_manager = 2131231097;

    public static int mp4_svgrepo_com_copy = 2131231652;
  }

  public static final class id {

    private id() {
    }

    public static int ffmHorizontalScroll = 2131362207;

    public static int ffmNotReadyYet = 2131362208;

    public static int ffmProgressBar = 2131362209;

    public static int ffmRecyclerView = 2131362210;

    public static int ffmSearchBarStringLayout = 2131362211;

    public static int ffmTextPathLine = 2131362212;

    public static int ffmmDividerTitle = 2131362213;

    public static int ffmmDividerToolbar = 2131362214;

    public static int ffmmEmptyFolderText = 2131362215;

    public static int ffmmHorizontalScroll = 2131362216;

    public static int ffmmImageViewAdd = 2131362217;

    public static int ffmmImageViewBack = 2131362218;

    public static int ffmmMoveButton = 2131362219;

    public static int ffmmProgressBar = 2131362220;

    public static int ffmmRecyclerView = 2131362221;

    public static int ffmmTextPathLine = 2131362222;

    public static int ffmmTextViewTitle = 2131362223;

    public static int fmToolbar = 2131362245;

    public static int iferCardView = 2131362487;

    public static int iferCheckbox = 2131362488;

    public static int iferDivider = 2131362489;

    public static int iferIcon = 2131362490;

    public static int iferSubtitle = 2131362491;

    public static int iferTitle = 2131362492;

    public static int ifrArrowRight = 2131362493;

    public static int ifrCardView = 2131362494;

    public static int ifrDivider = 2131362495;

    public static int ifrIcon = 2131362496;

    public static int ifrSubtitle = 2131362497;

    public static int ifrTitle = 2131362498;

    public static int isrSection = 2131362524;

    public static int slSearchBar = 2131362820;
  }

  public static final class layout {

    private layout() {
    }

    public static int fragment_file_manager = 2131558476;

    public static int fragment_file_manager_move = 2131558477;

    public static int item_file_edit_recycler = 2131558568;

    public static int item_file_recycler = 2131558569;

    public static int item_section_recycler = 2131558575;

    public static int searchbar_layout = 2131558668;

    public static int toolbar = 2131558676;
  }

  public static final class plurals {

    private plurals() {
    }

    public static int file_manager_items_text = 2131886080;
  }

  public static final class string {

    private string() {
    }

    public static int file_manager_folder_importing_file_dialog_title = 2132017316;

    public static int file_manager_folder_importing_file_error = 2132017317;

    public static int file_manager_folder_is_empty = 2132017318;

    public static int file_manager_folder_must_be_not_empty_error = 2132017319;

    public static int file_manager_folder_permission_not_granted = 2132017320;

    public static int file_manager_folder_permission_not_granted_never = 2132017321;

    public static int file_manager_moving_file_title = 2132017322;

    public static int file_manager_moving_move_to_here = 2132017323;

    public static int file_manager_section_files = 2132017324;

    public static int file_manager_section_folders = 2132017325;
  }

  public static final class xml {

    private xml() {
    }

    public static int filepaths = 2132213764;
  }
}
