package jp.co.obraria.android.lib.crypt;

public final class R {

    public static final class drawable {
        public static final int ic_launcher = 2130837536;
    }

    public static final class string {
        public static final int app_name = 2131230791;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165193;
        public static final int AppTheme = 2131165194;
    }
}
