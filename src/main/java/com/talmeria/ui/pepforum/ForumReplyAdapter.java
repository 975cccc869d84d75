/*
 * Recycler adapter that shows forum replies as ForumCommentView rows and passes their premium,
 * like, menu and reply actions to a single MessageActionListener. The message list given to the
 * constructor is kept by reference, so the add methods change the caller's list until
 * clearMessages replaces it with a fresh one. Thread id, parent message, user id and the reply
 * permission are fixed at construction and handed to every bound row.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ForumMessage;

import java.util.ArrayList;
import java.util.List;

public class ForumReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<ForumMessage> messages;
  private TranslateSharedPref translatePrefs;
  private AuthSharedPrefs authPrefs;
  private Context context;
  private MessageActionListener listener;
  private int threadId;
  private String userId;
  private ForumMessage parentMessage;
  private boolean canReply;

  public ForumReplyAdapter(Context context, List<ForumMessage> messages, TranslateSharedPref translations, AuthSharedPrefs authPrefs, MessageActionListener listener, int threadId, ForumMessage parentMessage, String userId, boolean canReply) {
    this.userId = userId;
    this.canReply = canReply;
    this.context = context;
    this.messages = messages;
    this.translatePrefs = translations;
    this.authPrefs = authPrefs;
    this.listener = listener;
    this.threadId = threadId;
    this.parentMessage = parentMessage;
  }

  /**
   * Appends at the end and redraws all rows.
   */
  public void addMessage(ForumMessage message) {
    messages.add(message);
    notifyDataSetChanged();
  }
  public void addMessages(ArrayList<ForumMessage> nextMessages) {
    messages.addAll(nextMessages);
    notifyDataSetChanged();
  }

  /**
   * Puts a message at the top unless one with the same id is already present, so inserting id 42
   * twice leaves one row. The check scans every message, and only the new row is announced to the
   * view.
   */
  public void insertMessage(ForumMessage forumMessage) {
    boolean exists = false;
    for (int i = 0; i < messages.size(); i++) {
      if (forumMessage.getId() == messages.get(i).getId()) {
        exists = true;
      }
    }
    if (!exists) {
      messages.add(0, forumMessage);
      notifyItemInserted(0);
    }
  }

  /**
   * Swaps in a new empty list rather than clearing the old one, so the list the caller passed in
   * keeps its contents and is no longer shared with the adapter.
   */
  public void clearMessages() {
    messages = new ArrayList<>();
    notifyDataSetChanged();
  }

  public static class MessageViewHolder extends RecyclerView.ViewHolder {
      public ForumCommentView messageView;
      public MessageViewHolder(ForumCommentView commentView) {
        super(commentView);
        this.messageView = commentView;
      }
    }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    ForumMessage message = messages.get(i);
    // The cast holds because onCreateViewHolder only ever builds MessageViewHolder.
    MessageViewHolder holder = (MessageViewHolder) viewHolder;
      // Prefs are set before bind, which receives the thread, parent and user data fixed at
      // construction.
      holder.messageView.setPrefs(translatePrefs, authPrefs);
      holder.messageView.bind(message, threadId, parentMessage, userId, canReply);
      // Records the position at the time of binding.
      holder.messageView.setTag(i);
      // A new callback is attached on every bind and only forwards to the adapter's listener,
      // which must be non-null by the time a row is clicked.
      holder.messageView.setCallback(new ForumCommentView.ForumCommentListener() {
        @Override
        public void onPremiumClick() {
          listener.onPremiumClick();
        }

        @Override
        public void onMenuClick(ForumMessage message, View v, ForumCommentView commentView) {
          listener.onMenuClick(message, v, commentView);
        }

        @Override
        public void onLikeClick(ForumMessage message) {
          listener.onLikeClick(message);
        }

        @Override
        public void onReplyClick(String writingTo, int replyId, ForumMessage message, ForumMessage replying) {
          listener.onReplyClick(writingTo, replyId, message, replying);
        }
      });
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Rows are built in code with no attributes, and every position uses this one view type.
    ForumCommentView commentView = new ForumCommentView(context, null);
    return new MessageViewHolder(commentView);
  }

  public interface MessageActionListener {
    void onPremiumClick();
    void onLikeClick(ForumMessage message);
    void onMenuClick(ForumMessage message, View v, ForumCommentView commentView);
    void onReplyClick(String writingTo, int replyId, ForumMessage message, ForumMessage replying);
  }
}
