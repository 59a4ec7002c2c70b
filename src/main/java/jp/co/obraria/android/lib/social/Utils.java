/*
 * Tells the title screen which activity to start; it always returns MainActivity, whatever the
 * context.
 */
package jp.co.obraria.android.lib.social;

import android.app.Activity;
import android.content.Context;

public class Utils {

    /**
     * The main game screen that the title screen opens.
     */
    public static Class<? extends Activity> getMainActivityClass(Context context) {
        return MainActivity.class;
    }
}
