package jp.co.obraria.appli.android.bks;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
