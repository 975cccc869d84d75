/*
 * Reply version of ReportCommentMenuListener, with the same report action and block confirmation.
 * Its positive button runs BlockReplyClickListener, which blocks the reply's author through
 * CommentActionHandler.blockUser.
 */
package com.talmeria.ui.pepzine;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.Comment;

class ReportReplyMenuListener implements PopupMenu.OnMenuItemClickListener {

    final Comment comment;
    final CommentActionHandler handler;

    ReportReplyMenuListener(CommentActionHandler commentActionHandler, Comment comment) {
        this.handler = commentActionHandler;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.comment_report_button) {
            menuItem.setTitle(this.handler.fragment.translateSharedPref.getString("report_button_text"));
            // Sends the report for the reply's id, with no feedback on the outcome.
            this.handler.fragment.reportComment(this.comment.getId());

        }
        // Checked separately from the report id, and at most one branch matches because menu item
        // ids are distinct. The dialog only asks; blocking happens only when the positive button
        // is pressed.
        if (itemId == R.id.comment_report_block_user_button) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.handler.fragment.requireContext());
            builder.setMessage(this.handler.fragment.translatePrefs.getString("block_user_message"));
            builder.setTitle(this.handler.fragment.translatePrefs.getString("block_user_title"));
            builder.setPositiveButton(this.handler.fragment.translatePrefs.getString("block_user_button_text"), new BlockReplyClickListener(this));
            builder.setNegativeButton(this.handler.fragment.translatePrefs.getString("button_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
        // Every item is reported as handled, matched or not.
        return true;
    }
}
