package com.studio.sector22;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int citizenship_array = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030003;

    public static final int gender = 0x7f030006;

    public static final int preloaded_fonts = 0x7f030007;

    public static final int sports = 0x7f030008;
  }

  public static final class color {
    private color() {}

    public static final int background = 0x7f060023;

    public static final int black = 0x7f060028;

    public static final int colorAccent = 0x7f06003c;

    public static final int colorPrimary = 0x7f06003d;

    public static final int colorPrimaryDark = 0x7f06003e;

    public static final int purple_200 = 0x7f06027f;

    public static final int purple_500 = 0x7f060280;

    public static final int purple_700 = 0x7f060281;

    public static final int teal_200 = 0x7f060291;

    public static final int teal_700 = 0x7f060292;

    public static final int white = 0x7f060297;

    public static final int whiteTransparentHalf = 0x7f060298;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activityPadding = 0x7f070051;

    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int nav_header_height = 0x7f07028f;

    public static final int padding_10 = 0x7f07029f;

    public static final int placeholderImage = 0x7f0702a0;

    public static final int placeholderTextHeight = 0x7f0702a1;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_cancel_24 = 0x7f08007e;

    public static final int baseline_fitness_center_black_24 = 0x7f08007f;

    public static final int baseline_home_black_24 = 0x7f080080;

    public static final int baseline_mark_email_unread_24 = 0x7f080081;

    public static final int baseline_notifications_black_24 = 0x7f080082;

    public static final int baseline_person_black_24 = 0x7f080083;

    public static final int baseline_settings_24 = 0x7f080084;

    public static final int books = 0x7f080085;

    public static final int border = 0x7f080086;

    public static final int button_border = 0x7f08008f;

    public static final int buttons = 0x7f080090;

    public static final int cart = 0x7f080091;

    public static final int category = 0x7f080092;

    public static final int default_image = 0x7f0800a9;

    public static final int edit_text_chat_background = 0x7f0800af;

    public static final int etito__background = 0x7f0800b0;

    public static final int etito_app_logo = 0x7f0800b1;

    public static final int fb = 0x7f080101;

    public static final int female_dresses = 0x7f080102;

    public static final int glasses = 0x7f080103;

    public static final int hats = 0x7f080106;

    public static final int headphoness = 0x7f080107;

    public static final int ic_baseline_arrow_back_24 = 0x7f080108;

    public static final int ic_baseline_email_24 = 0x7f080109;

    public static final int ic_baseline_fullscreen_24 = 0x7f08010a;

    public static final int ic_baseline_play_arrow_24 = 0x7f08010c;

    public static final int ic_baseline_share_24 = 0x7f08010e;

    public static final int ic_launcher_background = 0x7f080116;

    public static final int ic_launcher_foreground = 0x7f080117;

    public static final int ic_menu_camera = 0x7f08011b;

    public static final int ic_menu_gallery = 0x7f08011c;

    public static final int ic_menu_manage = 0x7f08011d;

    public static final int ic_menu_send = 0x7f08011e;

    public static final int ic_menu_share = 0x7f08011f;

    public static final int ic_menu_slideshow = 0x7f080120;

    public static final int image_placeholder = 0x7f080126;

    public static final int input_design = 0x7f080127;

    public static final int insta = 0x7f080128;

    public static final int laptops = 0x7f080129;

    public static final int login = 0x7f08012a;

    public static final int login_page_logo = 0x7f08012b;

    public static final int logout = 0x7f08012c;

    public static final int message = 0x7f08013f;

    public static final int message_background = 0x7f080140;

    public static final int mobiles = 0x7f080141;

    public static final int no = 0x7f080168;

    public static final int orders = 0x7f080175;

    public static final int popup_background = 0x7f080176;

    public static final int post_placeholder = 0x7f080177;

    public static final int profile = 0x7f080178;

    public static final int profile_placeholder = 0x7f080179;

    public static final int progress_animation = 0x7f08017a;

    public static final int progress_image = 0x7f08017b;

    public static final int purses_bags = 0x7f08017c;

    public static final int random_image = 0x7f08017d;

    public static final int received_message_background = 0x7f08017e;

    public static final int register = 0x7f08017f;

    public static final int register_logo = 0x7f080180;

    public static final int sector = 0x7f080181;

    public static final int select_product_image = 0x7f080182;

    public static final int sent_message_background = 0x7f080183;

    public static final int shoess = 0x7f080187;

    public static final int side_nav_bar = 0x7f080188;

    public static final int sports = 0x7f080189;

    public static final int sweather = 0x7f08018a;

    public static final int thumbyt = 0x7f08018c;

    public static final int tw = 0x7f08018f;

    public static final int upload = 0x7f080190;

    public static final int watches = 0x7f080191;

    public static final int yt = 0x7f080192;
  }

  public static final class font {
    private font() {}

    public static final int balthazar = 0x7f090002;

    public static final int chonburi = 0x7f090003;

    public static final int pallmb = 0x7f090006;

    public static final int sora_medium = 0x7f090008;

    public static final int sora_thin = 0x7f090009;

    public static final int special_elite = 0x7f09000a;

    public static final int unicorn = 0x7f09000b;
  }

  public static final class id {
    private id() {}

    public static final int accept_button = 0x7f0a0024;

    public static final int accept_request_button = 0x7f0a0025;

    public static final int adView = 0x7f0a005e;

    public static final int add_new_video = 0x7f0a0060;

    public static final int additional = 0x7f0a0061;

    public static final int admin_register_btn = 0x7f0a0064;

    public static final int andExoPlayerView = 0x7f0a006a;

    public static final int appBar = 0x7f0a006f;

    public static final int appearance = 0x7f0a0071;

    public static final int assists = 0x7f0a0079;

    public static final int athlete = 0x7f0a007b;

    public static final int btnBack = 0x7f0a0090;

    public static final int btnLogin = 0x7f0a0091;

    public static final int btnLogout = 0x7f0a0092;

    public static final int btnMessages = 0x7f0a0093;

    public static final int btnSearch = 0x7f0a0094;

    public static final int btnSettings = 0x7f0a0095;

    public static final int btnShare = 0x7f0a0096;

    public static final int btnSubscribe = 0x7f0a0097;

    public static final int btn_accept_chat_request = 0x7f0a0098;

    public static final int btn_close = 0x7f0a0099;

    public static final int btn_message = 0x7f0a009a;

    public static final int btn_register = 0x7f0a009b;

    public static final int btn_reject_chat_request = 0x7f0a009c;

    public static final int button = 0x7f0a009d;

    public static final int button2 = 0x7f0a009e;

    public static final int card_view = 0x7f0a00a5;

    public static final int cart_product_name = 0x7f0a00a7;

    public static final int cart_product_price = 0x7f0a00a8;

    public static final int cart_product_quantity = 0x7f0a00a9;

    public static final int channelCategory = 0x7f0a00b2;

    public static final int channelDesc = 0x7f0a00b3;

    public static final int channelName = 0x7f0a00b4;

    public static final int chat_request_layout = 0x7f0a00b5;

    public static final int chat_request_text_view = 0x7f0a00b6;

    public static final int citizen = 0x7f0a00bb;

    public static final int citizenship_text_view = 0x7f0a00bc;

    public static final int cleanSheets = 0x7f0a00bd;

    public static final int current_team = 0x7f0a00db;

    public static final int decline_button = 0x7f0a00ea;

    public static final int delete_account_button = 0x7f0a00ed;

    public static final int dob = 0x7f0a00fd;

    public static final int dob_text_view = 0x7f0a00fe;

    public static final int drawer_layout = 0x7f0a0107;

    public static final int edit_profile_button = 0x7f0a010f;

    public static final int exo_fullscreen_button = 0x7f0a0130;

    public static final int exo_fullscreen_icon = 0x7f0a0131;

    public static final int exo_progress_placeholder = 0x7f0a0142;

    public static final int fab = 0x7f0a0156;

    public static final int fb = 0x7f0a0158;

    public static final int forgot_or_change__password_btn = 0x7f0a016a;

    public static final int gender = 0x7f0a016f;

    public static final int gender_text_view = 0x7f0a0170;

    public static final int goals = 0x7f0a0174;

    public static final int height = 0x7f0a017d;

    public static final int help_button = 0x7f0a017e;

    public static final int imageView = 0x7f0a018b;

    public static final int imageView2 = 0x7f0a018c;

    public static final int imageView3 = 0x7f0a018d;

    public static final int imageView4 = 0x7f0a018e;

    public static final int insta = 0x7f0a0194;

    public static final int label = 0x7f0a019b;

    public static final int layout_chat_request = 0x7f0a019e;

    public static final int layout_input_message = 0x7f0a019f;

    public static final int llLayout = 0x7f0a01ac;

    public static final int login_app_logo = 0x7f0a01ad;

    public static final int login_input_email = 0x7f0a01ae;

    public static final int login_input_password = 0x7f0a01af;

    public static final int main = 0x7f0a01b0;

    public static final int main_admin_sign_in_btn = 0x7f0a01b1;

    public static final int main_sign_in_btn = 0x7f0a01b2;

    public static final int main_sign_up_btn = 0x7f0a01b3;

    public static final int main_sign_up_btn2 = 0x7f0a01b4;

    public static final int main_stat = 0x7f0a01b5;

    public static final int menu_delete_video = 0x7f0a01d0;

    public static final int messageEditText = 0x7f0a01d3;

    public static final int messageRecyclerView = 0x7f0a01d4;

    public static final int message_body = 0x7f0a01d5;

    public static final int message_container = 0x7f0a01d6;

    public static final int message_edit_text = 0x7f0a01d7;

    public static final int message_name = 0x7f0a01d8;

    public static final int message_text_view = 0x7f0a01d9;

    public static final int message_time = 0x7f0a01da;

    public static final int messages_recycler_view = 0x7f0a01db;

    public static final int mobile_navigation = 0x7f0a01de;

    public static final int mode = 0x7f0a01df;

    public static final int name = 0x7f0a0200;

    public static final int name_text_view = 0x7f0a0201;

    public static final int nav_cart = 0x7f0a0202;

    public static final int nav_category = 0x7f0a0203;

    public static final int nav_logout = 0x7f0a0205;

    public static final int nav_orders = 0x7f0a0206;

    public static final int nav_settings = 0x7f0a0207;

    public static final int nav_view = 0x7f0a0208;

    public static final int order_address_city = 0x7f0a0222;

    public static final int order_date_time = 0x7f0a0223;

    public static final int order_phone_number = 0x7f0a0224;

    public static final int order_total_price = 0x7f0a0225;

    public static final int order_user_name = 0x7f0a0226;

    public static final int pending = 0x7f0a0236;

    public static final int pending_requests_recycler_view = 0x7f0a0237;

    public static final int player_view = 0x7f0a023c;

    public static final int popup_layout = 0x7f0a023d;

    public static final int position = 0x7f0a023e;

    public static final int product_description = 0x7f0a0241;

    public static final int product_image = 0x7f0a0242;

    public static final int product_name = 0x7f0a0243;

    public static final int product_price = 0x7f0a0244;

    public static final int profile_image = 0x7f0a0245;

    public static final int profile_image_view = 0x7f0a0246;

    public static final int progressBar = 0x7f0a0248;

    public static final int progressBar2 = 0x7f0a0249;

    public static final int ptsGame = 0x7f0a024c;

    public static final int ptsGameEditText = 0x7f0a024d;

    public static final int ptsGameEditText_ = 0x7f0a024e;

    public static final int rebsGame = 0x7f0a0252;

    public static final int rebsGameEditText = 0x7f0a0253;

    public static final int rebsGameEditText_ = 0x7f0a0254;

    public static final int recycler_menu = 0x7f0a0257;

    public static final int recycler_view = 0x7f0a0258;

    public static final int register_button = 0x7f0a0259;

    public static final int register_input_additional = 0x7f0a025a;

    public static final int register_input_additional_input = 0x7f0a025b;

    public static final int register_input_citizenship = 0x7f0a025c;

    public static final int register_input_citizenship_input = 0x7f0a025d;

    public static final int register_input_clean_sheets = 0x7f0a025e;

    public static final int register_input_clean_sheets_ = 0x7f0a025f;

    public static final int register_input_current_assists = 0x7f0a0260;

    public static final int register_input_current_assists_ = 0x7f0a0261;

    public static final int register_input_current_goal = 0x7f0a0262;

    public static final int register_input_current_team = 0x7f0a0263;

    public static final int register_input_current_team_ = 0x7f0a0264;

    public static final int register_input_dob = 0x7f0a0265;

    public static final int register_input_dob_ = 0x7f0a0266;

    public static final int register_input_email = 0x7f0a0267;

    public static final int register_input_height = 0x7f0a0268;

    public static final int register_input_height_input = 0x7f0a0269;

    public static final int register_input_honors_titles = 0x7f0a026a;

    public static final int register_input_honors_titles_ = 0x7f0a026b;

    public static final int register_input_layout_current_goal = 0x7f0a026c;

    public static final int register_input_layout_email = 0x7f0a026d;

    public static final int register_input_layout_name = 0x7f0a026e;

    public static final int register_input_layout_password = 0x7f0a026f;

    public static final int register_input_layout_season_appearance = 0x7f0a0270;

    public static final int register_input_name = 0x7f0a0271;

    public static final int register_input_password = 0x7f0a0272;

    public static final int register_input_position = 0x7f0a0273;

    public static final int register_input_position_ = 0x7f0a0274;

    public static final int register_input_season_appearance = 0x7f0a0275;

    public static final int requestLayout = 0x7f0a0276;

    public static final int rl = 0x7f0a027f;

    public static final int rl_videos = 0x7f0a0280;

    public static final int root = 0x7f0a0281;

    public static final int scrollView = 0x7f0a028c;

    public static final int scroll_view = 0x7f0a028d;

    public static final int searchLayout = 0x7f0a028f;

    public static final int search_spinner_citizenship = 0x7f0a0298;

    public static final int search_spinner_dob = 0x7f0a0299;

    public static final int search_spinner_gender = 0x7f0a029a;

    public static final int search_spinner_sports = 0x7f0a029b;

    public static final int search_textview_citizenship = 0x7f0a029d;

    public static final int search_textview_dob = 0x7f0a029e;

    public static final int search_textview_gender = 0x7f0a029f;

    public static final int search_textview_sports = 0x7f0a02a0;

    public static final int select_video = 0x7f0a02a3;

    public static final int sendButton = 0x7f0a02a6;

    public static final int send_button = 0x7f0a02a7;

    public static final int send_request_button = 0x7f0a02a8;

    public static final int sender_name_text_view = 0x7f0a02a9;

    public static final int shimmer_view_container = 0x7f0a02ac;

    public static final int show_all_products_btn = 0x7f0a02b1;

    public static final int sign_in_btn = 0x7f0a02b2;

    public static final int sign_in_btn2 = 0x7f0a02b3;

    public static final int sign_up_btn = 0x7f0a02b4;

    public static final int social = 0x7f0a02be;

    public static final int spin_kit = 0x7f0a02c3;

    public static final int spinner = 0x7f0a02c4;

    public static final int spinner2 = 0x7f0a02c5;

    public static final int sports_text_view = 0x7f0a02c8;

    public static final int stats = 0x7f0a02d7;

    public static final int stats_layout = 0x7f0a02d8;

    public static final int submit_button = 0x7f0a02de;

    public static final int subscriptions = 0x7f0a02df;

    public static final int terms_and_conditions_button = 0x7f0a02f0;

    public static final int terms_checkbox = 0x7f0a02f1;

    public static final int terms_text = 0x7f0a02f2;

    public static final int terms_title = 0x7f0a02f3;

    public static final int textView = 0x7f0a02fb;

    public static final int textView10 = 0x7f0a02fc;

    public static final int textView11 = 0x7f0a02fd;

    public static final int textView2 = 0x7f0a02fe;

    public static final int textView3 = 0x7f0a02ff;

    public static final int textView4 = 0x7f0a0300;

    public static final int textView5 = 0x7f0a0301;

    public static final int textView6 = 0x7f0a0302;

    public static final int textView7 = 0x7f0a0303;

    public static final int textView8 = 0x7f0a0304;

    public static final int text_chat = 0x7f0a0307;

    public static final int text_chat_request = 0x7f0a0308;

    public static final int thumbnail = 0x7f0a0313;

    public static final int title = 0x7f0a0315;

    public static final int titles = 0x7f0a0318;

    public static final int tw = 0x7f0a0325;

    public static final int user_profile_image = 0x7f0a032c;

    public static final int user_profile_name = 0x7f0a032d;

    public static final int videoView = 0x7f0a032f;

    public static final int video_desc = 0x7f0a0331;

    public static final int video_title = 0x7f0a0332;

    public static final int video_yt = 0x7f0a0333;

    public static final int videos = 0x7f0a0334;

    public static final int videos_layout = 0x7f0a0335;

    public static final int youtubePlayerView = 0x7f0a0349;

    public static final int youtube_player_view = 0x7f0a034c;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_admin_add_new_product = 0x7f0d001c;

    public static final int activity_chat = 0x7f0d001d;

    public static final int activity_chat_room = 0x7f0d001e;

    public static final int activity_dashboard = 0x7f0d001f;

    public static final int activity_edit_profile = 0x7f0d0020;

    public static final int activity_forgot_and_change_password = 0x7f0d0021;

    public static final int activity_home_ = 0x7f0d0022;

    public static final int activity_login = 0x7f0d0023;

    public static final int activity_main = 0x7f0d0024;

    public static final int activity_messages = 0x7f0d0025;

    public static final int activity_pending_requests = 0x7f0d0026;

    public static final int activity_product_details = 0x7f0d0027;

    public static final int activity_register = 0x7f0d0028;

    public static final int activity_register_scout = 0x7f0d0029;

    public static final int activity_search = 0x7f0d002a;

    public static final int activity_settings = 0x7f0d002b;

    public static final int activity_splash = 0x7f0d002c;

    public static final int activity_subscribe = 0x7f0d002d;

    public static final int activity_video_play = 0x7f0d002e;

    public static final int app_bar_home2 = 0x7f0d002f;

    public static final int athlete_list_item = 0x7f0d0030;

    public static final int cart_items_layout = 0x7f0d0037;

    public static final int chat_message_received = 0x7f0d0038;

    public static final int chat_message_sent = 0x7f0d0039;

    public static final int chat_request = 0x7f0d003a;

    public static final int contact_spinner_row_nothing_selected = 0x7f0d003b;

    public static final int contact_spinner_row_nothing_selected2 = 0x7f0d003c;

    public static final int contact_spinner_row_nothing_selected3 = 0x7f0d003d;

    public static final int content_home2 = 0x7f0d003e;

    public static final int custom_controller = 0x7f0d0041;

    public static final int data_placeholder_layout = 0x7f0d0043;

    public static final int dialog_video = 0x7f0d0053;

    public static final int item_chat_message = 0x7f0d005f;

    public static final int item_pending_request = 0x7f0d0060;

    public static final int item_view = 0x7f0d0061;

    public static final int nav_header_home2 = 0x7f0d0098;

    public static final int orders_layout = 0x7f0d00a8;

    public static final int popup_layout = 0x7f0d00a9;

    public static final int product_items_layout = 0x7f0d00aa;

    public static final int terms_popup = 0x7f0d00af;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_home__drawer = 0x7f0f0000;

    public static final int home = 0x7f0f0002;

    public static final int video_menu = 0x7f0f0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static final int _product_description = 0x7f140000;

    public static final int _product_name = 0x7f140001;

    public static final int accept = 0x7f14001d;

    public static final int account_already_exists_sign_in = 0x7f14001e;

    public static final int action_settings = 0x7f14001f;

    public static final int add_new_product = 0x7f140020;

    public static final int add_product = 0x7f140021;

    public static final int additional = 0x7f140022;

    public static final int address_city = 0x7f140023;

    public static final int admin_sign_in = 0x7f140024;

    public static final int admin_sign_up = 0x7f140025;

    public static final int already_admin_sign_in = 0x7f140026;

    public static final int app_name = 0x7f140028;

    public static final int assists = 0x7f14002a;

    public static final int cart = 0x7f140038;

    public static final int category = 0x7f140039;

    public static final int change_password = 0x7f14003a;

    public static final int change_profile = 0x7f14003b;

    public static final int chat_accepted = 0x7f14003f;

    public static final int chat_request_sent = 0x7f140040;

    public static final int citizen = 0x7f140041;

    public static final int close = 0x7f140043;

    public static final int confirm = 0x7f140056;

    public static final int current_season = 0x7f14005c;

    public static final int current_team = 0x7f14005d;

    public static final int default_web_client_id = 0x7f14005e;

    public static final int dob = 0x7f14005f;

    public static final int email_address = 0x7f140060;

    public static final int forget_password = 0x7f14009c;

    public static final int gcm_defaultSenderId = 0x7f14009d;

    public static final int google_api_key = 0x7f14009e;

    public static final int google_app_id = 0x7f14009f;

    public static final int google_crash_reporting_api_key = 0x7f1400a0;

    public static final int google_storage_bucket = 0x7f1400a1;

    public static final int honortitles = 0x7f1400a3;

    public static final int i_am_an_admin = 0x7f1400a4;

    public static final int i_am_not_an_admin = 0x7f1400a5;

    public static final int input_height = 0x7f1400a7;

    public static final int last_season = 0x7f1400a9;

    public static final int logout = 0x7f1400aa;

    public static final int menu_gallery = 0x7f1400ca;

    public static final int menu_home = 0x7f1400cb;

    public static final int menu_send = 0x7f1400cc;

    public static final int menu_share = 0x7f1400cd;

    public static final int menu_slideshow = 0x7f1400ce;

    public static final int menu_tools = 0x7f1400cf;

    public static final int mode = 0x7f1400d0;

    public static final int name = 0x7f140109;

    public static final int nav_header_desc = 0x7f14010c;

    public static final int nav_header_subtitle = 0x7f14010d;

    public static final int nav_header_title = 0x7f14010e;

    public static final int navigation_drawer_close = 0x7f14010f;

    public static final int navigation_drawer_open = 0x7f140110;

    public static final int new_orders = 0x7f140111;

    public static final int next = 0x7f140112;

    public static final int orders = 0x7f140113;

    public static final int other_pname = 0x7f140114;

    public static final int p_price = 0x7f140115;

    public static final int password = 0x7f140116;

    public static final int phone_number = 0x7f14011c;

    public static final int please_confirm_your_shipment_details = 0x7f14011e;

    public static final int please_register = 0x7f14011f;

    public static final int product_description = 0x7f140120;

    public static final int product_name = 0x7f140121;

    public static final int product_price = 0x7f140122;

    public static final int product_quantity = 0x7f140123;

    public static final int project_id = 0x7f140124;

    public static final int register_current_goal = 0x7f140125;

    public static final int register_email = 0x7f140126;

    public static final int register_name = 0x7f140127;

    public static final int register_password = 0x7f140128;

    public static final int register_season_appearance = 0x7f140129;

    public static final int reject = 0x7f14012a;

    public static final int remember_me = 0x7f14012b;

    public static final int settings = 0x7f14012d;

    public static final int sign_in = 0x7f14012e;

    public static final int sign_up = 0x7f14012f;

    public static final int submit = 0x7f140131;

    public static final int terms_conditions_text = 0x7f140132;

    public static final int title_activity_home = 0x7f140133;

    public static final int total_price = 0x7f140135;

    public static final int user_sign_up = 0x7f140136;

    public static final int username = 0x7f140137;

    public static final int your_name = 0x7f140138;

    public static final int your_phone_number = 0x7f140139;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_AppBarOverlay = 0x7f150007;

    public static final int AppTheme_PopupOverlay = 0x7f15000a;

    public static final int Theme_Sector22 = 0x7f1502a2;

    public static final int Theme_Sector22_NoActionBar = 0x7f1502a3;

    public static final int noAnimTheme = 0x7f150476;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;
  }
}
