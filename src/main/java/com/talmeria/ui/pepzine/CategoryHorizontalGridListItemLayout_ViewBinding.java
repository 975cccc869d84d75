/*
 * Connects the six @BindView fields of CategoryHorizontalGridListItemLayout, including tvReadTime,
 * to views in the inflated cell. The layout's ButterKnife.bind(this) call finds this class by name
 * and runs the constructor, where each findRequiredViewAsType throws if its id is missing under
 * source or is of another type. unbind hands the fields back to null and throws if called a second
 * time.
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

public class CategoryHorizontalGridListItemLayout_ViewBinding implements Unbinder {
    private CategoryHorizontalGridListItemLayout target;

    @UiThread
    public CategoryHorizontalGridListItemLayout_ViewBinding(CategoryHorizontalGridListItemLayout target, View source) {
        this.target = target;

        // Lookups run against source, the layout's own view tree, and each passes its field name
        // for the error message.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tvReadTime, "field 'tvReadTime'", TextView.class);
        target.tvPremiumArticle = Utils.findRequiredViewAsType(source, R.id.tvPremiumArticle, "field 'tvPremiumArticle'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryHorizontalGridListItemLayout target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.llPremium = null;
        target.tvTitle = null;
        target.tvReadTime = null;
        target.tvPremiumArticle = null;
        target.ivContent = null;
    }
}
