/*
 * Binding base for the layout_most_popular_list_item row, with the same public fields as
 * StoryItemBinding. Its constructor also takes a linear layout that it does not store. The inflate
 * overloads create the row through ViewDataBinding.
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

public abstract class StoryItemNarrowBinding extends ViewDataBinding {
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

  protected StoryItemNarrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView subtitleView2, LinearLayout constraintLayout,
      NetworkImageView avatarView, @Nullable TextView subtitleView3, LinearLayout actionsLayout,
      RelativeLayout contentLayout, TextView likesView, @Nullable TextView titleView,
      TextView subtitleView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment mirrors StoryItemBinding: subtitleView fills titleView, subtitleView2 fills
    // subtitleView, subtitleView3 fills dateView and subtitleView4 fills commentsView. The
    // titleView and constraintLayout parameters are dropped.
    this.avatarView = avatarView;
    this.actionsLayout = actionsLayout;
    this.commentsView = subtitleView4;
    // subtitleView3 is marked @Nullable, so code reading dateView should allow for null.
    this.dateView = subtitleView3;
    this.subtitleView = subtitleView2;
    this.contentLayout = contentLayout;
    this.likesView = likesView;
    this.titleView = subtitleView;
  }

  @NonNull
  public static StoryItemNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the narrow list item layout and binds it with the given component, which the
    // three-argument overload sets to the default.
    return ViewDataBinding.<StoryItemNarrowBinding>inflateInternal(inflater, R.layout.layout_most_popular_list_item, root, attachToRoot, bindingComponent);
  }
}
