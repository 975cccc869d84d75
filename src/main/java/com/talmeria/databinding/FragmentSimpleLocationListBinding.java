/*
 * Exposes the layout's one RecyclerView and a bindable lan map, with static inflate and bind
 * helpers tied to R.layout.force_update_layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setLan is abstract and implemented
 * by a subclass.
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

public abstract class FragmentSimpleLocationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationsRecycler;

  /**
   * Stored by the subclass's setLan. getLan returns it, or null if it was never set.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The RecyclerView argument is kept unchanged in the public final field. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentSimpleLocationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView locationsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationsRecycler = locationsRecycler;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static FragmentSimpleLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleLocationListBinding>inflateInternal(inflater, R.layout.force_update_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentSimpleLocationListBinding>inflateInternal(inflater, R.layout.force_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleLocationListBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleLocationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (FragmentSimpleLocationListBinding)bind(component, view, R.layout.force_update_layout);
  }
}
