/*
 * Holds typed references to a RecyclerView and a toolbar view for a pill reminder list, plus a
 * nullable map of localized Spanned texts. Static factories inflate or bind
 * R.layout.feed_symptoms_item_layout into a concrete subclass, with the overloads without a
 * component using DataBindingUtil's default one. The subclass decides what setLan does, and getLan
 * returns the stored map.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import java.util.Map;

public abstract class FragmentPillReminderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pillsRecycler;

  /**
   * Typed only as View, so callers need a cast for toolbar methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * Localized texts keyed by string, exposed as a bindable property.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected FragmentPillReminderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pillsRecycler, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pillsRecycler = pillsRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static FragmentPillReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate: with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPillReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPillReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.feed_symptoms_item_layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPillReminderListBinding>inflateInternal(inflater, R.layout.feed_symptoms_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPillReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPillReminderListBinding>inflateInternal(inflater, R.layout.feed_symptoms_item_layout, null, false, component);
  }

  public static FragmentPillReminderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPillReminderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view's layout to map to this
    // binding type.
    return (FragmentPillReminderListBinding)bind(component, view, R.layout.feed_symptoms_item_layout);
  }
}
