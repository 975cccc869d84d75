/*
 * Abstract binding for a premium upsell dialog: it exposes the upgrade button and the title,
 * description and save text views, and it holds the string map that the subclass turns into their
 * text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rive.runtime.kotlin.RiveAnimationView;

import java.util.Map;

public abstract class PremiumDialogBinding extends ViewDataBinding {

    public final Button upgradeButton;
    public final TextView descText;
    public final TextView titleText;

    /**
     * Localized Spanned strings by key; written by the subclass's setStrings and read during
     * executeBindings.
     */
    protected Map<String, Spanned> strings;
    public final TextView saveText;

    /**
     * Parameter order must match the subclass's casts, since each argument is taken by position
     * from the mapped array.
     */
    protected PremiumDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RiveAnimationView animationView,
            TextView behindappbar, Button buttonCtaPremium,
            TextView descTextview, TextView headTextView, ImageView imPremium,
            CardView premiumCard, RecyclerView rvOptions, TextView saveForTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeButton = buttonCtaPremium;
        this.descText = descTextview;
        this.titleText = headTextView;
        this.saveText = saveForTextView;
    }

}
