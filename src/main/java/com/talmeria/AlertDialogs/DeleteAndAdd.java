/*
 * Confirms before a period entry is replaced. On accept, it hands control to the settings
 * alterations callback through changeView. Both arguments are day numbers of the kind
 * LocalDateHelper formats. The message shows the next date as day and month, plus the gap in days
 * between the two.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;

import com.talmeria.R;
import com.talmeria.helpers.LocalDateHelper;

public class DeleteAndAdd extends BaseSettingsDialog implements DialogInterface.OnClickListener {

  private static final String NEXT_DATE = "next_date";
  //day of current_date
  private static final String CURRENT_DATE = "current_date";

  public static DeleteAndAdd newInstance(int date, int next_date) {
    DeleteAndAdd deleteAndAdd = new DeleteAndAdd();

    Bundle args = new Bundle();
    args.putInt(CURRENT_DATE, date);
    args.putInt(NEXT_DATE, next_date);
    deleteAndAdd.setArguments(args);
    return deleteAndAdd;
  }

  @Override
  public @NonNull
  Dialog onCreateDialog(Bundle savedInstanceState) {
    // The second format argument is next minus current. For example, next 120 and current 115 give
    // 5. Html.fromHtml turns markup in the string resource into styled text for setMessage.
    CharSequence messagge = Html.fromHtml(String.format(getmResources().getString(R.string.delete_and_add_messagge),
      LocalDateHelper.getInstance().jodaDateFormatter("f_day_and_month", getArguments().getInt(NEXT_DATE)),
      getArguments().getInt(NEXT_DATE) - getArguments().getInt(CURRENT_DATE)));

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getmResources().getString(R.string.delete_and_add_title))
      .setMessage(messagge)
      .setPositiveButton(getmResources().getString(R.string.delete_and_add_positive), this)
      .setNegativeButton(getmResources().getString(R.string.cancel_button), this);
    // Create the AlertDialog object
    return builder.create();
  }

  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:

        // The dialog changes no data itself; the confirmed action is delegated entirely to
        // changeView.
        getiSettingsAlterations().changeView();
        // User clicked OK button
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        getDialog().cancel();
        break;
    }
  }

}
