/*
 * Supplies a list of paywall reviews to a RecyclerView, one AdaptyPaywallReviewLayout per row.
 * Each row view is built in code with the adapter's context rather than inflated from the parent.
 * onBindViewHolder casts each holder back to ReviewLayoutHolder, sets the review and tags the row
 * with its position.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.model.AdaptyPaywallReview;
import com.talmeria.data.model.PepzineMain;

import java.util.ArrayList;
import java.util.List;

public class AdaptyPaywallReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<AdaptyPaywallReview> mReviews;

    public AdaptyPaywallReviewAdapter(
            Context context,
            ArrayList<AdaptyPaywallReview> reviews) {
        super();
        mContext = context;
        // The list reference is stored as given, so later changes the caller makes to it are seen
        // by getItemCount and binding.
        mReviews = reviews;


    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here.
        return mReviews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdaptyPaywallReview paywallReview = mReviews.get(position);
        // The cast holds because onCreateViewHolder only creates ReviewLayoutHolder, whatever
        // viewType is.
        ReviewLayoutHolder reviewLayoutHolder = (ReviewLayoutHolder) holder;
        reviewLayoutHolder.mReviewLayout.setItem(paywallReview);
        // The tag records the position at bind time, for example 2 for the third review.
        reviewLayoutHolder.mReviewLayout.setTag(position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is not used, and null attributes mean the row takes no XML attributes.
        AdaptyPaywallReviewLayout view = new AdaptyPaywallReviewLayout(mContext, null);
        return new ReviewLayoutHolder(view);
    }

    public static class ReviewLayoutHolder extends RecyclerView.ViewHolder {
        public AdaptyPaywallReviewLayout mReviewLayout;

        public ReviewLayoutHolder(AdaptyPaywallReviewLayout view) {
            super(view);
            mReviewLayout = view;
        }

    }

    public interface Callback {
        void onItemClick(PepzineMain pepzine);
    }
}
