/*
 * Displays one customer review. The constructor inflates the review item layout into this frame
 * and binds the comment, author and rating views, and setItem then fills them from an
 * AdaptyPaywallReview.
 */
package com.talmeria.ui.widgets;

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

public class AdaptyPaywallReviewLayout extends FrameLayout {
    private final int RESOURCE = R.layout.layout_paywall_placeholder_review_item;

    @BindView(R.id.tvReview)
    TextView tvReview;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.rbRating)
    RatingBar reviewRating;

    private Context mContext;
    private AdaptyPaywallReview mItem;

    public AdaptyPaywallReviewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        // Binding must follow the inflate, since the three views only exist as children after it.
        ButterKnife.bind(this);

        this.mContext = context;

    }

    public void setItem(AdaptyPaywallReview paywallReview) {
        mItem = paywallReview;
        tvReview.setText(mItem.getComment());
        tvUserName.setText(mItem.getAuthor());
        // The star value is converted to text and parsed back to a float, so a star of 4 becomes
        // "4" and a rating of 4.0. A non-numeric string form throws NumberFormatException, and a
        // null star throws NullPointerException.
        reviewRating.setRating(Float.parseFloat(mItem.getStar().toString()));


    }

}
