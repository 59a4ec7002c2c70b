/*
 * Stand-in for Google Analytics' tracker: each hit is logged under the tag "GoogleAnalytics".
 */
package com.google.android.gms.analytics;

import android.net.Uri;
import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.i(GoogleAnalytics.TAG, "send " + trackingId + " " + hit);
    }

    public void setCampaignParamsOnNextHit(Uri uri) {
        // This only logs, while the real tracker adds these parameters to the next hit.
        Log.i(GoogleAnalytics.TAG, "setCampaignParamsOnNextHit " + uri);
    }
}
