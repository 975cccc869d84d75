/*
 * Declares the five views of this dialog layout that callers use directly, plus the bindable lan
 * map. Static helpers inflate R.layout.intro_two_fragment or bind an already inflated view to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to ViewDataBinding. setLan is abstract, so a subclass
 * decides how the map reaches the views.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import java.util.Map;

public abstract class FragmentSelectRegionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RelativeLayout regionListTopBar;

  @NonNull
  public final Button regionSave;

  @NonNull
  public final RecyclerView regionsRecyclerView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Protected so a subclass's setLan can store the map. getLan returns whatever was stored last,
   * or null before any set.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The view arguments are stored as-is in the public final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentSelectRegionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, RelativeLayout regionListTopBar, Button regionSave,
      RecyclerView regionsRecyclerView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.regionListTopBar = regionListTopBar;
    this.regionSave = regionSave;
    this.regionsRecyclerView = regionsRecyclerView;
    this.root = root;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static FragmentSelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSelectRegionDialogBinding>inflateInternal(inflater, R.layout.intro_two_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectRegionDialogBinding>inflateInternal(inflater, R.layout.intro_two_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because bind looks the binding up by the layout id
   * below.
   */
  @NonNull
  public static FragmentSelectRegionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectRegionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding produced a binding of this type for the layout id.
    return (FragmentSelectRegionDialogBinding)bind(component, view, R.layout.intro_two_fragment);
  }
}
