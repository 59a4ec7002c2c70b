/*
 * Defines the referer extra that AppLauncher puts on the apps it starts, and reports launches that
 * carry it to analytics through TrackerWrapper.
 */
package jp.co.obraria.app.android.lib.commons.misc;

import android.content.Intent;

import jp.co.obraria.app.android.lib.commons.tracker.TrackerWrapper;

public class PackageUtil {

    /** The extra, the referring app's package name, that the app launcher puts on the apps it starts. */
    public static final String EXTRA_CY_REFERER = "jp.co.obraria.extra.CY_REFERER";

    /**
     * The category and action are sent as the Japanese texts shown here.
     */
    public static final String GA_CY_REFERER_CATEGORY = "CYリファラ";
    public static final String GA_CY_REFERER_ACTION = "起動";

    /**
     * Sends a tracker event, labelled with the referring app, when another of the maker's apps
     * opened this one.
     */
    public static void trackIfFromCYReferer(Intent intent) {
        String referer = intent.getStringExtra(EXTRA_CY_REFERER);
        // An intent without the extra was not started by the launcher, so nothing is sent.
        // Otherwise the label is the referring package and the value is 1.
        if (referer != null) {
            TrackerWrapper.sendEvent(GA_CY_REFERER_CATEGORY, GA_CY_REFERER_ACTION, referer, 1L);
        }
    }
}
