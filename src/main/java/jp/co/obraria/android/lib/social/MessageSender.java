/*
 * Broadcasts integer-coded events to every registered handler, in registration order,
 * synchronously on the caller's thread.
 */
package jp.co.obraria.android.lib.social;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public class MessageSender {
    /**
     * Message ids passed as messageId; notifyHandlers forwards any int unchecked.
     */
    public static final int URL_TRACK = 0;
    public static final int ON_CREATE = 1;
    public static final int ON_NEW_INTENT = 2;
    public static final int SEND_TRANSACTION = 3;
    public static final int TAPJOY = 4;
    public static final int START_BUTTON = 5;
    public static final int ON_RESUME = 6;
    public static final int FIRST_BOOT = 7;
    public static final int COSMIC4_TRANSACTION = 8;
    public static final int AD_ON_CREATE = 9;
    public static final int YOUTUBE_MOVIE_START = 10;
    public static final int APPDRIVER = 11;
    public static final int ADJUST_ON_RESUME = 12;
    public static final int ADJUST_ON_PAUSE = 13;
    private ArrayList<MessageHandler> messageHandlers = new ArrayList<>();

    /**
     * Duplicates are kept, so a handler added twice runs twice per notification.
     */
    public void registerHandler(MessageHandler mh) {
        this.messageHandlers.add(mh);
    }

    public void notifyHandlers(Context c, int messageId, Map<String, String> parameterMap) {
        // Size is re-read each pass, so handlers registered during notification also run; an
        // exception from one handler skips the rest.
        for (int i = 0; i < this.messageHandlers.size(); i++) {
            MessageHandler mh = this.messageHandlers.get(i);
            mh.handleMessage(c, messageId, parameterMap);
        }
    }
}
