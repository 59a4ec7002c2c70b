/*
 * Robolectric tests of the two agreements. One appears on SplashActivity launch and loads a remote
 * terms page; one appears on Start and loads eula.html from the assets. They check that Agree lets
 * startup go on, sends analytics and PartyTrack events or opens MainActivity, that Decline closes
 * the title screen, and that an agreement once given is never asked for again. Helpers such as
 * launch, title, agree, messages and logs come from AppTestBase.
 */
package jp.co.obraria.appli.android.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.obraria.android.lib.social.MainActivity;
import jp.co.obraria.android.lib.social.R;
import jp.co.obraria.android.lib.social.SplashActivity;

public class AgreementTest extends AppTestBase {

    /**
     * Clicks the given dialog button, then calls idle(0) before the caller makes its assertions.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
    }

    @Test
    public void startupAgreementContinuesStartupOnceAgreed() {
        SplashActivity first = launch(new Intent(app, SplashActivity.class)).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("http://terms.example/SBA/001/", shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadedUrl());
        // Message 9 must not appear while the agreement is still open.
        assertFalse(messages.contains(9));

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(messages.contains(9));
        assertTrue(logs("PartyTrack").stream().anyMatch(line -> line.startsWith("start")));
        // The trailing comma after the label keeps this check from also matching the Decline
        // label, which begins with the same text.
        assertTrue(logs("GoogleAnalytics").stream().anyMatch(line -> line.contains("category=CY許諾画面") && line.contains("label=同意,")));
        assertFalse(first.isFinishing());

        messages.clear();
        launch(new Intent(app, SplashActivity.class));
        // The same dialog object proves that the second launch built no new dialog, while message
        // 9 still arrives.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(messages.contains(9));
    }

    @Test
    public void decliningStartupAgreementClosesTitleScreen() {
        SplashActivity activity = launch(new Intent(app, SplashActivity.class)).get();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The startup agreement is forced: Decline finishes the title screen.
        assertTrue(activity.isFinishing());
        assertFalse(messages.contains(9));
        assertTrue(logs("GoogleAnalytics").stream().anyMatch(line -> line.contains("label=同意しない,")));
        // Declining starts no PartyTrack session.
        assertTrue(logs("PartyTrack").isEmpty());
    }

    @Test
    public void startOpensGameOnlyAfterGameAgreement() {
        // The startup terms are agreed first, so the only dialog that appears is the game one.
        agree(STARTUP_EULA);
        SplashActivity activity = title();
        activity.findViewById(R.id.lib_social_btn_start).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("file:///android_asset/eula.html", shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadedUrl());
        // Nothing is started while the game agreement is open.
        assertNull(shadowOf(activity).getNextStartedActivity());

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SplashActivity again = title();
        again.findViewById(R.id.lib_social_btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // A second Start goes straight to MainActivity without a new dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
