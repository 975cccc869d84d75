/*
 * Abstract binding for a layout of profile-style rows: it receives the layout's mapped views
 * through its constructor, exposes them as public final fields, and inflates itself from
 * R.layout.reply_comment_item_layout with the default or a given binding component.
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

public abstract class ProfileRowsBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView badgeImage;
    public final ImageView statusIcon;
    public final ImageView actionIcon;
    public final TextView valueText;
    public final LinearLayout firstRow;
    public final LinearLayout thirdRow;
    public final LinearLayout secondRow;
    public final RelativeLayout headerRow;
    public final TextView firstLabel;
    public final TextView thirdLabel;
    public final TextView secondLabel;

    /**
     * Views arrive by position from the subclass, so the order must match its casts. Parameter
     * names differ from field names: llEmail is stored as thirdRow, llSubHead as secondRow,
     * textViewRow2 as thirdLabel, and textViewRow3 as secondLabel, while imMoreArrowIconExpert
     * becomes statusIcon and imgTickMoreExpert becomes actionIcon.
     */
    protected ProfileRowsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView avatarOrLogoImage,
            TextView nameOrFanTextView, TextView subTitleOrDescTextView,
            ImageView imImagePlus, ImageView imMoreArrowIconExpert,
            ImageView imgTickMoreExpert, TextView textViewEmail, LinearLayout ll1,
            LinearLayout llEmail, LinearLayout llSpacer, LinearLayout llSubHead,
            RelativeLayout relativeLayout8, TextView textViewRow1,
            TextView textViewRow2, TextView textViewRow3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarOrLogoImage;
        this.nameText = nameOrFanTextView;
        this.subtitleText = subTitleOrDescTextView;
        this.badgeImage = imImagePlus;
        this.statusIcon = imMoreArrowIconExpert;
        this.actionIcon = imgTickMoreExpert;
        this.valueText = textViewEmail;
        this.firstRow = ll1;
        this.thirdRow = llEmail;
        this.secondRow = llSubHead;
        this.headerRow = relativeLayout8;
        this.firstLabel = textViewRow1;
        this.thirdLabel = textViewRow2;
        this.secondLabel = textViewRow3;
    }

    public static ProfileRowsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need only the inflater,
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRowsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout params even when attachToRoot is false, and the view is added
        // to it only when the flag is true; the cast relies on the library mapping this layout to
        // a ProfileRowsBinding.
        return (ProfileRowsBinding)inflateInternal(inflater, R.layout.reply_comment_item_layout, root,
                attachToRoot, component);
    }

}
