/*
 * Sets the assistant fragment's view fields from the given source view and routes settings icon
 * clicks to onSettingsIconClicked. unbind reverses both. The settings view is kept in a field so
 * unbind can remove its click listener. unbind clears the fragment reference first, so calling it
 * twice throws IllegalStateException.
 */
package com.talmeria.ui.assistant;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.ajguan.library.EasyRefreshLayout;

public class AssistantFragment_ViewBinding implements Unbinder {
  private AssistantFragment fragment;

  private View settingsIconView;

  @UiThread
  public AssistantFragment_ViewBinding(final AssistantFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The settings icon is looked up as a required view. Its error message names both the field
    // and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.settings_icon, "field 'settingsIcon' and method 'onSettingsIconClicked'");
    fragment.settingsIcon = Utils.a(view, R.id.settings_icon, "field 'settingsIcon'", ImageView.class);
    // The view is kept so unbind can detach the listener without looking the view up again.
    settingsIconView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs, so a double
    // tap opens settings only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onSettingsIconClicked();
      }
    });
    fragment.notifIcon = Utils.c(source, R.id.notif_icon, "field 'notifIcon'", ImageView.class);
    fragment.webView = Utils.c(source, R.id.webView, "field 'webView'", WebView.class);
    fragment.easyRefreshLayout = Utils.c(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    fragment.ivPremium = Utils.c(source, R.id.iv_premium, "field 'ivPremium'", ImageView.class);
    fragment.tvTitle = Utils.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling every bound field keeps the fragment from holding views once they are gone.
    fragment.recyclerView = null;
    fragment.settingsIcon = null;
    fragment.notifIcon = null;
    fragment.webView = null;
    fragment.easyRefreshLayout = null;
    fragment.ivPremium = null;
    fragment.tvTitle = null;

    // Removing the listener frees the view from the anonymous listener, which refers to the
    // fragment.
    settingsIconView.setOnClickListener(null);
    settingsIconView = null;
  }
}
