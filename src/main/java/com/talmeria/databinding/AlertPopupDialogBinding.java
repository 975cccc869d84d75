/*
 * Data-binding class for the alert_popup_dialog layout, exposing its title, description, positive
 * button, negative card and text, and root layout as final view fields. Every static inflate and
 * bind overload resolves through ViewDataBinding with this layout id and casts the result to this
 * type. The Impl subclass locates the views and passes them to the constructor.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class AlertPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CardView cvNegative;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located in the inflated layout and stores them. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected AlertPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, CardView cvNegative, RelativeLayout rlRoot, TextView tvDesc,
      TextView tvNegative, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.cvNegative = cvNegative;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because data binding maps R.layout.alert_popup_dialog to this binding type.
    return (AlertPopupDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alert_popup_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlertPopupDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alert_popup_dialog, null, false, component);
  }

  public static AlertPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and that view must come from alert_popup_dialog.
    return (AlertPopupDialogBinding)bind(component, view, R.layout.alert_popup_dialog);
  }
}
