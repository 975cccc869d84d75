/*
 * Abstract binding for R.layout.pepforum_post_item_layout that exposes ten views of a post card as
 * public final fields: the card, three images, the root layout and five text views. The
 * constructor receives the views in a fixed order that the subclass must match. Inflation goes
 * through inflateInternal, and the shorter overload fills in the default component.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final CardView cardId;
    public final ImageView imgCenter;
    public final ImageView imgLeft;
    public final ImageView imgRight;
    public final RelativeLayout root;
    public final TextView tvCenterText;
    public final TextView tvLeftText;
    public final TextView tvMiddleText;
    public final TextView tvRightFooter;
    public final TextView tvRightText;

    /**
     * Arguments are assigned by position. Swapping two arguments of the same type still compiles
     * but wires the wrong views.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardId
        , ImageView imgCenter
        , ImageView imgLeft
        , ImageView imgRight
        , LinearLayout middlePanel
        , RelativeLayout root
        , TextView tvCenterText
        , TextView tvLeftText
        , TextView tvMiddleText
        , TextView tvRightFooter
        , TextView tvRightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardId = cardId;
        this.imgCenter = imgCenter;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.root = root;
        this.tvCenterText = tvCenterText;
        this.tvLeftText = tvLeftText;
        this.tvMiddleText = tvMiddleText;
        this.tvRightFooter = tvRightFooter;
        this.tvRightText = tvRightText;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Casts the inflated binding to this type, so the binding created for this layout must
        // extend ImageCardBinding or the cast fails.
        return (ImageCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pepforum_post_item_layout, root, attachToRoot, _bindingComponent);
    }
}
