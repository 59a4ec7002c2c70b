/*
 * Stand-in for the PartyTrack SDK (ad attribution), whose library and servers can't be had here.
 * It sends nothing: each call is logged under the tag "PartyTrack" with what it was given.
 */
package it.partytrack.sdk;

import android.content.Context;
import android.util.Log;

public class Track {
    private static final String TAG = "PartyTrack";

    public static void start(Context context, int appId, String appKey) {
        Log.i(TAG, "start context=" + context.getClass().getName() + " appId=" + appId + " appKey=" + appKey);
    }

    public static void event(int eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void payment(String itemName, float itemPrice, String itemPriceCurrency, int itemNum) {
        Log.i(TAG, "payment " + itemName + " " + itemPrice + " " + itemPriceCurrency + " " + itemNum);
    }

    public static void setDebugMode(boolean debugMode) {
        Log.i(TAG, "setDebugMode " + debugMode);
    }
}
