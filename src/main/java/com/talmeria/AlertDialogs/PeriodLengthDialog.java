/*
 * Lets the user choose a default period length of 2 to 10 days on a number picker and stores it.
 * newInstance puts the starting length in the arguments, onCreateDialog seeds the picker with it,
 * and onClick handles Accept or Cancel. On Accept, an IntroTwoFragment target receives the value
 * directly; otherwise the settings callbacks record it and push records. The value is then always
 * saved to shared preferences.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.screens.IntroTwoFragment;

public class PeriodLengthDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener {

  public static String DEFAULT_PERIOD_LENGTH;
  private NumberPicker number_picker;

  public static PeriodLengthDialog newInstance(int default_period_length) {
    PeriodLengthDialog periodLengthDialog = new PeriodLengthDialog();
    Bundle args = new Bundle();
    args.putInt(DEFAULT_PERIOD_LENGTH, default_period_length);
    periodLengthDialog.setArguments(args);

    return periodLengthDialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Calling super keeps the parent setup, which fills fields such as targetFragment that onClick
    // reads.
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    View view = getActivity().getLayoutInflater().inflate(R.layout.numberpicker, null);

    number_picker = (NumberPicker) view.findViewById(R.id.number_picker);
    // The 2–10 range is set before setValue, so the argument is placed within these bounds.
    number_picker.setMinValue(2);

    number_picker.setMaxValue(10);

    number_picker.setValue(getArguments().getInt(DEFAULT_PERIOD_LENGTH));

    builder.setTitle(mResources.getString(R.string.default_period_length));

    builder.setView(view);

    // Add action buttons
    builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
    builder.setNegativeButton(mResources.getString(R.string.cancel_button), this);

    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        int data = number_picker.getValue();

        // Intro flow: the IntroTwoFragment's button label and its mutualMethods copy are updated;
        // no snackbar is shown and pushRecords is not called.
        if (targetFragment instanceof IntroTwoFragment) {
          IntroTwoFragment introtwofragment = (IntroTwoFragment) targetFragment;

          introtwofragment.periodLengthButtonSetText(data);

          introtwofragment.mutualMethods.setDefaultPeriodLength(data);

        } else {
          // Settings flow: a pick of 5 fills the custom_day format's placeholder with 5, then a
          // saved message is shown and pushRecords is called.
          getiSettingsAlterations()
            .changeDetail(String.format(mResources.getString(R.string.custom_day), data));

          getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);

          getSettingsClick().pushRecords();

        }

        // This sits outside the if/else, so Accept always stores the picked length in preferences.
        SharedPrefencesHelper.sharedPrefencesHelper(getActivity())
          .setDefaultPeriodLength(data);

        break;
      case DialogInterface.BUTTON_NEGATIVE:
        // Cancel closes the dialog without touching the picker value or preferences.
        getDialog().cancel();
        break;
    }


  }

}
