/*
 * Forwards messages from a MessageSender to the Adjust SDK: the constructor registers the handler,
 * and handleMessage picks an action by message type. AD_ON_CREATE builds the config and calls
 * Adjust.onCreate, then tracks the launch event. When Consts.isDebugable() is true, that config
 * uses the sandbox environment and verbose logging. The resume and pause messages forward to
 * Adjust.onResume and Adjust.onPause. URL_TRACK records the tutorial event, and SEND_TRANSACTION
 * records revenue from the payload's price and currency_code. Event tokens come from string
 * resources, and any other message type is ignored.
 */
package jp.co.obraria.appli.android.bks;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

import java.util.Map;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.MessageHandler;
import jp.co.obraria.android.lib.social.MessageSender;

public class AdjustHandler implements MessageHandler {
	/**
	 * Registration happens here, so building the handler is enough for it to receive messages; App
	 * creates it without keeping the reference.
	 */
	public AdjustHandler(MessageSender messageSender) {
		messageSender.registerHandler(this);
	}

    @Override
    public void handleMessage(Context context, int messageType, Map<String, String> payload) {
		switch (messageType) {
		case MessageSender.URL_TRACK: {
            AdjustEvent event = new AdjustEvent(context.getString(R.string.ADJUST_EVENT_TUTORIAL));
            Adjust.trackEvent(event);
            break;
		}
		case MessageSender.SEND_TRANSACTION: {
		    AdjustEvent event = new AdjustEvent(context.getString(R.string.ADJUST_EVENT_TRANSACTION));
            // Keeps only digits, '.' and ',', so "$1,200.50" becomes "1,200.50" and "1.200,50 €"
            // becomes "1.200,50"; PriceParser tells the decimal mark from the grouping.
            String price = payload.containsKey("price")
                    ? payload.get("price").replaceAll("[^0-9.,]", "")
                    : "0";
            // A missing currency_code gives an empty string, which is passed both to
            // PriceParser.parse and to setRevenue.
            String currencyCode = payload.containsKey("currency_code")
                    ? payload.get("currency_code")
                    : "";
            event.setRevenue(PriceParser.parse(price, currencyCode), currencyCode);
            Adjust.trackEvent(event);
			break;
		}
		case MessageSender.AD_ON_CREATE: {
		    String environment = Consts.isDebugable() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
		    AdjustConfig config = new AdjustConfig(
		            context,
		            context.getString(R.string.ADJUST_APP_TOKEN),
		            environment);
		    if (Consts.isDebugable()) {
		        config.setLogLevel(LogLevel.VERBOSE);
		    }
            Adjust.onCreate(config);

			AdjustEvent event = new AdjustEvent(context.getString(R.string.ADJUST_EVENT_LAUNCH));
			Adjust.trackEvent(event);
			break;
		}
		case MessageSender.ADJUST_ON_RESUME: {
            Adjust.onResume();
			break;
		}
		case MessageSender.ADJUST_ON_PAUSE: {
            Adjust.onPause();
			break;
		}
		// Message types not listed above return without calling Adjust.
		default: {
		    return;
		}
		}
    }
}
