/*
 * Shows a one-button message about a Facebook error, with text taken from the resources field that
 * ParentDialogFragment.onCreate loads. Pressing the button cancels the dialog. The class also
 * holds a string field with a getter and a setter.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;

public class FacebookErrorDialog extends ParentDialogFragment implements DialogInterface.OnClickListener {
  private String condom_or_not;

  /**
   * The framework needs a public no-argument constructor to re-create a DialogFragment after a
   * configuration change.
   */
  public FacebookErrorDialog() {
    // Required empty public constructor
  }

  public static FacebookErrorDialog newInstance() {

    FacebookErrorDialog haveSex = new FacebookErrorDialog();

    return haveSex;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(resources.getString(R.string.fb_error_dialog_message))
      .setPositiveButton(resources.getString(R.string.i_got_it), this);


    // Create the AlertDialog object and return it
    return builder.create();
  }

  public String getCondom_or_not() {
    return condom_or_not;
  }

  public void setCondom_or_not(String condom_or_not) {
    this.condom_or_not = condom_or_not;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // There is only one button, so which is not checked.
    getDialog().cancel();
  }

}
