package jp.co.obraria.android.lib.social;

public final class R {

    public static final class anim {
        public static final int appear_animation = 2130968576;
        public static final int fadeout = 2130968577;
        public static final int hide_animation = 2130968578;
        public static final int lib_launcher_dialog_enter = 2130968579;
        public static final int lib_launcher_dialog_exit = 2130968580;
    }

    public static final class drawable {
        public static final int button_00_control = 2130837504;
        public static final int button_01_control = 2130837505;
        public static final int button_02_control = 2130837506;
        public static final int button_03_control = 2130837507;
        public static final int button_04_control = 2130837508;
        public static final int button_05_control = 2130837509;
        public static final int ic_launcher = 2130837536;
        public static final int lib_launcher_button_download = 2130837541;
        public static final int lib_launcher_button_run = 2130837542;
        public static final int lib_launcher_handle_background = 2130837543;
        public static final int lib_launcher_handle_button = 2130837544;
        public static final int lib_launcher_loading = 2130837545;
        public static final int lib_launcher_transparent_background = 2130837578;
        public static final int lib_social_btn_00 = 2130837546;
        public static final int lib_social_btn_00_off = 2130837547;
        public static final int lib_social_btn_00_on = 2130837548;
        public static final int lib_social_btn_01 = 2130837549;
        public static final int lib_social_btn_01_off = 2130837550;
        public static final int lib_social_btn_01_on = 2130837551;
        public static final int lib_social_btn_02 = 2130837552;
        public static final int lib_social_btn_02_off = 2130837553;
        public static final int lib_social_btn_02_on = 2130837554;
        public static final int lib_social_btn_03 = 2130837555;
        public static final int lib_social_btn_03_off = 2130837556;
        public static final int lib_social_btn_03_on = 2130837557;
        public static final int lib_social_btn_04 = 2130837558;
        public static final int lib_social_btn_04_off = 2130837559;
        public static final int lib_social_btn_04_on = 2130837560;
        public static final int lib_social_btn_05 = 2130837561;
        public static final int lib_social_btn_05_off = 2130837562;
        public static final int lib_social_btn_05_on = 2130837563;
        public static final int lib_social_btn_launcher = 2130837564;
        public static final int lib_social_btn_recovery = 2130837565;
        public static final int lib_social_btn_start = 2130837566;
        public static final int lib_social_screenshot = 2130837567;
        public static final int lib_social_splash = 2130837568;
        public static final int lib_social_splash_image = 2130837569;
        public static final int lib_social_top = 2130837570;
        public static final int lib_social_top_background = 2130837571;
    }

    public static final class id {
        public static final int lib_gcm_agreement_webview_frame = 2131558439;
        public static final int lib_gcm_agreement_webview_agreement = 2131558440;
        public static final int lib_gcm_agreement_progress = 2131558441;
        public static final int lib_gcm_agreement_decline_button = 2131558442;
        public static final int lib_gcm_agreement_agree_button = 2131558443;
        public static final int webView1 = 2131558444;
        public static final int lib_launcher_slidingdrawer = 2131558445;
        public static final int lib_launcher_handle = 2131558447;
        public static final int lib_launcher_content = 2131558446;
        public static final int lib_launcher_close_button = 2131558448;
        public static final int lib_launcher_listview = 2131558449;
        public static final int lib_launcher_blank = 2131558450;
        public static final int lib_launcher_row_item = 2131558451;
        public static final int toggle_alarm = 2131558468;
        public static final int alarm_desc = 2131558467;
        public static final int progressBar1 = 2131558433;
        public static final int messageView1 = 2131558432;
        public static final int messageView2 = 2131558436;
        public static final int downloadDialog = 2131558431;
        public static final int buttonCnacel = 2131558434;
        public static final int errorDialog = 2131558435;
        public static final int globalmenu = 2131558456;
        public static final int lib_social_00 = 2131558457;
        public static final int lib_social_01 = 2131558458;
        public static final int lib_social_02 = 2131558459;
        public static final int lib_social_03 = 2131558460;
        public static final int lib_social_04 = 2131558461;
        public static final int lib_social_05 = 2131558462;
        public static final int lib_social_backGround = 2131558463;
        public static final int lib_social_button_layout = 2131558466;
        public static final int lib_social_title_layout = 2131558465;
        public static final int lib_social_btn_start = 2131558401;
        public static final int lib_social_btn_recovery = 2131558402;
        public static final int lib_social_btn_launcher = 2131558403;
        public static final int lib_social_splashscreen = 2131558404;
        public static final int lib_social_version = 2131558405;
        public static final int lib_social_imageview = 2131558406;
        public static final int lib_social_imageview_background = 2131558400;
        public static final int buttonRetry = 2131558437;
        public static final int buttonOK = 2131558438;
        public static final int other_views = 2131558471;
        public static final int player = 2131558470;
        public static final int youtubeview = 2131558469;
        public static final int text = 2131558472;
        public static final int lib_social_progress_bar = 2131558454;
        public static final int lib_social_reload_button = 2131558453;
        public static final int lib_social_reload_layout = 2131558452;
        public static final int lib_social_webview = 2131558455;
    }

