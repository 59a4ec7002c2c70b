/*
 * A callback that the gcm AgreementDialog calls after Agree has stored the agreement.
 */
package jp.co.obraria.android.lib.gcm;

/**
 * Told when the agreement dialog was closed by agreeing.
 */
public interface DismissHooker {
    void handleDismiss();
}
