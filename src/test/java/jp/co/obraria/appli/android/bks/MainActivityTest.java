/*
 * Checks the game screen. Each title button starts MainActivity with an intent that decides which
 * page the web view loads first. The global menu buttons load a path, run a script or reload, play
 * the menu sound, and are sized from the screen width. Pausing reaches Adjust. openGameWith agrees
 * to both terms, waits out the splash, clicks a button and builds MainActivity from the intent the
 * title screen started.
 */
package jp.co.obraria.appli.android.bks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Arrays;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.MainActivity;
import jp.co.obraria.android.lib.social.R;
import jp.co.obraria.android.lib.social.SplashActivity;
import jp.co.obraria.app.android.lib.commons.file.FileUtil;

public class MainActivityTest extends AppTestBase {

    /** Presses a title button and opens the game screen with the intent that it starts. */
    private ActivityController<MainActivity> openGameWith(int button) {
        agree(STARTUP_EULA);
        agree(GAME_EULA);
        SplashActivity title = title();
        title.findViewById(button).performClick();
        // getNextStartedActivity takes that intent off the shadow's queue, so each title screen
        // gives one game screen.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(title).getNextStartedActivity()).setup();
    }

    private static ShadowWebView webView(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.lib_social_webview));
    }

    @Test
    public void startAndRecoveryOpenTheirPages() {
        // Both pages are paths on the same host; the start button opens /contents/top and the
        // recovery button the take-over registration page.
        assertEquals("https://app.example/contents/top", webView(openGameWith(R.id.lib_social_btn_start).get()).getLastLoadedUrl());
        assertEquals("https://app.example/contents/userinfo/take_over_reg",
                webView(openGameWith(R.id.lib_social_btn_recovery).get()).getLastLoadedUrl());
    }

    @Test
    public void englishTitleRecoveryOpensRecoveryPage() {
        Consts.setApplicationPackageName("jp.co.obraria.appli.android.bks.en");
        // The English title builds its buttons in code, straight onto the background. They are
        // pressed before the fade: its layout fix expects the English app's own splash layout.
        SplashActivity title = launch(new Intent(app, SplashActivity.class)).get();
        ViewGroup background = (ViewGroup) title.findViewById(R.id.lib_social_backGround);
        // Only direct children of the background are scanned, and any child with the recovery id
        // is clicked; getNextStartedActivity then returns the first intent started.
        for (int i = 0; i < background.getChildCount(); i++) {
            if (background.getChildAt(i).getId() == R.id.lib_social_btn_recovery) {
                background.getChildAt(i).performClick();
            }
        }
        MainActivity game = Robolectric.buildActivity(MainActivity.class, shadowOf(title).getNextStartedActivity()).setup().get();
        assertEquals("https://app.example/contents/userinfo/take_over_reg", webView(game).getLastLoadedUrl());
    }

    @Test
    public void menuButtonsLoadPathsRunScriptsAndReload() throws Exception {
        MainActivity activity = openGameWith(R.id.lib_social_btn_start).get();
        ShadowWebView webView = webView(activity);
        // lib_social_02 maps to a path and loads the host plus /contents/mypage; lib_social_01
        // maps to a script and is loaded unchanged as a javascript: URL; lib_social_05 maps to the
        // reload entry and counts as a reload, not a load.
        activity.findViewById(R.id.lib_social_02).performClick();
        assertEquals("https://app.example/contents/mypage", webView.getLastLoadedUrl());
        activity.findViewById(R.id.lib_social_01).performClick();
        assertEquals("javascript:$('#modal_menu').click();", webView.getLastLoadedUrl());
        activity.findViewById(R.id.lib_social_05).performClick();
        assertEquals(1, webView.getReloadInvocations());
        // Three clicks give three plays of the same file, as isGlobalMenuPlaySound is true for
        // every number.
        assertEquals(3, soundPool(activity).getPathPlaybacks(
                FileUtil.getExternalStoragePackageDataDir(activity, false) + File.separator + "BKS_SE_1.mp3").size());
        // Integer division by 6, the same value getGlobalMenuImageSize returns; a 480-pixel wide
        // screen gives 80.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 6,
                activity.findViewById(R.id.lib_social_05).getLayoutParams().width);
    }

    @Test
    public void resumeAndPauseReachAdjust() {
        ActivityController<MainActivity> controller = openGameWith(R.id.lib_social_btn_start);
        controller.pause();
        // The start-up onCreate and lnch01 come first, then onResume from the game screen's setup
        // and onPause from controller.pause, in that order.
        assertEquals(Arrays.asList("onCreate appToken=abc123def456 environment=production logLevel=null",
                "trackEvent lnch01", "onResume", "onPause"), logs("Adjust"));
    }
}
