/*
 * Keeps all of the game's settings in static fields, so the whole process has one copy that any
 * screen can read without an instance. sContext and mMessageSender are only set in onCreate, so
 * saveException and MainActivity's message calls need onCreate to have run. The other fields start
 * from the defaults shown here and keep whatever the last setter wrote. The global menu settings
 * are indexed by GLOBALMENU_NUMBER ordinals, and MainActivity's button ids use those same indexes.
 */
package jp.co.obraria.android.lib.social;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.co.obraria.app.android.lib.remotestacktrace.ExceptionHandler;

/**
 * Base application class. The app sets its settings through the setters and static fields before
 * super.onCreate(), which makes the message bus; the screens read them back statically.
 */
public class Consts extends Application {

    public static final String TAG = "lib_social";

    /**
     * Analytics texts, kept in Japanese exactly as they are sent: the action, the label and the
     * category of a button event.
     */
    public static final String GA_BUTTON_ACTION = "ボタン押下";
    public static final String GA_START_BUTTON_LABEL = "スタート";
    public static final String GA_SPLASH_ACTIVITY_BUTTON_CATEGORY = "スプラッシュ画面";

    /**
     * The default number of menu buttons, and the divisor that setGlobalMenuLImageSize uses.
     */
    public static final int GLOBALMENU_SIX_BUTTON = 6;
    /** A menu link that reloads the page on show instead of loading a path. */
    public static final String GLOBALMENU_RELOAD_WEBVIEW = "reload";

    /**
     * One constant for each menu slot. Each ordinal indexes the arrays below and MainActivity's
     * GLOBALMENU_IDS, so adding or reordering constants must be matched there.
     */
    public enum GLOBALMENU_NUMBER {
        GLOBALMENU_00,
        GLOBALMENU_01,
        GLOBALMENU_02,
        GLOBALMENU_03,
        GLOBALMENU_04,
        GLOBALMENU_05,
    }

    /**
     * Null until onCreate; MainActivity's onResume and onPause call it.
     */
    public static MessageSender mMessageSender;
    public static String URL_FQDN = "";
    public static List<Pattern> urlPatternToSendList = new ArrayList<>();
    public static boolean IS_PLAYING_VIDEO = false;
    public static boolean canHelpButtonBeOff = false;

