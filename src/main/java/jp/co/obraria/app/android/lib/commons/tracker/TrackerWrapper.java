/*
 * Holds the process-wide Analytics tracker behind static calls. Every send is skipped while the
 * tracker is null, that is, before init. The activity start and stop reports go to the
 * GoogleAnalytics instance directly and so do not need init.
 */
package jp.co.obraria.app.android.lib.commons.tracker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.co.obraria.app.android.lib.commons.R;

/**
 * One Google Analytics tracker for the whole app, made by init; events sent before it are dropped.
 */
public class TrackerWrapper {

    private static Tracker sTracker;

    public static synchronized void init(Context context) {
        // Only the first call makes the tracker, and later calls change nothing, so the tracking
        // id from the first context stays.
        if (sTracker == null) {
            sTracker = GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_trackingId));
        }
    }

    /**
     * Passes on the campaign of the URI that launched the app; a launch without one has none.
     */
    public static void setCampaign(Uri uri) {
        if (sTracker != null && uri != null) {
            // The campaign is attached to the next hit only.
            sTracker.setCampaignParamsOnNextHit(uri);
        }
    }

    public static void sendEvent(String category, String action, String label, long value) {
        if (sTracker != null) {
            sTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
        }
    }

    public static void autoActivityStart(Activity activity) {
        // The start and stop reports are meant to be paired, from the activity's onStart and
        // onStop.
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    public static void autoActivityStop(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }
}
