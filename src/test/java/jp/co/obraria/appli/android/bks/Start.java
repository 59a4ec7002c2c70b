/*
 * Starts the app the way a home screen does. It asks the package manager for this package's launch
 * intent, builds the activity class named in it and lets 3 seconds of main-looper time pass. It
 * then prints the application class, the activity class, the version text, and whether each title
 * view is visible and clickable.
 */
package jp.co.obraria.appli.android.bks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import jp.co.obraria.android.lib.social.R;

/**
 * Starts the app as a phone's launcher does, with Robolectric as the host, and prints the title
 * screen. Not part of the test run: README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry, so asSubclass throws
        // ClassCastException if that entry is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // 3 seconds lies between the 2.9 s at which TitleScreenTest still sees the splash and the
        // 3.5 s at which it is gone, so the printed splash state depends on where the fade ends.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        System.out.println("app:      " + context.getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("version:  " + ((TextView) activity.findViewById(R.id.lib_social_version)).getText());
        print(activity, "start", R.id.lib_social_btn_start);
        print(activity, "recovery", R.id.lib_social_btn_recovery);
        print(activity, "launcher", R.id.lib_social_btn_launcher);
        print(activity, "title", R.id.lib_social_title_layout);
        print(activity, "splash", R.id.lib_social_splashscreen);
    }

    private static void print(Activity activity, String name, int id) {
        // findViewById gives null for an id not in the layout, which makes the next line throw;
        // only VISIBLE prints visible, so INVISIBLE and GONE both print not visible.
        View view = activity.findViewById(id);
        System.out.println(name + ": " + (view.getVisibility() == View.VISIBLE ? "visible" : "not visible")
                + (view.isClickable() ? ", clickable" : ""));
    }
}
