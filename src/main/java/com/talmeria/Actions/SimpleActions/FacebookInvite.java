/*
 * Card asking the user to invite Facebook friends. Each answer saves a fresh ActionDecideHolder as
 * JSON with that day's number and logs an event, both on a background thread. hideAction() later
 * reads an injected holder to keep the card hidden for a few days after an answer.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.view.View;

import com.talmeria.R;
import com.talmeria.helpers.InviteHelper;
import com.talmeria.helpers.LocalDateHelper;

public class FacebookInvite extends ABaseSimpleAction {

	private InviteHelper mInviteHelper;

	public FacebookInvite(Activity activity) {
		super(activity);
		mInviteHelper = InviteHelper.getInstance();
	}

	@Override
	public void titleAction() {
		this.getmTitle().setVisibility(View.GONE);

	}

	@Override
	public void messageAction() {
		getmMessage().setText(resources.getText(R.string.facebook_invite_message));

	}

	@Override
	public void pozitiveButtonAction() {
		getmButtonPozitive().setText(resources.getText(R.string.invite_friends));
		getmButtonPozitive().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The save is started before the invite flow opens.
				operations(EActionOps.Pozitive);
				mInviteHelper.inviteFacebookFriends(mActivity);
			}
		});

	}

	@Override
	public void negativeButtonAction() {
		getmButtonNegative().setText(resources.getText(R.string.not_invite_friends));
		getmButtonNegative().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fadeViews(mActivity);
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
				// A new holder replaces the saved one, so only the date of the latest answer is
				// kept; the other date stays at its default.
				ActionDecideHolder vote = new ActionDecideHolder();
				if (actions == EActionOps.Pozitive) {
					vote.setPozitiveDate(LocalDateHelper.getInstance().getToday());
					mAnalyticsHelper.sendEvent("FacebookAppInvite", "Facebook Invite Pozitive");
				} else {
					vote.setNegativeDate(LocalDateHelper.getInstance().getToday());
					mAnalyticsHelper.sendEvent("FacebookAppInvite", "Facebook Invite Negative");
				}
				sharedPrefencesHelper.setFacebookInviteJson(gson.toJson(vote));
			}
		}).start();
	}

	@Override
	public void extras() {
		mAnalyticsHelper.sendEvent("FacebookAppInvite", "Facebook Invite Seen");
	}

	/**
	 * Needs setActionDecideHolder first. A positive answer on day 200 stays hidden on day 202 and
	 * shows from day 203. A negative answer on day 200 shows from day 207. A holder with a
	 * negative date of -1 and no positive date shows at once.
	 */
	public boolean hideAction() {
		boolean isGone = true;
		ActionDecideHolder voteUs = this.getActionDecideHolder();
		// stays hidden for 3 days after a positive answer, 7 days after a negative one
		if (voteUs.isPozitive()) {
			if (voteUs.getToday() >= voteUs.getPozitiveDate() + 3) {
				isGone = false;
			}
		} else {
			if (voteUs.getNegativeDate() > -1) {
				if (voteUs.getToday() >= voteUs.getNegativeDate() + 7) {
					isGone = false;
				}
			} else {
				isGone = false;
			}
		}
		return isGone;

	}
}
