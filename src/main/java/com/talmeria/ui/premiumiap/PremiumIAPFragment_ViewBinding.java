/*
 * Connects PremiumIAPFragment's @BindView fields to the inflated layout. The constructor looks up
 * each view id in the source view and assigns it, cast to the field's type. unbind sets all those
 * fields back to null and detaches the target, so a second unbind call fails.
 */
package com.talmeria.ui.premiumiap;

import com.talmeria.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class PremiumIAPFragment_ViewBinding implements Unbinder {
    private PremiumIAPFragment target;


    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
     * type. The field names in quotes are only used in those error messages.
     */
    public PremiumIAPFragment_ViewBinding(PremiumIAPFragment target, View source) {
        this.target = target;

        target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", ImageView.class);
        target.premium_selection_layout = Utils.findRequiredViewAsType(source, R.id.premium_selection_layout, "field 'premium_selection_layout'", LinearLayout.class);
        target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton, "field 'subscribeButton'", TextView.class);
        target.restoreButton = Utils.findRequiredViewAsType(source, R.id.restoreButton, "field 'restoreButton'", TextView.class);
        target.campaignLayout = Utils.findRequiredViewAsType(source, R.id.campaignLayout, "field 'campaignLayout'", ViewGroup.class);
        target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normalLayout, "field 'normalLayout'", ViewGroup.class);
        target.campaignImage = Utils.findRequiredViewAsType(source, R.id.campaign_image, "field 'campaignImage'", ImageView.class);
        target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.campaign_title, "field 'campaignTitle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ViewGroup.class);
        target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dotsIndicator, "field 'dotsIndicator'", DotsIndicator.class);
    }

    @Override
    public void unbind() {
        PremiumIAPFragment target = this.target;
        // The target is cleared before the fields, so calling unbind twice gives a clear error
        // rather than silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.icon_close = null;
        target.premium_selection_layout = null;
        target.subscribeButton = null;
        target.restoreButton = null;
        target.campaignLayout = null;
        target.normalLayout = null;
        target.campaignImage = null;
        target.campaignTitle = null;
        target.viewPager = null;
        target.toolbarTitle = null;
        target.rootLayout = null;
        target.dotsIndicator = null;


    }
}
