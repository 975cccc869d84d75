/*
 * Feeds a RecyclerView with a mixed list of posts and banner ads, building one of two custom item
 * views for each entry. getItemViewType picks type 0 for a Post and 1 for anything else, and
 * onCreateViewHolder builds the matching view. onBindViewHolder casts the entry to Post or
 * PepzineBannerAd and hands the view the shared prefs, its data, its position as a tag and the
 * list size. Taps on post cards are forwarded to the ItemClickListener given to the constructor.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BasePepzineItem;
import com.talmeria.data.model.PepzineBannerAd;
import com.talmeria.data.model.Post;

import java.util.List;

public class CategoryDetailArticleVerticalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ItemClickListener mCallback;
    /**
     * Kept as the caller's list, not a copy, so every position and size comes straight from it.
     * Every entry must be a Post or a PepzineBannerAd for the casts in onBindViewHolder to
     * succeed.
     */
    private List<BasePepzineItem> mBasePepzineItems;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public CategoryDetailArticleVerticalListAdapter(Context context, List<BasePepzineItem> posts, ItemClickListener callback, TranslateSharedPref translateSharedPref,
                                                    AuthSharedPrefs authSharedPrefs) {
        this.mContext = context;
        this.mCallback = callback;
        this.mBasePepzineItems = posts;
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType: 0 builds a post card, and any other value builds a
        // banner ad view, both created in code with null attributes.
        if (viewType == 0) {
            CategoryDetailListItemLayout view = new CategoryDetailListItemLayout(mContext, null);
            return new CategoryDetailListItemLayoutHolder(view);
        } else {
            PepzineBannerAdLayout view = new PepzineBannerAdLayout(mContext, null);
            return new PepzineBannerAdLayoutHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class decides the branch, and the entry is cast to match. A BasePepzineItem
        // that is neither Post nor PepzineBannerAd lands in the else branch and throws
        // ClassCastException there.
        if (viewHolder instanceof CategoryDetailListItemLayoutHolder) {
            // setTag must run before setMargin, which reads the position back from the tag. The
            // size passed in counts ads too, so an ad shifts the row and column of every post
            // after it.
            Post post = (Post) mBasePepzineItems.get(position);
            ((CategoryDetailListItemLayoutHolder) viewHolder).mCategoryDetailListItemLayout.setSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
            ((CategoryDetailListItemLayoutHolder) viewHolder).mCategoryDetailListItemLayout.bindPost(post);
            ((CategoryDetailListItemLayoutHolder) viewHolder).mCategoryDetailListItemLayout.setTag(position);
            ((CategoryDetailListItemLayoutHolder) viewHolder).mCategoryDetailListItemLayout.setMargin(mBasePepzineItems.size());
            ((CategoryDetailListItemLayoutHolder) viewHolder).mCategoryDetailListItemLayout.setCallback(new CategoryDetailListItemLayout.ItemClickListener() {
                @Override
                public void onItemClick(Post post) {
                    // A new listener is attached on each bind and forwards whatever post the card
                    // reports. mCallback is called without a null check, so the adapter needs a
                    // non-null callback.
                    mCallback.onItemClick(post);
                }
            });
        } else {
            // Ads get prefs, data, tag and margin, but no click listener is attached in this
            // branch.
            PepzineBannerAd ad = (PepzineBannerAd) mBasePepzineItems.get(position);
            ((PepzineBannerAdLayoutHolder) viewHolder).mPepzineBannerAdLayout.initPreferences(mTranslateSharedPref, mAuthSharedPrefs);
            ((PepzineBannerAdLayoutHolder) viewHolder).mPepzineBannerAdLayout.bindAd(ad);
            ((PepzineBannerAdLayoutHolder) viewHolder).mPepzineBannerAdLayout.setTag(position);
            ((PepzineBannerAdLayoutHolder) viewHolder).mPepzineBannerAdLayout.setMargin(mBasePepzineItems.size());
        }
    }

    @Override
    public int getItemCount() {
        return mBasePepzineItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only Post returns 0; ads and any other subclass return 1, matching the two holder types.
        if(mBasePepzineItems.get(position) instanceof Post) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Keeps the item view under its own type so binding can call its methods without casting
     * itemView.
     */
    public static class CategoryDetailListItemLayoutHolder extends RecyclerView.ViewHolder {
        public CategoryDetailListItemLayout mCategoryDetailListItemLayout;
        public CategoryDetailListItemLayoutHolder(CategoryDetailListItemLayout itemView) {
            super(itemView);
            this.mCategoryDetailListItemLayout = itemView;
        }
    }

    public static class PepzineBannerAdLayoutHolder extends RecyclerView.ViewHolder {
        public PepzineBannerAdLayout mPepzineBannerAdLayout;
        public PepzineBannerAdLayoutHolder(PepzineBannerAdLayout itemView) {
            super(itemView);
            this.mPepzineBannerAdLayout = itemView;
        }
    }

    /**
     * Receives the post of a tapped card; banner ads never call it from this adapter.
     */
    public interface ItemClickListener {
        void onItemClick(Post post);
    }

}
