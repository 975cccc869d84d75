/*
 * Feeds a two-row horizontal grid RecyclerView with posts, one
 * CategoryHorizontalGridListItemLayout per entry. onBindViewHolder gives each cell the shared
 * prefs, its post, its position as a tag and the list size, then attaches a listener that forwards
 * taps to the constructor's ItemClickListener. The posts list is kept by reference:
 * CategoryHorizontalGridListLayout fills that same list and then calls notifyDataSetChanged.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

import java.util.List;

public class CategoryHorizontalGridListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ItemClickListener mCallback;
    private List<Post> mPosts;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public CategoryHorizontalGridListAdapter(Context context, List<Post> posts, ItemClickListener callback, TranslateSharedPref translateSharedPref,
                                             AuthSharedPrefs authSharedPrefs) {
        this.mContext = context;
        this.mCallback = callback;
        this.mPosts = posts;
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CategoryHorizontalGridListItemLayout view = new CategoryHorizontalGridListItemLayout(mContext, null);
        return new CategoryHorizontalGridListItemLayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // setTag must come before setMargin, because setMargin reads the position back from the
        // tag.
        Post post = mPosts.get(position);
        ((CategoryHorizontalGridListItemLayoutHolder) viewHolder).mCategoryHorizontalGridListItemLayout.setSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        ((CategoryHorizontalGridListItemLayoutHolder) viewHolder).mCategoryHorizontalGridListItemLayout.bindPost(post);
        ((CategoryHorizontalGridListItemLayoutHolder) viewHolder).mCategoryHorizontalGridListItemLayout.setTag(position);
        ((CategoryHorizontalGridListItemLayoutHolder) viewHolder).mCategoryHorizontalGridListItemLayout.setMargin(mPosts.size());
        ((CategoryHorizontalGridListItemLayoutHolder) viewHolder).mCategoryHorizontalGridListItemLayout.setCallback(new CategoryHorizontalGridListItemLayout
                .ItemClickListener() {
            @Override
            public void onItemClick(Post post) {
                // mCallback is called without a null check; the owning layout supplies its
                // adapterCallback field here.
                mCallback.onItemClick(post);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPosts.size();
    }

    /**
     * Keeps the cell under its own type so binding calls need no cast of itemView.
     */
    public static class CategoryHorizontalGridListItemLayoutHolder extends RecyclerView.ViewHolder {
        public CategoryHorizontalGridListItemLayout mCategoryHorizontalGridListItemLayout;
        public CategoryHorizontalGridListItemLayoutHolder(CategoryHorizontalGridListItemLayout itemView) {
            super(itemView);
            this.mCategoryHorizontalGridListItemLayout = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(Post post);
    }

}
