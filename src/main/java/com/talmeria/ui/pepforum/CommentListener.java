/*
 * Receives the comment list's callbacks and turns them into actions on the detail fragment: popup
 * menus for comments and replies, like toggling, and entering reply mode. Menus are split by
 * ownership. The signed-in user's own messages get a delete menu, and anyone else's get report and
 * block. Each menu gets a small listener object that holds this instance and the message, so a
 * later pick reaches the fragment through the fragment field.
 */
package com.talmeria.ui.pepforum;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.talmeria.R;
import com.talmeria.data.model.ForumMessage;
import com.talmeria.helpers.PaywallManager;

import java.util.Objects;

class CommentListener implements ForumMessageAdapter.ForumAdapterListener {
    /**
     * The fragment whose views, prefs and network calls these callbacks drive. It is set once in
     * the constructor and shared with every menu listener created here.
     */
    final ForumDetailFragment fragment;

    @Override
    public void onPremiumClick() {
        PaywallManager.getInstance().showPaywallFor("PremiumBadge");
    }

    @Override
    public void onMenuClick(ForumMessage messageItem, View view, ForumMessageView forumMessageView) {
        // Ownership means the message's user id equals the signed-in user's id. Own comments get
        // the delete menu with a translated title and a listener that can also update the row's
        // view.
        if (messageItem.getUser_id().equals(fragment.authSharedPrefs.getCurrentUser().getId())) {
            PopupMenu mPopup = new PopupMenu(view.getContext(), view);
            fragment.getActivity().getMenuInflater().inflate(R.menu.pepforum_reply_actions_own, mPopup.getMenu());
            mPopup.getMenu().findItem(R.id.menu_forum_moderator_own_delete).setTitle(fragment.translations.getString("delete_button_text"));
            mPopup.setOnMenuItemClickListener(new OwnCommentMenuListener(this, messageItem, forumMessageView));
            mPopup.show();
        } else {
            PopupMenu mPopup = new PopupMenu(view.getContext(), view);
            fragment.getActivity().getMenuInflater().inflate(R.menu.pepforum_reply_actions_other, mPopup.getMenu());
            // On an anonymous post, the block item is hidden on the post author's own comments, so
            // blocking is not offered against the anonymous author.
            if (fragment.post.getIs_anonymous() && fragment.post.getUser_id().equals(messageItem.getUser_id())) {
                MenuItem menu = mPopup.getMenu().findItem(R.id.menu_forum_block);
                menu.setVisible(false);
            }
            mPopup.setOnMenuItemClickListener(new OtherCommentMenuListener(this, messageItem));
            mPopup.show();
        }
    }

    @Override
    public void onLikeClick(ForumMessage messageItem) {
        // is_liked is an int flag here. A value of 0 sends a like, and any other value sends a
        // dislike for that comment id.
        if (messageItem.getIs_liked() == 0) {
            fragment.likeComment(messageItem.getId());
        } else {
            fragment.dislikeComment(messageItem.getId());
        }
    }

    @Override
    public void onReplyClick(String userName, int messageId, ForumMessage messageItem) {

        // Focus and the soft keyboard move to the shared input. replyMode then makes the
        // fragment's send button post a reply to replyMessageId instead of a new comment.
        fragment.binding.searchInput.setFocusableInTouchMode(true);
        fragment.binding.searchInput.setFocusable(true);
        fragment.binding.searchInput.requestFocus();
        fragment.inputMethodManager.showSoftInput(fragment.binding.searchInput, 0);
        fragment.replyMode = true;
        String name ="";
        // When answering the anonymous post's own author, the label stays empty so no name is
        // shown. Otherwise it shows the name of the user being answered.
        if(fragment.post.getIs_anonymous()&& Objects.equals(fragment.post.getUser_id(), messageItem.getUser_id())){
            fragment.translatePrefs.getString("anonymous_user");
            name = "";
        }
        else {
            name = messageItem.getUser_name();
        }
        fragment.binding.actionText.setText(name);
        fragment.replyMessageId = messageId;
        // The reply bar becomes visible and the bottom bar slides back to its resting place.
        // bottomBarVisible is kept in step so the scroll handler does not animate it again.
        fragment.binding.sortLayout.setVisibility(View.VISIBLE);
        fragment.bottomBarVisible = true;
        fragment.binding.priceLayout.animate().translationY(0).setDuration(500).start();

    }

    @Override
    public void onOptionsClick(ForumMessage messageItem, View v, ForumCommentView forumReplyView) {
        // The ownership split matches onMenuClick, but here the listeners act on a reply. Deleting
        // an own reply removes it from the adapter, and others' replies can be reported or their
        // author blocked.
        if (messageItem.getUser_id().equals(fragment.authSharedPrefs.getCurrentUser().getId())) {
            PopupMenu mPopup = new PopupMenu(v.getContext(), v);
            fragment.getActivity().getMenuInflater().inflate(R.menu.pepforum_reply_actions_own, mPopup.getMenu());
            mPopup.getMenu().findItem(R.id.menu_forum_moderator_own_delete).setTitle(fragment.translations.getString("delete_button_text"));
            mPopup.setOnMenuItemClickListener(new OwnReplyMenuListener(this, messageItem));
            mPopup.show();
        } else {
            PopupMenu mPopup = new PopupMenu(v.getContext(), v);
            fragment.getActivity().getMenuInflater().inflate(R.menu.pepforum_reply_actions_other, mPopup.getMenu());
            // Unlike the comment menu, the report item's title is also taken from the translations
            // here.
            mPopup.getMenu().findItem(R.id.item_report).setTitle(fragment.translations.getString("report_button_text"));
            if (fragment.post.getIs_anonymous() && fragment.post.getUser_id().equals(messageItem.getUser_id())) {
                MenuItem menu = mPopup.getMenu().findItem(R.id.menu_forum_block);
                menu.setVisible(false);
            }
            mPopup.setOnMenuItemClickListener(new OtherReplyMenuListener(this, messageItem));
            mPopup.show();
        }
    }

    CommentListener(ForumDetailFragment forumDetailFragment) {
        this.fragment = forumDetailFragment;
    }
}
