/*
 * Abstract data binding for a card-style item: it extends ViewDataBinding, keeps the root
 * RelativeLayout as a public field, and offers static inflate helpers that pass the layout
 * resource and a binding component to the library's inflateInternal.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class CardItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected CardItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button41, CardView cartPhase21,
            RelativeLayout rootLayout, TextView shortDesTextView19,
            TextView tittleTextView19, TextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // Supplies the default binding component from DataBindingUtil, so callers need only an
        // inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself; the cast throws ClassCastException if the library maps this
        // layout to another binding class.
        return (CardItemBinding)inflateInternal(inflater, R.layout.alert_popup_dialog, null, false, component);
    }

}
