/*
 * Positive-button handler of the block confirmation opened from a comment's menu. It blocks the
 * comment's author through the fragment and passes true, so the comment list reloads from page
 * one.
 */
package com.talmeria.ui.pepforum;

import android.content.DialogInterface;

class BlockUserDialogListener implements DialogInterface.OnClickListener {
    final OtherCommentMenuListener menuListener;

    BlockUserDialogListener(OtherCommentMenuListener otherCommentMenuListener) {
        this.menuListener = otherCommentMenuListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        menuListener.listener.fragment.blockUser(menuListener.message.getUser_id(), true);
    }
}
