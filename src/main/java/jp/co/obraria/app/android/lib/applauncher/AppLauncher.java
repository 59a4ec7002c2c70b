/*
 * Keeps the list of apps and their launch intents in two static lists that all instances share.
 * prepareSchemeData fills them, usually through onResume, and showLauncher and launch read them.
 * The two lists hold one entry for each app at the same index, which is what lets a dialog row
 * pick both the package and the intent. setUserAgent and getUserAgent are separate static helpers
 * that MainActivity uses for its WebView.
 */
package jp.co.obraria.app.android.lib.applauncher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jp.co.obraria.android.lib.social.R;
import jp.co.obraria.app.android.lib.commons.misc.PackageUtil;

/**
 * Shows the maker's other apps in a dialog: an installed one is started, naming this app as its
 * referer, and one that is not installed is opened in the store.
 */
public class AppLauncher {

    /**
     * Null until setUserAgent has run.
     */
    private static String sUserAgent;
    /**
     * Each entry is the title and the package name from one line of the list file.
     */
    private static final List<String[]> sApps = new ArrayList<>();
    /** Each app's launch intent, or null when it is not installed. */
    private static final List<Intent> sLaunchIntents = new ArrayList<>();

    private final Activity mActivity;
    private final AppLauncherConsts.LAUNCHER_TYPE mType;
    private final String mAssetName;
    private AlertDialog mDialog;

    public AppLauncher(Activity activity, AppLauncherConsts.LAUNCHER_TYPE type, String assetName) {
        mActivity = activity;
        mType = type;
        mAssetName = assetName;
    }

    /**
     * Keeps the user agent that the game's WebView sends: the default one, then this app's
     * package name and version name.
     */
    public static void setUserAgent(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For package p with version 1.2, this gives the default agent, then a space, then
        // "p/1.2".
        sUserAgent = WebSettings.getDefaultUserAgent(context) + " " + context.getPackageName() + "/" + versionName;
    }

    public static String getUserAgent() {
        return sUserAgent;
    }

    /**
     * Reads the list, from assetName or, when it is null, the type's own asset file, and works out
     * which of its apps are installed.
     */
    public static synchronized void prepareSchemeData(Context context, AppLauncherConsts.LAUNCHER_TYPE type, String assetName) {
        // Clears both lists together so they stay in step; a read that fails leaves them empty or
        // holding only the lines read so far.
        sApps.clear();
        sLaunchIntents.clear();
        String name = assetName != null ? assetName : type.getAssetName();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines without exactly one tab are skipped: a blank line gives 1 field and a line
                // with two tabs gives 3.
                String[] app = line.split("\t");
                if (app.length == 2) {
                    sApps.add(app);
                    // getLaunchIntentForPackage gives null when the package is not installed,
                    // which sends that app to the store.
                    sLaunchIntents.add(context.getPackageManager().getLaunchIntentForPackage(app[1]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showLauncher() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setNegativeButton(R.string.lib_launcher_close_button_text, null);
        // With no apps, the dialog shows a message instead of a list; Close is there in both
        // cases.
        if (sApps.isEmpty()) {
            builder.setMessage(R.string.lib_launcher_blank_message);
        } else {
            String[] titles = new String[sApps.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = sApps.get(i)[0];
            }
            builder.setItems(titles, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the row index, and it matches the index in both static lists.
                    launch(which);
                }
            });
        }
        mDialog = builder.show();
    }

    private void launch(int index) {
        Intent intent = sLaunchIntents.get(index);
        if (intent != null) {
            // Works on a copy, so the stored intent does not pick up the referer extra.
            intent = new Intent(intent).putExtra(PackageUtil.EXTRA_CY_REFERER, mActivity.getPackageName());
        } else {
            // The market: scheme opens the app's store page.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sApps.get(index)[1]));
        }
        mActivity.startActivity(intent);
    }

    public void onPause() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void onResume() {
        // Rereads the list on each resume, so apps installed or removed since the last read are
        // picked up.
        prepareSchemeData(mActivity, mType, mAssetName);
    }
}
