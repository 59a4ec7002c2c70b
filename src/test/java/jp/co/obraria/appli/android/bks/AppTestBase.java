/*
 * Before each test this takes the application, makes paused AsyncTasks run on the calling thread
 * and records the type of every message sent on Consts.mMessageSender. Subclasses mark terms as
 * agreed, start the splash screen with launch or title, move the main looper on with idle, and
 * then check sound playback and log lines.
 */
package jp.co.obraria.appli.android.bks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.SplashActivity;

/**
 * Robolectric creates App from the manifest before each test; these helpers start screens the way
 * the app does and read what the stand-ins logged.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Start-up terms, shown from message 1, and the terms shown before the game. */
    static final int STARTUP_EULA = 20140825;
    static final int GAME_EULA = 2012121801;

    protected Application app;
    /** Every message sent on the bus since the test began. */
    protected final List<Integer> messages = new ArrayList<>();

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        // Runs the asset extraction at once, so the test sees its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Only the type is kept and payloads are dropped, so tests match types such as 7 or 9.
        Consts.mMessageSender.registerHandler((context, type, payload) -> messages.add(type));
    }

    protected void agree(int eulaVersion) {
        // The key is agreed_ followed by the version, e.g. agreed_ plus 20140825 for STARTUP_EULA;
        // commit writes it at once, so a screen started next reads it.
        app.getSharedPreferences("agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed_" + eulaVersion, true).commit();
    }

    protected ActivityController<SplashActivity> launch(Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the screen is already
        // shown when the controller is returned.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** The title screen once the splash has faded. */
    protected SplashActivity title() {
        SplashActivity activity = launch(new Intent(app, SplashActivity.class)).get();
        // 3500 ms gets past the splash fade: TitleScreenTest still sees the splash at 2900 ms and
        // finds it gone at 3500.
        idle(3500);
        return activity;
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The sound pool that a screen plays its menu sound from. */
    protected static ShadowSoundPool soundPool(Activity activity) throws Exception {
        // getDeclaredField doesn't search superclasses, so this throws NoSuchFieldException unless
        // the screen's own class declares mSoundPool.
        Field field = activity.getClass().getDeclaredField("mSoundPool");
        field.setAccessible(true);
        return Shadows.shadowOf((SoundPool) field.get(activity));
    }

    protected static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        // Only the message text is kept, in logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
