/*
 * Handles picks from the popup menu on someone else's reply. Report goes straight to the fragment,
 * while block first asks for confirmation. The listener and message are fixed at construction, so
 * the pick acts on the reply the menu was opened for.
 */
package com.talmeria.ui.pepforum;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;
import com.talmeria.data.model.ForumMessage;

class OtherReplyMenuListener implements PopupMenu.OnMenuItemClickListener {
    final CommentListener listener;
    final ForumMessage message;

    OtherReplyMenuListener(CommentListener forumAdapterListener, ForumMessage forumMessage) {
        this.listener = forumAdapterListener;
        this.message = forumMessage;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The item checks are separate if blocks. Any item, matched or not, is consumed by
        // returning true.
        if (itemId == R.id.item_report) {
            listener.fragment.reportComment(message);
        }
        if (itemId == R.id.menu_forum_block) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.requireContext());
            builder.setMessage(listener.fragment.translations.getString("block_user_message"));
            builder.setTitle(listener.fragment.translations.getString("block_user_title"));
            // Confirming goes through BlockReplyDialogListener, which reads this object's fields
            // to reach the fragment and the reply author's id.
            builder.setPositiveButton(listener.fragment.translations.getString("block_user_button_text"), new BlockReplyDialogListener(this));
            builder.setNegativeButton(listener.fragment.translations.getString("button_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
        return true;
    }
}
