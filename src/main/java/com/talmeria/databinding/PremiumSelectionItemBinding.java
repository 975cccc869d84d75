/*
 * Gives typed access to the views of one premium selection item and holds the text map used for
 * its labels. inflate builds a new tree from R.layout.premium_selection_item, and bind wraps one
 * already built from it. Both reach the data binding library, which supplies the concrete
 * instance. The subclass reads the map passed to setLan when it rebinds.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class PremiumSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final AppCompatTextView itemDesc;

  @NonNull
  public final AppCompatTextView itemDescAlternative;

  @NonNull
  public final AppCompatTextView itemSave;

  @NonNull
  public final AppCompatTextView itemTitle;

  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass passes views in this exact order, so swapping two AppCompatTextView parameters
   * would misassign them with no error.
   */
  protected PremiumSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemBackground, ImageView itemCheck,
      AppCompatTextView itemDesc, AppCompatTextView itemDescAlternative,
      AppCompatTextView itemSave, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemCheck = itemCheck;
    this.itemDesc = itemDesc;
    this.itemDescAlternative = itemDescAlternative;
    this.itemSave = itemSave;
    this.itemTitle = itemTitle;
  }

  /**
   * Must be used instead of writing mLan, because only the subclass's setter marks the map dirty
   * and requests a rebind.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static PremiumSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumSelectionItemBinding>inflateInternal(inflater, R.layout.premium_selection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PremiumSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<PremiumSelectionItemBinding>inflateInternal(inflater, R.layout.premium_selection_item, null, false, component);
  }

  public static PremiumSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.premium_selection_item for this cast to hold.
    return (PremiumSelectionItemBinding)bind(component, view, R.layout.premium_selection_item);
  }
}
