/*
 * Lets the user choose a water container volume from a NumberPicker that lists labels from a
 * string-array resource, and reports the chosen number when the dialog closes. initSelections
 * loads the labels. populateViews needs those labels and preselects the entry that matches the
 * stored volume. Save reads the picker's index into selectedVolume. Every dismissal, including one
 * from the back button, then hands selectedVolume to the listener from onDismiss.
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

public class ChooseWaterContainerVolumeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;

    private OnVolumeSelectedListener listener;
    private String[] volumeLabels;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    /**
     * This starts as the preselected entry's value, so closing without saving reports that value
     * unchanged.
     */
    private float selectedVolume;


    /**
     * Returns the index of the first label whose number, with " ml" removed, equals the parsed
     * text, or -1 if none does. The comparison is on floats, so "250.00" matches a label "250 ml"
     * because both parse to 250.0.
     */
    private int indexOfVolume(String text) {

        float value = ParseUtil.parseFloat(text);
        for (int i = 0; i < volumeLabels.length; i++) {

            if (value == ParseUtil.parseFloat(volumeLabels[i].replace(" ml", ""))){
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
        volumeLabels = context.getResources().getStringArray(R.array.waterContainerVolumes);
    }

    @Override
    public void onClick(View view) {
        if (btnSave == view) {

            int index = numberPicker.getValue();
            // The picker value is a valid index into volumeLabels, because its range runs from 0
            // to length - 1.
            selectedVolume = ParseUtil.parseFloat(volumeLabels[index].replace(" ml",""));

        }
        // Any click, Save or back, closes the dialog. The listener is called from onDismiss, not
        // here.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (listener!=null)
            listener.onVolumeSelected(selectedVolume);
        super.onDismiss(dialogInterface);
    }

    @Override
    public void populateViews() {
        // Formats the stored volume with two decimals for lookup in the labels, so 250 becomes
        // "250.00".
        String volText = String.format("%.2f", authPrefs.getWaterContainerVolume());

        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(volumeLabels.length - 1);

        int startingIndex = indexOfVolume(volText);

        // Falls back to the first entry when the stored value is not in the list
        if (startingIndex == -1)
            startingIndex = 0;

        selectedVolume = ParseUtil.parseFloat(volumeLabels[startingIndex].replace(" ml", ""));

        // Writes the preselected value back to the prefs. A stored value that is not in the list
        // is therefore replaced by the first label's value.
        authPrefs.setWaterContainerVolume(selectedVolume);
        numberPicker.setValue(startingIndex);

        // Shows the labels in place of the bare indexes.
        numberPicker.setDisplayedValues(volumeLabels);
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        btnSave.setText(translatePrefs.getString("water_intake_setting_save"));
    }

    @Override
    public void bindListeners() {
        ibBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);

    }


    public void setListener(OnVolumeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_water_container_volume;
    }

    public interface OnVolumeSelectedListener {
        void onVolumeSelected(float volume);
    }
}
