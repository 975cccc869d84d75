/*
 * Binding base that exposes only the root linear layout and holds the texts map. The two refresh
 * layouts and the list passed to its constructor are not kept.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ajguan.library.EasyRefreshLayout;

import java.util.Map;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Subclasses set this map; nothing in this class reads it.
   */
  protected Map<String, Spanned> mTexts;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EasyRefreshLayout swipeRefreshLayout,
      SwipeRefreshLayout swipeRefreshLayout2, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
