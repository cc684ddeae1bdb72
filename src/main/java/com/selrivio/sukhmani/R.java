package com.selrivio.sukhmani;

public final class R {
    private R() {}

    public static final class array {
        public static final int filesize = 2130771968;

        private array() {}
    }

    public static final class attr {
        public static final int adSize = 2130837504;
        public static final int adSizes = 2130837505;
        public static final int adUnitId = 2130837506;
        public static final int buttonSize = 2130837507;
        public static final int circleCrop = 2130837508;
        public static final int colorScheme = 2130837509;
        public static final int imageAspectRatio = 2130837510;
        public static final int imageAspectRatioAdjust = 2130837511;
        public static final int scopeUris = 2130837512;

        private attr() {}
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130903040;
        public static final int common_google_signin_btn_text_dark_default = 2130903041;
        public static final int common_google_signin_btn_text_dark_disabled = 2130903042;
        public static final int common_google_signin_btn_text_dark_focused = 2130903043;
        public static final int common_google_signin_btn_text_dark_pressed = 2130903044;
        public static final int common_google_signin_btn_text_light = 2130903045;
        public static final int common_google_signin_btn_text_light_default = 2130903046;
        public static final int common_google_signin_btn_text_light_disabled = 2130903047;
        public static final int common_google_signin_btn_text_light_focused = 2130903048;
        public static final int common_google_signin_btn_text_light_pressed = 2130903049;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;

        private dimen() {}
    }

    public static final class drawable {
        public static final int adele = 2131034112;
        public static final int adno = 2131034113;
        public static final int aicon = 2131034114;
        public static final int bg = 2131034115;
        public static final int bookmarkicon = 2131034116;
        public static final int btn_backward = 2131034117;
        public static final int btn_forward = 2131034118;
        public static final int btn_next = 2131034119;
        public static final int btn_pause = 2131034120;
        public static final int btn_play = 2131034121;
        public static final int btn_playlist = 2131034122;
        public static final int btn_previous = 2131034123;
        public static final int btn_repeat = 2131034124;
        public static final int btn_repeat_focused = 2131034125;
        public static final int btn_shuffle = 2131034126;
        public static final int btn_shuffle_focused = 2131034127;
        public static final int color = 2131034128;
        public static final int common_full_open_on_phone = 2131034129;
        public static final int common_google_signin_btn_icon_dark = 2131034130;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131034131;
        public static final int common_google_signin_btn_icon_dark_focused = 2131034132;
        public static final int common_google_signin_btn_icon_dark_normal = 2131034133;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131034134;
        public static final int common_google_signin_btn_icon_light = 2131034135;
        public static final int common_google_signin_btn_icon_light_disabled = 2131034136;
        public static final int common_google_signin_btn_icon_light_focused = 2131034137;
        public static final int common_google_signin_btn_icon_light_normal = 2131034138;
        public static final int common_google_signin_btn_icon_light_pressed = 2131034139;
        public static final int common_google_signin_btn_text_dark = 2131034140;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034141;
        public static final int common_google_signin_btn_text_dark_focused = 2131034142;
        public static final int common_google_signin_btn_text_dark_normal = 2131034143;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034144;
        public static final int common_google_signin_btn_text_light = 2131034145;
        public static final int common_google_signin_btn_text_light_disabled = 2131034146;
        public static final int common_google_signin_btn_text_light_focused = 2131034147;
        public static final int common_google_signin_btn_text_light_normal = 2131034148;
        public static final int common_google_signin_btn_text_light_pressed = 2131034149;
        public static final int d1 = 2131034150;
        public static final int fcol = 2131034151;
        public static final int fontsize = 2131034152;
        public static final int go = 2131034153;
        public static final int goal = 2131034154;
        public static final int gotoicon = 2131034155;
        public static final int gr = 2131034156;
        public static final int gradient_bg = 2131034157;
        public static final int gradient_bg_hover = 2131034158;
        public static final int ic_launcher = 2131034159;
        public static final int icon = 2131034160;
        public static final int icon_title = 2131034161;
        public static final int img_btn_backward = 2131034162;
        public static final int img_btn_backward_pressed = 2131034163;
        public static final int img_btn_forward = 2131034164;
        public static final int img_btn_forward_pressed = 2131034165;
        public static final int img_btn_next = 2131034166;
        public static final int img_btn_next_pressed = 2131034167;
        public static final int img_btn_pause = 2131034168;
        public static final int img_btn_pause_pressed = 2131034169;
        public static final int img_btn_play = 2131034170;
        public static final int img_btn_play_pressed = 2131034171;
        public static final int img_btn_playlist = 2131034172;
        public static final int img_btn_playlist_pressed = 2131034173;
        public static final int img_btn_previous = 2131034174;
        public static final int img_btn_previous_pressed = 2131034175;
        public static final int img_btn_repeat = 2131034176;
        public static final int img_btn_repeat_pressed = 2131034177;
        public static final int img_btn_shuffle = 2131034178;
        public static final int img_btn_shuffle_pressed = 2131034179;
        public static final int img_seekbar_bg = 2131034180;
        public static final int img_seekbar_progress_blue = 2131034181;
        public static final int list_selector = 2131034182;
        public static final int next = 2131034183;
        public static final int play1 = 2131034184;
        public static final int play2 = 2131034185;
        public static final int previous = 2131034186;
        public static final int rate2 = 2131034187;
        public static final int rateic = 2131034188;
        public static final int reading = 2131034189;
        public static final int s3 = 2131034190;
        public static final int seek_handler = 2131034191;
        public static final int seekbar_progress = 2131034192;
        public static final int seekbar_progress_bg = 2131034193;
        public static final int setting = 2131034194;
        public static final int share = 2131034195;
        public static final int share100 = 2131034196;
        public static final int simg = 2131034197;
        public static final int stop = 2131034198;
        public static final int track_info_bg = 2131034199;
        public static final int volume = 2131034200;
        public static final int volume2 = 2131034201;

