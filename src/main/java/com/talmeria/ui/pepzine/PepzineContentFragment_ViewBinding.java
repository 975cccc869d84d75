/*
 * Fills the nine view fields of PepzineContentFragment by resource id from a root view and nulls
 * them again on unbind, following ButterKnife's Unbinder contract. Each lookup is required, so a
 * missing id or a view of another class fails during construction. unbind works once, because it
 * clears target first and throws IllegalStateException when target is already null.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.PepzineScrollView;

public class PepzineContentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private PepzineContentFragment target;

    public PepzineContentFragment_ViewBinding(PepzineContentFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PepzineScrollView.class);
        target.suggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestion_recycler_view, "field 'suggestionRecyclerView'", RecyclerView.class);
        target.suggestionView = Utils.findRequiredViewAsType(source, R.id.suggestion_view, "field 'suggestionView'", RelativeLayout.class);
        target.suggestionTitle = Utils.findRequiredViewAsType(source, R.id.suggestion_title, "field 'suggestionTitle'", TextView.class);
        target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'tvCategories'", AppCompatTextView.class);
        target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", AppCompatTextView.class);
        // Bound as a CardView, which the fragment reads as a FrameLayout when it adds the banner.
        target.pepzineAdContainerBottom = Utils.findRequiredViewAsType(source, R.id.pepzine_ad_container_bottom, "field 'pepzineAdContainerBottom'", CardView.class);
    }

    @Override
    public void unbind() {
        PepzineContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails at the check above rather
        // than touching the fragment again.
        this.target = null;

        target.webView = null;
        target.imageView = null;
        target.scrollView = null;
        target.suggestionRecyclerView = null;
        target.suggestionView = null;
        target.suggestionTitle = null;
        target.tvCategories = null;
        target.tvPostTitle = null;
        target.pepzineAdContainerBottom = null;
    }
}
