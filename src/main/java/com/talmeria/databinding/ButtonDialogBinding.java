/*
 * Abstract binding for R.layout.force_update_layout. It exposes the bound button and holds the
 * text map in texts. A subclass implements setStrings to store the map and schedule a rebind. Both
 * inflate methods inflate the layout with no parent and return it cast to this type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class ButtonDialogBinding extends ViewDataBinding {
    public final Button button;


    protected ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Uses the component registered through DataBindingUtil as the default.
     */
    public static ButtonDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ButtonDialogBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated tree detached, and the root's
        // XML layout params are not resolved against a parent.
        return (ButtonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.force_update_layout, null, false, _bindingComponent);
    }
    /**
     * Map of display strings read by key during binding; it stays null until setStrings is called.
     */
    protected java.util.Map<java.lang.String, android.text.Spanned> texts;

    public abstract void setStrings(java.util.Map<java.lang.String, android.text.Spanned> newVal);

}
