/*
 * A settings row with a checkbox in its side panel. The box is not clickable, so its state changes
 * only through changeView or defaultChecked. Checking calls the listener's resetAll and then
 * passes it this row's operation value; unchecking passes null.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.widget.CheckBox;

import com.talmeria.SettingsStorage.IPeriodCheckboxesListener;

public class CustomLayoutWithCheckbox extends CustomLayoutWithView{

    /**
     * Assigned in init, which the base constructor calls, so it is ready right after construction;
     * a field initializer here would run afterwards and overwrite it.
     */
    public CheckBox customCheckBox;
    private IPeriodCheckboxesListener checkboxesListener;
    private String operationValue;

    public CustomLayoutWithCheckbox(Context context) {
        super(context);
    }

    public void defaultChecked(boolean checked){
        customCheckBox.setChecked(checked);
    }

    @Override
    public boolean isViewChecked() {
        return customCheckBox.isChecked();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        customCheckBox = new CheckBox(context);
        // Not clickable, so taps are not taken by the box itself and the row's own click listener
        // handles them.
        customCheckBox.setClickable(false);
        addNewView(customCheckBox);
    }

    @Override
    public void changeView() {
        if(isViewChecked()){
            // getCheckboxesListener throws if no listener was set, so setCheckboxesListener must
            // come before the first changeView.
            getCheckboxesListener().setOperationValue(null);
            customCheckBox.setChecked(false);
        }else{
            getCheckboxesListener().resetAll();
            getCheckboxesListener().setOperationValue(getOperationValue());
            customCheckBox.setChecked(true);
        }
    }

    public IPeriodCheckboxesListener getCheckboxesListener() {
        if(checkboxesListener == null) {
            throw new NullPointerException("IPeriodCheckboxesListener is null");
        }
        return checkboxesListener;
    }

    /**
     * Returns this so the listener and operation value can be set in one chained call.
     */
    public CustomLayoutWithCheckbox setCheckboxesListener(IPeriodCheckboxesListener checkboxesListener) {
        this.checkboxesListener = checkboxesListener;
        return this;
    }

    public String getOperationValue() {
        return operationValue;
    }

    public CustomLayoutWithCheckbox setOperationValue(String operationValue) {
        this.operationValue = operationValue;
        return this;
    }
}
