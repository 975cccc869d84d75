/*
 * Turns taps in the comment list into fragment actions: like or dislike, reply mode, the premium
 * paywall, and popup menus for each comment. The menu depends on authorship: the author gets a
 * delete menu and anyone else a report menu. Each menu gets a listener object that keeps this
 * handler and the tapped comment, so it can reach the fragment later. blockUser is the shared
 * entry point that both block dialogs call.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.Comment;
import com.talmeria.helpers.PaywallManager;

/**
 * Receives comment list events from PepzineCommentAdapter and acts on the fragment directly through
 * its package-private fields, so those fields must stay visible within this package.
 */
class CommentActionHandler implements PepzineCommentAdapter.CommentListener {

    /**
     * The fragment whose views, network source and state this handler reads and writes. Every
     * listener created here reaches the fragment through this field.
     */
    final PepzinePostDetailFragment fragment;

    CommentActionHandler(PepzinePostDetailFragment pepzinePostDetailFragment) {
        this.fragment = pepzinePostDetailFragment;
    }

    /**
     * Only queues the request. BlockUserCallback handles the result, and a failed request has no
     * visible effect.
     */
    final void blockUser(String userId) {
        this.fragment.remoteDataSource.blockUser(userId).enqueue(new BlockUserCallback(this));
    }

    @Override
    public void onPremiumClick() {
        PaywallManager.getInstance().showPaywallFor("PremiumBadge");
    }

    @Override
    public void onLikeClick(Comment comment) {
        // is_liked is an int flag. 0 means not yet liked, so the tap sends a like, and any other
        // value sends a dislike. Neither this method nor the fragment's callbacks change the local
        // comment object.
        if (comment.getIs_liked() == 0) {
            this.fragment.likeComment(comment.getId());
            return;
        }
        this.fragment.dislikeComment(comment.getId());
    }

    @Override
    public void onCommentMenu(Comment comment, View view, PepzineCommentView pepzineCommentView) {
        // Compares the comment's author id with the signed-in user's id. getUser_id must not be
        // null, or the equals call throws.
        if (comment.getUser_id().equals(this.fragment.authSharedPrefs.getCurrentUser().getId())) {
            PopupMenu deleteMenu = new PopupMenu(view.getContext(), view);
            this.fragment.getActivity().getMenuInflater().inflate(R.menu.comment_delete, deleteMenu.getMenu());
            deleteMenu.getMenu().findItem(R.id.comment_delete_button).setTitle(this.fragment.translatePrefs.getString("delete_button_text"));
            // The row view is passed on so that deleting a comment that still has replies can mark
            // it as deleted in place.
            deleteMenu.setOnMenuItemClickListener(new DeleteCommentMenuListener(this, comment, pepzineCommentView));
            deleteMenu.show();
            return;
        }
        PopupMenu reportMenu = new PopupMenu(view.getContext(), view);
        this.fragment.getActivity().getMenuInflater().inflate(R.menu.comment_report, reportMenu.getMenu());
        reportMenu.getMenu().findItem(R.id.comment_report_button).setTitle(this.fragment.translatePrefs.getString("report_button_text"));
        reportMenu.setOnMenuItemClickListener(new ReportCommentMenuListener(this, comment));
        reportMenu.show();
    }

    /**
     * Enters reply mode for parent comment parentId. It focuses the field, opens the keyboard,
     * shows the footer with replyTo and brings the bottom bar back into view. replyTo later becomes
     * the reply-to text of the new reply in sendReply.
     */
    @Override
    public void onReplyClick(String replyTo, int parentId) {
        this.fragment.binding.editText.setFocusableInTouchMode(true);
        this.fragment.binding.editText.setFocusable(true);
        this.fragment.binding.editText.requestFocus();
        this.fragment.inputMethodManager.showSoftInput(this.fragment.binding.editText, 0);
        this.fragment.replying = true;
        this.fragment.binding.countView.setText(replyTo);
        this.fragment.replyParentId = parentId;
        this.fragment.binding.footerLayout.setVisibility(View.VISIBLE);
        // Set before the animation so that a later upward scroll in onScrollChange does not start
        // the same show animation again.
        this.fragment.toolbarVisible = true;
        this.fragment.binding.listRowG.animate().translationY(0.0f).setDuration(500L).start();
    }

    @Override
    public void onReplyMenu(Comment comment, View view, CommentView replyViewHolder) {
        // Same authorship split as onCommentMenu, but with the reply listeners. Deleting a reply
        // removes it outright, with no deleted placeholder. replyViewHolder is not used.
        if (comment.getUser_id().equals(this.fragment.authSharedPrefs.getCurrentUser().getId())) {
            PopupMenu deleteMenu = new PopupMenu(view.getContext(), view);
            this.fragment.getActivity().getMenuInflater().inflate(R.menu.comment_delete, deleteMenu.getMenu());
            deleteMenu.getMenu().findItem(R.id.comment_delete_button).setTitle(this.fragment.translatePrefs.getString("delete_button_text"));
            deleteMenu.setOnMenuItemClickListener(new DeleteReplyMenuListener(this, comment));
            deleteMenu.show();
            return;
        }
        PopupMenu reportMenu = new PopupMenu(view.getContext(), view);
        this.fragment.getActivity().getMenuInflater().inflate(R.menu.comment_report, reportMenu.getMenu());
        reportMenu.getMenu().findItem(R.id.comment_report_button).setTitle(this.fragment.translatePrefs.getString("report_button_text"));
        reportMenu.setOnMenuItemClickListener(new ReportReplyMenuListener(this, comment));
        reportMenu.show();
    }
}
