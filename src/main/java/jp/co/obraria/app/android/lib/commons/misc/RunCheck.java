/*
 * Records a first-run flag in private preferences and hands back whether this call was the first.
 */
package jp.co.obraria.app.android.lib.commons.misc;

import android.content.Context;
import android.content.SharedPreferences;

public class RunCheck {

    private static final String PREFS_NAME = "run_check";
    private static final String KEY_HAS_RUN = "has_run";

    /**
     * true on the app's first run only: the first call records that the app has run.
     */
    public static boolean isFirstRun(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_HAS_RUN, false)) {
            return false;
        }
        // Written before true is returned, so every later call returns false, even one made in the
        // same run.
        prefs.edit().putBoolean(KEY_HAS_RUN, true).commit();
        return true;
    }
}
