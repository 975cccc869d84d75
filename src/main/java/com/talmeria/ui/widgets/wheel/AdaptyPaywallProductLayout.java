/*
 * Shows one paywall review card: the constructor inflates the review layout into this frame and
 * binds its views, then setItem fills in the author, comment and star rating from an
 * AdaptyPaywallReview.
 */
package com.talmeria.ui.widgets.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.model.AdaptyPaywallReview;

public class AdaptyPaywallProductLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_adapty_paywall_product;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.review_rating)
    RatingBar reviewRating;
    private Context mContext;
    private AdaptyPaywallReview mItem;

    public AdaptyPaywallProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layout = LayoutInflater.from(context);
        // Inflation must come before ButterKnife.bind, because the bindings look up child views
        // that only exist after this call.
        layout.inflate(RESOURCE, this, true);

        ButterKnife.bind(this);

        mContext = context;

    }

    public void setItem(AdaptyPaywallReview item) {
        mItem = item;
        tvUserName.setText(item.getAuthor());
        tvReview.setText(mItem.getComment());
        // The star value is turned into a float through its string form, so item and its star must
        // be non-null and that text must be numeric.
        reviewRating.setRating(Float.parseFloat(item.getStar().toString()));
    }


}
