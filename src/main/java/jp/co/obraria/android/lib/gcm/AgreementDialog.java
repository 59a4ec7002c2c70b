/*
 * Makes the agreement dialog non-forced, so a Decline leaves the activity open. It adds shouldShow
 * as the opposite of isAgreed, a DismissHooker that runs after Agree, and onPause, which closes a
 * dialog that is showing.
 */
package jp.co.obraria.android.lib.gcm;

import android.app.Activity;

/**
 * The agreement dialog as an activity shows it on demand: it is to be shown until its version is
 * agreed, and after Agree the dismiss hooker carries on.
 */
public class AgreementDialog extends jp.co.obraria.android.agreement.AgreementDialog {

    private DismissHooker mDismissHooker;

    public AgreementDialog(Activity activity, int eulaVersion, String eulaUrl) {
        // Passes force false: declining or backing out never finishes the activity.
        super(activity, eulaVersion, eulaUrl, false);
    }

    public boolean shouldShow() {
        return !isAgreed();
    }

    public void setDismissHooker(DismissHooker dismissHooker) {
        mDismissHooker = dismissHooker;
    }

    public void showAgreement() {
        show();
    }

    @Override
    public void onAgree() {
        super.onAgree();
        if (mDismissHooker != null) {
            // Runs after super.onAgree has stored the agreement, so the hooker already sees
            // isAgreed as true.
            mDismissHooker.handleDismiss();
        }
    }

    public void onPause() {
        // mDialog is null until showAgreement has run, and a dialog that is already closed is left
        // alone.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
