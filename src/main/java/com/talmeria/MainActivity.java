/*
 * Hosts the entry screen inside the navigation-menu activity and runs startup checks. With no
 * stored period it also opens the calendar screen, resets stored period state once for old stored
 * version numbers, and runs a one-time version check that may show a non-cancelable dialog.
 * Results from the day settings screen come back through onActivityResult and are shown as a
 * snackbar.
 */
package com.talmeria;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.talmeria.AlertDialogs.LastVersionDialog;
import com.talmeria.AlertDialogs.MinVersionDialog;
import com.talmeria.Interfaces.IVersionControlListener;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.VersionControlHelper;
import com.talmeria.screens.EntryFragment;

public class MainActivity extends NavigationMenuActivity {

	public String daySettingsOperation;

	private VersionControlHelper versionControlHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		selector();
		sharedPrefencesHelper.setAppLaunched(true);

		// The entry fragment is still added after this call, so it sits behind the calendar
		// screen.
		if (mPeriodListQueries.getLastPeriod() == null) {
			mTalmeriaIntents.intentTalmeriaCalendarActivity();
		}

		replaceNewFragment(EntryFragment.newInstance(),
				"entrypage_fragment_tag");

		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

			// Example: a stored number of 2 resets the active period to -1 and stores the
			// installed versionCode, so later launches skip this block once that code is 3 or
			// more.
			if(sharedPrefencesHelper.getVersionNumber() < 3){
				sharedPrefencesHelper.setActivePeriodInMonth(-1);
				sharedPrefencesHelper.setVersionNumber(pInfo.versionCode);
			}


			if (sharedPrefencesHelper.getVersionControlMainActivity()) {
				// The flag is cleared before the check starts, so the check runs at most once
				// until something sets the flag to true again.
				sharedPrefencesHelper.setVersionControlMainActivity(false);
				versionControlHelper = new VersionControlHelper(this, new IVersionControlListener() {
					@Override
					public void showLastVersionDialogWindow() {
						showLastVersionDialog();
					}

					@Override
					public void showMinVersionDialogWindow() {
						showMinVersionDialog();
					}
				}).setmAnalyticsHelper(mAnalyticsHelper);
				try {
					int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
					versionControlHelper.versionControlProcess(versionCode);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void showLastVersionDialog() {
		DialogFragment dialog = LastVersionDialog.newInstance();
		// Non-cancelable, so back or a touch outside does not close the dialog; only its own
		// buttons can.
		dialog.setCancelable(false);
		dialog.show(getSupportFragmentManager(), "showLastVersionDialog");
	}

	public void showMinVersionDialog() {
		DialogFragment dialog = MinVersionDialog.newInstance();
		dialog.setCancelable(false);
		dialog.show(getSupportFragmentManager(), "showMinVersionDialog");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1001 is handled; a cancelled result, another code or missing data does
		// nothing beyond the base call.
		if (resultCode == RESULT_OK
				&& requestCode == 1001
				&& data != null) {

			if (data.hasExtra("current_day") &&
					(daySettingsOperation = data.getStringExtra("day_settings_operation")) != null) {

                if (daySettingsOperation.equals("standart_day_settings")) {
                    showSnackBar(resources.getString(R.string.thanks_for_multiple_informations));
                } else {
                    showSnackBar(snackBarContent(
                            data.getStringExtra("day_settings_operation"),
                            LocalDateHelper.getInstance().getToday()));
                }
			}
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// init() is called before the lookup, which here reloads the period query after returning
		// from another screen.
		if (mPeriodListQueries.init().getLastPeriod() == null) {
			mTalmeriaIntents.intentNoDataMessageActivity();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		myDatabaseQuery.dbClose();
	}
}
