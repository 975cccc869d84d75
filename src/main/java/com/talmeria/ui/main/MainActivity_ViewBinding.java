/*
 * Binds MainActivity's bottom bar, root, banner, paywall and container views from the inflated
 * layout, and wires the close-ads image to closeAds. The click view is kept in its own field so
 * unbind can detach its listener after the target's fields are cleared.
 * MainOtherRegionsActivity_ViewBinding calls this constructor first and this unbind last.
 */
package com.talmeria.ui.main;

import com.talmeria.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.ui.widgets.CustomBottomBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View closeAdsClickView;

    public MainActivity_ViewBinding(MainActivity main, View source) {
        target = main;
        main.bottomBar = Utils.findRequiredViewAsType(source, com.talmeria.R.id.bottomBar, "field 'bottomBar'", CustomBottomBar.class);
        main.root = Utils.findRequiredViewAsType(source, com.talmeria.R.id.root, "field 'root'", ConstraintLayout.class);
        main.llBanner = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
        main.clBanner = Utils.findRequiredViewAsType(source, com.talmeria.R.id.cl_banner, "field 'clBanner'", ConstraintLayout.class);
        main.llPaywall = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ll_paywall, "field 'llPaywall'", LinearLayout.class);
        View view;
        // The lookup and the cast are separate steps because the same view is also needed untyped
        // to hold the click listener.
        view = Utils.findRequiredView(source, com.talmeria.R.id.img_close_ads, "field 'imgCloseAds' and method 'closeAds'");
        main.imgCloseAds = Utils.castView(view, com.talmeria.R.id.img_close_ads, "field 'imgCloseAds'", ImageView.class);
        closeAdsClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap calls closeAds once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                main.closeAds();
            }
        });
        main.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity main = target;
        if (main == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a second unbind throws instead of writing to the fields
        // again.
        target = null;

        main.bottomBar = null;
        main.root = null;
        main.llBanner = null;
        main.clBanner = null;
        main.llPaywall = null;
        main.imgCloseAds = null;
        main.container = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep.
        closeAdsClickView.setOnClickListener(null);
        closeAdsClickView = null;
    }
}
