/*
 * An adapter that shows Post items as CategoryDetailListItemLayout rows and forwards a tapped post
 * to an ArticleVerticalItemClickListener. onCreateViewHolder builds every row in code.
 * onBindViewHolder gives each reused row the prefs, the post, its position as an Integer tag and
 * the list size, then attaches a new click relay. The list is held by reference, so the owner's
 * changes show only after a notify call.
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

public class ArticleVerticalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Post> mPosts;
    private Context mContext;
    private ArticleVerticalItemClickListener mCallback;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public ArticleVerticalListAdapter(Context context, List<Post> posts, ArticleVerticalItemClickListener callback,
                                      TranslateSharedPref pref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = callback;
        // Stored by reference, so getItemCount and onBindViewHolder see later edits to the
        // caller's list.
        mPosts = posts;
        mTranslateSharedPref = pref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, and an empty list shows no rows.
        return mPosts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Post post = mPosts.get(position);
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        CategoryDetailListItemLayoutHolder itemHolder = (CategoryDetailListItemLayoutHolder) holder;

        itemHolder.mCategoryDetailListItemLayout.setSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        itemHolder.mCategoryDetailListItemLayout.bindPost(post);
        // Holders are recycled, so the tag is rewritten on each bind before the list size is
        // passed to setMargin.
        itemHolder.mCategoryDetailListItemLayout.setTag(Integer.valueOf(position));
        itemHolder.mCategoryDetailListItemLayout.setMargin(mPosts.size());
        // Each bind replaces the row's listener. mCallback must be non-null, or a tap throws
        // NullPointerException.
        itemHolder.mCategoryDetailListItemLayout.setCallback(new CategoryDetailListItemLayout.ItemClickListener() {
            @Override
            public void onItemClick(Post post) {
                // This post is the listener's parameter, which hides the outer local, so the value
                // the row reports is the one forwarded.
                mCallback.onItemClick(post);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built with null attributes, and the parent is not used here.
        CategoryDetailListItemLayout layout = new CategoryDetailListItemLayout(mContext, null);
        return new CategoryDetailListItemLayoutHolder(layout);
    }

    public static class CategoryDetailListItemLayoutHolder extends RecyclerView.ViewHolder {
        public CategoryDetailListItemLayout mCategoryDetailListItemLayout;

        public CategoryDetailListItemLayoutHolder(@NonNull CategoryDetailListItemLayout itemView) {
            super(itemView);
            mCategoryDetailListItemLayout = itemView;
        }
    }

    public interface ArticleVerticalItemClickListener {
        void onItemClick(Post post);
    }
}
