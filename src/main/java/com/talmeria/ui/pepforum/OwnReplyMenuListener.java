/*
 * Handles delete from the menu on the user's own reply. The server delete is sent and the reply is
 * removed from the adapter at once, without waiting for the response.
 */
package com.talmeria.ui.pepforum;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.ForumMessage;

class OwnReplyMenuListener implements PopupMenu.OnMenuItemClickListener {
    final CommentListener listener;
    final ForumMessage message;

    OwnReplyMenuListener(CommentListener forumAdapterListener, ForumMessage forumMessage) {
        this.listener = forumAdapterListener;
        this.message = forumMessage;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_forum_moderator_own_delete) {
            listener.fragment.deleteComment(message);
            listener.fragment.commentAdapter.removeReply(message);
        }
        return true;
    }
}
