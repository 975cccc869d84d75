/*
 * Connects the fragment's four annotated view fields to views in the inflated layout, and clears
 * them again later. The constructor looks each id up in source and checks its type, failing with
 * the quoted field name if a view is missing or has another type. unbind may run only once: the
 * target reference is cleared first, so a second call throws.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talmeria.R;
import com.talmeria.ui.widgets.PepzineViewPager;

public class PepStoreMainFragment_ViewBinding implements Unbinder {
    private PepStoreMainFragment target;

    public PepStoreMainFragment_ViewBinding(PepStoreMainFragment target, View source) {
        this.target = target;

        target.pepclubTablayout = Utils.findRequiredViewAsType(source, R.id.pepclub_tablayout, "field 'pepclubTablayout'", SmartTabLayout.class);
        target.pepclubPager = Utils.findRequiredViewAsType(source, R.id.pepclub_pager, "field 'pepclubPager'", PepzineViewPager.class);
        target.tvTotalPepcoin = Utils.findRequiredViewAsType(source, R.id.tv_total_pepcoin, "field 'tvTotalPepcoin'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PepStoreMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pepclubTablayout = null;
        target.pepclubPager = null;
        target.tvTotalPepcoin = null;
        target.toolbar = null;
    }
}
