/*
 * Gives typed access to the views of one inflated layout: a campaign section, a view pager with
 * dot indicators, a scroll area, and several text buttons and titles. It also holds one bindable
 * map of localized Spanned strings. Each static inflate and bind overload ends in ViewDataBinding
 * with the same layout resource, and the base class returns the concrete subclass that fills the
 * final view fields. Callers then pass the string map to setLan, and the subclass pushes the texts
 * into the views on the next rebind.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talmeria.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Map;

public abstract class FragmentPremiumIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final ConstraintLayout campaignLayout;

  @NonNull
  public final AppCompatTextView campaignTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AppCompatTextView noPayment;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final LinearLayout premiumSelectionLayout;

  @NonNull
  public final AppCompatTextView restoreButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView subscribeButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing store for the bindable string map; getLan returns it as is, and it stays null until
   * setLan is first called.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  protected FragmentPremiumIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView campaignImage, ConstraintLayout campaignLayout, AppCompatTextView campaignTitle,
      ConstraintLayout contentLayout, DotsIndicator dotsIndicator, ImageView iconClose,
      AppCompatTextView noPayment, ConstraintLayout normalLayout,
      LinearLayout premiumSelectionLayout, AppCompatTextView restoreButton,
      ConstraintLayout rootLayout, ScrollView scrollContainer, AppCompatTextView subscribeButton,
      AppCompatTextView toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignImage = campaignImage;
    this.campaignLayout = campaignLayout;
    this.campaignTitle = campaignTitle;
    this.contentLayout = contentLayout;
    this.dotsIndicator = dotsIndicator;
    this.iconClose = iconClose;
    this.noPayment = noPayment;
    this.normalLayout = normalLayout;
    this.premiumSelectionLayout = premiumSelectionLayout;
    this.restoreButton = restoreButton;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
    this.subscribeButton = subscribeButton;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses must store the map and schedule a rebind; in the shown subclass a null map, or a
   * map lacking a key, leaves the matching text views with no text.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  /**
   * Uses the app-wide default DataBindingComponent; attachToRoot has the usual LayoutInflater
   * meaning, adding the inflated tree to root only when true.
   */
  @NonNull
  public static FragmentPremiumIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates the layout resource given here, finds the binding class registered for
   * it and casts the result to this type; a non-null component supplies custom binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumIapBinding>inflateInternal(inflater, R.layout.feed_update_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentPremiumIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentPremiumIapBinding>inflateInternal(inflater, R.layout.feed_update_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from the same layout resource, or
   * the base class cannot build this binding for it.
   */
  public static FragmentPremiumIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumIapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumIapBinding)bind(component, view, R.layout.feed_update_item);
  }
}
