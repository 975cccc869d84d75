/*
 * Asks the user to enable notifications and offers three choices, all handled in one click method:
 * not now, don't show again, and open settings. Every choice resets the alert counter in
 * AuthSharedPrefs to zero and closes the dialog. Don't show again also persists a flag, and open
 * settings opens the app's system settings page through IntentUtil. onLayoutReady reads the texts
 * from the translation store, so setDependencies must be called first.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.utils.IntentUtil;

public class NotificationAlertDialog extends BaseDialog implements View.OnClickListener {

	@BindView(R.id.tvTitle) TextView tvTitle;
	@BindView(R.id.tvDesc) TextView tvDesc;
	@BindView(R.id.tvNotNow) TextView tvNotNow;
	@BindView(R.id.tvDontShowAgain) TextView tvDontShowAgain;
	@BindView(R.id.flNotNow) FrameLayout flNotNow;
	@BindView(R.id.flDontShowAgain) FrameLayout flDontShowAgain;
	@BindView(R.id.btnOpenSetting) Button btnOpenSetting;

	private TranslateSharedPref translateSharedPref;
	private AuthSharedPrefs authSharedPrefs;

	@Override public int getLayoutResId() {
		return R.layout.dialog_notification_alert;
	}

	@Override public void onClick(View v) {
		// flNotNow has no branch of its own; it only gets the shared counter reset and the
		// dismissal below.
		if (flDontShowAgain == v) {
			authSharedPrefs.setNotificationAlertDontShow(true);
		} else if (btnOpenSetting == v && host != null) {
			IntentUtil.appDetailSettings(host, 0);
		}

		// Runs for every click, whichever option was chosen.
		authSharedPrefs.setNotificationAlertCounter(0);
		dismissAllowingStateLoss();
	}

	@Override public void onLayoutReady() {
		super.onLayoutReady();

		tvTitle.setText(translateSharedPref.getString("notification_popup_title"));
		tvDesc.setText(translateSharedPref.getString("notification_popup_desc_android"));
		tvNotNow.setText(translateSharedPref.getString("notification_popup_not_now"));
		tvDontShowAgain.setText(translateSharedPref.getString("notification_popup_dont_show"));
		btnOpenSetting.setText(translateSharedPref.getString("notification_popup_go_settings"));
	}

	@Override public void bindListeners() {
		flNotNow.setOnClickListener(this);
		flDontShowAgain.setOnClickListener(this);
		btnOpenSetting.setOnClickListener(this);
	}

	public void setDependencies(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
		this.translateSharedPref = translateSharedPref;
		this.authSharedPrefs = authSharedPrefs;
	}
}
