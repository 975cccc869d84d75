/*
 * Connects a PepzinePostDetailFragment's view fields to the views under a given root, and later
 * clears them, as a Butter Knife Unbinder. The constructor fills sixteen fields on the target, and
 * unbind nulls the same sixteen and drops its reference to the target. Build one instance per view
 * hierarchy and call unbind once, because a second call throws.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.ui.widgets.PepzineNestedScrollView;

public class PepzinePostDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null once unbind runs, which is how a
   * repeated unbind is detected.
   */
  private PepzinePostDetailFragment target;

  /**
   * Runs on the UI thread, and source must already hold the inflated hierarchy, because all fields
   * are assigned from it in one pass.
   */
  @UiThread
  public PepzinePostDetailFragment_ViewBinding(PepzinePostDetailFragment target, View source) {
    this.target = target;

    // Each assignment passes the root view, a resource id, the quoted field name and the class the
    // field is typed as. No assignment depends on another, so their order is free.
    target.scrollView = butterknife.c.c.c(source, R.id.scrollView, "field 'scrollView'", PepzineNestedScrollView.class);
    target.flRoot = butterknife.c.c.c(source, R.id.direct, "field 'flRoot'", FrameLayout.class);
    target.flShare = butterknife.c.c.c(source, 2131362350, "field 'flShare'", FrameLayout.class);
    target.flAdBanner = butterknife.c.c.c(source, 2131362335, "field 'flAdBanner'", FrameLayout.class);
    target.llContent = butterknife.c.c.c(source, 2131362593, "field 'llContent'", LinearLayout.class);
    target.llRelatedPost = butterknife.c.c.c(source, R.id.imgNoComments, "field 'llRelatedPost'", LinearLayout.class);
    target.llEmptyState = butterknife.c.c.c(source, R.id.imgBg, "field 'llEmptyState'", LinearLayout.class);
    target.llToolbar = butterknife.c.c.c(source, 2131362609, "field 'llToolbar'", LinearLayout.class);
    target.flBookmark = butterknife.c.c.c(source, R.id.description, "field 'flBookmark'", FrameLayout.class);
    target.flLike = butterknife.c.c.c(source, 2131362344, "field 'flLike'", FrameLayout.class);
    target.recyclerView = butterknife.c.c.c(source, 2131363011, "field 'recyclerView'", RecyclerView.class);
    // The header has its own view fields, which PostDetailHeaderLayout_ViewBinding fills and
    // clears.
    target.postDetailHeaderLayout = butterknife.c.c
        .c(source, 2131362963, "field 'postDetailHeaderLayout'",
            PostDetailHeaderLayout.class);
    target.wvContent = butterknife.c.c.c(source, R.id.stretch, "field 'wvContent'", WebView.class);
    target.ibClose = butterknife.c.c.c(source, 2131362435, "field 'ibClose'", ImageButton.class);
    target.ivBookmark = butterknife.c.c.c(source, R.id.header, "field 'ivBookmark'", ImageView.class);
    target.ivLike = butterknife.c.c.c(source, 2131362541, "field 'ivLike'", ImageView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so the fragment's fields still get
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is nulled, so this
    // binding counts as unbound from here on.
    PepzinePostDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old hierarchy, so these fields
    // must not be used until a new binding fills them.
    target.scrollView = null;
    target.flRoot = null;
    target.flShare = null;
    target.flAdBanner = null;
    target.llContent = null;
    target.llRelatedPost = null;
    target.llEmptyState = null;
    target.llToolbar = null;
    target.flBookmark = null;
    target.flLike = null;
    target.recyclerView = null;
    target.postDetailHeaderLayout = null;
    target.wvContent = null;
    target.ibClose = null;
    target.ivBookmark = null;
    target.ivLike = null;
  }
}
