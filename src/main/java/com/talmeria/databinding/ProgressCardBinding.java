/*
 * Base binding for a card with a progress bar and four text views. Its inflate helpers inflate
 * pepforum_detail_survey_item_layout and return this binding type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public final CardView card;
    public final TextView footnoteText;
    public final ProgressBar progress;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * textView becomes titleText, then the value, subtitle and footnote texts follow in order; the
     * LinearLayout argument is accepted only to keep the positional order.
     */
    protected ProgressCardBinding(Object obj, View view, int i, CardView cardView, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView valueTextView, TextView subtitleTextView, TextView footnoteTextView) {
        super(obj, view, i);
        this.card = cardView;
        this.progress = progressBar;
        this.titleText = textView;
        this.valueText = valueTextView;
        this.subtitleText = subtitleTextView;
        this.footnoteText = footnoteTextView;
    }

    public static ProgressCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default data binding component set through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // obj is passed to inflateInternal as the binding component, and the result is cast to
        // this type.
        return (ProgressCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pepforum_detail_survey_item_layout, viewGroup, attachToParent, obj);
    }
}
