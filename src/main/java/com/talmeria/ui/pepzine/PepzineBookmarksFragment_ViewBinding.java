/*
 * Connects the fragment's view fields to views in its inflated layout, as a ButterKnife Unbinder.
 * The constructor looks up six required views by id and assigns them to the target, and unbind
 * sets those fields to null again. unbind may run only once for each binding.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepzineBookmarksFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; null is how a cleared binding is detected.
     */
    private PepzineBookmarksFragment fragment;

    @UiThread
    public PepzineBookmarksFragment_ViewBinding(final PepzineBookmarksFragment target, View source) {
        this.fragment = target;
        // The grid is bound to R.id.empty_layout. findRequiredViewAsType throws if the view is
        // missing or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'recyclerView'", RecyclerView.class);
        // The other lookups follow the same rule, so the source layout must contain all six ids
        // with matching view types.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.bookmarks_text, "field 'llContent'", LinearLayout.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'llEmptyState'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'ibBack'", ImageButton.class);
        target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'ivCloseSearch'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PepzineBookmarksFragment target = fragment;
        // A second unbind call on the same binding throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The link is cleared before the fields, so a later unbind fails on the check above.
        fragment = null;

        // From this point any use of these fields, such as a late bookmarks response or a text
        // change, meets null views.
        target.recyclerView = null;
        target.llContent = null;
        target.llEmptyState = null;
        target.etSearch = null;
        target.ibBack = null;
        target.ivCloseSearch = null;
    }
}
