/*
 * Binds a list of posts into AssistantPepzineListItemLayout rows, using one row type for every
 * position, and sends each row's click back to the listener given at construction. The adapter
 * keeps the list it was handed, so later changes to that list appear only after the adapter is
 * notified.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.ui.widgets.AssistantPepzineListItemLayout;

import java.util.List;

public class AssistantPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Post post);
    }

    private Context context;
    private AssistantPostsAdapter.OnItemClickListener listener;
    private List<Post> posts;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public AssistantPostsAdapter(Context context, List<Post> posts,
                                 OnItemClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.posts = posts;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * A recycled row is set up again in full here: prefs, content, margins, tag and a new
     * callback. This overwrites whatever its earlier position had set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Post post = posts.get(position);
        // The cast holds because onCreateViewHolder only ever creates a PostViewHolder.
        PostViewHolder viewHolder = (PostViewHolder) holder;
        viewHolder.itemLayout.setTranslateSharedPrefAndAuthSharedPrefs(this
                .translatePrefs, authPrefs);
        viewHolder.itemLayout.fillPost(post);
        viewHolder.itemLayout.setMargins(position);
        viewHolder.itemLayout.setTag(position);
        // The listener receives the Post that the layout hands to its callback, not the post
        // captured in this method.
        viewHolder.itemLayout.setCallback(new AssistantPepzineListItemLayout.Callback() {

            @Override
            public void onItemClick(Post post) {
                listener.onItemClick(post);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is the same layout.
        AssistantPepzineListItemLayout itemLayout = new AssistantPepzineListItemLayout(context, null);
        return new AssistantPostsAdapter.PostViewHolder(itemLayout);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public AssistantPepzineListItemLayout itemLayout;

        public PostViewHolder(AssistantPepzineListItemLayout itemLayout) {
            super(itemLayout);
            this.itemLayout = itemLayout;
        }
    }
}
