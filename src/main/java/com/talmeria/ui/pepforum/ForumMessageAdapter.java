/*
 * Feeds top-level forum messages into ForumMessageView rows and relays each row's clicks to a
 * ForumAdapterListener. The adapter remembers the message being replied to in parentMessage and
 * activeMessageId. A reply or options click from a row sets these, and addReply and removeReply
 * then edit that message's reply list and rebind its row, so one of those clicks must come first.
 * replyIndex, replyId, userId and anonymousMode are passed to every row on each bind.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ForumMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ForumMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ForumMessage> messages;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    private ForumAdapterListener listener;
    /**
     * Passed to each row so that ForumMessageView can tell which message may grow its reply list
     * in place instead of rebuilding it.
     */
    private int activeMessageId = 0;
    public int replyIndex = -1;
    public int replyId = -1;
    /**
     * These defaults apply until the first appendMessages call supplies the real user id and mode.
     */
    private String userId = "0";
    private boolean anonymousMode = false;
    private ForumMessage parentMessage;

    public ForumMessageAdapter(Context context, List<ForumMessage> messages, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs, ForumAdapterListener listener) {
        this.context = context;
        this.messages = messages;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        this.listener = listener;
    }

    /**
     * The new user id and mode are stored for all rows, but only the inserted range is notified,
     * so older rows pick them up on their next bind. Example: 10 existing plus 5 new messages
     * notifies an insert at position 10 with a count of 5.
     */
    public void appendMessages(ArrayList<ForumMessage> newMessages, String userId, boolean anonymousMode) {
        this.userId = userId;
        this.anonymousMode = anonymousMode;

        int initialPosition = messages.size();
        messages.addAll(newMessages);
        notifyItemRangeInserted(initialPosition, newMessages.size());
    }

    public void prependMessage(ForumMessage message) {
        messages.add(0, message);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Matches replies by id, so a reply that is already in parentMessage's list is ignored. If the
     * parent is not in the message list, the reply is still added but no row is rebound.
     */
    public void addReply(ForumMessage reply) {
        boolean isDuplicated = false;
        //Ensure we dont add the item twice
        for(int i = 0; i < parentMessage.getReplies().size(); i++){
            if(parentMessage.getReplies().get(i).getId() == reply.getId()){
                isDuplicated = true;
            }
        }
        if (!isDuplicated) {
            parentMessage.getReplies().add(reply);
            // The parent's row is found by id, and only that row is rebound so it redraws its
            // replies.
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId() == parentMessage.getId()) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void clearMessages() {
        if (messages != null) {
            messages.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Removes every message with a matching id. The index advances only past kept items, so each
     * notifyItemRemoved uses the position after earlier removals. Example: for ids [5, 7, 5],
     * removing 5 notifies position 0, then position 1.
     */
    public void removeMessage(ForumMessage message) {
        Iterator<ForumMessage> iterator = messages.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ForumMessage current = iterator.next();
            if (current.getId() == message.getId()) {
                iterator.remove();
                notifyItemRemoved(index);
            } else {
                index++;
            }
        }
    }

    /**
     * Removes the matching reply from parentMessage, rebinds the parent's row, and stops once that
     * row is found.
     */
    public void removeReply(ForumMessage message) {
        Iterator<ForumMessage> iterator = parentMessage.getReplies().iterator();
        while (iterator.hasNext()) {
            ForumMessage current = iterator.next();
            if (current.getId() == message.getId()) {
                iterator.remove();
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getId() == parentMessage.getId()) {
                        notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForumMessage item = messages.get(position);

        //Bind the holder
        final ForumMessageViewHolder vh = (ForumMessageViewHolder) holder;
        // The preferences must be set before bind, because bind reads translated strings from
        // them.
        vh.view.setPreferences(translatePrefs, authPrefs);
        vh.view.bind(item, activeMessageId, replyIndex, replyId, userId, anonymousMode);
        //Add the tag
        vh.view.setTag(position);

        //Set the callback
        vh.view.setCallback(new ForumMessageView.ForumMessageViewListener() {
            @Override
            public void onPremiumClick() {
                listener.onPremiumClick();
            }

            @Override
            public void onMenuClick(ForumMessage message, View v, ForumMessageView listItem) {
                listener.onMenuClick(message, v, listItem);
            }

            @Override
            public void onLikeClick(ForumMessage message) {
                listener.onLikeClick(message);
            }

            @Override
            public void onOptionsClick(ForumMessage message, View v, ForumCommentView commentView, ForumMessage replyingTo) {
                listener.onOptionsClick(message, v, commentView);
                // The message that owns the reply becomes parentMessage, so a later removeReply
                // works on that message's replies.
                parentMessage = replyingTo;
            }

            @Override
            public void onReplyClick(String writingTo, int id, ForumMessage message, ForumMessage replyingTo) {
                // Recording the message here makes its row the one that addReply rebinds and that
                // bind treats as active. Only replyingTo is forwarded to the listener.
                activeMessageId = message.getId();
                parentMessage = message;
                listener.onReplyClick(writingTo, id, replyingTo);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code with no attributes rather than inflated from a layout.
        ForumMessageView v = new ForumMessageView(context, null);
        return new ForumMessageViewHolder(v);
    }

    public static class ForumMessageViewHolder extends RecyclerView.ViewHolder {
        public ForumMessageView view;
        public ForumMessageViewHolder(ForumMessageView view) {
            super(view);
            this.view = view;
        }
    }

    public interface ForumAdapterListener {
        void onPremiumClick();
        void onMenuClick(ForumMessage message, View v, ForumMessageView listItem);
        void onLikeClick(ForumMessage message);
        void onReplyClick(String writingTo, int replyId, ForumMessage parentMessage);
        void onOptionsClick(ForumMessage message, View v, ForumCommentView commentView);
    }
}