        private drawable() {}
    }

    public static final class id {
        public static final int adView = 2131099648;
        public static final int adjust_height = 2131099649;
        public static final int adjust_width = 2131099650;
        public static final int auto = 2131099651;
        public static final int bookmark = 2131099652;
        public static final int btnBackward = 2131099653;
        public static final int btnForward = 2131099654;
        public static final int btnPlay = 2131099655;
        public static final int btncontrol = 2131099656;
        public static final int btnplaymini = 2131099657;
        public static final int colorsel = 2131099658;
        public static final int currentsalokid = 2131099659;
        public static final int dark = 2131099660;
        public static final int fontcolor = 2131099661;
        public static final int fontsize = 2131099662;
        public static final int go = 2131099663;
        public static final int gotox = 2131099664;
        public static final int group1 = 2131099665;
        public static final int group2 = 2131099666;
        public static final int group3 = 2131099667;
        public static final int group4 = 2131099668;
        public static final int group5 = 2131099669;
        public static final int icon_only = 2131099670;
        public static final int im1 = 2131099671;
        public static final int light = 2131099672;
        public static final int logoLayout = 2131099673;
        public static final int m0 = 2131099674;
        public static final int m1 = 2131099675;
        public static final int m10 = 2131099676;
        public static final int m2 = 2131099677;
        public static final int m3 = 2131099678;
        public static final int ma = 2131099679;
        public static final int ma0 = 2131099680;
        public static final int ma1 = 2131099681;
        public static final int ma11 = 2131099682;
        public static final int ma2 = 2131099683;
        public static final int max1 = 2131099684;
        public static final int micon = 2131099685;
        public static final int mj = 2131099686;
        public static final int mshare = 2131099687;
        public static final int mx1_0 = 2131099688;
        public static final int mx1_1 = 2131099689;
        public static final int mytext = 2131099690;
        public static final int netbalance = 2131099691;
        public static final int nettarget = 2131099692;
        public static final int next = 2131099693;
        public static final int nextmini = 2131099694;
        public static final int none = 2131099695;
        public static final int ongoingmini = 2131099696;
        public static final int optsetting = 2131099697;
        public static final int pcontrol = 2131099698;
        public static final int playarea = 2131099699;
        public static final int player_header_bg = 2131099700;
        public static final int previousmini = 2131099701;
        public static final int progressbar1 = 2131099702;
        public static final int rate = 2131099703;
        public static final int relativeLayout1 = 2131099704;
        public static final int salokpause = 2131099705;
        public static final int saudio = 2131099706;
        public static final int settingbox = 2131099707;
        public static final int settingmini = 2131099708;
        public static final int sgurmukhi = 2131099709;
        public static final int share = 2131099710;
        public static final int shindi = 2131099711;
        public static final int songCurrentDurationLabel = 2131099712;
        public static final int songProgressBar = 2131099713;
        public static final int songTitle1 = 2131099714;
        public static final int songTotalDurationLabel = 2131099715;
        public static final int sroman = 2131099716;
        public static final int standard = 2131099717;
        public static final int stng = 2131099718;
        public static final int stopduration = 2131099719;
        public static final int timerDisplay = 2131099720;
        public static final int timerDisplay_0 = 2131099721;
        public static final int top = 2131099722;
        public static final int volumebar = 2131099723;
        public static final int wide = 2131099724;
        public static final int wv = 2131099725;

