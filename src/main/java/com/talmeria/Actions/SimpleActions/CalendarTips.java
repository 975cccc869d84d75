/*
 * Calendar tip card. The positive button opens the calendar screen, and the negative one hides the
 * card and posts a snackbar message on the bus. Both buttons log an analytics event and mark the
 * tip as answered.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.view.View;

import com.talmeria.R;
import com.talmeria.holders.EventbusHolder;

public class CalendarTips extends ABaseSimpleAction {

	public CalendarTips(Activity activity) {
		super(activity);
	}

	@Override
	public void titleAction() {
		getmTitle().setText(resources.getText(R.string.a_tip_for_you));

	}

	@Override
	public void messageAction() {
		getmMessage().setText(resources.getText(R.string.calenar_tip));

	}

	@Override
	public void pozitiveButtonAction() {
		getmButtonPozitive().setText(resources.getText(R.string.intent_to_calendar));
		getmButtonPozitive().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mTalmeriaIntents.intentTalmeriaCalendarActivity();
				mAnalyticsHelper.sendEvent("CalendarTip", "Calendar Tip Pozitive");
				operations();
			}
		});
	}

	@Override
	public void negativeButtonAction() {
		getmButtonNegative().setText(resources.getText(R.string.i_got_it));
		getmButtonNegative().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fadeViews(mActivity);
				mAnalyticsHelper.sendEvent("CalendarTip", "Calendar Tip Negative");
				operations();
				bus.post(new EventbusHolder("main_activity_snackbar", R.string.will_not_show_message_again));
			}
		});
	}

	/**
	 * Both buttons end here. The preference write runs on a new thread, so it may finish after the
	 * click handler returns.
	 */
	@Override
	public void operations() {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				sharedPrefencesHelper.setCalendarTip(true);
				
			}
		}).start();
	}
	
	/**
	 * The buttons here call the no-argument operations(), so this variant is left empty.
	 */
	@Override
	public void operations(EActionOps action) {
		
	}
	@Override
	public void extras() {
		mAnalyticsHelper.sendEvent("CalendarTip", "Calendar Tip Seen");
			
	}


}
