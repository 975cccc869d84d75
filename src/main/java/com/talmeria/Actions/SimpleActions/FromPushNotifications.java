/*
 * Card built from a push message map: the title, description, button texts and a URL are read by
 * key. Both buttons first mark the stored push row for key "id" as END on a background thread.
 * Positive then logs an event and opens the URL in a viewing activity; negative logs and hides the
 * card.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talmeria.database.MyDatabaseQuery;

import java.util.HashMap;

public class FromPushNotifications extends ABaseSimpleAction {
	private MyDatabaseQuery myDatabaseQuery;
	private HashMap<String, String> list;
	private String positiveUrl;

	public FromPushNotifications(Activity activity, HashMap<String, String> pushObject) {
		super(activity);
		list = pushObject;
		myDatabaseQuery = new MyDatabaseQuery(activity);
	}

	@Override
	public void titleAction() {
		String s = list.get("title");
		getmTitle().setText(s);

	}

	@Override
	public void messageAction() {
		String s = list.get("description");
		getmMessage().setText(s);

	}

	@Override
	public void pozitiveButtonAction() {
		String s = list.get("buttonPozitiveText");
		// positiveUrl is only set here, so run() must have filled the buttons before a positive
		// click reaches operations(EActionOps).
		positiveUrl = list.get("buttonPozitiveUrl");
		getmButtonPozitive().setText(s);
		getmButtonPozitive().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				operations(EActionOps.Pozitive);
			}
		});

	}

	@Override
	public void negativeButtonAction() {
		String s = list.get("buttonNegativeText");
		getmButtonNegative().setText(s);
		getmButtonNegative().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				operations(EActionOps.Negative);
			}
		});

	}

	@Override
	public void operations() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The id is stored as a string. A missing or non-numeric value makes parseLong
				// throw on this thread, and the row is not updated.
				long id = Long.parseLong(list.get("id"));
				myDatabaseQuery.updatePushObject(id, "END");
			}
		}).start();
	}

	@Override
	public void operations(EActionOps actions) {
		this.operations();
		switch (actions) {
		case Pozitive:
			mAnalyticsHelper.sendEvent("pushNotifications", list.get("title") + " Positive");
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(positiveUrl));
			mActivity.startActivity(myIntent);
			break;
		case Negative:
			mAnalyticsHelper.sendEvent("pushNotifications", list.get("title") + " Negative");
			this.fadeViews(mActivity);
			break;
		}

	}

	@Override
	public void extras() {
		mAnalyticsHelper.sendEvent("pushNotifications", list.get("title"));

	}

}
