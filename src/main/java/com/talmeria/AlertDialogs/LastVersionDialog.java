package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;

/**
 * Tells that a newer version of the app is out: "update" opens the app's store page, "later"
 * closes the dialog.
 */
public class LastVersionDialog extends ParentDialogFragment implements DialogInterface.OnClickListener {

  public LastVersionDialog() {
    // Required empty public constructor
  }

  public static LastVersionDialog newInstance() {
    return new LastVersionDialog();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(resources.getString(R.string.last_version_dialog_message))
      .setPositiveButton(resources.getString(R.string.update_button), this)
      .setNegativeButton(resources.getString(R.string.later_button), this);
    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      openStorePage();
    } else {
      getDialog().cancel();
    }
  }

  /** The store app's page of this package, else the store's web page. */
  protected void openStorePage() {
    String packageName = getActivity().getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    }
  }
}
