package com.miritra;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 0x7f01001c;
        public static int fade_out = 0x7f01001d;
        public static int slide_in = 0x7f010026;
        public static int slide_in_left = 0x7f010027;
        public static int slide_in_right = 0x7f010028;
        public static int slide_out = 0x7f010029;
        public static int slide_out_left = 0x7f01002a;
        public static int slide_out_right = 0x7f01002b;

        private anim() {
        }
    }

    public static final class attr {
        public static int size = 0x7f030337;
        public static int sqrtSize = 0x7f03034b;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 0x7f050042;
        public static int colorActionBar = 0x7f050043;
        public static int colorActionBarTitle = 0x7f050044;
        public static int colorBoarder = 0x7f050045;
        public static int colorBoarder_80 = 0x7f050046;
        public static int colorBubble = 0x7f050047;
        public static int colorBubbleEndColor = 0x7f050048;
        public static int colorBubbleStartColor = 0x7f050049;
        public static int colorCalendarDay = 0x7f05004a;
        public static int colorCalendarDayNum = 0x7f05004b;
        public static int colorContinueBtn = 0x7f05004c;
        public static int colorCountView = 0x7f05004d;
        public static int colorDialogText = 0x7f05004e;
        public static int colorGameColumn = 0x7f05004f;
        public static int colorGameDivider = 0x7f050050;
        public static int colorGraduation = 0x7f050051;
        public static int colorGraduation_2 = 0x7f050052;
        public static int colorMainBackground = 0x7f050053;
        public static int colorMainBackgroundAlpha2 = 0x7f050054;
        public static int colorMainBackgroundAlpha_80 = 0x7f050055;
        public static int colorMainBackgroundAlpha_90 = 0x7f050056;
        public static int colorMainBackgroundAlpha_98 = 0x7f050057;
        public static int colorMainBackgroundBGAlpha = 0x7f050058;
        public static int colorMainBackgroundBGAlpha1 = 0x7f050059;
        public static int colorMainBackgroundBoard = 0x7f05005a;
        public static int colorMainBackgroundGame = 0x7f05005b;
        public static int colorPrimary = 0x7f05005c;
        public static int colorPrimaryDark = 0x7f05005d;
        public static int colorProfessorQuote = 0x7f05005e;
        public static int colorQuestions = 0x7f05005f;
        public static int colorTextCountView = 0x7f050060;
        public static int colorYellow = 0x7f050061;
        public static int color_error = 0x7f050062;
        public static int color_pink_gradient_end = 0x7f050063;
        public static int color_pink_gradient_start = 0x7f050064;
        public static int color_pink_shadow = 0x7f050065;
        public static int color_yellow = 0x7f050066;
        public static int color_yellow_gradient_end = 0x7f050067;
        public static int color_yellow_gradient_start = 0x7f050068;
        public static int color_yellow_shadow = 0x7f050069;
        public static int dede = 0x7f050086;
        public static int gameItemTextColor = 0x7f0500b5;
        public static int gameSelectedItemColor = 0x7f0500b6;
        public static int gameTrueItemColor = 0x7f0500b7;
        public static int gameTrueItemColorLight = 0x7f0500b8;
        public static int privacy_policy = 0x7f05011b;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_width_big = 0x7f060355;
        public static int button_width_normal = 0x7f060356;
        public static int dialog_height = 0x7f06039f;
        public static int dialog_privacy_height = 0x7f0603a0;
        public static int dialog_privacy_width = 0x7f0603a1;
        public static int dialog_web_view_height = 0x7f0603a2;
        public static int dialog_web_view_width = 0x7f0603a3;
        public static int dialog_width = 0x7f0603a4;
        public static int game_info = 0x7f0603aa;
        public static int game_list_item_width = 0x7f0603ab;
        public static int list_item_width_percent = 0x7f0603b6;
        public static int prof_complete = 0x7f0604ac;
        public static int professor_dialog_width = 0x7f0604ad;
        public static int professor_width = 0x7f0604ae;
        public static int text_size_big = 0x7f0604c0;
        public static int text_size_big_normal = 0x7f0604c1;
        public static int text_size_big_plus = 0x7f0604c2;
        public static int text_size_bigger = 0x7f0604c3;
        public static int text_size_bigger_plus = 0x7f0604c4;
        public static int text_size_biggest = 0x7f0604c5;
        public static int text_size_normal = 0x7f0604c6;
        public static int text_size_normal_big = 0x7f0604c7;
        public static int text_size_small = 0x7f0604c8;
        public static int text_size_smaller = 0x7f0604c9;
        public static int view_size_1 = 0x7f0604d2;
        public static int view_size_2 = 0x7f0604d3;
        public static int view_size_3 = 0x7f0604d4;
        public static int view_size_8 = 0x7f0604d5;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int apostrof_left = 0x7f07005f;
        public static int apostrof_right = 0x7f070060;
        public static int archimedes_prof = 0x7f07007f;
        public static int background_btn_fb_blue = 0x7f070082;
        public static int bg_column = 0x7f070083;
        public static int bg_column_bold_bottom = 0x7f070084;
        public static int bg_column_bold_left = 0x7f070085;
        public static int bg_column_bold_right = 0x7f070086;
        public static int bg_column_bold_top = 0x7f070087;
        public static int bg_column_horizontal = 0x7f070088;
        public static int bg_column_horizontal_selected = 0x7f070089;
        public static int bg_column_info = 0x7f07008a;
        public static int bg_column_selected = 0x7f07008b;
        public static int bg_column_selected_bottom = 0x7f07008c;
        public static int bg_column_selected_left = 0x7f07008d;
        public static int bg_column_selected_right = 0x7f07008e;
        public static int bg_column_selected_top = 0x7f07008f;
        public static int bg_popup = 0x7f070090;
        public static int bonus_prof = 0x7f070091;
        public static int btn_next_purchase = 0x7f070096;
        public static int buy_btn_bg = 0x7f07009b;
        public static int completed_pack_bg = 0x7f0700bc;
        public static int daily_view_bg = 0x7f0700bd;
        public static int dark_blue_btn = 0x7f0700be;
        public static int dialog_bg = 0x7f0700c4;
        public static int dialog_dark_bg_gradient = 0x7f0700c5;
        public static int dialog_dark_bg_gradient_well_done = 0x7f0700c6;
        public static int dialog_light_bg_gradient = 0x7f0700c7;
        public static int einstein_prof = 0x7f0700c8;
        public static int fb_invite_bg = 0x7f0700c9;
        public static int freshman_prof = 0x7f0700ca;
        public static int game_board_circle_icon_new = 0x7f0700cb;
        public static int game_board_cross_icon_new = 0x7f0700cc;
        public static int game_hint_prof = 0x7f0700cd;
        public static int game_prof_wins_prof = 0x7f0700ce;
        public static int game_white_bg = 0x7f0700cf;
        public static int game_win_prof = 0x7f0700d0;
        public static int graduation_btn_bg = 0x7f0700d3;
        public static int green_btn = 0x7f0700d4;
        public static int green_btn_big = 0x7f0700d5;
        public static int home_divider = 0x7f0700d6;
        public static int home_prof_img = 0x7f0700d7;
        public static int ic_ads = 0x7f0700d8;
        public static int ic_back = 0x7f0700d9;
        public static int ic_bubble_top = 0x7f0700da;
        public static int ic_calendar = 0x7f0700db;
        public static int ic_check_btn = 0x7f0700e2;
        public static int ic_check_completed = 0x7f0700e3;
        public static int ic_close = 0x7f0700e5;
        public static int ic_fb = 0x7f0700e6;
        public static int ic_google_play_icon = 0x7f0700e7;
        public static int ic_hot = 0x7f0700e8;
        public static int ic_info = 0x7f0700e9;
        public static int ic_info_bg = 0x7f0700ea;
        public static int ic_launcher_background = 0x7f0700ec;
        public static int ic_lock = 0x7f0700ed;
        public static int ic_new = 0x7f0700f2;
        public static int ic_notes_btn = 0x7f0700f3;
        public static int ic_prev_btn = 0x7f0700f4;
        public static int ic_refresh_btn = 0x7f0700f5;
        public static int ic_settings = 0x7f0700f6;
        public static int ic_time = 0x7f0700f7;
        public static int ic_watch = 0x7f0700f8;
        public static int img_arrow = 0x7f0700f9;
        public static int img_arrow_1 = 0x7f0700fa;
        public static int levelindex_btn_bg = 0x7f0700fb;
        public static int light_blue_btn = 0x7f0700fc;
        public static int light_blue_btn_play = 0x7f0700fd;
        public static int monthlysubs = 0x7f070108;
        public static int monthlysubs4 = 0x7f070109;
        public static int open_pack_btn = 0x7f070122;
        public static int open_pack_subscription_btn = 0x7f070123;
        public static int over2000 = 0x7f070124;
        public static int pack_complete_image = 0x7f070125;
        public static int pack_completed_prof = 0x7f070126;
        public static int pack_completed_prof_bg = 0x7f070127;
        public static int pink_btn = 0x7f070128;
        public static int prof_bubble_bg = 0x7f070129;
        public static int progress_dialog_icon_drawable_animation = 0x7f07012a;
        public static int progress_shape = 0x7f07012b;
        public static int remove_ads_prof = 0x7f07012c;
        public static int review_bg = 0x7f07012d;
        public static int rounded_dialog = 0x7f07012f;
        public static int sophomore_prof = 0x7f070131;
        public static int splash_img = 0x7f070132;
        public static int square_background = 0x7f070133;
        public static int time_to_beat_bg = 0x7f070136;
        public static int toolbar_background = 0x7f070137;
        public static int tutorial_hint_prof = 0x7f07013a;
        public static int unlock_first_text_gradient = 0x7f07013b;
        public static int unlock_popup_background = 0x7f07013c;
        public static int watch_ad_prof = 0x7f07013e;
        public static int well_done_image = 0x7f07013f;
        public static int well_done_line = 0x7f070140;
        public static int window_background = 0x7f070141;
        public static int window_background_dark = 0x7f070142;

        private drawable() {
        }
    }

    public static final class font {
        public static int font_awesome = 0x7f080000;
        public static int grilled_cheese_btn_regular = 0x7f080001;
        public static int marker_felt_thin = 0x7f080002;
        public static int marker_felt_wide = 0x7f080003;
        public static int sf_ui_text_regular_italic = 0x7f080004;
        public static int sf_ui_text_semibold_italic = 0x7f080005;
        public static int sfuidisplay_black = 0x7f080006;
        public static int sfuidisplay_bold = 0x7f080007;
        public static int sfuidisplay_light = 0x7f080008;
        public static int sfuidisplay_medium = 0x7f080009;
        public static int sfuidisplay_regular = 0x7f08000a;
        public static int sfuidisplay_semibold = 0x7f08000b;
        public static int sfuitext_bold = 0x7f08000c;
        public static int sfuitext_light = 0x7f08000d;
        public static int wichita_bold = 0x7f08000e;

        private font() {
        }
    }

    public static final class id {
        public static int action_dailyChallengeFragment_to_gamePlayFragment = 0x7f09003d;
        public static int action_dailyChallengeFragment_to_packFragment = 0x7f09003e;
        public static int action_homeFragment_to_dailyChallengeFragment = 0x7f090040;
        public static int action_homeFragment_to_packFragment = 0x7f090041;
        public static int action_homeFragment_to_settingsFragment = 0x7f090042;
        public static int action_packFragment_to_gamePlayFragment = 0x7f090049;
        public static int action_packFragment_to_gameTutorialFragment = 0x7f09004a;
        public static int action_settings = 0x7f09004b;
        public static int ad_text = 0x7f090050;
        public static int additional_background = 0x7f090052;
        public static int additional_button = 0x7f090053;
        public static int additional_img = 0x7f090054;
        public static int additional_title = 0x7f090055;
        public static int arrow_img = 0x7f090063;
        public static int arrow_img_a = 0x7f090064;
        public static int arrow_img_b = 0x7f090065;
        public static int arrow_img_c = 0x7f090066;
        public static int back = 0x7f09006d;
        public static int background = 0x7f09006e;
        public static int background_1 = 0x7f09006f;
        public static int background_image = 0x7f090070;
        public static int beat_time = 0x7f090077;
        public static int boardView = 0x7f09007c;
        public static int btn_check = 0x7f090088;
        public static int btn_info = 0x7f090089;
        public static int btn_notes = 0x7f09008a;
        public static int btn_reload = 0x7f09008b;
        public static int btn_tutorial_skip = 0x7f09008c;
        public static int btn_undo = 0x7f09008d;
        public static int bubble_img = 0x7f09008e;
        public static int bubble_relative = 0x7f09008f;
        public static int calendar = 0x7f090093;
        public static int calendar_day = 0x7f090094;
        public static int calendar_day_num = 0x7f090095;
        public static int cancel_button = 0x7f090098;
        public static int cell = 0x7f09009a;
        public static int check_button = 0x7f0900a1;
        public static int check_button_container = 0x7f0900a2;
        public static int chronometer = 0x7f0900aa;
        public static int close_btn = 0x7f0900b0;
        public static int column_container = 0x7f0900b3;
        public static int completeFragment = 0x7f0900b9;
        public static int constraintLayout = 0x7f0900bd;
        public static int content = 0x7f0900bf;
        public static int controls_container = 0x7f0900c3;
        public static int count = 0x7f0900c6;
        public static int credit = 0x7f0900c8;
        public static int credit_container = 0x7f0900c9;
        public static int dailyChallengeFragment = 0x7f0900ce;
        public static int daily_header_txt = 0x7f0900cf;
        public static int desc_txt = 0x7f0900d9;
        public static int description = 0x7f0900da;
        public static int disableView = 0x7f0900e8;
        public static int error_msg = 0x7f0900fe;
        public static int fragment_complete_bubble_image = 0x7f09010c;
        public static int fragment_complete_continue_btn = 0x7f09010d;
        public static int fragment_complete_left_quotes = 0x7f09010e;
        public static int fragment_complete_professor_result_description = 0x7f09010f;
        public static int fragment_complete_professor_result_title = 0x7f090110;
        public static int fragment_complete_professor_title = 0x7f090111;
        public static int fragment_complete_right_quotes = 0x7f090112;
        public static int fragment_complete_share_fb_btn = 0x7f090113;
        public static int fragment_complete_vertical_guideline_left = 0x7f090114;
        public static int fragment_complete_vertical_guideline_right = 0x7f090115;
        public static int fragment_completed_horizontal_guideline = 0x7f090116;
        public static int fragment_completed_pack_completed_image = 0x7f090117;
        public static int fragment_completed_professor_image = 0x7f090118;
        public static int fragment_completed_professor_image_background = 0x7f090119;
        public static int fragment_well_done_continue_btn = 0x7f09011b;
        public static int fragment_well_done_horizontal_guideline = 0x7f09011c;
        public static int fragment_well_done_horizontal_guideline3 = 0x7f09011d;
        public static int fragment_well_done_horizontal_line_view = 0x7f09011e;
        public static int fragment_well_done_info_parent_layout = 0x7f09011f;
        public static int fragment_well_done_leaderboards_btn = 0x7f090120;
        public static int fragment_well_done_points_count = 0x7f090121;
        public static int fragment_well_done_prof_text = 0x7f090122;
        public static int fragment_well_done_professor_info_time_count = 0x7f090123;
        public static int fragment_well_done_professor_info_time_icon = 0x7f090124;
        public static int fragment_well_done_share_fb_btn = 0x7f090125;
        public static int fragment_well_done_suggest_puzzle_btn = 0x7f090126;
        public static int fragment_well_done_user_info_time_count = 0x7f090127;
        public static int fragment_well_done_user_info_time_icon = 0x7f090128;
        public static int fragment_well_done_you_text = 0x7f090129;
        public static int full_screen = 0x7f09012b;
        public static int gamePlayFragment = 0x7f09012c;
        public static int gameTutorialFragment = 0x7f09012d;
        public static int graduation_container = 0x7f090135;
        public static int graduation_recycler_view = 0x7f090136;
        public static int graduation_title = 0x7f090137;
        public static int hint_btn = 0x7f090140;
        public static int homeFragment = 0x7f090143;
        public static int horizontal_recycler_view = 0x7f090146;
        public static int imageView = 0x7f09014e;
        public static int img_ad = 0x7f09014f;
        public static int item = 0x7f09015a;
        public static int layout_professor_container = 0x7f090160;
        public static int left_apostrof = 0x7f090163;
        public static int line1 = 0x7f090166;
        public static int line2 = 0x7f090167;
        public static int line3 = 0x7f090168;
        public static int lock_button = 0x7f09016e;
        public static int main_nav_host_fragment = 0x7f090170;
        public static int main_navigation = 0x7f090171;
        public static int message_text = 0x7f09018a;
        public static int nestedScrollView = 0x7f0901bf;
        public static int new_item = 0x7f0901c3;
        public static int new_suggation = 0x7f0901c4;
        public static int next_btn = 0x7f0901c5;
        public static int ok_button = 0x7f0901cf;
        public static int packFragment = 0x7f0901d9;
        public static int play_btn = 0x7f0901e7;
        public static int price = 0x7f0901ea;
        public static int privacy_and_terms = 0x7f0901eb;
        public static int prof_image = 0x7f0901ec;
        public static int professor_container = 0x7f0901ed;
        public static int progress = 0x7f0901ee;
        public static int progressBar = 0x7f0901ef;
        public static int purchase = 0x7f0901f3;
        public static int puzzle_desc = 0x7f0901f4;
        public static int puzzle_time = 0x7f0901f5;
        public static int puzzle_title = 0x7f0901f6;
        public static int question_txt = 0x7f0901f7;
        public static int recycler_view = 0x7f0901fb;
        public static int right_apostrof = 0x7f090203;
        public static int root = 0x7f090206;
        public static int scrollView = 0x7f090212;
        public static int settingsFragment = 0x7f090221;
        public static int share_container = 0x7f090222;
        public static int skip_btn = 0x7f09022b;
        public static int standard_recycler_view = 0x7f090241;
        public static int subTitle = 0x7f09024b;
        public static int title = 0x7f090273;
        public static int title_feck = 0x7f090275;
        public static int title_txt = 0x7f090277;
        public static int toolbar = 0x7f090279;
        public static int toolbarContainer = 0x7f09027a;
        public static int toolbar_container = 0x7f09027b;
        public static int toolbar_title = 0x7f09027c;
        public static int top_alpha_layout = 0x7f09027f;
        public static int transparent_view = 0x7f090288;
        public static int vertical_recycler_view = 0x7f090291;
        public static int watch_btn = 0x7f09029a;
        public static int watch_btn_container = 0x7f09029b;
        public static int webView = 0x7f09029c;
        public static int wellDoneFragment = 0x7f09029d;
        public static int zoomView = 0x7f0902a8;
        public static int zoom_constraint = 0x7f0902a9;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0c001c;
        public static int activity_splash = 0x7f0c001d;
        public static int adapter_challenge_list_item = 0x7f0c001e;
        public static int adapter_clue_list_item = 0x7f0c001f;
        public static int adapter_game_horizontal_list_item = 0x7f0c0020;
        public static int adapter_game_vertical_list_item = 0x7f0c0021;
        public static int adapter_graduation_list_item = 0x7f0c0022;
        public static int adapter_item_pack_header = 0x7f0c0023;
        public static int adapter_menu_list_item = 0x7f0c0024;
        public static int adapter_pack_list_item = 0x7f0c0025;
        public static int adapter_pack_subscription_list_item = 0x7f0c0026;
        public static int adapter_pack_title_list_item = 0x7f0c0027;
        public static int dialog_confirmation = 0x7f0c003e;
        public static int fragment_complete = 0x7f0c0040;
        public static int fragment_daily_challenge = 0x7f0c0041;
        public static int fragment_dialog_adverts = 0x7f0c0042;
        public static int fragment_dialog_privacy_terms = 0x7f0c0043;
        public static int fragment_dialog_remove_adverts = 0x7f0c0044;
        public static int fragment_dialog_unlock_all_packs = 0x7f0c0045;
        public static int fragment_game_play = 0x7f0c0046;
        public static int fragment_game_tutorial = 0x7f0c0047;
        public static int fragment_home = 0x7f0c0048;
        public static int fragment_notes = 0x7f0c0049;
        public static int fragment_pack = 0x7f0c004a;
        public static int fragment_puzzle_info = 0x7f0c004b;
        public static int fragment_settings = 0x7f0c004c;
        public static int fragment_tutorial = 0x7f0c004d;
        public static int fragment_well_done = 0x7f0c004e;
        public static int layout_game_toolbar = 0x7f0c004f;
        public static int layout_list_header = 0x7f0c0050;
        public static int layout_loading = 0x7f0c0051;
        public static int layout_professor = 0x7f0c0052;
        public static int layout_professor_horizontal = 0x7f0c0053;
        public static int layout_professor_pack = 0x7f0c0054;
        public static int layout_professore_big_image = 0x7f0c0055;
        public static int layout_toolbar = 0x7f0c0056;

        private layout() {
        }
    }

    public static final class menu {
        public static int settings_menu = 0x7f0d0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int main_navigation = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class string {
        public static int _0_00 = 0x7f110000;
        public static int access_all_our_paid_packs = 0x7f11001c;
        public static int ad_mob_app_id = 0x7f11001d;
        public static int app_id = 0x7f11001f;
        public static int app_lovin_sdk_key = 0x7f110020;
        public static int app_name = 0x7f110021;
        public static int cancel = 0x7f11002d;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110033;
        public static int complete_prof_description = 0x7f11005d;
        public static int complete_prof_description_well_done = 0x7f11005e;
        public static int complete_prof_title = 0x7f11005f;
        public static int complete_prof_title_well_done = 0x7f110060;
        public static int daily_challenge = 0x7f110061;
        public static int daily_challenge_toolbar_title = 0x7f110062;
        public static int default_error_message = 0x7f110063;
        public static int default_network_error_message = 0x7f110064;
        public static int default_web_client_id = 0x7f110065;
        public static int desc_freshman_pack = 0x7f110066;
        public static int desc_tutorial = 0x7f110067;
        public static int dialog_remove_ads = 0x7f110068;
        public static int dialog_watch_video = 0x7f110069;
        public static int facebook_app_id = 0x7f11006e;
        public static int facebook_client_token = 0x7f11006f;
        public static int firebase_database_url = 0x7f110071;
        public static int for_just_4_49_month = 0x7f110072;
        public static int gcm_defaultSenderId = 0x7f110073;
        public static int google_api_key = 0x7f110074;
        public static int google_app_id = 0x7f110075;
        public static int google_crash_reporting_api_key = 0x7f110076;
        public static int google_storage_bucket = 0x7f110077;
        public static int hint = 0x7f110079;
        public static int home_prof_description = 0x7f11007a;
        public static int home_prof_title = 0x7f11007b;
        public static int home_toolbar_title = 0x7f11007c;
        public static int incorrect_cell = 0x7f11007e;
        public static int incorrect_cell_press_error = 0x7f11007f;
        public static int info = 0x7f110080;
        public static int invite = 0x7f110081;
        public static int invite_a_friend_to_unlock = 0x7f110082;
        public static int next = 0x7f1100bd;
        public static int no_errors = 0x7f1100be;
        public static int play = 0x7f1100c4;
        public static int privacy_policy_terms_of_use = 0x7f1100c5;
        public static int project_id = 0x7f1100c6;
        public static int replay = 0x7f1100c7;
        public static int replay_dialog_description = 0x7f1100c8;
        public static int replay_dialog_title = 0x7f1100c9;
        public static int review = 0x7f1100ca;
        public static int review_our_app_to_unlock = 0x7f1100cb;
        public static int settings_menu_leaderboards = 0x7f1100cd;
        public static int settings_menu_playing_tips = 0x7f1100ce;
        public static int settings_menu_privacy_policy = 0x7f1100cf;
        public static int settings_menu_rate_game = 0x7f1100d0;
        public static int settings_menu_remove_ads = 0x7f1100d1;
        public static int settings_menu_report_error = 0x7f1100d2;
        public static int settings_menu_restore_purchase = 0x7f1100d3;
        public static int settings_menu_share = 0x7f1100d4;
        public static int settings_menu_suggest_puzzles = 0x7f1100d5;
        public static int settings_menu_support_faq = 0x7f1100d6;
        public static int settings_toolbar_title = 0x7f1100d7;
        public static int signin_other_error = 0x7f1100d8;
        public static int time_to_beat = 0x7f1100da;
        public static int title_close = 0x7f1100db;
        public static int title_continue = 0x7f1100dc;
        public static int title_get_hint = 0x7f1100dd;
        public static int title_graduation = 0x7f1100de;
        public static int title_leaderboards = 0x7f1100df;
        public static int title_missed_a_challenge = 0x7f1100e0;
        public static int title_new_here = 0x7f1100e1;
        public static int title_notes = 0x7f1100e2;
        public static int title_play_tutorial = 0x7f1100e3;
        public static int title_playing_tips = 0x7f1100e4;
        public static int title_previous_challenges = 0x7f1100e5;
        public static int title_prof = 0x7f1100e6;
        public static int title_purchase = 0x7f1100e7;
        public static int title_rate_this_game = 0x7f1100e8;
        public static int title_remove_ads_upp = 0x7f1100e9;
        public static int title_remove_privacy_terms = 0x7f1100ea;
        public static int title_share = 0x7f1100eb;
        public static int title_skip_tutorial = 0x7f1100ec;
        public static int title_suggest_puzzles = 0x7f1100ed;
        public static int title_tutorial = 0x7f1100ee;
        public static int title_watch = 0x7f1100ef;
        public static int title_you = 0x7f1100f0;
        public static int todays_puzzle_by = 0x7f1100f1;
        public static int unlock_all_packs = 0x7f1100f2;
        public static int unlock_all_packs_line_1 = 0x7f1100f3;
        public static int unlock_all_packs_line_2 = 0x7f1100f4;
        public static int unlock_all_packs_line_3 = 0x7f1100f5;
        public static int unlock_all_packs_line_4 = 0x7f1100f6;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f120008;
        public static int AppTheme_Toolbar = 0x7f120009;
        public static int DialogTheme = 0x7f1200e9;
        public static int GameItemTextStyle = 0x7f1200eb;
        public static int ProgressBarPrimary = 0x7f120105;
        public static int ToolbarStyle = 0x7f120210;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] BoardViewStyle = {0x7f030337, 0x7f03034b};
        public static int BoardViewStyle_size = 0;
        public static int BoardViewStyle_sqrtSize = 1;

        private styleable() {
        }
    }
}
