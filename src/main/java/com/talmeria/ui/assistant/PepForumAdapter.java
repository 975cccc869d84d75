/*
 * Lists forum posts in a RecyclerView, one card per post. Each card shows the post's 1-based
 * position and title, with one of eight backgrounds chosen from the position. A tap hands the
 * bound post to the listener.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumPost;

import java.util.List;

public class PepForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ItemClickListener listener;

    /**
     * Read directly for size and binding, so it must be non-null.
     */
    private List<PepForumPost> forumPosts;

    // Pozisyona göre sekiz arka plandan birini seçer.
    private int getBackgroundResource(int position) {
        // Backgrounds repeat every eight rows: position 9 gives 9 % 8 = 1, which selects indigo,
        // and position 8 gives 0, which uses the default background.
        int index = position % 8; // 0 ile 7 arasındaki değer
        switch (index) {
            case 1:
                return R.drawable.bg_indigo;
            case 2:
                return R.drawable.bg_orange;
            case 3:
                return R.drawable.bg_green;
            case 4:
                return R.drawable.bg_magenta;
            case 5:
                return R.drawable.bg_yellow;
            case 6:
                return R.drawable.bg_blue;
            case 7:
                return R.drawable.bg_purple;
            default:
                return R.drawable.bg_default;
        }
    }

    // Konstruktör
    public PepForumAdapter(Context context, List<PepForumPost> forumPosts, ItemClickListener listener,
                           TranslateSharedPref translatePref, AuthSharedPrefs authPref) {
        this.context = context;
        this.listener = listener;
        this.forumPosts = forumPosts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every view type, so every holder is a PostViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_astropep_pregnancy_post, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int backgroundDrawable = getBackgroundResource(position);

        PepForumPost post = forumPosts.get(position);
        // This cast is valid because onCreateViewHolder creates only PostViewHolder instances.
        PostViewHolder viewHolder = (PostViewHolder) holder;
        // Row numbers are 1-based, so position 0 shows "1".
        viewHolder.indexText.setText(String.valueOf(position + 1));
        viewHolder.cardLayout.setBackgroundResource(backgroundDrawable);

        viewHolder.titleText.setText(post.getTitle());
        // The click handler captures this row's post; nothing happens on tap when no listener was
        // given.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(post);
            }
        });

    }

    @Override
    public int getItemCount() {
        return forumPosts.size();
    }

    // ViewHolder sınıfı
    public static class PostViewHolder extends RecyclerView.ViewHolder {

        public TextView indexText;
        public ConstraintLayout cardLayout;
        public TextView titleText;
        public ConstraintLayout itemLayout;

        public PostViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.indexText);
            cardLayout = itemView.findViewById(R.id.cardLayout);
            CardView cardView = itemView.findViewById(R.id.cardVie);
            titleText = itemView.findViewById(R.id.titleText);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }
    }

    public interface ItemClickListener {
        void onItemClick(PepForumPost post);
    }
}
