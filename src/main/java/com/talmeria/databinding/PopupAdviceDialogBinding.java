/*
 * Declares typed handles for the popup_advice_dialog layout: nine views, among them five
 * ImageViews, two RelativeLayouts, a LinearLayout and an AssistantItemView. It also holds a
 * bindable map from keys to Spanned text. The inflate overloads create the views from that layout
 * and return a binding pointing at them, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. The
 * subclass decides what setLan does, and getLan returns whatever map was last stored.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.AssistantItemView;

import java.util.Map;

public abstract class PopupAdviceDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView imagePepguin;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView other;

  @NonNull
  public final RelativeLayout popupAdviceLayout;

  @NonNull
  public final AssistantItemView popupAdviceView;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ImageView twitter;

  /**
   * Held for the subclass and returned by getLan. This class never reads its entries.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass resolves all nine views before this runs. Being final, these references stay
   * fixed for the binding's life.
   */
  protected PopupAdviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout center, ImageView facebook, ImageView imagePepguin, ImageView instagram,
      ImageView other, RelativeLayout popupAdviceLayout, AssistantItemView popupAdviceView,
      RelativeLayout shareLayout, ImageView twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.facebook = facebook;
    this.imagePepguin = imagePepguin;
    this.instagram = instagram;
    this.other = other;
    this.popupAdviceLayout = popupAdviceLayout;
    this.popupAdviceView = popupAdviceView;
    this.shareLayout = shareLayout;
    this.twitter = twitter;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static PopupAdviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAdviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAdviceDialogBinding>inflateInternal(inflater, R.layout.popup_advice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAdviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAdviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root stays detached until the caller places it.
    return ViewDataBinding.<PopupAdviceDialogBinding>inflateInternal(inflater, R.layout.popup_advice_dialog, null, false, component);
  }

  public static PopupAdviceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAdviceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and the popup_advice_dialog layout id to this
    // type.
    return (PopupAdviceDialogBinding)bind(component, view, R.layout.popup_advice_dialog);
  }
}
