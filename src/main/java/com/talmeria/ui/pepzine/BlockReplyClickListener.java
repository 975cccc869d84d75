/*
 * Positive-button handler of the block-user dialog opened from a reply's report menu. It blocks
 * the reply's author through the shared CommentActionHandler.
 */
package com.talmeria.ui.pepzine;

import android.content.DialogInterface;

class BlockReplyClickListener implements DialogInterface.OnClickListener {

    final ReportReplyMenuListener menuListener;

    BlockReplyClickListener(ReportReplyMenuListener reportReplyMenuListener) {
        this.menuListener = reportReplyMenuListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.menuListener.handler.blockUser(this.menuListener.comment.getUser_id());

    }
}
