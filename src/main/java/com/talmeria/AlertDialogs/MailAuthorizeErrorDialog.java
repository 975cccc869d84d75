package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;

/**
 * Single-button dialog with the message that the e-mail log-in or sign-up failed with.
 */
public class MailAuthorizeErrorDialog extends ParentDialogFragment implements DialogInterface.OnClickListener {
  private static final String ERROR_MESSAGE = "error_message";

  public MailAuthorizeErrorDialog() {
    // Required empty public constructor
  }

  public static MailAuthorizeErrorDialog newInstance(String errorMessage) {
    MailAuthorizeErrorDialog dialog = new MailAuthorizeErrorDialog();
    Bundle args = new Bundle();
    args.putString(ERROR_MESSAGE, errorMessage);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(getArguments().getString(ERROR_MESSAGE))
      .setPositiveButton(resources.getString(R.string.i_got_it), this);
    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    getDialog().cancel();
  }
}
