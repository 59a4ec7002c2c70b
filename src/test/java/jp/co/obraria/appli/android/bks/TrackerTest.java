/*
 * Checks what the tracking handlers pass to PartyTrack, Adjust and Google Analytics: the start-up
 * calls, payments built from a transaction payload, the tutorial-over event, and analytics events
 * for the start button and for a launch that carries a referer. Apart from the start-up and
 * analytics cases, messages go straight onto Consts.mMessageSender with no screen shown.
 */
package jp.co.obraria.appli.android.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.MessageSender;
import jp.co.obraria.android.lib.social.R;
import jp.co.obraria.android.lib.social.SplashActivity;
import jp.co.obraria.app.android.lib.commons.misc.PackageUtil;

public class TrackerTest extends AppTestBase {

    @Test
    public void startupStartsPartyTrackAndAdjust() {
        agree(STARTUP_EULA);
        launch(new Intent(app, SplashActivity.class));
        assertEquals(Arrays.asList("setDebugMode false",
                "start context=" + App.class.getName() + " appId=1000 appKey=0123456789abcdef0123456789abcdef"), logs("PartyTrack"));
        assertEquals(Arrays.asList("onCreate appToken=abc123def456 environment=production logLevel=null",
                "trackEvent lnch01"), logs("Adjust"));
    }

    @Test
    public void transactionSendsPaymentWithPriceDigitsAndEmptyDefaults() {
        Map<String, String> payload = new HashMap<>();
        // The price is cut to its number, so ¥480 gives 480.0. Missing sku and currency_code, as
        // in the second message, become empty strings, which gives the double spaces; the trailing
        // 1 is the item count.
        payload.put("price", "¥480");
        payload.put("sku", "gem_480");
        payload.put("currency_code", "JPY");
        Consts.mMessageSender.notifyHandlers(app, MessageSender.SEND_TRANSACTION, payload);
        Consts.mMessageSender.notifyHandlers(app, MessageSender.SEND_TRANSACTION, new HashMap<>(Map.of("price", "¥480")));

        assertEquals(Arrays.asList("payment gem_480 480.0 JPY 1", "payment  480.0  1"), logs("PartyTrack"));
        assertEquals(Arrays.asList("trackEvent trns01 revenue=480.0 JPY", "trackEvent trns01 revenue=480.0 "), logs("Adjust"));
    }

    @Test
    public void transactionReadsLocalizedPriceMarks() {
        // The marks are read by position: in 1.234,56 € the dot groups and the comma is the
        // decimal mark, giving 1234.56; in KWD 1.250 the dot is the decimal mark, giving 1.25;
        // Free has no digits and gives 0.0.
        Consts.mMessageSender.notifyHandlers(app, MessageSender.SEND_TRANSACTION, new HashMap<>(Map.of("price", "1.234,56 €", "currency_code", "EUR")));
        Consts.mMessageSender.notifyHandlers(app, MessageSender.SEND_TRANSACTION, new HashMap<>(Map.of("price", "KWD 1.250", "currency_code", "KWD")));
        Consts.mMessageSender.notifyHandlers(app, MessageSender.SEND_TRANSACTION, new HashMap<>(Map.of("price", "Free", "currency_code", "USD")));

        assertEquals(Arrays.asList("payment  1234.56 EUR 1", "payment  1.25 KWD 1", "payment  0.0 USD 1"), logs("PartyTrack"));
        assertEquals(Arrays.asList("trackEvent trns01 revenue=1234.56 EUR", "trackEvent trns01 revenue=1.25 KWD",
                "trackEvent trns01 revenue=0.0 USD"), logs("Adjust"));
    }

    @Test
    public void tutorialOverSendsEvents() {
        // No payload is needed: URL_TRACK alone gives PartyTrack event 2000 and Adjust token
        // tuto01.
        Consts.mMessageSender.notifyHandlers(app, MessageSender.URL_TRACK, null);
        assertEquals(Arrays.asList("event 2000"), logs("PartyTrack"));
        assertEquals(Arrays.asList("trackEvent tuto01"), logs("Adjust"));
    }

    @Test
    public void startButtonAndRefererLaunchSendAnalyticsEvents() {
        agree(STARTUP_EULA);
        agree(GAME_EULA);
        title().findViewById(R.id.lib_social_btn_start).performClick();
        // The fields print in the order they were set, category, action, label, value, because the
        // hit is a LinkedHashMap.
        assertTrue(logs("GoogleAnalytics").contains("send UA-00000000-1 {category=スプラッシュ画面, action=ボタン押下, label=スタート, value=1}"));

        // No referer event exists before this launch, so the assertion below shows that
        // EXTRA_CY_REFERER alone produced it, labelled with the referer package.
        assertTrue(logs("GoogleAnalytics").stream().noneMatch(line -> line.contains("CYリファラ")));
        Intent fromLauncher = new Intent(app, SplashActivity.class).putExtra(PackageUtil.EXTRA_CY_REFERER, "jp.co.obraria.appli.android.bks.en");
        launch(fromLauncher);
        assertTrue(logs("GoogleAnalytics").contains("send UA-00000000-1 {category=CYリファラ, action=起動, label=jp.co.obraria.appli.android.bks.en, value=1}"));
    }
}
