/*
 * Asks the user to confirm wiping all stored data. On yes, it clears the database, records the
 * wipe in preferences and restarts the app at the intro screen. The dialog is not cancelable, so
 * only its two buttons close it. The negative button falls to the default case and does nothing
 * beyond the dialog's own dismissal.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talmeria.NewIntroActivity;
import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.database.MyDatabaseQuery;

public class DeleteAllDataDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener {


  public static DeleteAllDataDialog newInstance() {

    DeleteAllDataDialog deleteAllDataDialog = new DeleteAllDataDialog();

    return deleteAllDataDialog;
  }

  @Override
  public @NonNull
  Dialog onCreateDialog(Bundle savedInstanceState) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(mResources.getString(R.string.delete_all_data_title))
      .setMessage(mResources.getString(R.string.delete_all_data_desc))
      .setPositiveButton(mResources.getString(R.string.messagge_yes), this)
      .setNegativeButton(mResources.getString(R.string.messagge_no), this)
      .setCancelable(false);

    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:

        // The period table is cleared first and then all tables. The deleteAllData preference flag
        // is set afterwards so that later code can tell a wipe took place.
        MyDatabaseQuery myDatabaseQuery = new MyDatabaseQuery(getActivity());

        myDatabaseQuery.clearTalmeriaPeriodTable();

        myDatabaseQuery.clearAllTables();

        getmSharedPrefencesHelper().setDeleteAllData(true);

        getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);

        getSettingsClick().pushRecords();

        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK drops the existing task,
        // so the back button cannot return to screens built on the deleted data. The extra tells
        // the intro activity that it was opened after a wipe.
        Intent intro_activity = new Intent(getActivity(), NewIntroActivity.class);

        intro_activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intro_activity.putExtra("deleteAllData", true);

        startActivity(intro_activity);

        // The hosting activity is finished once the intro activity has been started.
        getActivity().finish();

        break;
      default:
        break;
    }

  }
}
