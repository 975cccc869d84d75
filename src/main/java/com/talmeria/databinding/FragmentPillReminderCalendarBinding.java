/*
 * Holds typed references to the views of a pill reminder calendar screen, including two
 * CustomPillCalendarButton actions, a PillReminderCalendar and a RecyclerView, together with a
 * nullable map of localized Spanned texts. Static factories create a concrete subclass by
 * inflating or binding R.layout.feed_sex_card_item, and the overloads without a component use
 * DataBindingUtil's default one. The subclass implements setLan and writes two of the map's texts
 * into the action buttons, while getLan returns whatever was last stored.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.ui.widgets.CustomPillCalendarButton;
import com.talmeria.ui.widgets.pillremindercalendar.PillReminderCalendar;

import java.util.Map;

public abstract class FragmentPillReminderCalendarBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView actionsButtonsScrollView;

  /**
   * A ConstraintLayout Group, which applies visibility changes to every view it references.
   */
  @NonNull
  public final Group actionsGroup;

  @NonNull
  public final PillReminderCalendar calendar;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View calendarBackground;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dayText;

  /**
   * Together with tookMyPillButton, receives its label through setPill_action_text instead of a
   * TextView text setter.
   */
  @NonNull
  public final CustomPillCalendarButton forgotMyPillButton;

  @NonNull
  public final AppCompatImageView ivEditReminderTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomPillCalendarButton tookMyPillButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView trash;

  /**
   * Localized texts keyed by string; the subclass reports changes to it under property id 1.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * Receives views the subclass has already located; the subclass passes 0 for _localFieldCount
   * because it watches no observable fields.
   */
  protected FragmentPillReminderCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView actionsButtonsScrollView, Group actionsGroup,
      PillReminderCalendar calendar, View calendarBackground, ConstraintLayout constraintLayout,
      TextView dayText, CustomPillCalendarButton forgotMyPillButton,
      AppCompatImageView ivEditReminderTime, RecyclerView recyclerView,
      CustomPillCalendarButton tookMyPillButton, Toolbar toolbar, ImageView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsButtonsScrollView = actionsButtonsScrollView;
    this.actionsGroup = actionsGroup;
    this.calendar = calendar;
    this.calendarBackground = calendarBackground;
    this.constraintLayout = constraintLayout;
    this.dayText = dayText;
    this.forgotMyPillButton = forgotMyPillButton;
    this.ivEditReminderTime = ivEditReminderTime;
    this.recyclerView = recyclerView;
    this.tookMyPillButton = tookMyPillButton;
    this.toolbar = toolbar;
    this.trash = trash;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> Lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    // Returns the map as last passed to setLan, or null before any call.
    return mLan;
  }

  @NonNull
  public static FragmentPillReminderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate: with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPillReminderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPillReminderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.feed_sex_card_item and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPillReminderCalendarBinding>inflateInternal(inflater, R.layout.feed_sex_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPillReminderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<FragmentPillReminderCalendarBinding>inflateInternal(inflater, R.layout.feed_sex_card_item, null, false, component);
  }

  public static FragmentPillReminderCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPillReminderCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view's layout to map to this
    // binding type.
    return (FragmentPillReminderCalendarBinding)bind(component, view, R.layout.feed_sex_card_item);
  }
}
