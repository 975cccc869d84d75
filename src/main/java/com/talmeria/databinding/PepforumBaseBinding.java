/*
 * Abstract binding for a forum-style screen with a pull-to-refresh layout, a search input and
 * button, two icons, a toolbar, a top bar, two recycler lists and an empty-state text, plus the
 * strings map that subclasses read. It holds no binding logic of its own. Subclasses such as
 * PepzineMainBinding look up the views, pass them to this constructor and write text from strings
 * in their executeBindings. The view fields are final and are set once.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.ui.pepforum.PepforumTopBar;

import java.util.Map;

public abstract class PepforumBaseBinding extends ViewDataBinding {
    public final EasyRefreshLayout refreshLayout;

    public final EditText searchInput;

    public final FrameLayout containerLayout;

    public final ImageButton searchButton;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout toolbarLayout;

    public final PepforumTopBar topBar;

    public final RecyclerView contentList;

    public final RecyclerView footerList;

    public final TextView emptyText;

    /**
     * This stays null until a subclass setter assigns it. The subclass executeBindings() methods then pass null
     * to every text.
     */
    protected Map<String, Spanned> strings;

    /**
     * The argument order must match each subclass call exactly. Several parameters share a type
     * (two ImageViews, two LinearLayouts, two RecyclerViews), so a swap would still compile but
     * would put views into the wrong fields.
     */
    protected PepforumBaseBinding(Object bindingComponent, View root,
            int localFieldCount, EasyRefreshLayout refreshLayout, EditText searchInput,
            FrameLayout containerLayout, ImageButton searchButton, ImageView leftIcon,
            ImageView rightIcon, LinearLayout toolbarLayout, LinearLayout toolbarTabs,
            PepforumTopBar topBar, RecyclerView contentList, RecyclerView footerList,
            TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.containerLayout = containerLayout;
        this.searchButton = searchButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbarLayout = toolbarLayout;
        this.topBar = topBar;
        this.contentList = contentList;
        this.footerList = footerList;
        this.emptyText = emptyText;
    }
}
