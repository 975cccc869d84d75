/*
 * Declares this layout's switch and RecyclerView as public fields, together with a bindable lan
 * map. Static helpers inflate R.layout.fragment_advice_story or bind an existing view to this
 * type. Calls without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which give the layout id to ViewDataBinding. setLan is abstract, so a
 * subclass stores the map and decides whether it triggers a rebind.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.talmeria.R;

import java.util.Map;

public abstract class FragmentSweetNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton notificationSwitch;

  @NonNull
  public final RecyclerView sweetNotificationsRecyclerView;

  /**
   * Protected so the subclass's setLan can write it. getLan returns the last stored map, or null
   * before any set.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * Both views are stored unchanged in the public final fields. _localFieldCount is the number of
   * observable fields ViewDataBinding should track.
   */
  protected FragmentSweetNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton notificationSwitch,
      RecyclerView sweetNotificationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = notificationSwitch;
    this.sweetNotificationsRecyclerView = sweetNotificationsRecyclerView;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static FragmentSweetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSweetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSweetNotificationBinding>inflateInternal(inflater, R.layout.fragment_advice_story, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSweetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentSweetNotificationBinding>inflateInternal(inflater, R.layout.fragment_advice_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSweetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSweetNotificationBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSweetNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding produced a binding of this type for fragment_advice_story.
    return (FragmentSweetNotificationBinding)bind(component, view, R.layout.fragment_advice_story);
  }
}
