/*
 * Connects the @BindView fields of CategoryDetailListItemLayout to views inside the inflated card,
 * and can clear them again. ButterKnife.bind(this) in the layout's constructor finds this class by
 * name and runs the constructor, which looks up each id under source. findRequiredViewAsType
 * throws when an id is absent or has another view type. unbind nulls the same five fields and may
 * run only once.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class CategoryDetailListItemLayout_ViewBinding implements Unbinder {
    private CategoryDetailListItemLayout target;

    @UiThread
    public CategoryDetailListItemLayout_ViewBinding(CategoryDetailListItemLayout target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the view is missing.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPremiumArticle = Utils.findRequiredViewAsType(source, R.id.tvPremiumArticle, "field 'tvPremiumArticle'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryDetailListItemLayout target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.llPremium = null;
        target.tvTitle = null;
        target.tvPremiumArticle = null;
        target.ivContent = null;
    }
}
