/*
 * Adapter for a comment list whose rows are PepzineCommentView. Besides passing taps on to
 * CommentListener, it remembers which comment the last reply or menu action targeted. Row
 * callbacks store that comment in replyTarget, and reply taps also store its id in pendingId.
 * addReply and removeReply later change that comment's replies and refresh its row, so a row
 * action must have gone through these callbacks before either method is called. pendingId,
 * highlightPosition and focusPosition are passed into every row bind.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Comment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PepzineCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Comment> comments;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    private CommentListener listener;

    public interface CommentListener {
        void onPremiumClick();
        void onLikeClick(Comment comment);
        void onCommentMenu(Comment comment, View view, PepzineCommentView commentView);
        void onReplyClick(String replyTo, int parentId);
        void onReplyMenu(Comment replyComment, View view, CommentView commentView);
    }

    /**
     * Id of the comment whose reply button was tapped last; it is 0 until the first reply tap and
     * is handed to each row as it is bound.
     */
    private int pendingId = 0;
    /**
     * The comment that addReply and removeReply act on. Reply taps and both menu callbacks set it,
     * and it is null before any of them has fired.
     */
    private Comment replyTarget;
    /**
     * Public row indexes read at bind time, where -1 means none. A change shows only on rows bound
     * after it.
     */
    public int highlightPosition = -1;
    public int focusPosition = -1;

    public PepzineCommentAdapter(Context context, List<Comment> comments, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs, CommentListener listener) {
        this.context = context;
        this.comments = comments;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        this.listener = listener;
    }

    public void addAll(ArrayList<Comment> items) {
        comments.addAll(items);
        notifyDataSetChanged();
    }

    public void prependComment(Comment comment) {
        comments.add(0, comment);
        // Only the new first row is reported as inserted, so the rows below shift without a full
        // rebind.
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Comment comment = comments.get(position);
        final CommentViewHolder item = (CommentViewHolder) holder;
        item.item.setPrefs(translatePrefs, authPrefs);
        item.item.bind(comment, pendingId, highlightPosition, focusPosition);
        item.item.setTag(position);
        item.item.setCallback(new PepzineCommentView.CommentActionListener() {
            @Override
            public void onPremiumClick() {
                listener.onPremiumClick();
            }

            @Override
            public void onLikeClick(Comment comment) {
                listener.onLikeClick(comment);
            }

            @Override
            public void onReplyClick(String text, int parentId, Comment comment) {
                // Both fields are set before the listener runs, so a listener that calls addReply
                // at once already sees this comment as the target.
                pendingId = comment.getId();
                replyTarget = comment;
                listener.onReplyClick(text, parentId);
            }

            @Override
            public void onReplyMenuClick(Comment parentComment, View view, CommentView commentView, Comment replyComment) {
                // The listener runs before replyTarget is updated, so code that reads replyTarget
                // inside the listener still sees the previous target.
                listener.onReplyMenu(parentComment, view, commentView);
                replyTarget = replyComment;
            }

            @Override
            public void onCommentMenuClick(Comment parentComment, View view, PepzineCommentView commentView, Comment replyComment) {
                // For both menus the reply comment passed by the row, not the parent comment,
                // becomes the target.
                replyTarget = replyComment;
                listener.onCommentMenu(parentComment, view, commentView);
            }
        });
    }

    public void addReply(Comment reply) {
        // Needs replyTarget set by an earlier row callback. The reply goes into that comment's own
        // list, and then only the top-level row whose id matches is refreshed. If the target is
        // itself a reply, no top-level id matches and no row is notified.
        replyTarget.getReplies().add(reply);
        for (int i = 0; i < comments.size(); i++){
            if (comments.get(i).getId() == replyTarget.getId()) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void clearComments() {
        if (comments != null)
            comments.clear();
        notifyDataSetChanged();
    }

    public void removeComment(Comment comment) {
        Iterator<Comment> iterator = comments.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Comment currentComment = iterator.next();
            // Every comment with a matching id is removed, not just the first one.
            if (currentComment.getId() == comment.getId()) {
                iterator.remove();
                notifyItemRemoved(index);
            } else {
                // index only advances past kept items, so it always equals the current adapter
                // position. For example, removing items at old positions 1 and 2 reports position
                // 1 twice.
                index++;
            }

        }
    }

    public void removeReply(Comment reply) {
        // Searches only replyTarget's replies. After removing a match it refreshes the top-level
        // row whose id equals replyTarget's and returns. If no such row exists, the scan goes on
        // and later matches are removed as well.
        Iterator<Comment> iterator = replyTarget.getReplies().iterator();
        while (iterator.hasNext()) {
            Comment currentReply = iterator.next();
            if (currentReply.getId() == reply.getId()) {
                iterator.remove();
                for (int i = 0; i < comments.size(); i++){
                    if (comments.get(i).getId() == replyTarget.getId()) {
                        notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PepzineCommentView item = new PepzineCommentView(context, null);
        return new CommentViewHolder(item);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public PepzineCommentView item;

        public CommentViewHolder(PepzineCommentView item) {
            super(item);
            this.item = item;
        }
    }
}
