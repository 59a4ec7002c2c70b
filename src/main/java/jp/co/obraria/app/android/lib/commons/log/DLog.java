/*
 * Passes debug messages straight to Android's Log.d with the given tag.
 */
package jp.co.obraria.app.android.lib.commons.log;

import android.util.Log;

public class DLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
