/*
 * Base for a binding of the share_choice_dialog layout whose one bound variable is a map of
 * Spanned strings, set through the abstract setStrings. inflate supplies the default binding
 * component. inflateInternal always inflates with a null parent and without attaching, so the
 * caller must add the root view to a parent itself.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class AbstractSpannedBinding extends ViewDataBinding {
    protected Map<String, Spanned> strings;

    /**
     * Concrete bindings in this package implement this by storing the map, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setStrings(Map<String, Spanned> map);

    @Deprecated
    public static AbstractSpannedBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        return (AbstractSpannedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_choice_dialog, null, false, bindingComponent);
    }

    public static AbstractSpannedBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected AbstractSpannedBinding(Object bindingComponent, View root, int localFieldCount, CardView card, LinearLayout layoutInverse, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
    }
}
