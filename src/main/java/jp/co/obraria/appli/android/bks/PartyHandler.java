/*
 * Forwards MessageSender messages to the PartyTrack SDK through the static Track API, and
 * registers itself in the constructor. AD_ON_CREATE sets Track's debug mode from
 * Consts.isDebugable() and starts tracking with the app id and key from resources. URL_TRACK sends
 * the tutorial event id from an integer resource. SEND_TRANSACTION reports a payment built from
 * the payload's sku, price and currency_code, with the price stripped and parsed as in
 * AdjustHandler. Other message types are ignored.
 */
package jp.co.obraria.appli.android.bks;

import android.content.Context;

import it.partytrack.sdk.Track;

import java.util.Map;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.MessageHandler;
import jp.co.obraria.android.lib.social.MessageSender;

public class PartyHandler implements MessageHandler {

    public PartyHandler(MessageSender messageSender) {
        messageSender.registerHandler(this);
    }

    @Override
    public void handleMessage(Context context, int messageType, Map<String, String> payload) {
        switch (messageType) {
            case MessageSender.URL_TRACK: {
                // The event id is read from resources on every call rather than kept in a field.
                int PARTY_TUTORIAL_OVER_EVENT_ID = context.getResources().getInteger(R.integer.PARTY_TUTORIAL_OVER_EVENT_ID);
                Track.event(PARTY_TUTORIAL_OVER_EVENT_ID);
                break;
            }
            case MessageSender.SEND_TRANSACTION: {
                String price_str = "0";
                if(payload.containsKey("price")){
                    price_str = payload.get("price");
                    // Same stripping as AdjustHandler, e.g. "¥480" becomes "480". A missing key
                    // gives "0", and so does a value without digits.
                    price_str = price_str.replaceAll("[^0-9.,]","");
                }

                // A missing sku or currency_code is sent as an empty string.
                String product_id = "";
                if(payload.containsKey("sku")){
                    product_id = payload.get("sku");
                }

                String currency_code = "";
                if(payload.containsKey("currency_code")){
                    currency_code = payload.get("currency_code");
                }

                // PriceParser's result is narrowed to float for Track.payment, and the last
                // argument is always the constant 1.
                Track.payment(product_id, (float) PriceParser.parse(price_str, currency_code), currency_code, 1);
                break;
            }
            case MessageSender.AD_ON_CREATE: {
                // Set before Track.start is called in this branch.
                Track.setDebugMode(Consts.isDebugable());
                int appId = context.getResources().getInteger(R.integer.PARTY_APPID);
                String appKey = context.getResources().getString(R.string.PARTY_APPKEY);
                // PartyTrackにはApplicationContextを渡す
                Track.start(context.getApplicationContext(), appId, appKey);
                break;
            }
            default: {
                // Message types not listed above return without calling Track.
                return;
            }
        }
    }

}
