/*
 * Exposes a card, an image and a linear layout together with the lan string map. Static factories
 * inflate or bind that layout into this binding type. The map is stored here with a getter, while
 * setLan is left to a subclass, which decides how the map reaches the views.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class CalendarHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout pmsHelp;

  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass passes each view once; the references are final and never change.
   */
  protected CalendarHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit, ImageView imageView2, LinearLayout pmsHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.imageView2 = imageView2;
    this.pmsHelp = pmsHelp;
  }

  /**
   * Abstract: the concrete binding decides how the map is stored and applied.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static CalendarHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The convenience overloads land here with the default component, and inflateInternal's type
    // parameter gives the result this type.
    return ViewDataBinding.<CalendarHelpLayoutBinding>inflateInternal(inflater, R.layout.dialog_water_intake, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view stays detached, so no parent layout parameters apply.
    return ViewDataBinding.<CalendarHelpLayoutBinding>inflateInternal(inflater, R.layout.dialog_water_intake, null, false, component);
  }

  public static CalendarHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (CalendarHelpLayoutBinding)bind(component, view, R.layout.dialog_water_intake);
  }
}