    /**
     * The application context kept by onCreate for saveException.
     */
    private static Context sContext;
    private static boolean sDebugMode = false;
    private static String sInitLink = "";
    private static String sRecoveryLink = "";
    private static String sBillingApi = "";
    private static String sLogApi = "";
    private static String sCancelApi = "";
    private static boolean sWebViewCacheOn = false;
    private static boolean sWebViewPermeation = false;
    private static String sApplicationPackageName;
    private static String sAppVersionInfo = "";
    private static boolean sPlaySound = false;
    private static boolean sPlayedMenuSound = false;
    private static String sMenuSoundFileName = "";
    private static String sGameStartSoundFileName = "";
    /**
     * Set to 0, it would make setGlobalMenuLImageSize throw ArithmeticException, because it
     * divides ints.
     */
    private static int sGlobalmenuButtonNum = GLOBALMENU_SIX_BUTTON;
    /**
     * Stays 0 until setGlobalMenuLImageSize is called; MainActivity would then size every button
     * at 0 by 0.
     */
    private static int sGlobalMenuImageSize;
    /**
     * Holds six entries, one per enum constant, and each starts as null. A button pressed while
     * its link is still null makes MainActivity's link.startsWith throw, so every slot in use
     * needs a link.
     */
    private static final String[] sGlobalMenuLinks = new String[GLOBALMENU_NUMBER.values().length];
    /**
     * Entries start as false, so a slot stays silent unless its setter asks for sound.
     */
    private static final boolean[] sGlobalMenuPlaySounds = new boolean[GLOBALMENU_NUMBER.values().length];
    private static boolean sControlToolBarDisplay = false;
    private static String sTitleMovieName = "";
    private static int sTitleMovieWidth;
    private static int sTitleMovieHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, which is where a subclass has already called the static
        // setters.
        sContext = getApplicationContext();
        mMessageSender = new MessageSender();
    }

    /**
     * Keeps a caught exception's stack trace in the app's files, as an uncaught one is kept.
     */
    public static void saveException(Exception e) {
        // Writes under stacktraces in the app's files folder; this needs onCreate to have set
        // sContext.
        ExceptionHandler.saveStackTrace(sContext, e);
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static boolean isDebugable() {
        return sDebugMode;
    }

    public static void setInitLink(String link) {
        sInitLink = link;
    }

    public static String getInitLink() {
        return sInitLink;
    }

    public static void setRecoveryLink(String link) {
        sRecoveryLink = link;
    }

    public static String getRecoveryLink() {
        return sRecoveryLink;
    }

    public static void setBillingApi(String api) {
        sBillingApi = api;
    }

    public static void setLogApi(String api) {
        sLogApi = api;
    }

    public static void setCancelApi(String api) {
        sCancelApi = api;
    }

    /**
     * Switches one way only; no method turns the cache back off.
     */
    public static void setWebViewCacheOn() {
        sWebViewCacheOn = true;
    }

    public static boolean isWebViewCacheOn() {
        return sWebViewCacheOn;
    }

    /** true: the WebView's background is see-through. */
    public static void setWebViewPermeation(boolean permeation) {
        sWebViewPermeation = permeation;
    }

    public static boolean isWebViewPermeation() {
        return sWebViewPermeation;
    }

    public static void setApplicationPackageName(String packageName) {
        sApplicationPackageName = packageName;
    }

    public static String getApplicationPackageName() {
        return sApplicationPackageName;
    }

    public static void setAppVersionInfo(String versionInfo) {
        sAppVersionInfo = versionInfo;
    }

    public static String getAppVersionInfo() {
        return sAppVersionInfo;
    }

    public static void setPlaySoundMode(boolean playSound) {
        sPlaySound = playSound;
    }

    public static boolean isPlaySound() {
        return sPlaySound;
    }

    public static void setPlayedMenuSoundMode(boolean playedMenuSound) {
        sPlayedMenuSound = playedMenuSound;
    }

    public static boolean isPlayedMenuSound() {
        return sPlayedMenuSound;
    }

    public static void setMenuSoundFileName(String fileName) {
        sMenuSoundFileName = fileName;
    }

    public static String getMenuSoundFileName() {
        return sMenuSoundFileName;
    }

    public static String getGameStartSoundFileName() {
        return sGameStartSoundFileName;
    }

    public static void setGlobalmenuButtonNum(int buttonNum) {
        sGlobalmenuButtonNum = buttonNum;
    }

    /**
     * Each menu button gets an equal share of the screen width.
     */
    public void setGlobalMenuLImageSize() {
        // Example: a screen 1080 pixels wide with 6 buttons gives 180 for each button, which
        // MainActivity uses for both width and height. The result is rounded down, because it is
        // an int division.
        sGlobalMenuImageSize = getResources().getDisplayMetrics().widthPixels / sGlobalmenuButtonNum;
    }

    public static int getGlobalMenuImageSize() {
        return sGlobalMenuImageSize;
    }

    public static void setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER number, String link, boolean playSound) {
        // Link and sound flag are stored at the same ordinal, so the two arrays stay paired for
        // each slot.
        sGlobalMenuLinks[number.ordinal()] = link;
        sGlobalMenuPlaySounds[number.ordinal()] = playSound;
    }

    public static String getGlobalMenuLink(GLOBALMENU_NUMBER number) {
        return sGlobalMenuLinks[number.ordinal()];
    }

    public static boolean isGlobalMenuPlaySound(GLOBALMENU_NUMBER number) {
        return sGlobalMenuPlaySounds[number.ordinal()];
    }

    public static void setControlToolBarDisplayMode(boolean display) {
        sControlToolBarDisplay = display;
    }

    public static void setTitleMovieName(String name) {
        sTitleMovieName = name;
    }

    public static String getTitleMovieName() {
        return sTitleMovieName;
    }

    public static void setTitleMovieWidth(int width) {
        sTitleMovieWidth = width;
    }

    public static int getTitleMovieWidth() {
        return sTitleMovieWidth;
    }

    public static void setTitleMovieHeight(int height) {
        sTitleMovieHeight = height;
    }

    public static int getTitleMovieHeight() {
        return sTitleMovieHeight;
    }
}
