/*
 * Holds back the tracking SDK startup until the user has agreed to the terms. On ON_CREATE it
 * builds a CustomAgreementDialog for a fixed terms version and URL. If the dialog reports
 * agreement already given, it sends AD_ON_CREATE through the stored MessageSender at once;
 * otherwise it shows the dialog. Agreeing sends an analytics event and then AD_ON_CREATE, which
 * the Adjust and PartyTrack handlers use to start their SDKs. Declining or cancelling only sends
 * an analytics event.
 */
package jp.co.obraria.appli.android.bks;

import android.content.Context;

import java.util.Map;

import jp.co.obraria.android.agreement.AgreementDialog;
import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.android.lib.social.MessageHandler;
import jp.co.obraria.android.lib.social.MessageSender;
import jp.co.obraria.app.android.lib.commons.tracker.TrackerWrapper;

public class AgreementDialogHandler implements MessageHandler {

	/**
	 * Category and labels for the TrackerWrapper events sent from the dialog callbacks, one label
	 * per button outcome.
	 */
	public static final String GA_AGREEMENTDIALOG_CATEGORY = "CY許諾画面";
	public static final String GA_AGREEMENTDIALOG_AGREE_LABEL = "同意";
	public static final String GA_AGREEMENTDIALOG_DECLINE_LABEL = "同意しない";
	public static final String GA_AGREEMENTDIALOG_CANCEL_LABEL = "キャンセル";

	/**
	 * Kept so that the inner dialog class can send AD_ON_CREATE after the user agrees.
	 */
	private MessageSender mMessageSender;

	public AgreementDialogHandler(MessageSender messageSender) {
		messageSender.registerHandler(this);
		mMessageSender = messageSender;
	}

    @Override
    public void handleMessage(Context context, int messageType, Map<String, String> payload) {
		switch (messageType) {
		case MessageSender.ON_CREATE: {
			AgreementDialog dialog = new CustomAgreementDialog(context, 20140825, "http://terms.example/SBA/001/", true);
			// isAgreed() is checked before show(), so the dialog is shown only when it returns
			// false, and startup goes on at once otherwise.
			if(dialog.isAgreed()){
				// 同意済みの場合は起動処理を続行する。
				mMessageSender.notifyHandlers(context, MessageSender.AD_ON_CREATE, null);
			} else {
				// 同意していない場合は同意確認ダイアログを表示する。
				dialog.show();
			}
			break;
		}
		default: {
		    return;
		}
		}
    }

	class CustomAgreementDialog extends AgreementDialog{
		/**
		 * Context from construction, reused in onAgree as the context argument of notifyHandlers.
		 */
		private Context _mContext;

		public CustomAgreementDialog(Context context, int eulaVersion, String eulaUrl, boolean force){
			super(context, eulaVersion, eulaUrl, force);
			_mContext = context;
		}
		public CustomAgreementDialog(Context context, int eulaVersion, String eulaUrl, boolean force, String
				title, String agree, String decline){
			super(context, eulaVersion, eulaUrl, force, title, agree, decline);
			_mContext = context;
		}

		@Override
		public void onAgree() {
			super.onAgree();
			TrackerWrapper.sendEvent(GA_AGREEMENTDIALOG_CATEGORY, Consts.GA_BUTTON_ACTION, GA_AGREEMENTDIALOG_AGREE_LABEL, 1l);
			// Sends the same message that ON_CREATE sends when agreement already exists, so both
			// paths lead to the same SDK startup.
			mMessageSender.notifyHandlers(_mContext, MessageSender.AD_ON_CREATE, null);
		}

		@Override
		public void onDecline() {
			super.onDecline();
			// No AD_ON_CREATE is sent here or in onCancel, so the handlers in this package do not
			// start their SDKs from these paths.
			TrackerWrapper.sendEvent(GA_AGREEMENTDIALOG_CATEGORY, Consts.GA_BUTTON_ACTION, GA_AGREEMENTDIALOG_DECLINE_LABEL, 1l);
		}

		@Override
		public void onCancel() {
			super.onCancel();
			TrackerWrapper.sendEvent(GA_AGREEMENTDIALOG_CATEGORY, Consts.GA_BUTTON_ACTION, GA_AGREEMENTDIALOG_CANCEL_LABEL, 1l);
		}
	}
}
