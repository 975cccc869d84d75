/*
 * An adapter that shows Post items as ArticleListItemLayout cards in a strip and forwards a tapped
 * post to an ArticleHorizontalItemClickListener. Each bind gives the card the prefs, which also
 * set its premium label text, then the post, its position as an Integer tag and the list size.
 * That order matters because setMargin reads the tag to choose the edge margins. Every holder is
 * the same type, so viewType is ignored.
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

public class ArticleHorizontalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Post> mPosts;
    private Context mContext;
    private ArticleHorizontalItemClickListener mCallback;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public ArticleHorizontalListAdapter(Context context, List<Post> posts, ArticleHorizontalItemClickListener listener,
                                        TranslateSharedPref pref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = listener;
        // Kept by reference. ArticleListLayout refills this same list and then calls
        // notifyDataSetChanged.
        mPosts = posts;
        mTranslateSharedPref = pref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so an emptied list shows no cards.
        return mPosts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The local is named Post and hides the class name inside this method.
        Post Post = mPosts.get(position);
        ArticleListItemLayoutHolder itemHolder = (ArticleListItemLayoutHolder) holder;

        itemHolder.mArticleListItemLayout.bindTranslator(mTranslateSharedPref, mAuthSharedPrefs);
        itemHolder.mArticleListItemLayout.bindPost(Post);
        // Must come before setMargin, which casts getTag() to int. A missing tag would throw, and
        // a stale tag from a recycled card would give the wrong margins.
        itemHolder.mArticleListItemLayout.setTag(Integer.valueOf(position));
        itemHolder.mArticleListItemLayout.setMargin(mPosts.size());
        // Each bind replaces the card's listener. mCallback must be non-null, or a tap throws
        // NullPointerException.
        itemHolder.mArticleListItemLayout.setCallback(new ArticleListItemLayout.ArticleListItemClickListener() {
            @Override
            public void onItemClick(Post post) {
                mCallback.onItemClick(post);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built with null attributes and not attached to the parent, which RecyclerView handles
        // itself.
        ArticleListItemLayout layout = new ArticleListItemLayout(mContext, null);
        return new ArticleListItemLayoutHolder(layout);
    }

    /**
     * Keeps a typed reference to the card so onBindViewHolder can reach it without casting
     * itemView.
     */
    public static class ArticleListItemLayoutHolder extends RecyclerView.ViewHolder {
        public ArticleListItemLayout mArticleListItemLayout;

        public ArticleListItemLayoutHolder(@NonNull ArticleListItemLayout itemView) {
            super(itemView);
            mArticleListItemLayout = itemView;
        }
    }

    public interface ArticleHorizontalItemClickListener {
        void onItemClick(Post Post);
    }
}
