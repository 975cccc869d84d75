/*
 * Base binding for a row layout with two linear rows, a relative footer and three text views. Its
 * inflate helpers inflate layout_log_next_day_pill and return this binding type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class TextRowBinding extends ViewDataBinding {

    public final RelativeLayout footer;
    public final LinearLayout firstRow;
    public final TextView firstText;
    public final LinearLayout secondRow;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The linear layouts map to firstRow and secondRow, and the three TextViews map to firstText,
     * secondText and thirdText in argument order.
     */
    protected TextRowBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, LinearLayout secondLinearLayout, RelativeLayout relativeLayout, TextView textView, TextView secondTextView, TextView thirdTextView) {
        super(obj, view, i);
        this.firstRow = linearLayout;
        this.secondRow = secondLinearLayout;
        this.footer = relativeLayout;
        this.firstText = textView;
        this.secondText = secondTextView;
        this.thirdText = thirdTextView;
    }

    public static TextRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default data binding component set through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // obj is passed to inflateInternal as the binding component, and the result is cast to
        // this type.
        return (TextRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_log_next_day_pill, viewGroup, attachToParent, obj);
    }
}
