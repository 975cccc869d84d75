/*
 * Holds the typed views of an inflated card layout, a CardView and its TextView label, and offers
 * two static factories that inflate the layout_shuffle resource through the data binding runtime.
 * inflate fills in the default binding component and hands off to inflateInternal. inflateInternal
 * casts the runtime's result to this type, so that layout must map to a subclass of it.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView label;

    @Deprecated
    public static AbstractCardBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot false the view only
        // takes layout parameters from root.
        return (AbstractCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_shuffle, root, attachToRoot, bindingComponent);
    }

    public static AbstractCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected AbstractCardBinding(Object bindingComponent, View root, int localFieldCount, CardView card, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.label = label;
    }
}
