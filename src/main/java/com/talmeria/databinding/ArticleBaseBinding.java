/*
 * Base type for an article screen binding. It keeps final references to a refresh layout, an
 * image, two linear layouts, a recycler list and a web view, so callers can reach them without
 * looking them up. It also keeps a texts map that subclasses set. A concrete subclass builds the
 * view array and decides which array slot feeds each constructor parameter.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;

import java.util.Map;

abstract public class ArticleBaseBinding extends ViewDataBinding {

    // views
    public final EasyRefreshLayout refreshLayout;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final WebView webView;
    // variables
    protected Map<String,Spanned> texts;

    /**
     * The superclass call must come first, then each view argument is stored unchanged in its
     * final field; nothing here checks that a slot held the expected view.
     */
    protected ArticleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EasyRefreshLayout refreshLayout
        , ImageView imageView
        , LinearLayout contentLayout
        , LinearLayout bottomLayout
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

}
