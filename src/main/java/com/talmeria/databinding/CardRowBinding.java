/*
 * Abstract binding for a card row that exposes a CardView and its RelativeLayout container. The
 * static inflate methods inflate R.layout.layout_pepzine_banner_ad and cast the resulting binding
 * to this type, so the binding mapper must produce a CardRowBinding subclass for that layout.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class CardRowBinding extends ViewDataBinding {

    public final CardView card;

    public final RelativeLayout rowContainer;

    protected CardRowBinding(Object bindingComponent, View root, int imageBindingCount, CardView card, RelativeLayout rowContainer) {
        super(bindingComponent, root, imageBindingCount);
        this.card = card;
        this.rowContainer = rowContainer;
    }

    public static CardRowBinding inflateRow(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component registered with DataBindingUtil.
        return inflateRowWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardRowBinding inflateRowWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // CardRowBinding.
        return (CardRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pepzine_banner_ad, root, attachToRoot, bindingComponent);
    }
}
