/*
 * Positive-button handler of the block-user dialog opened from a top-level comment's report menu.
 * It blocks the comment's author through CommentActionHandler.
 */
package com.talmeria.ui.pepzine;

import android.content.DialogInterface;

class BlockUserClickListener implements DialogInterface.OnClickListener {

    final ReportCommentMenuListener menuListener;

    BlockUserClickListener(ReportCommentMenuListener reportCommentMenuListener) {
        this.menuListener = reportCommentMenuListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.menuListener.handler.blockUser(this.menuListener.comment.getUser_id());
    }
}
