/*
 * Positive-button handler of the block confirmation opened from a reply's menu. It blocks that
 * reply's author through the fragment and passes true, so the comments reload from page one.
 */
package com.talmeria.ui.pepforum;

import android.content.DialogInterface;

class BlockReplyDialogListener implements DialogInterface.OnClickListener {
    final OtherReplyMenuListener menuListener;

    BlockReplyDialogListener(OtherReplyMenuListener otherReplyMenuListener) {
        this.menuListener = otherReplyMenuListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        menuListener.listener.fragment.blockUser(menuListener.message.getUser_id(), true);
    }
}
