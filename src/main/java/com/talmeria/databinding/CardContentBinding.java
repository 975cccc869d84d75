/*
 * Abstract base for the calendar help layout binding: it declares a bindable string map and the
 * abstract setStrings, and its inflate methods inflate R.layout.calendar_help_layout with no
 * parent and cast the result to this type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class CardContentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected java.util.Map<String, android.text.Spanned> mStrings;

    protected CardContentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@Nullable androidx.cardview.widget.CardView cardView
        ,@Nullable android.widget.ImageView messageImage
        ,@Nullable android.widget.LinearLayout messageText
    ) {
        // The three view arguments are accepted but not stored, so this class exposes no view
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // CardContentBinding.
        return (CardContentBinding)inflateInternal(inflater, R.layout.calendar_help_layout, null, false, _bindingComponent);
    }
    public abstract void setStrings(@Nullable java.util.Map<String, android.text.Spanned> Strings);
}
