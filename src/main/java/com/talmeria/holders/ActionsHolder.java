/*
 * Groups three TextViews and a CustomCircle of one action view in public fields.
 */
package com.talmeria.holders;

import android.widget.TextView;

import com.talmeria.customlayouts.CustomCircle;

public class ActionsHolder {

    public TextView message;
    public TextView description;
    public TextView pozitiveButton;
    public CustomCircle customCircle;
}
