/*
 * Card asking a pregnancy decision question. Either answer hides the card and logs an event. On a
 * background thread it then stores the choice, marks the question active and posts a thanks
 * snackbar. hideAction() reads that active flag to keep the card away afterwards.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.view.View;

import com.talmeria.R;
import com.talmeria.holders.EventbusHolder;

public class PregnancyDecision extends ABaseSimpleAction {

	public PregnancyDecision(Activity activity) {
		super(activity);
	}

	@Override
	public void titleAction() {
		getmTitle().setText(resources.getText(R.string.pregnancy_decision_title));

	}

	@Override
	public void messageAction() {
		getmMessage().setText(resources.getText(R.string.pregnancy_decision_content));
	}

	@Override
	public void pozitiveButtonAction() {
		getmButtonPozitive().setText(resources.getText(R.string.pregnancy_decision_true));
		getmButtonPozitive().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fadeViews(mActivity);
				mAnalyticsHelper.sendEvent("pregnancy_tip", "Pregnancy Pozitive");
				operations(EActionOps.Pozitive);
			}

		});
	}

	@Override
	public void negativeButtonAction() {
		getmButtonNegative().setText(resources.getText(R.string.pregnancy_decision_false));
		getmButtonNegative().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fadeViews(mActivity);
				mAnalyticsHelper.sendEvent("pregnancy_tip", "Pregnancy Negative");
				operations(EActionOps.Negative);
			}

		});
	}

	@Override
	public void operations() {

	}

	@Override
	public void operations(EActionOps actions) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Positive is stored as 0 and Negative as 1, so a saved 0 means the positive
				// button was pressed.
				switch (actions) {
				case Pozitive:
					sharedPrefencesHelper.setPregnancyDecision(0);
					break;
				case Negative:
					sharedPrefencesHelper.setPregnancyDecision(1);
					break;
				}
				// Set after either answer; with it at 1, hideAction() returns true from then on.
				sharedPrefencesHelper.setPregnancyDecisionActive(1);
				bus.post(new EventbusHolder("main_activity_snackbar", R.string.thanks_for_information));

			}

		}).start();
	}

	@Override
	public void extras() {
		mAnalyticsHelper.sendEvent("pregnancy_tip", "Pregnancy Decision Seen");

	}

	/**
	 * Any value above 0 hides the card, for example 1 after an answer; 0 keeps it shown.
	 */
	public boolean hideAction() {
		return getSharedPrefencesHelper().getPregnancyDecisionActive() > 0;
	}

}
