/*
 * Binding base for a notifications settings screen that exposes five views and holds the texts
 * map. The two linear layouts passed to the constructor are not stored.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public abstract class SettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleView;

  protected Map<String, Spanned> mTexts;

  protected SettingsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout notificationAdditional,
      LinearLayout notificationAdditional2, RecyclerView recyclerView, TextView subtitleView,
      TextView subtitleView2, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    // Names cross over here: subtitleView2 fills subtitleView, and subtitleView fills titleView,
    // which is the view that FragmentNotificationBindingImpl's executeBindings writes the title
    // into.
    this.subtitleView = subtitleView2;
    this.titleDivider = titleDivider;
    this.titleView = subtitleView;
  }
}
