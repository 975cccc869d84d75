/*
 * Holds typed references to the views of a pill reminder entry screen and a nullable map from
 * string keys to Spanned texts, and supplies static factories that turn a layout into an instance
 * of a concrete subclass. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_pepstore_intro. The subclass implements setLan, and getLan reads back the
 * stored map. The view references are final and set once by the constructor.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.SquareRadioButton;

import java.util.Map;

public abstract class FragmentPillReminderAddBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView fieldPillReminderTime;

  @NonNull
  public final TextView fieldPillStartDate;

  /**
   * Typed only as View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View pillTypeTextsContainer;

  @NonNull
  public final SquareRadioButton radioButton1;

  @NonNull
  public final SquareRadioButton radioButton2;

  @NonNull
  public final SquareRadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textPillReminderTime;

  @NonNull
  public final TextView textPillStartDate;

  @NonNull
  public final TextView textPillTime;

  @NonNull
  public final TextView textPillType;

  @NonNull
  public final TextView textSelectPillType;

  @NonNull
  public final TextView textSelectedPillType;

  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected FragmentPillReminderAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, TextView fieldPillReminderTime,
      TextView fieldPillStartDate, View pillTypeTextsContainer, SquareRadioButton radioButton1,
      SquareRadioButton radioButton2, SquareRadioButton radioButton3, RadioGroup radioGroup,
      TextView textPillReminderTime, TextView textPillStartDate, TextView textPillTime,
      TextView textPillType, TextView textSelectPillType, TextView textSelectedPillType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.fieldPillReminderTime = fieldPillReminderTime;
    this.fieldPillStartDate = fieldPillStartDate;
    this.pillTypeTextsContainer = pillTypeTextsContainer;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.textPillReminderTime = textPillReminderTime;
    this.textPillStartDate = textPillStartDate;
    this.textPillTime = textPillTime;
    this.textPillType = textPillType;
    this.textSelectPillType = textSelectPillType;
    this.textSelectedPillType = textSelectedPillType;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    // Returns the map as last passed to setLan, or null before any call.
    return mLan;
  }

  @NonNull
  public static FragmentPillReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate: with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPillReminderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPillReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pepstore_intro and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPillReminderAddBinding>inflateInternal(inflater, R.layout.fragment_pepstore_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPillReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<FragmentPillReminderAddBinding>inflateInternal(inflater, R.layout.fragment_pepstore_intro, null, false, component);
  }

  public static FragmentPillReminderAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPillReminderAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view's layout to map to this
    // binding type.
    return (FragmentPillReminderAddBinding)bind(component, view, R.layout.fragment_pepstore_intro);
  }
}
