package jp.co.obraria.android.lib.gcm;

public final class R {

    public static final class anim {
        public static final int lib_launcher_dialog_enter = 2130968579;
        public static final int lib_launcher_dialog_exit = 2130968580;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837536;
        public static final int lib_launcher_button_download = 2130837541;
        public static final int lib_launcher_button_run = 2130837542;
        public static final int lib_launcher_handle_background = 2130837543;
        public static final int lib_launcher_handle_button = 2130837544;
        public static final int lib_launcher_loading = 2130837545;
        public static final int lib_launcher_transparent_background = 2130837578;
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
    }

    public static final class layout {
        public static final int lib_gcm_agreement_dialog = 2130903041;
        public static final int lib_gcm_custom_push_dialog = 2130903042;
        public static final int lib_launcher_main = 2130903043;
        public static final int lib_launcher_row = 2130903044;
        public static final int row = 2130903048;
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
    }

    public static final class style {
        public static final int Launcher_Dialog = 2131165189;
        public static final int Animation_SlideInDialog = 2131165190;
        public static final int Launcher_Dialog_Handle = 2131165191;
        public static final int Launcher_Dialog_Handle_Button = 2131165192;
    }

    public static final class xml {
        public static final int lib_gcm_prefs = 2131034112;
    }
}
