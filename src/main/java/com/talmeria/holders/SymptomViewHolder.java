/*
 * Pairs a symptom's name label with its checkbox and reads the checkbox state when asked.
 */
package com.talmeria.holders;

import android.widget.CheckBox;
import android.widget.TextView;

public class SymptomViewHolder {
    public TextView symptom_name;
    public CheckBox symptom_checkbox;

    public boolean isCheckboxChecked() {
        return this.symptom_checkbox.isChecked();
    }
}
