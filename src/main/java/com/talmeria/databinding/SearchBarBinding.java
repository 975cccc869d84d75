/*
 * Binding base for the pepforum_survey_item_layout layout that exposes an input field, a clear
 * icon and a hint text as public fields. The header layout passed to the constructor is not
 * stored. The inflate overloads build the layout through ViewDataBinding.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final EditText searchField;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchField, ImageView clearButton, LinearLayout headerLayout, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, so the order of constructor arguments
    // decides which view each field holds.
    this.clearButton = clearButton;
    this.hintView = hintView;
    this.searchField = searchField;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.pepforum_survey_item_layout, root, attachToRoot, bindingComponent);
  }
}
