/*
 * Handles the delete item of a reply's popup menu. It sends the delete request and removes the
 * reply from the adapter.
 */
package com.talmeria.ui.pepzine;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.Comment;

class DeleteReplyMenuListener implements PopupMenu.OnMenuItemClickListener {

    final Comment comment;
    final CommentActionHandler handler;

    DeleteReplyMenuListener(CommentActionHandler commentActionHandler, Comment comment) {
        this.handler = commentActionHandler;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.comment_delete_button) {
            menuItem.setTitle(this.handler.fragment.translateSharedPref.getString("delete_button"));
            this.handler.fragment.deleteComment(this.comment);
            // The removal does not wait for the response, so the reply disappears even when the
            // server request fails.
            this.handler.fragment.commentAdapter.removeReply(this.comment);
        }
        return true;
    }
}
