/*
 * Shows a terms page inside an AlertDialog and records agreement for each EULA version in private
 * preferences. show() builds a new WebView and dialog on every call and keeps the latest dialog in
 * mDialog. Agree, Decline and a cancel by the back key go to the public onAgree, onDecline and
 * onCancel, which subclasses override to add steps of their own. onAgree stores true under
 * "agreed_" plus the version and isAgreed reads that key back. Decline and cancel store nothing;
 * they only close the showing activity when force was set.
 */
package jp.co.obraria.android.agreement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.obraria.android.lib.gcm.R;

/**
 * Terms agreement: shows the terms page with Agree and Decline, and remembers each EULA version
 * that was agreed. With force, declining or backing out also closes the activity that showed it.
 */
public class AgreementDialog {

    /**
     * One preferences file for every instance: the agreements for each version sit in it side by
     * side as separate keys.
     */
    private static final String PREFS_NAME = "agreement";

    protected final Context mContext;
    /**
     * Null until show() runs, and then the most recent dialog. Subclasses read it to dismiss the
     * dialog.
     */
    protected AlertDialog mDialog;
    /**
     * Forms the key suffix: version 3 reads and writes "agreed_3". Raising the version makes
     * isAgreed false again, because the key for the old version is never read.
     */
    private final int mEulaVersion;
    private final String mEulaUrl;
    /**
     * When true, Decline or a cancel finishes the context, but only if that context is an
     * Activity.
     */
    private final boolean mForce;
    private final String mTitle;
    private final String mAgree;
    private final String mDecline;

    /**
     * Takes the title and button texts from the library's string resources.
     */
    public AgreementDialog(Context context, int eulaVersion, String eulaUrl, boolean force) {
        this(context, eulaVersion, eulaUrl, force,
                context.getString(R.string.LIB_GCM_DIALOG_TITLE),
                context.getString(R.string.LIB_GCM_DIALOG_AGREE),
                context.getString(R.string.LIB_GCM_DIALOG_DECLINE));
    }

    public AgreementDialog(Context context, int eulaVersion, String eulaUrl, boolean force,
                           String title, String agree, String decline) {
        mContext = context;
        mEulaVersion = eulaVersion;
        mEulaUrl = eulaUrl;
        mForce = force;
        mTitle = title;
        mAgree = agree;
        mDecline = decline;
    }

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when nothing was ever stored for this version, so a fresh install always starts
     * unagreed.
     */
    public boolean isAgreed() {
        return getPreferences().getBoolean("agreed_" + mEulaVersion, false);
    }

    /**
     * An earlier dialog is not dismissed here. A second call opens a second dialog and mDialog
     * then points only at the new one.
     */
    public void show() {
        WebView webView = new WebView(mContext);
        // With a WebViewClient set, links inside the terms page load in this WebView instead of
        // being handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mEulaUrl);
        mDialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(webView)
                .setPositiveButton(mAgree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onAgree();
                    }
                })
                .setNegativeButton(mDecline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDecline();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Needs the outer-class qualifier: inside the listener, the name onCancel
                        // resolves to the listener's own one-argument method, and a bare call
                        // would not compile.
                        AgreementDialog.this.onCancel();
                    }
                })
                .create();
        mDialog.show();
    }

    public void onAgree() {
        // commit writes to disk before it returns, on the calling thread, so the agreement is kept
        // even if the process ends right after the tap.
        getPreferences().edit().putBoolean("agreed_" + mEulaVersion, true).commit();
    }

    public void onDecline() {
        finishIfForced();
    }

    public void onCancel() {
        finishIfForced();
    }

    private void finishIfForced() {
        // With any other Context, or without force, nothing happens; the dialog has already closed
        // itself after the button or the back key.
        if (mForce && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
