/*
 * Wraps another RecyclerView adapter and interleaves ad rows, placing an ad at every showEvery-th
 * position taken from ShowAdParams. Each position is first tested with isAdAt. Ad positions get
 * the AD_ITEM view type and a holder built around an AdInlineLW. All other positions are mapped
 * with getOriginalPosition and handed to the wrapped adapter for view types, ids, holders and
 * binding. A data observer registered on the wrapped adapter translates its change notifications
 * back into this adapter's positions through getRealPosition.
 */
package com.ixridor.sdk.pub.adapters;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixridor.sdk.pub.views.AdInlineLW;
import com.ixridor.sdk.pub.views.AdViewFactory;

import app.adform.utils.AdSize;

public class AdformRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for ad rows; the wrapped adapter must not use this value itself, or its rows would
     * be built as ads.
     */
    public static final int AD_ITEM = -145;

    final private ShowAdParams mShowAdParams;

    final private RecyclerView.Adapter mOriginalAdapter;
    final private RecyclerView.AdapterDataObserver mAdapterDataObserver;
    private final int mMasterTag;
    private final AdSize mAdSize;

    public AdformRecyclerViewAdapter(@NonNull RecyclerView.Adapter adapter, int masterTag, AdSize adSize, @NonNull ShowAdParams showAdParams) {
        if (adapter == null) {
            throw new IllegalArgumentException("adapter can not be null");
        }

        if (showAdParams == null) {
            throw new IllegalArgumentException("showAdParams can not be null");
        }

        // showEvery is a divisor in every position mapping, so zero or negative values are refused
        // up front.
        if(showAdParams.getShowEvery() <= 0) {
            throw new IllegalStateException("show ad every value should be bigger than 0");
        }
        mOriginalAdapter = adapter;
        mMasterTag = masterTag;
        mAdSize = adSize;
        mShowAdParams = showAdParams;

        mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                AdformRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int originalPositionStart, int itemCount) {
                // Both ends of the changed range are mapped separately so the notified span also
                // covers any ads between them. For example, with showEvery 4, start 2 and count 3,
                // the real positions run from 2 to 5 (with an ad at 3), giving a count of 4.
                int originalLastPosition = originalPositionStart + itemCount - 1;
                int realPositionEnd = getRealPosition(originalLastPosition);
                int realPoisiton = getRealPosition(originalPositionStart);

                AdformRecyclerViewAdapter.this.notifyItemRangeChanged(realPoisiton, realPositionEnd - realPoisiton + 1);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // An insertion shifts which items land next to ad slots, so a full refresh is used
                // instead of a mapped range; moves and removals do the same.
                AdformRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                AdformRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                AdformRecyclerViewAdapter.this.notifyDataSetChanged();
            }
        };

        adapter.registerAdapterDataObserver(mAdapterDataObserver);
    }

    @Override
    public int getItemCount() {
        int showEvery = mShowAdParams.getShowEvery();
        // one ad follows every (showEvery - 1) original items
        int extraItems = showEvery > 1 ? mOriginalAdapter.getItemCount() / (showEvery - 1) : mOriginalAdapter.getItemCount();
        // For example, 7 original items with showEvery 4 give 7 + 7 / 3 = 9 rows, with ads at 3
        // and 7. With showEvery 1, every row is an ad and the count doubles.
        return mOriginalAdapter.getItemCount() + extraItems;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        // RecyclerView.Adapter refuses to change stable ids while observers are registered, so
        // this adapter's observer is removed around the change on the wrapped adapter and then put
        // back.
        mOriginalAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        mOriginalAdapter.setHasStableIds(hasStableIds);
        mOriginalAdapter.registerAdapterDataObserver(mAdapterDataObserver);
    }

    @Override
    public long getItemId(int position) {
        // Ids come only from the wrapped adapter; when it has no stable ids, or the row is an ad,
        // NO_ID is returned.
        if(!mOriginalAdapter.hasStableIds()) {
            return RecyclerView.NO_ID;
        }

        if(isAdAt(position)) {
            return RecyclerView.NO_ID;
        }

        int originalPosition = getOriginalPosition(position);
        return mOriginalAdapter.getItemId(originalPosition);
    }

    // every showEvery-th position holds an ad
    public boolean isAdAt(int position) {
        return (position + 1) % mShowAdParams.getShowEvery() == 0;
    }

    // maps a position in this adapter to the wrapped adapter's position
    public int getOriginalPosition(int position) {
        // Subtracts the ads before this position: with showEvery 4, position 8 has 8 / 4 = 2 ads
        // before it and maps to original 6.
        return position - (position/mShowAdParams.getShowEvery());
    }

    // maps a wrapped adapter's position to its position in this adapter
    public int getRealPosition(int originalPosition) {
        // With showEvery 4, original 6 gives 6 + 6 / 3 = 8, skipping the ads at 3 and 7.
        int showEvery = mShowAdParams.getShowEvery();
        if (showEvery > 1) {
            return originalPosition + originalPosition / (showEvery - 1);
        }
        // This branch is reached only when showEvery is 1, where the divisor showEvery - 1 above
        // would be zero.
        return originalPosition + ((originalPosition / showEvery) + 1 + originalPosition) / showEvery;
    }

    @Override
    public int getItemViewType(int position) {
        if(isAdAt(position)) {
            return AD_ITEM;
        } else {
            int originalPosition = getOriginalPosition(position);
            return mOriginalAdapter.getItemViewType(originalPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // An ad row is a match-parent RelativeLayout wrapping a new AdInlineLW, placed with the
        // layout params from ShowAdParams, or with wrap-content params when those are null.
        if(viewType == AD_ITEM) {
            RelativeLayout parentLayout = new RelativeLayout(parent.getContext());
            parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            AdInlineLW adInlineLW = AdViewFactory.createAdInlineLW(parent.getContext(), mMasterTag, mAdSize, false);

            RelativeLayout.LayoutParams layoutParams = mShowAdParams.getLayoutParams();
            if(layoutParams == null) {
                layoutParams = createAdLayoutParams();
            }

            parentLayout.addView(adInlineLW, layoutParams);

            return new AdformViewHolder(parentLayout);
        } else {
            return mOriginalAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    private RelativeLayout.LayoutParams createAdLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders are not rebound; their ad view is fixed when the holder is created.
        if(isAdAt(position)) {
            AdformViewHolder adHolder = (AdformViewHolder) holder;
        } else {
            int originPosition = getOriginalPosition(position);
            mOriginalAdapter.onBindViewHolder(holder, originPosition);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Ad holders fall back to the base adapter's default. All other holders were made by the
        // wrapped adapter, so it receives their recycle and attach callbacks, here and in the
        // methods below.
        if(holder instanceof AdformViewHolder) {
            return super.onFailedToRecycleView(holder);
        } else {
            return mOriginalAdapter.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if(holder instanceof AdformViewHolder) {
            super.onViewAttachedToWindow(holder);
        } else {
            mOriginalAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if(holder instanceof AdformViewHolder) {
            super.onViewDetachedFromWindow(holder);
        } else {
            mOriginalAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(holder instanceof AdformViewHolder) {
            super.onViewRecycled(holder);
        } else {
            mOriginalAdapter.onViewRecycled(holder);
        }
    }

    public class AdformViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's container; the ad view is added to it as a child.
         */
        private RelativeLayout mAdContainer;

        public AdformViewHolder(RelativeLayout itemView) {
            super(itemView);
            mAdContainer = itemView;
        }
    }
}
