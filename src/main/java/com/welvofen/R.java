package com.welvofen;

public final class R {
    public static final class anim {
        public static final int fadein = 0x7f040000;
        public static final int fadein_fast = 0x7f040001;
        public static final int fadeout = 0x7f040002;
        public static final int falldown = 0x7f040003;
        public static final int scale_down = 0x7f040004;
        public static final int scale_up = 0x7f040005;
        public static final int scale_up_infinity = 0x7f040006;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int mapType = 0x7f010003;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class color {
        public static final int black = 0x7f05000a;
        public static final int blue = 0x7f05000d;
        public static final int blue_dark = 0x7f05000e;
        public static final int blue_darker = 0x7f05000f;
        public static final int common_action_bar_splitter = 0x7f050009;
        public static final int common_signin_btn_dark_text_default = 0x7f050000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f050002;
        public static final int common_signin_btn_dark_text_focused = 0x7f050003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f050001;
        public static final int common_signin_btn_default_background = 0x7f050008;
        public static final int common_signin_btn_light_text_default = 0x7f050004;
        public static final int common_signin_btn_light_text_disabled = 0x7f050006;
        public static final int common_signin_btn_light_text_focused = 0x7f050007;
        public static final int common_signin_btn_light_text_pressed = 0x7f050005;
        public static final int common_signin_btn_text_dark = 0x7f050026;
        public static final int common_signin_btn_text_light = 0x7f050027;
        public static final int default_listselector_color1 = 0x7f050022;
        public static final int default_listselector_color2 = 0x7f050023;
        public static final int default_listselector_color3 = 0x7f050024;
        public static final int google_blue1 = 0x7f050018;
        public static final int google_blue2 = 0x7f05001d;
        public static final int google_green1 = 0x7f05001a;
        public static final int google_green2 = 0x7f05001f;
        public static final int google_purple1 = 0x7f050019;
        public static final int google_purple2 = 0x7f05001e;
        public static final int google_red1 = 0x7f05001c;
        public static final int google_red2 = 0x7f050021;
        public static final int google_yellow1 = 0x7f05001b;
        public static final int google_yellow2 = 0x7f050020;
        public static final int googleplay_green = 0x7f050017;
        public static final int green = 0x7f050011;
        public static final int grey1 = 0x7f050015;
        public static final int grey2 = 0x7f050016;
        public static final int main_background = 0x7f05000c;
        public static final int main_divider_color = 0x7f050025;
        public static final int orange = 0x7f050012;
        public static final int purple = 0x7f050014;
        public static final int red = 0x7f050010;
        public static final int turquoise = 0x7f050013;
        public static final int white = 0x7f05000b;
    }
    public static final class dimen {
        public static final int main_header_textsize = 0x7f0a0002;
        public static final int scoreboard_button_dim = 0x7f0a0003;
        public static final int tutorial_footer_image_margin = 0x7f0a0001;
        public static final int tutorial_footer_image_size = 0x7f0a0000;
    }
    public static final class drawable {
        public static final int bitmap_horizontal_line = 0x7f020000;
        public static final int bitmap_vertical_line = 0x7f020001;
        public static final int btn2 = 0x7f020002;
        public static final int btn_p2 = 0x7f020003;
        public static final int button_back = 0x7f020004;
        public static final int button_back_disabled = 0x7f020005;
        public static final int button_back_pressed = 0x7f020006;
        public static final int button_delete = 0x7f020007;
        public static final int button_delete_pressed = 0x7f020008;
        public static final int button_green = 0x7f020009;
        public static final int button_green_non9patch = 0x7f02000a;
        public static final int button_green_pressed = 0x7f02000b;
        public static final int button_green_pressed_non9patch = 0x7f02000c;
        public static final int button_orange = 0x7f02000d;
        public static final int button_orange_non9patch = 0x7f02000e;
        public static final int button_play = 0x7f02000f;
        public static final int button_play_disabled = 0x7f020010;
        public static final int button_play_pressed = 0x7f020011;
        public static final int button_skip = 0x7f020012;
        public static final int button_skip_disabled = 0x7f020013;
        public static final int button_skip_pressed = 0x7f020014;
        public static final int button_turquoise = 0x7f020015;
        public static final int button_turquoise_non9patch = 0x7f020016;
        public static final int button_turquoise_pressed = 0x7f020017;
        public static final int button_zoom_in = 0x7f020018;
        public static final int button_zoom_in_disabled = 0x7f020019;
        public static final int button_zoom_in_pressed = 0x7f02001a;
        public static final int button_zoom_out = 0x7f02001b;
        public static final int button_zoom_out_disabled = 0x7f02001c;
        public static final int button_zoom_out_pressed = 0x7f02001d;
        public static final int clock = 0x7f02001e;
        public static final int common_signin_btn_icon_dark = 0x7f02001f;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020020;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020021;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020022;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020023;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020024;
        public static final int common_signin_btn_icon_focus_light = 0x7f020025;
        public static final int common_signin_btn_icon_light = 0x7f020026;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020027;
        public static final int common_signin_btn_icon_normal_light = 0x7f020028;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020029;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02002a;
        public static final int common_signin_btn_text_dark = 0x7f02002b;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02002c;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02002d;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02002e;
        public static final int common_signin_btn_text_disabled_light = 0x7f02002f;
        public static final int common_signin_btn_text_focus_dark = 0x7f020030;
        public static final int common_signin_btn_text_focus_light = 0x7f020031;
        public static final int common_signin_btn_text_light = 0x7f020032;
        public static final int common_signin_btn_text_normal_dark = 0x7f020033;
        public static final int common_signin_btn_text_normal_light = 0x7f020034;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020035;
        public static final int common_signin_btn_text_pressed_light = 0x7f020036;
        public static final int default_listselector = 0x7f020037;
        public static final int default_listselector_color_drawable = 0x7f020038;
        public static final int g3209 = 0x7f020039;
        public static final int ic_play_games_badge_leaderboards_green = 0x7f02003a;
        public static final int ic_plusone_medium_off_client = 0x7f02003b;
        public static final int ic_plusone_small_off_client = 0x7f02003c;
        public static final int ic_plusone_standard_off_client = 0x7f02003d;
        public static final int ic_plusone_tall_off_client = 0x7f02003e;
        public static final int icon = 0x7f02003f;
        public static final int line_vertical = 0x7f020040;
        public static final int logo = 0x7f020041;
        public static final int no = 0x7f020042;
        public static final int placeholder = 0x7f020043;
        public static final int score = 0x7f020044;
        public static final int score_background = 0x7f020045;
        public static final int sel_back = 0x7f020046;
        public static final int sel_delete = 0x7f020047;
        public static final int sel_green = 0x7f020048;
        public static final int sel_play = 0x7f020049;
        public static final int sel_skip = 0x7f02004a;
        public static final int sel_turquoise = 0x7f02004b;
        public static final int sel_zoom_in = 0x7f02004c;
        public static final int sel_zoom_out = 0x7f02004d;
        public static final int splash1 = 0x7f02004e;
        public static final int splash2 = 0x7f02004f;
        public static final int splash3 = 0x7f020050;
        public static final int splash4 = 0x7f020051;
        public static final int splash5 = 0x7f020052;
        public static final int splash6 = 0x7f020053;
        public static final int splash7 = 0x7f020054;
        public static final int t1 = 0x7f020055;
        public static final int t2 = 0x7f020056;
        public static final int t_s1_c1 = 0x7f020057;
        public static final int t_s1_c2 = 0x7f020058;
        public static final int t_s1_c3 = 0x7f020059;
        public static final int t_s1_c4 = 0x7f02005a;
        public static final int t_s1_c5 = 0x7f02005b;
        public static final int t_s1_c6 = 0x7f02005c;
        public static final int t_s2_c1 = 0x7f02005d;
        public static final int t_s2_c2 = 0x7f02005e;
        public static final int t_s2_c3 = 0x7f02005f;
        public static final int t_s2_c4 = 0x7f020060;
        public static final int t_s2_c5 = 0x7f020061;
        public static final int t_s2_c6 = 0x7f020062;
        public static final int t_s3_c1 = 0x7f020063;
        public static final int t_s3_c2 = 0x7f020064;
        public static final int t_s3_c3 = 0x7f020065;
        public static final int t_s3_c4 = 0x7f020066;
        public static final int t_s3_c5 = 0x7f020067;
        public static final int t_s3_c6 = 0x7f020068;
        public static final int t_s4_c1 = 0x7f020069;
        public static final int t_s4_c2 = 0x7f02006a;
        public static final int t_s4_c3 = 0x7f02006b;
        public static final int t_s4_c4 = 0x7f02006c;
        public static final int t_s4_c5 = 0x7f02006d;
        public static final int t_s4_c6 = 0x7f02006e;
        public static final int t_s5_c1 = 0x7f02006f;
        public static final int t_s5_c2 = 0x7f020070;
        public static final int t_s5_c3 = 0x7f020071;
        public static final int t_s5_c4 = 0x7f020072;
        public static final int t_s5_c5 = 0x7f020073;
        public static final int t_s5_c6 = 0x7f020074;
        public static final int t_s6_c1 = 0x7f020075;
        public static final int t_s6_c2 = 0x7f020076;
        public static final int t_s6_c3 = 0x7f020077;
        public static final int t_s6_c4 = 0x7f020078;
        public static final int t_s6_c5 = 0x7f020079;
        public static final int t_s6_c6 = 0x7f02007a;
        public static final int tile_blue = 0x7f02007b;
        public static final int tile_empty = 0x7f02007c;
        public static final int tile_green = 0x7f02007d;
        public static final int tile_initial = 0x7f02007e;
        public static final int tile_orange = 0x7f02007f;
        public static final int tile_red = 0x7f020080;
        public static final int tile_turquoise = 0x7f020081;
        public static final int translate = 0x7f020082;
        public static final int tut01a = 0x7f020083;
        public static final int tut01b = 0x7f020084;
        public static final int tut02a = 0x7f020085;
        public static final int tut02b = 0x7f020086;
        public static final int tut03a = 0x7f020087;
        public static final int tut03b = 0x7f020088;
        public static final int tut04a = 0x7f020089;
        public static final int tut04b = 0x7f02008a;
        public static final int tut05a = 0x7f02008b;
        public static final int tut05b = 0x7f02008c;
        public static final int tut06a = 0x7f02008d;
        public static final int tut06b = 0x7f02008e;
        public static final int tut_always_different_color = 0x7f02008f;
        public static final int tut_bullet_01 = 0x7f020090;
        public static final int tut_bullet_02 = 0x7f020091;
        public static final int tut_bullet_03 = 0x7f020092;
        public static final int tut_bullet_04 = 0x7f020093;
        public static final int tut_bullet_blue = 0x7f020094;
        public static final int tut_bullet_bluepng = 0x7f020095;
        public static final int yes = 0x7f020096;
    }
    public static final class id {
        public static final int bNext = 0x7f06004d;
        public static final int bSkip = 0x7f06004f;
        public static final int board = 0x7f060013;
        public static final int bodyTextView1 = 0x7f060039;
        public static final int box1 = 0x7f060020;
        public static final int btnDelete = 0x7f06001d;
        public static final int btnOk = 0x7f06000e;
        public static final int btnPublish = 0x7f06001e;
        public static final int bulletWrapper = 0x7f060050;
        public static final int bulletWrapperWrapper2 = 0x7f06004e;
        public static final int buttonBack = 0x7f060057;
        public static final int buttonCancel = 0x7f060011;
        public static final int buttonContinueGame = 0x7f060028;
        public static final int buttonPlay = 0x7f06005c;
        public static final int buttonShowLeaderBoard = 0x7f060026;
        public static final int buttonShowLeaderBoardIcon = 0x7f060029;
        public static final int buttonShowLeaderBoardText = 0x7f06002a;
        public static final int buttonSkip = 0x7f06000f;
        public static final int buttonStartSinglePlayerGame = 0x7f060027;
        public static final int buttonSwap = 0x7f060010;
        public static final int buttonTut = 0x7f06002b;
        public static final int credits = 0x7f06005b;
        public static final int headerTextView1 = 0x7f06000a;
        public static final int headerTextView2 = 0x7f06004c;
        public static final int headerTextViewX = 0x7f060048;
        public static final int hybrid = 0x7f060004;
        public static final int imageView1 = 0x7f06003a;
        public static final int imageView10 = 0x7f060045;
        public static final int imageView11 = 0x7f060046;
        public static final int imageView12 = 0x7f060047;
        public static final int imageView2 = 0x7f06003b;
        public static final int imageView3 = 0x7f06003c;
        public static final int imageView4 = 0x7f06003d;
        public static final int imageView5 = 0x7f06003e;
        public static final int imageView6 = 0x7f06003f;
        public static final int imageView7 = 0x7f060042;
        public static final int imageView8 = 0x7f060043;
        public static final int imageView9 = 0x7f060044;
        public static final int imageViewClock = 0x7f060016;
        public static final int imageViewLogo = 0x7f060024;
        public static final int imageViewScore = 0x7f060018;
        public static final int linLay = 0x7f060022;
        public static final int linLay1 = 0x7f06001f;
        public static final int linearLayout1 = 0x7f06002d;
        public static final int linearLayout2 = 0x7f060031;
        public static final int none = 0x7f060000;
        public static final int normal = 0x7f060001;
        public static final int relLay01 = 0x7f06004b;
        public static final int relLay1 = 0x7f060005;
        public static final int relLay1P = 0x7f060023;
        public static final int relLay1_ref = 0x7f060059;
        public static final int relLayAdView = 0x7f060014;
        public static final int relLayGameRoot = 0x7f060012;
        public static final int relLayRoot = 0x7f060037;
        public static final int relLayWrap = 0x7f060021;
        public static final int relLayWrapper = 0x7f06004a;
        public static final int relLayWrapper1 = 0x7f06000c;
        public static final int relLayWrapper2 = 0x7f060015;
        public static final int relativeLayout1 = 0x7f06002c;
        public static final int relativeLayout2 = 0x7f060041;
        public static final int relativeLayout3 = 0x7f060038;
        public static final int relativeLayoutScoreboard = 0x7f06000b;
        public static final int satellite = 0x7f060002;
        public static final int scrollView1 = 0x7f060049;
        public static final int splash1 = 0x7f06002e;
        public static final int splash2 = 0x7f06002f;
        public static final int splash3 = 0x7f060030;
        public static final int splash4 = 0x7f060032;
        public static final int splash5 = 0x7f060033;
        public static final int splash6 = 0x7f060034;
        public static final int splash7 = 0x7f060035;
        public static final int splash8 = 0x7f060036;
        public static final int terrain = 0x7f060003;
        public static final int textView1 = 0x7f060008;
        public static final int textView2 = 0x7f060040;
        public static final int textViewCountdown = 0x7f060017;
        public static final int textViewDateTime = 0x7f06001c;
        public static final int textViewHeader1 = 0x7f060007;
        public static final int textViewMainHeader = 0x7f060006;
        public static final int textViewName = 0x7f06001b;
        public static final int textViewPlayer1 = 0x7f06000d;
        public static final int textViewPlayer1Score = 0x7f060019;
        public static final int textViewPrevRoundNotes = 0x7f060009;
        public static final int textViewSpeed = 0x7f060025;
        public static final int tut_bullet_01 = 0x7f060051;
        public static final int tut_bullet_02 = 0x7f060052;
        public static final int tut_bullet_03 = 0x7f060053;
        public static final int tut_bullet_04 = 0x7f060054;
        public static final int tut_bullet_05 = 0x7f060055;
        public static final int tut_bullet_06 = 0x7f060056;
        public static final int tutorial = 0x7f06005a;
        public static final int txtViewAnimated = 0x7f06001a;
        public static final int viewPager = 0x7f060058;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int dialog_credits = 0x7f030000;
        public static final int dialog_game_over = 0x7f030001;
        public static final int dialog_skipswap = 0x7f030002;
        public static final int game = 0x7f030003;
        public static final int lay_animated_textfield = 0x7f030004;
        public static final int listitem_recent = 0x7f030005;
        public static final int main = 0x7f030006;
        public static final int merge_twoplayermode = 0x7f030007;
        public static final int splash = 0x7f030008;
        public static final int tutorial00 = 0x7f030009;
        public static final int tutorial01 = 0x7f03000a;
        public static final int tutorial01b = 0x7f03000b;
        public static final int tutorial02 = 0x7f03000c;
        public static final int tutorial03 = 0x7f03000d;
        public static final int tutorial04 = 0x7f03000e;
        public static final int tutorial05 = 0x7f03000f;
        public static final int tutorial06 = 0x7f030010;
        public static final int tutorial_footer = 0x7f030011;
        public static final int tutorial_have_fun = 0x7f030012;
        public static final int tutorial_pager = 0x7f030013;
    }
    public static final class menu {
        public static final int mainmenu = 0x7f0b0000;
    }
    public static final class string {
        public static final int app_id = 0x7f07001b;
        public static final int app_name = 0x7f07001c;
        public static final int auth_client_needs_enabling_title = 0x7f070015;
        public static final int auth_client_needs_installation_title = 0x7f070016;
        public static final int auth_client_needs_update_title = 0x7f070017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f070018;
        public static final int auth_client_requested_by_msg = 0x7f070019;
        public static final int auth_client_using_bad_version_title = 0x7f070014;
        public static final int btn_next = 0x7f070030;
        public static final int btn_skip = 0x7f07002f;
        public static final int c_back_to_menu = 0x7f07003d;
        public static final int c_enjoy_the_game = 0x7f070039;
        public static final int c_game_over = 0x7f07003c;
        public static final int c_name_its_your_turn = 0x7f07003b;
        public static final int c_name_you_have_scored_x_points = 0x7f07003a;
        public static final int c_you_have_scored_x_points = 0x7f070038;
        public static final int ca_no = 0x7f070040;
        public static final int ca_really_swap = 0x7f07003e;
        public static final int ca_yes_swap = 0x7f07003f;
        public static final int common_google_play_services_enable_button = 0x7f070006;
        public static final int common_google_play_services_enable_text = 0x7f070005;
        public static final int common_google_play_services_enable_title = 0x7f070004;
        public static final int common_google_play_services_install_button = 0x7f070003;
        public static final int common_google_play_services_install_text_phone = 0x7f070001;
        public static final int common_google_play_services_install_text_tablet = 0x7f070002;
        public static final int common_google_play_services_install_title = 0x7f070000;
        public static final int common_google_play_services_invalid_account_text = 0x7f07000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f07000b;
        public static final int common_google_play_services_network_error_text = 0x7f07000a;
        public static final int common_google_play_services_network_error_title = 0x7f070009;
        public static final int common_google_play_services_unknown_issue = 0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f070010;
        public static final int common_google_play_services_unsupported_text = 0x7f07000f;
        public static final int common_google_play_services_unsupported_title = 0x7f07000e;
        public static final int common_google_play_services_update_button = 0x7f070011;
        public static final int common_google_play_services_update_text = 0x7f070008;
        public static final int common_google_play_services_update_title = 0x7f070007;
        public static final int common_signin_button_text = 0x7f070012;
        public static final int common_signin_button_text_long = 0x7f070013;
        public static final int core_all_tiles_must_have_different_color = 0x7f07004f;
        public static final int core_at_least_one_center_tile = 0x7f070049;
        public static final int core_bag_is_empty = 0x7f070046;
        public static final int core_no_clusters_allowed = 0x7f07004c;
        public static final int core_not_more_than_6_tiles = 0x7f07004b;
        public static final int core_numbers_unique_or_onetosix = 0x7f070050;
        public static final int core_row_contains_duplicate = 0x7f070051;
        public static final int core_row_must_be_adjacent = 0x7f07004d;
        public static final int core_tiles_must_be_adjacent = 0x7f07004a;
        public static final int core_violating_the_cross_rule = 0x7f07004e;
        public static final int core_x_has_y_points = 0x7f070047;
        public static final int core_x_wins = 0x7f070048;
        public static final int gamehelper_app_misconfigured = 0x7f070063;
        public static final int gamehelper_license_failed = 0x7f070064;
        public static final int gamehelper_sign_in_failed = 0x7f070062;
        public static final int gamehelper_unknown_error = 0x7f070065;
        public static final int lay_no_thanks = 0x7f070055;
        public static final int lay_really_skip = 0x7f070052;
        public static final int lay_skip_but_keep_tiles = 0x7f070053;
        public static final int lay_yes_skip_and_swap = 0x7f070054;
        public static final int leaderboard_id = 0x7f07001a;
        public static final int main1_twoplayermode = 0x7f07002c;
        public static final int main_continue = 0x7f07002d;
        public static final int main_credits = 0x7f07002b;
        public static final int main_play = 0x7f07001d;
        public static final int main_player1 = 0x7f070023;
        public static final int main_player1_hint = 0x7f070025;
        public static final int main_player1_no_colon = 0x7f070043;
        public static final int main_player2 = 0x7f070024;
        public static final int main_player2_hint = 0x7f070026;
        public static final int main_player2_no_colon = 0x7f070044;
        public static final int main_really_delete_game = 0x7f070041;
        public static final int main_reset = 0x7f07001e;
        public static final int main_restart = 0x7f070021;
        public static final int main_single_player = 0x7f070045;
        public static final int main_singleplayermode = 0x7f07002e;
        public static final int main_skip = 0x7f070020;
        public static final int main_start_new_game = 0x7f070028;
        public static final int main_startgame_1p = 0x7f070027;
        public static final int main_startgame_2p = 0x7f070029;
        public static final int main_swap = 0x7f07001f;
        public static final int main_tilesleft = 0x7f070022;
        public static final int main_tutorial = 0x7f07002a;
        public static final int main_yes_delete = 0x7f070042;
        public static final int tut_01_and_four_simple_rules = 0x7f070061;
        public static final int tut_01_head = 0x7f070032;
        public static final int tut_01_text01 = 0x7f070033;
        public static final int tut_01_text02 = 0x7f070034;
        public static final int tut_02_head = 0x7f070035;
        public static final int tut_03_head = 0x7f070036;
        public static final int tut_04_head = 0x7f070037;
        public static final int tut_and = 0x7f07005e;
        public static final int tut_can_be_layed_out_as_cross = 0x7f07005f;
        public static final int tut_either_increasing_numbers = 0x7f07005a;
        public static final int tut_neighboring_tiles_different_color = 0x7f070059;
        public static final int tut_one_more_cross_rule_example = 0x7f070060;
        public static final int tut_ongoing_games = 0x7f070057;
        public static final int tut_or = 0x7f07005b;
        public static final int tut_same_number = 0x7f07005c;
        public static final int tut_tile_have_to_neighbor_tiles_on_the_board = 0x7f070056;
        public static final int tut_tiles_have_to_be_next_to_tiles_on_the_board = 0x7f070058;
        public static final int tut_tiles_in_one_line = 0x7f07005d;
        public static final int tut_touch_or_swipe = 0x7f070031;
    }
    public static final class style {
        public static final int ColbriTextViewStyle = 0x7f090001;
        public static final int ColbriTheme = 0x7f090000;
        public static final int creditsHeadings = 0x7f09000c;
        public static final int creditsText = 0x7f09000b;
        public static final int defaultButton = 0x7f09000e;
        public static final int mainButtonStyle = 0x7f090002;
        public static final int mainLabelKeyStyle = 0x7f090003;
        public static final int mainLabelValueStyle = 0x7f090004;
        public static final int popupBeforeRoundHeader = 0x7f09000a;
        public static final int popupBeforeRoundNotes = 0x7f090009;
        public static final int popupBeforeRoundScoreboard = 0x7f09000d;
        public static final int tutorialBody = 0x7f090007;
        public static final int tutorialHeader = 0x7f090005;
        public static final int tutorialHeader2 = 0x7f090006;
        public static final int tutorialNotes = 0x7f090008;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.welvofen:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.welvofen:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.welvofen:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name com.welvofen:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name com.welvofen:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name com.welvofen:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.welvofen:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.welvofen:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.welvofen:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.welvofen:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.welvofen:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.welvofen:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.welvofen:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.welvofen:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.welvofen:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.welvofen:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.welvofen:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.welvofen:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.welvofen:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.welvofen:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.welvofen.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.welvofen:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
