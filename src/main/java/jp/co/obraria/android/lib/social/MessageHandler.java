/*
 * The receiving side of MessageSender: every registered handler gets the context, a message type
 * and an optional payload map.
 */
package jp.co.obraria.android.lib.social;

import android.content.Context;

import java.util.Map;

/**
 * Receives the messages that MessageSender hands to every registered handler.
 */
public interface MessageHandler {
    void handleMessage(Context context, int messageType, Map<String, String> payload);
}
