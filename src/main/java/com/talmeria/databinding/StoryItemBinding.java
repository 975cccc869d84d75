/*
 * Binding base for the layout_article_list_item row. It exposes an avatar image, title, subtitle,
 * date, likes, comments and two container layouts as public fields. The inflate overloads create
 * the row through ViewDataBinding, optionally attached to a parent.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public abstract class StoryItemBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView avatarView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView commentsView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView likesView;

  @NonNull
  public final TextView titleView;

  protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView subtitleView2, NetworkImageView avatarView,
      @Nullable TextView subtitleView3, LinearLayout actionsLayout, RelativeLayout contentLayout,
      TextView likesView, @Nullable TextView titleView, TextView subtitleView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set by position, not by name: subtitleView fills titleView, subtitleView2 fills
    // subtitleView, subtitleView3 fills dateView and subtitleView4 fills commentsView. The
    // titleView parameter is not stored.
    this.avatarView = avatarView;
    this.actionsLayout = actionsLayout;
    this.commentsView = subtitleView4;
    // The source parameter is marked @Nullable, so code reading dateView should allow for a null
    // view.
    this.dateView = subtitleView3;
    this.subtitleView = subtitleView2;
    this.contentLayout = contentLayout;
    this.likesView = likesView;
    this.titleView = subtitleView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.layout_article_list_item, root, attachToRoot, bindingComponent);
  }
}
