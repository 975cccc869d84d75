/*
 * Shows a progress dialog, starts DbVersionUpgradeService from a background task, and waits three
 * seconds. It then closes the dialog and opens MainActivity with the from_intro extra, finishing
 * this screen.
 */
package com.talmeria;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;

import com.talmeria.Services.DbVersionUpgradeService;

public class UpgradeActivity extends ParentActivity {

    private ProgressDialog dialog;
    private UpgradeVersionNumber upgradeTask;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_activity);
        upgradeTask = new UpgradeVersionNumber();
        upgradeTask.execute();
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps onPostExecute from running, so no dialog dismiss or navigation happens
        // after destroy. Passing false does not interrupt the sleep.
        upgradeTask.cancel(false);
        // The dialog is dismissed here as well, since a dialog still showing when the activity is
        // destroyed leaks its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void runUpgradeService(int upgradeVersion) {
        Intent intent = new Intent(this, DbVersionUpgradeService.class);
        startService(intent);
    }

    private class UpgradeVersionNumber extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(UpgradeActivity.this);
            dialog.setMessage(resources.getString(R.string.upgrade_version_text));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            runUpgradeService(sharedPrefencesHelper.getMajorUpgrade());
            // Holds the dialog for three seconds on the worker thread. The service runs
            // separately, so this delay does not wait for it to finish.
            SystemClock.sleep(3000);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            intentMainActivityWithExtras();
        }
    }
}