    public static final class layout {
        public static final int lib_gcm_agreement_dialog = 2130903041;
        public static final int lib_gcm_custom_push_dialog = 2130903042;
        public static final int lib_launcher_main = 2130903043;
        public static final int lib_launcher_row = 2130903044;
        public static final int row = 2130903048;
        public static final int dialog = 2130903040;
        public static final int lib_social_activity_six_button_main = 2130903046;
        public static final int lib_social_activity_splash = 2130903047;
        public static final int lib_social_activity_main = 2130903045;
        public static final int youtube_view = 2130903049;
    }

    public static final class string {
        public static final int LIB_GCM_PREF_CATEGORY1_TITLE = 2131230758;
        public static final int LIB_GCM_PREF_KEY_WILLSENDNOTIFICATION = 2131230759;
        public static final int LIB_GCM_PREF_KEY_WILLSENDNOTIFICATION_TITLE = 2131230760;
        public static final int LIB_GCM_PREF_CATEGORY2_TITLE = 2131230761;
        public static final int LIB_GCM_PREF_KEY_WILLPLAYSOUND = 2131230762;
        public static final int LIB_GCM_PREF_KEY_WILLPLAYSOUND_SUMMARY = 2131230763;
        public static final int LIB_GCM_PREF_KEY_WILLPLAYSOUND_TITLE = 2131230764;
        public static final int LIB_GCM_PREF_KEY_WILLVIBRATE = 2131230765;
        public static final int LIB_GCM_PREF_KEY_WILLVIBRATE_SUMMARY = 2131230766;
        public static final int LIB_GCM_PREF_KEY_WILLVIBRATE_TITLE = 2131230767;
        public static final int LIB_GCM_GOOGLE_ACCOUNT_MISSING_INFO = 2131230768;
        public static final int LIB_GCM_PREF_CATEGORY3_TITLE = 2131230769;
        public static final int LIB_GCM_PREF_KEY_IS_TESTING = 2131230770;
        public static final int LIB_GCM_PREF_KEY_IS_TESTING_SUMMARY_TURE = 2131230771;
        public static final int LIB_GCM_PREF_KEY_IS_TESTING_SUMMARY_FALSE = 2131230772;
        public static final int LIB_GCM_PREF_KEY_IS_TESTING_TITLE = 2131230773;
        public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX = 2131230774;
        public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX_SUMMARY_TURE = 2131230775;
        public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX_SUMMARY_FALSE = 2131230776;
        public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX_TITLE = 2131230777;
        public static final int LIB_GCM_PREF_KEY_IS_NORMAL = 2131230778;
        public static final int LIB_GCM_PREF_KEY_IS_NORMAL_SUMMARY_TURE = 2131230779;
        public static final int LIB_GCM_PREF_KEY_IS_NORMAL_SUMMARY_FALSE = 2131230780;
        public static final int LIB_GCM_PREF_KEY_IS_NORMAL_TITLE = 2131230781;
        public static final int LIB_GCM_PREF_KEY_CUSTOMIZEd = 2131230782;
        public static final int LIB_GCM_DIALOG_TITLE = 2131230783;
        public static final int LIB_GCM_DIALOG_AGREE = 2131230784;
        public static final int LIB_GCM_DIALOG_DECLINE = 2131230785;
        public static final int LIB_GCM_SENDERID = 2131230786;
        public static final int lib_launcher_close_button_text = 2131230787;
        public static final int lib_launcher_blank_message = 2131230788;
        public static final int lib_checkbox_message = 2131230789;
        public static final int lib_toggle_button = 2131230790;
        public static final int app_name = 2131230791;
        public static final int lib_social_00 = 2131230792;
        public static final int lib_social_01 = 2131230793;
        public static final int lib_social_02 = 2131230794;
        public static final int lib_social_03 = 2131230795;
        public static final int lib_social_04 = 2131230796;
        public static final int lib_social_05 = 2131230797;
        public static final int lib_social_splash_image = 2131230798;
        public static final int lib_social_start = 2131230799;
        public static final int lib_social_recommend = 2131230800;
        public static final int lib_social_recovery = 2131230801;
        public static final int lib_social_reload_button = 2131230802;
        public static final int lib_social_facebook_applicationid = 2131230805;
        public static final int error_message = 2131230809;
        public static final int lib_social_copied_to_clipboard = 2131230803;
        public static final int lib_social_sent_applog = 2131230804;
        public static final int lib_social_line_Unusable_message = 2131230806;
        public static final int lib_social_line_not_installed_message = 2131230807;
        public static final int DEVELOPER_KEY = 2131230808;
    }

    public static final class style {
        public static final int Launcher_Dialog = 2131165189;
        public static final int Animation_SlideInDialog = 2131165190;
        public static final int Launcher_Dialog_Handle = 2131165191;
        public static final int Launcher_Dialog_Handle_Button = 2131165192;
        public static final int AppBaseTheme = 2131165193;
        public static final int AppTheme = 2131165194;
    }

    public static final class xml {
        public static final int lib_gcm_prefs = 2131034112;
    }
}
