/*
 * Holds typed references to sixteen views of a calendar layout, among them two RecyclerViews, a
 * TalmeriaCalendar, a WebView and a NestedScrollView. It also offers static factories that inflate
 * or bind the layout and return a concrete subclass. It has no bindable variable, so callers use
 * it only to reach views. The subclass supplies each reference once through the protected
 * constructor.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actions;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final RecyclerView dayDetails;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final ImageView ivPepcoin;

  @NonNull
  public final LinearLayout llPepcoin;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TalmeriaCalendar pepCalendar;

  /**
   * A field named root; in the subclass it is slot 1, a child of the outer view, while getRoot()
   * returns the outer view, which is the nestedScrollView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvPepcoin;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are stored unchanged in parameter order. Several parameters share a type: two
   * RecyclerViews, two FrameLayouts, two LinearLayouts and three TextViews. A caller that swaps
   * two of them still compiles but wires the wrong views.
   */
  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actions, FrameLayout calendarContainer, CardView cvInfo,
      RecyclerView dayDetails, TextView dayText, FrameLayout flToday, ImageView ivPepcoin,
      LinearLayout llPepcoin, LinearLayout llToolbar, NestedScrollView nestedScrollView,
      TalmeriaCalendar pepCalendar, ConstraintLayout root, TextView tvDate,
      AppCompatTextView tvPepcoin, TextView tvToday, WebView webView) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.calendarContainer = calendarContainer;
    this.cvInfo = cvInfo;
    this.dayDetails = dayDetails;
    this.dayText = dayText;
    this.flToday = flToday;
    this.ivPepcoin = ivPepcoin;
    this.llPepcoin = llPepcoin;
    this.llToolbar = llToolbar;
    this.nestedScrollView = nestedScrollView;
    this.pepCalendar = pepCalendar;
    this.root = root;
    this.tvDate = tvDate;
    this.tvPepcoin = tvPepcoin;
    this.tvToday = tvToday;
    this.webView = webView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the binding still describes
    // the inflated views.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.dialog_pepstore_giveoffer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new view is left detached.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.dialog_pepstore_giveoffer, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (CalendarFragmentBinding)bind(component, view, R.layout.dialog_pepstore_giveoffer);
  }
}
