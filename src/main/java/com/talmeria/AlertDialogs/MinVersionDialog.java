package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;

/**
 * Tells that this version of the app is no longer supported: its only button opens the app's store
 * page and closes the app.
 */
public class MinVersionDialog extends LastVersionDialog {

  public MinVersionDialog() {
    // Required empty public constructor
  }

  public static MinVersionDialog newInstance() {
    return new MinVersionDialog();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(resources.getString(R.string.min_version_dialog_message))
      .setPositiveButton(resources.getString(R.string.update_button), this);
    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    openStorePage();
    getActivity().finish();
  }
}
