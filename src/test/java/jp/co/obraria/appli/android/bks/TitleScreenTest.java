/*
 * Checks the splash and title screen: when the fade ends, default files extracted once with a
 * single first-boot message, the menu sound following its setting, and uncaught exceptions written
 * to a trace file.
 */
package jp.co.obraria.appli.android.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import jp.co.obraria.android.lib.social.R;
import jp.co.obraria.android.lib.social.SplashActivity;
import jp.co.obraria.app.android.lib.commons.file.FileUtil;
import jp.co.obraria.app.android.lib.remotestacktrace.ExceptionHandler;

public class TitleScreenTest extends AppTestBase {

    @Test
    public void splashFadesIntoTitleScreen() {
        SplashActivity activity = launch(new Intent(app, SplashActivity.class)).get();
        // At 2900 ms the splash still covers the screen and start is hidden and not clickable; 600
        // ms more, 3500 in all, ends the fade.
        idle(2900);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lib_social_splashscreen).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lib_social_btn_start).getVisibility());
        assertFalse(activity.findViewById(R.id.lib_social_btn_start).isClickable());

        idle(600);
        assertEquals(View.GONE, activity.findViewById(R.id.lib_social_splashscreen).getVisibility());
        for (int id : new int[]{R.id.lib_social_title_layout, R.id.lib_social_imageview, R.id.lib_social_imageview_background,
                R.id.lib_social_btn_start, R.id.lib_social_btn_recovery, R.id.lib_social_btn_launcher}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertTrue(activity.findViewById(R.id.lib_social_btn_start).isClickable());
        assertEquals("Ver.1.2.0 (12)", ((TextView) activity.findViewById(R.id.lib_social_version)).getText().toString());
    }

    @Test
    public void firstLaunchOnlyExtractsDefaultFilesAndSendsFirstBoot() {
        // The first launch extracts this file and sends message 7 once. A second launch after the
        // file is deleted neither restores the file nor sends 7, so what runs only on first launch
        // doesn't depend on the file being present.
        File sound = new File(FileUtil.getExternalStoragePackageDataDir(app, false), "BKS_SE_1.mp3");
        launch(new Intent(app, SplashActivity.class));
        assertTrue(sound.isFile());
        assertEquals(1, messages.stream().filter(type -> type == 7).count());

        sound.delete();
        messages.clear();
        launch(new Intent(app, SplashActivity.class));
        assertFalse(sound.exists());
        assertFalse(messages.contains(7));
    }

    @Test
    public void titleButtonsPlayMenuSoundOnlyWhenSoundSettingIsOn() throws Exception {
        // Each title() builds a new screen, which reads sound_setting_kay anew: false means the
        // recovery click plays nothing, true means it plays this file.
        String sound = FileUtil.getExternalStoragePackageDataDir(app, true) + File.separator + "BKS_SE_1.mp3";
        app.getSharedPreferences("sound_setting", Context.MODE_PRIVATE).edit().putBoolean("sound_setting_kay", false).commit();
        SplashActivity muted = title();
        muted.findViewById(R.id.lib_social_btn_recovery).performClick();
        assertFalse(soundPool(muted).wasPathPlayed(sound));

        app.getSharedPreferences("sound_setting", Context.MODE_PRIVATE).edit().putBoolean("sound_setting_kay", true).commit();
        SplashActivity playing = title();
        playing.findViewById(R.id.lib_social_btn_recovery).performClick();
        assertTrue(soundPool(playing).wasPathPlayed(sound));
    }

    @Test
    public void uncaughtExceptionStackTraceIsKept() throws Exception {
        launch(new Intent(app, SplashActivity.class));
        // The thread's exception is not caught, so it reaches the default handler in place after
        // the launch, which writes exactly one file under ExceptionHandler.DIRECTORY.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash on purpose");
        });
        thread.start();
        thread.join();

        File[] traces = new File(app.getFilesDir(), ExceptionHandler.DIRECTORY).listFiles();
        assertEquals(1, traces.length);
        String trace = new String(Files.readAllBytes(traces[0].toPath()));
        assertTrue(trace.contains("IllegalStateException: crash on purpose"));
        // The trace names this class because the throwing lambda is defined in it.
        assertTrue(trace.contains("TitleScreenTest"));
    }
}
