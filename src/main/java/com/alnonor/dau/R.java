package com.alnonor.dau;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130771968;
        public static final int circleCrop = 2130771969;
        public static final int colorScheme = 2130771970;
        public static final int com_facebook_auxiliary_view_position = 2130771971;
        public static final int com_facebook_confirm_logout = 2130771972;
        public static final int com_facebook_foreground_color = 2130771973;
        public static final int com_facebook_horizontal_alignment = 2130771974;
        public static final int com_facebook_is_cropped = 2130771975;
        public static final int com_facebook_login_text = 2130771976;
        public static final int com_facebook_logout_text = 2130771977;
        public static final int com_facebook_object_id = 2130771978;
        public static final int com_facebook_object_type = 2130771979;
        public static final int com_facebook_preset_size = 2130771980;
        public static final int com_facebook_style = 2130771981;
        public static final int com_facebook_tooltip_mode = 2130771982;
        public static final int imageAspectRatio = 2130771983;
        public static final int imageAspectRatioAdjust = 2130771984;
        public static final int scopeUris = 2130771985;
    }

    public static final class color {
        public static final int com_facebook_blue = 2130837504;
        public static final int com_facebook_button_background_color = 2130837505;
        public static final int com_facebook_button_background_color_disabled = 2130837506;
        public static final int com_facebook_button_background_color_pressed = 2130837507;
        public static final int com_facebook_button_like_background_color_selected = 2130837508;
        public static final int com_facebook_button_login_silver_background_color = 2130837509;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2130837510;
        public static final int com_facebook_button_send_background_color = 2130837511;
        public static final int com_facebook_button_send_background_color_pressed = 2130837512;
        public static final int com_facebook_likeboxcountview_border_color = 2130837513;
        public static final int com_facebook_likeboxcountview_text_color = 2130837514;
        public static final int com_facebook_likeview_text_color = 2130837515;
        public static final int com_facebook_share_button_text_color = 2130837516;
        public static final int common_google_signin_btn_text_dark = 2130837517;
        public static final int common_google_signin_btn_text_dark_default = 2130837518;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837519;
        public static final int common_google_signin_btn_text_dark_focused = 2130837520;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837521;
        public static final int common_google_signin_btn_text_light = 2130837522;
        public static final int common_google_signin_btn_text_light_default = 2130837523;
        public static final int common_google_signin_btn_text_light_disabled = 2130837524;
        public static final int common_google_signin_btn_text_light_focused = 2130837525;
        public static final int common_google_signin_btn_text_light_pressed = 2130837526;
    }

    public static final class dimen {
        public static final int com_facebook_likeboxcountview_border_radius = 2130903040;
        public static final int com_facebook_likeboxcountview_border_width = 2130903041;
        public static final int com_facebook_likeboxcountview_caret_height = 2130903042;
        public static final int com_facebook_likeboxcountview_caret_width = 2130903043;
        public static final int com_facebook_likeboxcountview_text_padding = 2130903044;
        public static final int com_facebook_likeboxcountview_text_size = 2130903045;
        public static final int com_facebook_likeview_edge_padding = 2130903046;
        public static final int com_facebook_likeview_internal_padding = 2130903047;
        public static final int com_facebook_likeview_text_size = 2130903048;
        public static final int com_facebook_profilepictureview_preset_size_large = 2130903049;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2130903050;
        public static final int com_facebook_profilepictureview_preset_size_small = 2130903051;
        public static final int com_facebook_share_button_compound_drawable_padding = 2130903052;
        public static final int com_facebook_share_button_padding_bottom = 2130903053;
        public static final int com_facebook_share_button_padding_left = 2130903054;
        public static final int com_facebook_share_button_padding_right = 2130903055;
        public static final int com_facebook_share_button_padding_top = 2130903056;
        public static final int com_facebook_share_button_text_size = 2130903057;
        public static final int com_facebook_tooltip_horizontal_padding = 2130903058;
    }

    public static final class drawable {
        public static final int book = 2130968576;
        public static final int calculator = 2130968577;
        public static final int clock = 2130968578;
        public static final int com_facebook_button_background = 2130968579;
        public static final int com_facebook_button_icon = 2130968580;
        public static final int com_facebook_button_like_background = 2130968581;
        public static final int com_facebook_button_like_icon_selected = 2130968582;
        public static final int com_facebook_button_login_silver_background = 2130968583;
        public static final int com_facebook_button_send_background = 2130968584;
        public static final int com_facebook_button_send_icon = 2130968585;
        public static final int com_facebook_close = 2130968586;
        public static final int com_facebook_profile_picture_blank_portrait = 2130968587;
        public static final int com_facebook_profile_picture_blank_square = 2130968588;
        public static final int com_facebook_tooltip_black_background = 2130968589;
        public static final int com_facebook_tooltip_black_bottomnub = 2130968590;
        public static final int com_facebook_tooltip_black_topnub = 2130968591;
        public static final int com_facebook_tooltip_black_xout = 2130968592;
        public static final int com_facebook_tooltip_blue_background = 2130968593;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130968594;
        public static final int com_facebook_tooltip_blue_topnub = 2130968595;
        public static final int com_facebook_tooltip_blue_xout = 2130968596;
        public static final int common_full_open_on_phone = 2130968597;
        public static final int common_google_signin_btn_icon_dark = 2130968598;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130968599;
        public static final int common_google_signin_btn_icon_dark_focused = 2130968600;
        public static final int common_google_signin_btn_icon_dark_normal = 2130968601;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130968602;
        public static final int common_google_signin_btn_icon_light = 2130968603;
        public static final int common_google_signin_btn_icon_light_disabled = 2130968604;
        public static final int common_google_signin_btn_icon_light_focused = 2130968605;
        public static final int common_google_signin_btn_icon_light_normal = 2130968606;
        public static final int common_google_signin_btn_icon_light_pressed = 2130968607;
        public static final int common_google_signin_btn_text_dark = 2130968608;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968609;
        public static final int common_google_signin_btn_text_dark_focused = 2130968610;
        public static final int common_google_signin_btn_text_dark_normal = 2130968611;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968612;
        public static final int common_google_signin_btn_text_light = 2130968613;
        public static final int common_google_signin_btn_text_light_disabled = 2130968614;
        public static final int common_google_signin_btn_text_light_focused = 2130968615;
        public static final int common_google_signin_btn_text_light_normal = 2130968616;
        public static final int common_google_signin_btn_text_light_pressed = 2130968617;
        public static final int dci = 2130968618;
        public static final int dci_icon = 2130968619;
        public static final int gavel = 2130968620;
        public static final int guide_1 = 2130968621;
        public static final int guide_2 = 2130968622;
        public static final int guide_3 = 2130968623;
        public static final int guide_4 = 2130968624;
        public static final int guide_5 = 2130968625;
        public static final int guide_6 = 2130968626;
        public static final int guide_7 = 2130968627;
        public static final int icon = 2130968628;
        public static final int lightbulb = 2130968629;
        public static final int messenger_bubble_large_blue = 2130968630;
        public static final int messenger_bubble_large_white = 2130968631;
        public static final int messenger_bubble_small_blue = 2130968632;
        public static final int messenger_bubble_small_white = 2130968633;
        public static final int messenger_button_blue_bg_round = 2130968634;
        public static final int messenger_button_blue_bg_selector = 2130968635;
        public static final int messenger_button_send_round_shadow = 2130968636;
        public static final int messenger_button_white_bg_round = 2130968637;
        public static final int messenger_button_white_bg_selector = 2130968638;
        public static final int shoebox = 2130968639;
    }

    public static final class id {
        public static final int CompRulesSearchText = 2131034112;
        public static final int LinearLayout01 = 2131034113;
        public static final int OracleSearchText = 2131034114;
        public static final int adjust_height = 2131034115;
        public static final int adjust_width = 2131034116;
        public static final int auto = 2131034117;
        public static final int automatic = 2131034118;
        public static final int bottom = 2131034119;
        public static final int box_count = 2131034120;
        public static final int button = 2131034121;
        public static final int button1 = 2131034122;
        public static final int button2 = 2131034123;
        public static final int button3 = 2131034124;
        public static final int button4 = 2131034125;
        public static final int buttonReset = 2131034126;
        public static final int buttonUndo = 2131034127;
        public static final int cancel_button = 2131034128;
        public static final int center = 2131034129;
        public static final int com_facebook_body_frame = 2131034130;
        public static final int com_facebook_button_xout = 2131034131;
        public static final int com_facebook_fragment_container = 2131034132;
        public static final int com_facebook_login_activity_progress_bar = 2131034133;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131034134;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131034135;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131034136;
        public static final int comp_rules = 2131034137;
        public static final int dark = 2131034138;
        public static final int display_always = 2131034139;
        public static final int dl_counter = 2131034140;
        public static final int glossary_button = 2131034141;
        public static final int horLayout1 = 2131034142;
        public static final int horLayout2 = 2131034143;
        public static final int icon_only = 2131034144;
        public static final int inline = 2131034145;
        public static final int ipg = 2131034146;
        public static final int large = 2131034147;
        public static final int left = 2131034148;
        public static final int light = 2131034149;
        public static final int linearLayout1 = 2131034150;
        public static final int linearLayout2 = 2131034151;
        public static final int linearLayoutSpacer = 2131034152;
        public static final int messenger_send_button = 2131034153;
        public static final int mtr = 2131034154;
        public static final int never_display = 2131034155;
        public static final int none = 2131034156;
        public static final int normal = 2131034157;
        public static final int open_graph = 2131034158;
        public static final int oracle = 2131034159;
        public static final int oracleDetailTextView = 2131034160;
        public static final int page = 2131034161;
        public static final int quick_ref = 2131034162;
        public static final int quick_ref_image = 2131034163;
        public static final int right = 2131034164;
        public static final int rules_button = 2131034165;
        public static final int small = 2131034166;
        public static final int standard = 2131034167;
        public static final int textViewLabel = 2131034168;
        public static final int textview_display = 2131034169;
        public static final int top = 2131034170;
        public static final int unknown = 2131034171;
        public static final int vertLayout1 = 2131034172;
        public static final int vertLayout2 = 2131034173;
        public static final int vertLayout3 = 2131034174;
        public static final int wide = 2131034175;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2131165184;
        public static final int com_facebook_login_fragment = 2131165185;
        public static final int com_facebook_tooltip_bubble = 2131165186;
        public static final int comp_rules = 2131165187;
        public static final int decklist_counter = 2131165188;
        public static final int messenger_button_send_blue_large = 2131165189;
        public static final int messenger_button_send_blue_round = 2131165190;
        public static final int messenger_button_send_blue_small = 2131165191;
        public static final int messenger_button_send_white_large = 2131165192;
        public static final int messenger_button_send_white_round = 2131165193;
        public static final int messenger_button_send_white_small = 2131165194;
        public static final int oracle = 2131165195;
        public static final int oracle_detail = 2131165196;
        public static final int quick_reference = 2131165197;
        public static final int quick_reference_detail = 2131165198;
        public static final int textview_display = 2131165199;
    }

    public static final class menu {
        public static final int menu = 2131230720;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131296256;
    }

    public static final class raw {
        public static final int comp_rules = 2131361792;
        public static final int comp_rules_contents = 2131361793;
        public static final int comp_rules_glossary = 2131361794;
        public static final int fce = 2131361795;
        public static final int ipg = 2131361796;
        public static final int mtr_contents = 2131361797;
        public static final int mtr_detail = 2131361798;
    }

    public static final class string {
        public static final int activity_name = 2131427328;
        public static final int app_name = 2131427329;
        public static final int com_facebook_image_download_unknown_error = 2131427330;
        public static final int com_facebook_internet_permission_error_message = 2131427331;
        public static final int com_facebook_internet_permission_error_title = 2131427332;
        public static final int com_facebook_like_button_liked = 2131427333;
        public static final int com_facebook_like_button_not_liked = 2131427334;
        public static final int com_facebook_loading = 2131427335;
        public static final int com_facebook_loginview_cancel_action = 2131427336;
        public static final int com_facebook_loginview_log_in_button = 2131427337;
        public static final int com_facebook_loginview_log_in_button_long = 2131427338;
        public static final int com_facebook_loginview_log_out_action = 2131427339;
        public static final int com_facebook_loginview_log_out_button = 2131427340;
        public static final int com_facebook_loginview_logged_in_as = 2131427341;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131427342;
        public static final int com_facebook_send_button_text = 2131427343;
        public static final int com_facebook_share_button_text = 2131427344;
        public static final int com_facebook_tooltip_default = 2131427345;
        public static final int common_google_play_services_enable_button = 2131427346;
        public static final int common_google_play_services_enable_text = 2131427347;
        public static final int common_google_play_services_enable_title = 2131427348;
        public static final int common_google_play_services_install_button = 2131427349;
        public static final int common_google_play_services_install_text = 2131427350;
        public static final int common_google_play_services_install_title = 2131427351;
        public static final int common_google_play_services_notification_ticker = 2131427352;
        public static final int common_google_play_services_unknown_issue = 2131427353;
        public static final int common_google_play_services_unsupported_text = 2131427354;
        public static final int common_google_play_services_update_button = 2131427355;
        public static final int common_google_play_services_update_text = 2131427356;
        public static final int common_google_play_services_update_title = 2131427357;
        public static final int common_google_play_services_updating_text = 2131427358;
        public static final int common_google_play_services_wear_update_text = 2131427359;
        public static final int common_open_on_phone = 2131427360;
        public static final int common_signin_button_text = 2131427361;
        public static final int common_signin_button_text_long = 2131427362;
        public static final int comp_rules = 2131427363;
        public static final int decklist_counter = 2131427364;
        public static final int facebook_app_id = 2131427365;
        public static final int hello = 2131427366;
        public static final int intent_name = 2131427367;
        public static final int ipg = 2131427368;
        public static final int messenger_send_button_text = 2131427369;
        public static final int mtr = 2131427370;
        public static final int oracle = 2131427371;
        public static final int quick_reference = 2131427372;
        public static final int s1 = 2131427373;
        public static final int s2 = 2131427374;
        public static final int s3 = 2131427375;
        public static final int s4 = 2131427376;
        public static final int sReset = 2131427377;
        public static final int sUndo = 2131427378;
        public static final int string4 = 2131427379;
    }

    public static final class style {
        public static final int MessengerButton = 2131492864;
        public static final int MessengerButtonText = 2131492871;
        public static final int MessengerButtonText_Blue = 2131492872;
        public static final int MessengerButtonText_Blue_Large = 2131492873;
        public static final int MessengerButtonText_Blue_Small = 2131492874;
        public static final int MessengerButtonText_White = 2131492875;
        public static final int MessengerButtonText_White_Large = 2131492876;
        public static final int MessengerButtonText_White_Small = 2131492877;
        public static final int MessengerButton_Blue = 2131492865;
        public static final int MessengerButton_Blue_Large = 2131492866;
        public static final int MessengerButton_Blue_Small = 2131492867;
        public static final int MessengerButton_White = 2131492868;
        public static final int MessengerButton_White_Large = 2131492869;
        public static final int MessengerButton_White_Small = 2131492870;
        public static final int com_facebook_button = 2131492878;
        public static final int com_facebook_button_like = 2131492879;
        public static final int com_facebook_button_send = 2131492880;
        public static final int com_facebook_button_share = 2131492881;
        public static final int com_facebook_loginview_default_style = 2131492882;
        public static final int com_facebook_loginview_silver_style = 2131492883;
        public static final int tooltip_bubble_text = 2131492884;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] com_facebook_like_view = {R.attr.com_facebook_auxiliary_view_position, R.attr.com_facebook_foreground_color, R.attr.com_facebook_horizontal_alignment, R.attr.com_facebook_object_id, R.attr.com_facebook_object_type, R.attr.com_facebook_style};
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 1;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 2;
        public static final int com_facebook_like_view_com_facebook_object_id = 3;
        public static final int com_facebook_like_view_com_facebook_object_type = 4;
        public static final int com_facebook_like_view_com_facebook_style = 5;
        public static final int[] com_facebook_login_view = {R.attr.com_facebook_confirm_logout, R.attr.com_facebook_login_text, R.attr.com_facebook_logout_text, R.attr.com_facebook_tooltip_mode};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_profile_picture_view = {R.attr.com_facebook_is_cropped, R.attr.com_facebook_preset_size};
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 1;
    }

    public static final class xml {
        public static final int oracle_0 = 2131623936;
        public static final int oracle_1 = 2131623937;
        public static final int oracle_10 = 2131623938;
        public static final int oracle_11 = 2131623939;
        public static final int oracle_12 = 2131623940;
        public static final int oracle_13 = 2131623941;
        public static final int oracle_14 = 2131623942;
        public static final int oracle_15 = 2131623943;
        public static final int oracle_16 = 2131623944;
        public static final int oracle_17 = 2131623945;
        public static final int oracle_18_1 = 2131623946;
        public static final int oracle_18_2 = 2131623947;
        public static final int oracle_19 = 2131623948;
        public static final int oracle_2 = 2131623949;
        public static final int oracle_20 = 2131623950;
        public static final int oracle_21 = 2131623951;
        public static final int oracle_22 = 2131623952;
        public static final int oracle_23 = 2131623953;
        public static final int oracle_24 = 2131623954;
        public static final int oracle_25 = 2131623955;
        public static final int oracle_3 = 2131623956;
        public static final int oracle_4 = 2131623957;
        public static final int oracle_5 = 2131623958;
        public static final int oracle_6 = 2131623959;
        public static final int oracle_7 = 2131623960;
        public static final int oracle_8 = 2131623961;
        public static final int oracle_9 = 2131623962;
        public static final int oracle_names_only_1 = 2131623963;
        public static final int oracle_names_only_2 = 2131623964;
        public static final int triggers = 2131623965;
    }
}
