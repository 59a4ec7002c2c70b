/*
 * Checks the title screen's launcher button. While the other app is not installed, its one list
 * entry opens that app's store page. Once the package manager knows the app and its main launcher
 * activity, the same entry starts that activity and passes this app's package name as the referer
 * extra.
 */
package jp.co.obraria.appli.android.bks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import jp.co.obraria.android.lib.social.R;
import jp.co.obraria.android.lib.social.SplashActivity;
import jp.co.obraria.app.android.lib.commons.misc.PackageUtil;

public class LauncherTest extends AppTestBase {

    private static final String OTHER_APP = "jp.co.obraria.appli.android.bks.en";

    @Test
    public void launcherStartsInstalledAppsAndOpensStoreForOthers() {
        agree(STARTUP_EULA);
        ActivityController<SplashActivity> controller = launch(new Intent(app, SplashActivity.class));
        SplashActivity activity = controller.get();
        idle(3500);

        activity.findViewById(R.id.lib_social_btn_launcher).performClick();
        ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Exactly one entry, the label for OTHER_APP, so item 0 is that app in both halves of the
        // test.
        assertArrayEquals(new CharSequence[]{"BKS English"}, list.getItems());
        list.clickOnItem(0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + OTHER_APP, store.getDataString());

        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // An installed package, an activity and a MAIN/LAUNCHER filter are all needed before the
        // package manager resolves a launch intent for OTHER_APP.
        PackageInfo installed = new PackageInfo();
        installed.packageName = OTHER_APP;
        packages.installPackage(installed);
        ComponentName main = new ComponentName(OTHER_APP, OTHER_APP + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
        // The test relies on a pause and resume to make the screen look again at installed apps
        // before the second click.
        controller.pause().resume();

        activity.findViewById(R.id.lib_social_btn_launcher).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        assertEquals(app.getPackageName(), started.getStringExtra(PackageUtil.EXTRA_CY_REFERER));
    }
}
