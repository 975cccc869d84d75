/*
 * Shows one paywall feature row. The constructor inflates the item layout into this frame and
 * binds the title and subtitle views. After that, setItem copies an AdaptyPaywallFeature's title
 * and description into those views.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.model.AdaptyPaywallFeature;

public class AdaptyPaywallFeatureLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_paywall_placeholder_feature_item;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    private Context mContext;
    private AdaptyPaywallFeature mItem;

    public AdaptyPaywallFeatureLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflating with attachToRoot true must come first, because ButterKnife.bind looks up
        // tv_title and tvSubtitle among this view's new children.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        this.mContext = context;

    }

    public void setItem(AdaptyPaywallFeature paywallFeature) {
        // The item is kept in mItem; passing null fails at getTitle.
        mItem = paywallFeature;
        tvTitle.setText(mItem.getTitle());
        tvSubtitle.setText(mItem.getDesc());
    }
}
