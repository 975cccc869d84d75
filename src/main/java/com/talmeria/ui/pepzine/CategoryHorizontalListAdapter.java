/*
 * Turns a list of PepzineMain items into rows of a RecyclerView, with one
 * CategoryHorizontalListItemLayout per item. onCreateViewHolder builds a bare item layout.
 * onBindViewHolder then gives that layout the prefs, the item, its position as the tag and the
 * list size, and routes its click out through the adapter's Callback. The list is read live on
 * each count and bind, so whoever owns it must notify the adapter after changing it.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;

import java.util.List;

public class CategoryHorizontalListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy. CategoryHorizontalListLayout passes its own
     * list, refills it in place and then calls notifyDataSetChanged.
     */
    private List<PepzineMain> mPepzineMainList;

    private Context mContext;
    private Callback mCallback;
    private AuthSharedPrefs mAuthSharedPrefs;
    private TranslateSharedPref mTranslateSharedPref;

    public CategoryHorizontalListAdapter(Context context, List<PepzineMain> pepzineMainList, Callback callback,
                                         TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = callback;
        mPepzineMainList = pepzineMainList;
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        return mPepzineMainList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PepzineMain pepzineMain = mPepzineMainList.get(position);
        // The cast holds because onCreateViewHolder is the only source of holders and it makes a
        // single view type.
        CategoryHorizontalListItemLayoutHolder showListItemLayoutHolder = (CategoryHorizontalListItemLayoutHolder) holder;
        showListItemLayoutHolder
                .mCategoryHorizontalListItemLayout
                .setPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        showListItemLayoutHolder
                .mCategoryHorizontalListItemLayout
                .bind(pepzineMain);
        // The tag must be set before setMargin, which reads it back as an int to choose the edge
        // margins. If the order were reversed, a recycled view would be laid out for its previous
        // position.
        showListItemLayoutHolder
                .mCategoryHorizontalListItemLayout
                .setTag(position);
        showListItemLayoutHolder
                .mCategoryHorizontalListItemLayout
                .setMargin(mPepzineMainList.size());
        // Each bind installs a new forwarder that hands the clicked item straight to mCallback.
        // mCallback must be non-null, or a click throws NullPointerException.
        showListItemLayoutHolder
                .mCategoryHorizontalListItemLayout
                .setCallback(new CategoryHorizontalListItemLayout.ClickCallback() {
                    @Override
                    public void onItemClick(PepzineMain pepzineMain) {
                        mCallback.onItemClick(pepzineMain);
                    }
                });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No AttributeSet is passed because the layout is built in code. RecyclerView attaches it
        // to a parent later.
        CategoryHorizontalListItemLayout layout = new CategoryHorizontalListItemLayout(mContext, null);
        return new CategoryHorizontalListItemLayoutHolder(layout);
    }

    public interface Callback {
        void onItemClick(PepzineMain pepzineMain);
    }

    public static class CategoryHorizontalListItemLayoutHolder extends RecyclerView.ViewHolder {
        public CategoryHorizontalListItemLayout mCategoryHorizontalListItemLayout;

        public CategoryHorizontalListItemLayoutHolder(CategoryHorizontalListItemLayout categoryHorizontalListItemLayout) {
            super(categoryHorizontalListItemLayout);
            mCategoryHorizontalListItemLayout = categoryHorizontalListItemLayout;
        }
    }

}
