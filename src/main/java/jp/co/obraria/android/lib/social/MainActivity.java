/*
 * Sets up the WebView from Consts settings and the user agent from AppLauncher. It loads the menu
 * sound only when sound is wanted, gives every menu button its square size and click handler, and
 * then loads the start page. A menu press plays the sound if that slot asks for it, then reloads,
 * runs JavaScript or loads a path on the game host. onResume and onPause forward the lifecycle to
 * every message handler through Consts.mMessageSender.
 */
package jp.co.obraria.android.lib.social;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.io.File;

import jp.co.obraria.app.android.lib.applauncher.AppLauncher;
import jp.co.obraria.app.android.lib.commons.file.FileUtil;

/**
 * Main game screen: the game's web pages in a WebView, with the global menu below it. Opened from
 * the title screen, with the init link, or with the recovery link after the recovery button.
 */
public class MainActivity extends Activity {

    /**
     * Listed in enum order and read by ordinal, so this must hold exactly one id for each
     * GLOBALMENU_NUMBER constant.
     */
    private static final int[] GLOBALMENU_IDS = {
            R.id.lib_social_00, R.id.lib_social_01, R.id.lib_social_02,
            R.id.lib_social_03, R.id.lib_social_04, R.id.lib_social_05,
    };

    private WebView mWebView;
    private SoundPool mSoundPool;
    /**
     * Meaningful only when mSoundPool is not null.
     */
    private int mMenuSoundId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_social_activity_six_button_main);

        mWebView = (WebView) findViewById(R.id.lib_social_webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With the cache off, every page is fetched from the network (LOAD_NO_CACHE).
        settings.setCacheMode(Consts.isWebViewCacheOn() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        // This is the string that AppLauncher.setUserAgent built, so that call has to run before
        // this screen opens.
        settings.setUserAgentString(AppLauncher.getUserAgent());
        if (Consts.isWebViewPermeation()) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Keeps page navigation inside this WebView instead of handing it to a browser.
        mWebView.setWebViewClient(new WebViewClient());

        // SplashActivity plays the menu sound under the same conditions.
        boolean soundOn = getSharedPreferences("sound_setting", MODE_PRIVATE).getBoolean("sound_setting_kay", true);
        // All three must hold: the global flag, a file name that is set, and the user's setting.
        // Otherwise mSoundPool stays null and the menu is silent.
        if (Consts.isPlayedMenuSound() && !Consts.getMenuSoundFileName().equals("") && soundOn) {
            mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            // Loads from the same external data folder that AsyncAssetsExtractorTask copies into,
            // so the file has to have been extracted first.
            mMenuSoundId = mSoundPool.load(FileUtil.getExternalStoragePackageDataDir(this, true)
                    + File.separator + Consts.getMenuSoundFileName(), 1);
        }

        int size = Consts.getGlobalMenuImageSize();
        for (final Consts.GLOBALMENU_NUMBER number : Consts.GLOBALMENU_NUMBER.values()) {
            ImageButton button = (ImageButton) findViewById(GLOBALMENU_IDS[number.ordinal()]);
            // Square buttons, using the width share that Consts worked out.
            button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGlobalMenu(number);
                }
            });
        }

        // True only when the recovery button opened this screen, and then the recovery link is
        // loaded instead of the init link.
        boolean recovery = getIntent().getBooleanExtra("isRecoveryButton", false);
        // The link is added straight after the host, so it must start with '/' to form a path.
        mWebView.loadUrl("https://" + Consts.URL_FQDN + (recovery ? Consts.getRecoveryLink() : Consts.getInitLink()));
    }

    private void onGlobalMenu(Consts.GLOBALMENU_NUMBER number) {
        if (mSoundPool != null && Consts.isGlobalMenuPlaySound(number)) {
            mSoundPool.play(mMenuSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        String link = Consts.getGlobalMenuLink(number);
        // "reload" refreshes the current page, a "javascript:" link runs in that page, and any
        // other link is a path on the game host.
        if (Consts.GLOBALMENU_RELOAD_WEBVIEW.equals(link)) {
            mWebView.reload();
        } else if (link.startsWith("javascript:")) {
            mWebView.loadUrl(link);
        } else {
            mWebView.loadUrl("https://" + Consts.URL_FQDN + link);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Consts.mMessageSender.notifyHandlers(this, MessageSender.ADJUST_ON_RESUME, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        Consts.mMessageSender.notifyHandlers(this, MessageSender.ADJUST_ON_PAUSE, null);
    }

    @Override
    public void onDestroy() {
        // Releases the sound pool and destroys the WebView before super.onDestroy, while this
        // activity still owns them.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        mWebView.destroy();
        super.onDestroy();
    }
}
