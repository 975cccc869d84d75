/*
 * Card asking whether the period has started, shown with no message text. A yes hides the card,
 * logs, and opens TalmeriaCalendarActivity with a marker extra. A no hides the card, logs, and
 * posts a snackbar message. It also saves that the question was answered and reschedules every
 * period alarm on a background thread.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talmeria.TalmeriaCalendarActivity;
import com.talmeria.R;
import com.talmeria.holders.EventbusHolder;

public class PeriodHelp extends ABaseSimpleAction {
	public final static String REGL_STARTED_TODAY = "regl_started_today";


	public PeriodHelp(Activity activity) {
		super(activity);
	}

	@Override
	public void titleAction() {
		String title = resources.getString(R.string.is_your_period_started);
		getmTitle().setText(title);
	}

	@Override
	public void messageAction() {
		this.getmMessage().setVisibility(View.GONE);
	}

	@Override
	public void pozitiveButtonAction() {
		getmButtonPozitive().setText(resources.getString(R.string.yes_it_is_started));
		getmButtonPozitive().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fadeViews(mActivity);
				mAnalyticsHelper.sendEvent("PeriodStatus", "Period Start Positive");
				operations(EActionOps.Pozitive);

			}
		});

	}

	@Override
	public void negativeButtonAction() {
		getmButtonNegative().setText(resources.getString(R.string.no_it_is_not_started));
		getmButtonNegative().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fadeViews(mActivity);
				mAnalyticsHelper.sendEvent("PeriodStatus", "Period Start Negative");
				operations(EActionOps.Negative);
				bus.post(new EventbusHolder("main_activity_snackbar", R.string.period_delay_message));
			}
		});

	}

	@Override
	public void operations() {
		// Does the same as the positive branch of operations(EActionOps); the buttons here call
		// that variant.
		Intent insertAndSendCalendar = new Intent(mActivity, TalmeriaCalendarActivity.class);
		// This extra tells TalmeriaCalendarActivity how it was opened. Keep the key and value
		// matched to what that activity reads.
		insertAndSendCalendar.putExtra("custom_notification_value", "scinr");
		mActivity.startActivity(insertAndSendCalendar);
	}

	@Override
	public void operations(EActionOps actions) {
		// equals on an enum constant behaves like == here, so any value other than Pozitive,
		// including Negative, takes the else branch.
		if (actions.equals(EActionOps.Pozitive)) {
			Intent insertAndSendCalendar = new Intent(mActivity, TalmeriaCalendarActivity.class);
			insertAndSendCalendar.putExtra("custom_notification_value",
					"scinr");
			mActivity.startActivity(insertAndSendCalendar);
		} else {
			new Thread(new Runnable() {

				@Override
				public void run() {
					// The status is saved before the alarms are rescheduled, both on this worker
					// thread rather than in the click handler.
					sharedPrefencesHelper.setPeriodQuestionStatus(true);
					talmeriaPeriodAlarms.setAllPeriodAlarms();
				}
			}).start();

		}

	}

	@Override
	public void extras() {

	}
}
