/*
 * Declares typed handles for the pepzine_category_list layout: a root LinearLayout, an
 * EasyRefreshLayout, a SwipeRefreshLayout and a RecyclerView. It also holds a bindable map from
 * keys to Spanned text. The inflate overloads create the views from that layout and return a
 * binding pointing at them, and bind wraps a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. setLan
 * is left to the subclass, and getLan returns the last map stored.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

import java.util.Map;

public abstract class PepzineCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EasyRefreshLayout easyRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout pepzineCategoryListSwiper;

  @NonNull
  public final RecyclerView pepzineCategoryRecyclerView;

  /**
   * Held for the subclass and returned by getLan. Nothing in this class reads its entries.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass resolves the four views before this runs, and the final fields fix them for the
   * binding's life.
   */
  protected PepzineCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EasyRefreshLayout easyRefreshLayout,
      SwipeRefreshLayout pepzineCategoryListSwiper, RecyclerView pepzineCategoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.easyRefreshLayout = easyRefreshLayout;
    this.pepzineCategoryListSwiper = pepzineCategoryListSwiper;
    this.pepzineCategoryRecyclerView = pepzineCategoryRecyclerView;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static PepzineCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PepzineCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PepzineCategoryListBinding>inflateInternal(inflater, R.layout.pepzine_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static PepzineCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PepzineCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the binding's root stays detached until the caller
    // places it.
    return ViewDataBinding.<PepzineCategoryListBinding>inflateInternal(inflater, R.layout.pepzine_category_list, null, false, component);
  }

  public static PepzineCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PepzineCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and the pepzine_category_list layout id to this
    // type.
    return (PepzineCategoryListBinding)bind(component, view, R.layout.pepzine_category_list);
  }
}
