/*
 * Declares typed fields for six views of a layout and a holder for the lan string map, plus static
 * factories that inflate or bind that layout. The views are two buttons, two text views, an image
 * and a plain View. Every factory ends in ViewDataBinding with the same layout resource and
 * returns a concrete subclass. That subclass fills the fields through the protected constructor
 * and implements setLan.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class AuthMainBinding extends ViewDataBinding {
  @NonNull
  public final Button alreadyHaveAccount;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView introFundementalInfo;

  @NonNull
  public final View introMainVerticalLine;

  @NonNull
  public final Button registerNewButton;

  @Bindable
  protected Map<String, Spanned> mLan;

  protected AuthMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alreadyHaveAccount, TextView helloText, ImageView imageView,
      TextView introFundementalInfo, View introMainVerticalLine, Button registerNewButton) {
    // _localFieldCount sizes the tracking of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.helloText = helloText;
    this.imageView = imageView;
    this.introFundementalInfo = introFundementalInfo;
    this.introMainVerticalLine = introMainVerticalLine;
    this.registerNewButton = registerNewButton;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static AuthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null, and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<AuthMainBinding>inflateInternal(inflater, R.layout.alert_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthMainBinding>inflateInternal(inflater, R.layout.alert_popup_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static AuthMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (AuthMainBinding)bind(component, view, R.layout.alert_popup_dialog);
  }
}
