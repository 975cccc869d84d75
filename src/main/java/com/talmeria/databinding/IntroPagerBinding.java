/*
 * Declares an abstract binding base for an intro pager screen, with a back icon, header,
 * ViewPager, dots indicator, content area and footer. The constructor receives fifteen views but
 * keeps only titleText, descriptionText, contentLayout, choiceText and dateText as public final
 * fields. A protected Spanned map is left for subclasses.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Map;

public abstract class IntroPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView choiceText;
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * A map of Spanned texts keyed by string for subclasses. This class does not read or write it.
     */
    protected Map<String, Spanned> texts;

    /**
     * The views arrive in layout order. Only the five exposed ones are assigned, and the others
     * are not kept by this class.
     */
    protected IntroPagerBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView backIcon, ConstraintLayout backIconLayout, AppCompatTextView headerText,
        ConstraintLayout footerLayout, DotsIndicator dotsIndicator, ImageView menuIcon,
        AppCompatTextView titleText, ConstraintLayout dotsLayout, LinearLayout statusLayout,
        AppCompatTextView descriptionText, ConstraintLayout contentLayout, ScrollView scrollView,
        AppCompatTextView choiceText, AppCompatTextView dateText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.choiceText = choiceText;
        this.dateText = dateText;
    }

}
