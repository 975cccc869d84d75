/*
 * A settings row with a non-clickable switch that changeView flips. Its state changes only through
 * changeView or defaultChecked, and isViewChecked reports it.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.widget.Switch;

public class CustomLayoutWithSwitch extends CustomLayoutWithView{

    public Switch customSwitch;

    public CustomLayoutWithSwitch(Context context) {
        super(context);
    }

    public void defaultChecked(boolean checked){
        customSwitch.setChecked(checked);
    }

    @Override
    public boolean isViewChecked() {
        return customSwitch.isChecked();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        customSwitch = new Switch(context);
        // Not clickable, so only changeView or defaultChecked change the switch.
        customSwitch.setClickable(false);
        addNewView(customSwitch);
    }

    @Override
    public void changeView() {
        if(isViewChecked()){
            customSwitch.setChecked(false);
        }else{
            customSwitch.setChecked(true);
        }
    }

}
