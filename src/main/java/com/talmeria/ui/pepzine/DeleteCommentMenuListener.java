/*
 * Handles the delete item of a top-level comment's popup menu. It sends the delete request and
 * updates the list at once, without waiting for the server's answer.
 */
package com.talmeria.ui.pepzine;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.Comment;

class DeleteCommentMenuListener implements PopupMenu.OnMenuItemClickListener {

    final Comment comment;
    final PepzineCommentView commentView;
    final CommentActionHandler handler;

    DeleteCommentMenuListener(CommentActionHandler commentActionHandler, Comment comment, PepzineCommentView pepzineCommentView) {

        this.handler = commentActionHandler;
        this.comment = comment;
        this.commentView = pepzineCommentView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.comment_delete_button) {
            menuItem.setTitle(this.handler.fragment.translateSharedPref.getString("delete_button"));
            this.handler.fragment.deleteComment(this.comment);
            // A comment that still has replies is shown as deleted in its view, so its replies
            // stay listed. A comment with no replies is removed from the adapter. getReplies must
            // not return null.
            if (this.comment.getReplies().size() > 0) {
                this.commentView.showDeletedComment();
                return true;
            }
            this.handler.fragment.commentAdapter.removeComment(this.comment);
        }
        return true;
    }
}
