/*
 * Lets the user choose a water intake size from a NumberPicker that lists labels from a
 * string-array resource, and reports the chosen number when the dialog closes. initSelections
 * loads the labels, and populateViews must run after it to preselect the entry that matches the
 * stored size. Save reads the picker's index into selectedIntake. Any dismissal, including one
 * from the back button, then passes selectedIntake to the listener from onDismiss.
 */
package com.talmeria.ui.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.utils.ParseUtil;

public class ChooseWaterIntakeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;

    private OnIntakeSelectedListener listener;
    private String[] intakeLabels;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    /**
     * This holds the preselected value until Save is tapped, so backing out reports the starting
     * size.
     */
    private float selectedIntake;


    /**
     * Returns the index of the first label whose number, with " L" removed, equals the parsed
     * text, or -1 if none does. For example, "0.50" matches a label "0.5 L" because both parse to
     * 0.5.
     */
    private int indexOfIntake(String text) {

        float value = ParseUtil.parseFloat(text);
        for (int i = 0; i < intakeLabels.length; i++) {

            if (value == ParseUtil.parseFloat(intakeLabels[i].replace(" L", ""))){
                return i;
            }
        }

        return -1;
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public void initSelections() {
        intakeLabels = context.getResources().getStringArray(R.array.intakeLabels);
    }

    @Override
    public void onClick(View view) {
        if (btnSave == view) {

            // The picker range is 0 to length - 1, so its value is a valid label index.
            int index = numberPicker.getValue();
            selectedIntake = ParseUtil.parseFloat(intakeLabels[index].replace(" L",""));

        }
        // Both buttons end here. The result reaches the listener through onDismiss.
        dismissAllowingStateLoss();
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        if (listener != null) {
            listener.onIntakeSelected(selectedIntake);
        }
        super.onDismiss(dialogInterface);
    }


    @Override
    public void populateViews() {
        // Formats the stored size with two decimals for the label lookup, so 0.5 becomes "0.50".
        String volText = String.format("%.2f", authPrefs.getWaterIntakeSize());

        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(intakeLabels.length - 1);

        int startingIndex = indexOfIntake(volText);

        // Falls back to the first entry when the stored value is not in the list
        if (startingIndex == -1)
            startingIndex = 0;

        selectedIntake = ParseUtil.parseFloat(intakeLabels[startingIndex].replace(" L", ""));

        // Stores the preselected value back, so a size that is not in the list becomes the first
        // label's value.
        authPrefs.setWaterIntakeSize(selectedIntake);
        numberPicker.setValue(startingIndex);

        // Makes the picker display the labels instead of their indexes.
        numberPicker.setDisplayedValues(intakeLabels);
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        btnSave.setText(translatePrefs.getString("water_intake_setting_save"));
    }

    @Override
    public void bindListeners() {
        ibBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);

    }


    public void setListener(OnIntakeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_water_intake;
    }

    public interface OnIntakeSelectedListener {
        void onIntakeSelected(float intake);
    }
}
