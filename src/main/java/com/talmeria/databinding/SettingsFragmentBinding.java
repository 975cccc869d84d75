/*
 * Gives typed access to the views of the settings screen and holds the text map for its logout
 * label. inflate builds a new tree from R.layout.settings_fragment, and bind wraps an existing
 * one. Both go through the data binding library to get the concrete instance. Text changes flow
 * through setLan into the subclass's next rebind.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import java.util.Map;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView logoutText;

  /**
   * Not the binding's root view: this FrameLayout comes from slot 5, while slot 0 goes to
   * settingsRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView settingsRecyclerview;

  @NonNull
  public final LinearLayout settingsRoot;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final AppCompatTextView settingsTotalPepcoin;

  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * Parameter order must match the subclass's casts; logoutText and settingsText share a type, so
   * a swap would go unnoticed.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView logoutText, FrameLayout root, RecyclerView settingsRecyclerview,
      LinearLayout settingsRoot, TextView settingsText, AppCompatTextView settingsTotalPepcoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.logoutText = logoutText;
    this.root = root;
    this.settingsRecyclerview = settingsRecyclerview;
    this.settingsRoot = settingsRoot;
    this.settingsText = settingsText;
    this.settingsTotalPepcoin = settingsTotalPepcoin;
  }

  /**
   * Use this instead of assigning mLan, since only the subclass's setter schedules a rebind.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned view to a hierarchy.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views built from R.layout.settings_fragment.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
