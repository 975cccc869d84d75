/*
 * Shows a list of comments in a RecyclerView, one CommentView per row built in code. On each bind
 * the adapter gives the row its translation prefs, the comment, the current user id and the reply
 * target. It then installs a fresh callback that forwards the row's premium, overflow, reply and
 * like clicks to the one CommentAdapterListener given at construction. Every list change goes
 * through notifyDataSetChanged, so all visible rows are rebound.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Comment> comments;
    private TranslateSharedPref translatePref;
    private AuthSharedPrefs authPrefs;
    private CommentAdapterListener listener;
    private int currentUserId;
    private Comment replyTarget;

    public CommentAdapter(Context context, List<Comment> comments, TranslateSharedPref translatePref, AuthSharedPrefs authPrefs, CommentAdapterListener listener, int currentUserId, Comment replyTarget) {
        this.context = context;
        // The list is kept by reference, so addComment, addComments and prependComment also change
        // the caller's list until clear swaps in a new one.
        this.comments = comments;
        this.translatePref = translatePref;
        this.authPrefs = authPrefs;
        this.listener = listener;
        // currentUserId and replyTarget are passed unchanged to every row: CommentView uses the id
        // to decide whether to show an @ prefix, and it hands the target back in onReplyClick.
        this.currentUserId = currentUserId;
        this.replyTarget = replyTarget;
    }

    public void addComment(Comment comment) {
        this.comments.add(comment);
        notifyDataSetChanged();
    }

    public void addComments(ArrayList<Comment> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public void prependComment(Comment comment) {
        // Index 0 puts the comment at the top; every existing position shifts by one, and
        // notifyDataSetChanged rebinds them all.
        this.comments.add(0, comment);
        notifyDataSetChanged();
    }

    public void clear() {
        // Swaps in a fresh list instead of emptying the old one, so the list passed to the
        // constructor keeps its contents.
        this.comments = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comment comment = this.comments.get(position);
        CommentViewHolder inflatedHolder = (CommentViewHolder)holder;
        // Translations must be set before bind, because bind reads strings from translatePref.
        inflatedHolder.commentView.initTranslations(translatePref, authPrefs);
        inflatedHolder.commentView.bind(comment, currentUserId, replyTarget);
        inflatedHolder.commentView.setTag(position);
        // Replaced on every bind. It holds no row state and only forwards each event to the
        // adapter's listener, so the comment a click reports is the one the view last bound.
        inflatedHolder.commentView.setCallback(new CommentView.CommentViewListener() {
            @Override
            public void onPremiumClick() {
                listener.onPremiumClick();
            }

            @Override
            public void onOverflowClick(Comment comment, View anchor, CommentView commentView) {
                listener.onOverflowClick(comment, anchor, commentView);
            }

            @Override
            public void onReplyClick(String displayName, int localId, Comment rootComment) {
                listener.onReplyClick(displayName, localId, rootComment);
            }

            @Override
            public void onLikeClick(Comment comment) {
                listener.onLikeClick(comment);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row is a CommentView built in code with no attributes,
        // wrapped in a holder that keeps a typed reference to it.
        CommentView commentView = new CommentView(context, null);
        return new CommentViewHolder(commentView);
    }

    public interface CommentAdapterListener {
        void onPremiumClick();
        void onOverflowClick(Comment comment, View anchor, CommentView commentView);
        void onReplyClick(String displayName, int localId, Comment rootComment);
        void onLikeClick(Comment comment);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentView commentView;

        public CommentViewHolder(CommentView commentView) {
            super(commentView);
            this.commentView = commentView;
        }
    }
}
