/*
 * Shows a notification's text in a dialog, URL-decoded and rendered as HTML. For the seven
 * on-period-day alarm types it also asks yes or no, and the answer becomes either a new period or
 * a delay recorded for today on the target fragment.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;

import com.talmeria.NewCalendar.ICalendarExtrasListener;
import com.talmeria.R;
import com.talmeria.helpers.LocalDateHelper;

import java.net.URLDecoder;

public class AddNewPeriod extends ParentDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Both values go in the arguments bundle so they survive the fragment being recreated.
     */
    public static AddNewPeriod newInstance(String notification_content, String notification_type) {
        AddNewPeriod addNewPeriod = new AddNewPeriod();
        Bundle args = new Bundle();
        args.putString("notification_content", notification_content);
        args.putString("triggering_alarm_type", notification_type);
        addNewPeriod.setArguments(args);
        return addNewPeriod;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String testing = getArguments().getString("triggering_alarm_type");
        // A switch on a null String throws NullPointerException, so triggering_alarm_type must
        // always be supplied.
        switch (testing) {
          case  "on_period_day_zero_alarm_type":
          case  "on_period_day_one_alarm_type" :
          case "on_period_day_two_alarm_type":
          case "on_period_day_three_alarm_type":
          case "on_period_day_four_alarm_type":
          case "on_period_day_five_alarm_type":
          // Only these types get buttons; any other type shows the text alone and never calls
          // back.
          case    "on_period_day_six_alarm_type":{
            builder.setMessage(Html.fromHtml(URLDecoder.decode(getArguments().
                            getString("notification_content") )))
                    .setPositiveButton( resources.getString(R.string.messagge_yes), this)
                    .setNegativeButton( resources.getString(R.string.messagge_no), this );
              break;
          }
        default:
          builder.setMessage(Html.fromHtml(URLDecoder.decode(getArguments().
                  getString("notification_content") )));
      }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Yes records a new period starting today, but only reaches the target when that
                // fragment implements ICalendarExtrasListener.
                if (targetFragment instanceof ICalendarExtrasListener) {
                    ((ICalendarExtrasListener) targetFragment).insertNewReglAndShowSnackbar(LocalDateHelper.getInstance().getToday());
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // No records a delay for today under the same condition.
                if (targetFragment instanceof ICalendarExtrasListener) {
                    ((ICalendarExtrasListener) targetFragment).insertReglDelayAndShowSnackbar(LocalDateHelper.getInstance().getToday());
                }
                break;
            default:
                break;
        }

    }
}
