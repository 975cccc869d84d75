/*
 * Lets the user pick one reason for deleting a reminder from four translated radio options and
 * submit it. causeKeys and causeCodes are parallel arrays. The option at index i shows the
 * translation of causeKeys[i] and stores i as its tag. On submit, the listener gets that key, its
 * translated text and causeCodes[i]. setPrefs must be called first, because populateViews reads
 * every text through the translation prefs.
 */
package com.talmeria.ui.dialogs;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.widgets.DimensionUtils;

public class CausesOfDeleteReminderDialog extends BaseDialog implements View.OnClickListener {


    /**
     * These are the translation keys for the options. Their order must match causeCodes, because
     * both arrays are read with the same index.
     */
    private final String[] causeKeys = new String[]{
            "cause_of_remove_reminder_give_up",
            "cause_of_remove_reminder_not_satisfied",
            "cause_of_remove_reminder_not_working",
            "cause_of_remove_reminder_accidentally"
    };

    private final String[] causeCodes = new String[]{
            "GiveUp",
            "NotSatisfied",
            "NotWorking",
            "Accidentally"
    };

    /**
     * -1 means nothing has been chosen yet. Otherwise this is an index into both arrays, set by
     * onCauseChecked.
     */
    private int selectedCause = -1;
    private OnCauseSelectedListener listener;
    private TranslateSharedPref translatePrefs;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rgCausesCausesOfDeleteReminder)
    RadioGroup rgCauses;

    @BindView(R.id.cvSubmitCausesOfDeleteReminderDialog)
    CardView cvSubmit;

    @BindView(R.id.tvBtnTitleCausesOfDeleteReminderDialog)
    TextView tvBtnTitle;


    @Override
    public void populateViews() {
        String title = translatePrefs.getString("settings_choice_title");
        String doneText = translatePrefs.getString("done_button");
        tvTitle.setText(title);
        tvBtnTitle.setText(doneText);


        addCauseOptions();

    }


    private void addCauseOptions() {


        final RadioButton[] rbCauses = new RadioButton[5];


        rgCauses.setOrientation(RadioGroup.VERTICAL);


        // Builds four buttons, one per key. For example, the third button gets tag 2 and the text
        // for "cause_of_remove_reminder_not_working", and on submit it yields code "NotWorking".
        for (int i = 0; i < 4; i++) {
            rbCauses[i] = new RadioButton(context);
            rbCauses[i].setTextColor(context.getResources().getColor(R.color.white));
            rbCauses[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rbCauses[i].setText(translatePrefs.getString(causeKeys[i]));


            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Converts the 16dp top margin to pixels for the current screen density.
            params.setMargins(0, (int) DimensionUtils.dpToPx(rbCauses[i], 16), 0, 0);
            rbCauses[i].setLayoutParams(params);

            // The index tag is how onCauseChecked learns which option was tapped.
            rbCauses[i].setTag(i);
            rbCauses[i].setOnClickListener(v -> onCauseChecked(v));

            rgCauses.addView(rbCauses[i]);
        }

    }

    private void onCauseChecked(View v) {
        // Unboxes the Integer tag set in addCauseOptions.
        selectedCause = (int) v.getTag();
    }

    @Override
    public void bindListeners() {
        cvSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.on_delete_reminder_dialog;
    }

    public void setListener(OnCauseSelectedListener listener) {
        this.listener = listener;
    }

    public void setPrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    @Override
    public void onClick(View view) {
        if (view == cvSubmit) {
            // Submit does nothing until a cause is chosen and a listener is set, and the dialog
            // stays open in that case.
            if (listener != null && selectedCause != -1) {
                listener.onCauseSelected(causeKeys[selectedCause], translatePrefs.getString(causeKeys[selectedCause]), causeCodes[selectedCause]);
                dismissAllowingStateLoss();
            }
        }
    }

    public interface OnCauseSelectedListener {
        void onCauseSelected(String key, String cause, String code);
    }
}
