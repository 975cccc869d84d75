/*
 * Base binding for a card item with a container, two images, a title and two auto-fitting text
 * views. It also offers inflate helpers that inflate feed_symptoms_item_layout and return this
 * binding type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import me.grantland.widget.AutofitTextView;

public abstract class FeedSymptomsItemLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AutofitTextView detailText;
    public final CardView card;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final AutofitTextView subtitleText;
    public final TextView titleText;

    /**
     * The first AutofitTextView argument becomes subtitleText and the second becomes detailText,
     * so callers must keep that order.
     */
    protected FeedSymptomsItemLayoutBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ImageView secondImageView, TextView textView, AutofitTextView autofitTextView, AutofitTextView detailAutofitTextView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.card = cardView;
        this.imageFirst = imageView;
        this.imageSecond = secondImageView;
        this.titleText = textView;
        this.subtitleText = autofitTextView;
        this.detailText = detailAutofitTextView;
    }

    public static FeedSymptomsItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default data binding component set through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedSymptomsItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // obj is passed to inflateInternal as the binding component, and the result is cast to
        // this type.
        return (FeedSymptomsItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feed_symptoms_item_layout, viewGroup, attachToParent, obj);
    }
}
