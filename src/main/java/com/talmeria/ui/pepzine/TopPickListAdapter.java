/*
 * Feeds a list of posts into a RecyclerView and gives each row a TopPickListItemLayout. For each
 * bound row it passes the translation store, the post, the position as a tag and the list size for
 * margins. Row taps are relayed to one ItemClickListener given at construction. The list reference
 * is kept as given, so a caller that adds to that list and then notifies the adapter changes what
 * it shows.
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

public class TopPickListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ItemClickListener mCallback;
    private List<Post> mPosts;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;


    public TopPickListAdapter(Context context, List<Post> posts, ItemClickListener onItemClickListener, TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = onItemClickListener;
        mPosts = posts;
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        return mPosts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Post post = mPosts.get(position);
        // The cast holds because onCreateViewHolder builds this holder type for every view type.
        TopPickListItemLayoutHolder viewHolder = (TopPickListItemLayoutHolder)holder;
        viewHolder.mTopPickListItemLayout.bindTranslation(mTranslateSharedPref, mAuthSharedPrefs);
        viewHolder.mTopPickListItemLayout.bindPost(post);
        // The tag is set before setMargin because setMargin reads it as the position; for position
        // 2 of 5 posts the row gets 4dp on both sides.
        viewHolder.mTopPickListItemLayout.setTag(position);
        viewHolder.mTopPickListItemLayout.setMargin(mPosts.size());

        // A new listener replaces any one left on a recycled row, and mCallback must be non-null
        // when a row is tapped.
        viewHolder.mTopPickListItemLayout.setCallback(new TopPickListItemLayout.ItemLayoutClickListener() {
            @Override
            public void onItemClick(Post post) {
                mCallback.onItemClick(post);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopPickListItemLayout itemLayout = new TopPickListItemLayout(mContext, null);
        return new TopPickListItemLayoutHolder(itemLayout);
    }

    public interface ItemClickListener {
        void onItemClick(Post post);
    }

    public static class TopPickListItemLayoutHolder extends RecyclerView.ViewHolder {
        public TopPickListItemLayout mTopPickListItemLayout;

        public TopPickListItemLayoutHolder(TopPickListItemLayout topPickListItemLayout) {
            super(topPickListItemLayout);
            mTopPickListItemLayout = topPickListItemLayout;
        }
    }
}