        private id() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_main = 2131230720;
        public static final int bg_player_footer = 2131230721;
        public static final int bg_player_header = 2131230722;
        public static final int corner2 = 2131230723;
        public static final int main = 2131230724;
        public static final int player = 2131230725;
        public static final int rounded_corner = 2131230726;
        public static final int splash = 2131230727;

        private layout() {}
    }

    public static final class string {
        public static final int accept = 2131296256;
        public static final int adbanner = 2131296257;
        public static final int adinter = 2131296258;
        public static final int app_name = 2131296259;
        public static final int common_google_play_services_enable_button = 2131296260;
        public static final int common_google_play_services_enable_text = 2131296261;
        public static final int common_google_play_services_enable_title = 2131296262;
        public static final int common_google_play_services_install_button = 2131296263;
        public static final int common_google_play_services_install_text = 2131296264;
        public static final int common_google_play_services_install_title = 2131296265;
        public static final int common_google_play_services_notification_ticker = 2131296266;
        public static final int common_google_play_services_unknown_issue = 2131296267;
        public static final int common_google_play_services_unsupported_text = 2131296268;
        public static final int common_google_play_services_update_button = 2131296269;
        public static final int common_google_play_services_update_text = 2131296270;
        public static final int common_google_play_services_update_title = 2131296271;
        public static final int common_google_play_services_updating_text = 2131296272;
        public static final int common_google_play_services_wear_update_text = 2131296273;
        public static final int common_open_on_phone = 2131296274;
        public static final int common_signin_button_text = 2131296275;
        public static final int common_signin_button_text_long = 2131296276;
        public static final int create_calendar_message = 2131296277;
        public static final int create_calendar_title = 2131296278;
        public static final int debug_menu_ad_information = 2131296279;
        public static final int debug_menu_creative_preview = 2131296280;
        public static final int debug_menu_title = 2131296281;
        public static final int debug_menu_troubleshooting = 2131296282;
        public static final int decline = 2131296283;
        public static final int default_web_client_id = 2131296284;
        public static final int firebase_database_url = 2131296285;
        public static final int gcm_defaultSenderId = 2131296286;
        public static final int google_api_key = 2131296287;
        public static final int google_app_id = 2131296288;
        public static final int google_crash_reporting_api_key = 2131296289;
        public static final int google_storage_bucket = 2131296290;
        public static final int gtext = 2131296291;
        public static final int info = 2131296292;
        public static final int project_id = 2131296293;
        public static final int store_picture_message = 2131296294;
        public static final int store_picture_title = 2131296295;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int Theme_IAPTheme = 2131361794;

        private style() {}
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {2130837504, 2130837505, 2130837506};
        public static final int[] LoadingImageView = {2130837508, 2130837510, 2130837511};
        public static final int[] SignInButton = {2130837507, 2130837509, 2130837512};

        private styleable() {}
    }
}
