/*
 * Binds the share_choice_dialog layout to a language map whose Spanned values supply the dialog's
 * text. It exposes the cancel card and the two linear layouts that carry ids. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the share_choice_dialog
 * layout id, and the overloads without a component pass DataBindingUtil's default component.
 * setLan is left to a subclass, and getLan returns whatever map was last stored.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class ShareChoiceDialogBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Spanned> mLan;

  @NonNull
  public final CardView cancelCardView;

  @NonNull
  public final LinearLayout shareContactsDialogLayout;

  @NonNull
  public final LinearLayout shareDialogLayout;

  protected ShareChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelCardView, LinearLayout shareContactsDialogLayout,
      LinearLayout shareDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCardView = cancelCardView;
    this.shareContactsDialogLayout = shareContactsDialogLayout;
    this.shareDialogLayout = shareDialogLayout;
  }

  /**
   * The implementing subclass stores the map in mLan, marks it dirty and schedules a rebind, so
   * texts reach the views only at the next executeBindings.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static ShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShareChoiceDialogBinding>inflateInternal(inflater, R.layout.share_choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's view is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ShareChoiceDialogBinding>inflateInternal(inflater, R.layout.share_choice_dialog, null, false, component);
  }

  public static ShareChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from share_choice_dialog, since the layout id
    // chooses which binding class is created.
    return (ShareChoiceDialogBinding)bind(component, view, R.layout.share_choice_dialog);
  }
}
