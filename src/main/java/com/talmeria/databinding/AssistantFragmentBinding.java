/*
 * Data-binding class for the assistant_fragment layout, exposing its refresh container, premium,
 * notification and settings icons, recycler view, title and web view as final fields. It also
 * carries one bindable variable, lan, a map from string keys to Spanned text. The static inflate
 * and bind factories all resolve to this layout id through ViewDataBinding, and the subclass
 * implements setLan.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

import java.util.Map;

public abstract class AssistantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EasyRefreshLayout easyRefreshLayout;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView notifIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Bindable backing field for the lan variable. getLan reads it directly, and it is null until
   * setLan stores a map.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass passes in views it has already located, and the parameter order is fixed; several
   * parameters share the type ImageView, so a swapped argument would still compile.
   */
  protected AssistantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyRefreshLayout easyRefreshLayout, ImageView ivPremium, ImageView notifIcon,
      RecyclerView recyclerView, ImageView settingsIcon, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyRefreshLayout = easyRefreshLayout;
    this.ivPremium = ivPremium;
    this.notifIcon = notifIcon;
    this.recyclerView = recyclerView;
    this.settingsIcon = settingsIcon;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static AssistantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because data binding ties assistant_fragment to this class.
    return (AssistantFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssistantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssistantFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_fragment, null, false, component);
  }

  public static AssistantFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated assistant_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssistantFragmentBinding)bind(component, view, R.layout.assistant_fragment);
  }
}
