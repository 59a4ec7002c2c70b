/*
 * Checks what the app sets up on start: once the start-up terms are agreed, an ON_CREATE sent on
 * the shared message bus leads to message 9 and to PartyTrack and Adjust log lines, and the global
 * menu table, menu image size and version string hold the values the screens use.
 */
package jp.co.obraria.appli.android.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.Consts.GLOBALMENU_NUMBER;
import jp.co.obraria.android.lib.social.MessageSender;

public class AppStartTest extends AppTestBase {

    @Test
    public void appStartRegistersHandlersAndSetsMenuAndVersion() {
        agree(STARTUP_EULA);
        // AgreementDialogHandler answers 1 with 9, which PartyHandler and AdjustHandler take.
        Consts.mMessageSender.notifyHandlers(app, MessageSender.ON_CREATE, null);
        assertTrue(messages.contains(9));
        assertFalse(logs("PartyTrack").isEmpty());
        assertFalse(logs("Adjust").isEmpty());

        String[] links = {"/contents/top", "javascript:$('#modal_menu').click();", "/contents/mypage",
                "javascript:$('#modal_shop').click();", "javascript:$('#modal_avatar').click();",
                Consts.GLOBALMENU_RELOAD_WEBVIEW};
        // The links are indexed by ordinal, so their order must follow the enum's declaration
        // order, and every number must also report that it plays the menu sound.
        for (GLOBALMENU_NUMBER number : GLOBALMENU_NUMBER.values()) {
            assertEquals(links[number.ordinal()], Consts.getGlobalMenuLink(number));
            assertTrue(Consts.isGlobalMenuPlaySound(number));
        }
        assertEquals(app.getResources().getDisplayMetrics().widthPixels / 6, Consts.getGlobalMenuImageSize());
        assertEquals("Ver.1.2.0 (12)", Consts.getAppVersionInfo());
    }
}
