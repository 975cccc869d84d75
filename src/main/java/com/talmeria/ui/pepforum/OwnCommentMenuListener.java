/*
 * Handles delete from the menu on the user's own comment. The server delete is sent and the list
 * is updated at once, without waiting for the response.
 */
package com.talmeria.ui.pepforum;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.ForumMessage;

class OwnCommentMenuListener implements PopupMenu.OnMenuItemClickListener {
    final CommentListener listener;
    final ForumMessage message;
    final ForumMessageView messageView;

    OwnCommentMenuListener(CommentListener forumAdapterListener, ForumMessage forumMessage, ForumMessageView forumMessageView) {
        this.listener = forumAdapterListener;
        this.message = forumMessage;
        this.messageView = forumMessageView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_forum_moderator_own_delete) {
            listener.fragment.deleteComment(message);
            // A comment with replies stays in place, marked deleted, so its replies remain shown.
            // A comment without replies is removed from the adapter.
            if (message.getReplies().size() > 0) {
                message.setIs_deleted(true);
                messageView.showDeleted();
            } else {
                listener.fragment.commentAdapter.removeMessage(message);
            }
        }
        return true;
    }
}
