/*
 * Shows one top-level comment: its author, text, like count and toggle, badges, avatar, relative
 * time, and a nested list of replies held by a CommentAdapter. Replies are revealed newest-first
 * in pages of three by walking lastReplyIndex down the reply list and prepending each one, so the
 * shown replies stay in list order. Once all are shown, the same button collapses them back to the
 * first page. setPrefs and setCallback must run before bind and before any tap, because bind reads
 * translatePrefs and reply actions call the listener without a null check.
 */
package com.talmeria.ui.pepzine;

import com.talmeria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Comment;
import com.talmeria.databinding.ItemListBinding;
import com.talmeria.enums.PepPersona;
import com.talmeria.time.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PepzineCommentView extends FrameLayout implements View.OnClickListener {

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    private Comment comment;
    private CommentAdapter repliesAdapter;
    private CommentActionListener callback;
    private CommentAdapter.CommentAdapterListener repliesCallback;
    /**
     * Index in getReplies() of the newest reply not yet shown. It drops by one page each time, and
     * a value below 0 means all replies are shown, after which revealReplies resets it to the last
     * index.
     */
    private Integer lastReplyIndex;
    /**
     * True while the reply button loads more replies. It turns false once every reply is shown, so
     * the next tap collapses to the first page.
     */
    private boolean repliesExpanded = true;
    /**
     * The view's own like count, copied in bind and changed by the like toggle.
     */
    private int likeCount;

    private ItemListBinding binding;
    private Context context;

    public PepzineCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ItemListBinding.inflate(inflater, this, true);
        binding.imageView2.setOnClickListener(this);
        binding.textTime.setOnClickListener(this);
        binding.text.setOnClickListener(this);
        binding.imageView9.setOnClickListener(this);
        binding.llayRaiting.setOnClickListener(this);

        createRepliesCallback();
    }

    private void createRepliesCallback() {
         // Forwards reply events to callback without a null check. In onOverflowClick, comment is
         // this view's field, so the listener receives the bound top-level comment as the reply's
         // parent.
         repliesCallback = new CommentAdapter.CommentAdapterListener() {
            @Override
            public void onLikeClick(Comment comment) {
                callback.onLikeClick(comment);
            }

            @Override
            public void onReplyClick(String replyTo, int commentId, Comment topLevelComment) {
                callback.onReplyClick(replyTo, commentId, topLevelComment);
            }

            @Override
            public void onOverflowClick(Comment reply, View sender, CommentView replyVH) {
                callback.onReplyMenuClick(reply, sender, replyVH, comment);
            }

            @Override
            public void onPremiumClick() {
                callback.onPremiumClick();
            }
        };
    }

    /**
     * Shows the same deleted state that bind shows for a deleted comment, without rebinding.
     */
    public void showDeletedComment() {

    binding.caption.setText(translatePrefs.getString("this_comment_deleted_text"));
    binding.caption.setTextColor(getResources().getColor(R.color.mbridge_cpb_red));
    binding.imageView9.setVisibility(View.GONE);
}

    public void bind(Comment comment, int parentCommentId, int replyId, int commentId) {

        this.comment = comment;

        String name = comment.getUser_name();
        String commentTxt = comment.getComment();
        likeCount = comment.getLike_count();

        binding.billedText.setText(name);
        binding.textTime.setText(translatePrefs.getString("pepzine_comment_reply_button_title"));
        binding.listItem.setText(String.valueOf(likeCount));
        // A deleted comment shows the translated notice in red and loses its menu icon.
        if (comment.isIs_deleted()) {
            binding.caption.setText(translatePrefs.getString("this_comment_deleted_text"));
            binding.caption.setTextColor(getResources().getColor(R.color.mbridge_cpb_red));
            binding.imageView9.setVisibility(View.GONE);
        } else {
            binding.caption.setText(commentTxt);
        }

        if (comment.isIs_verified()) {
            binding.imageView10.setVisibility(View.VISIBLE);
        } else {
            binding.imageView10.setVisibility(View.GONE);
        }

        // Any non-zero is_liked counts as liked.
        if (comment.getIs_liked() == 0) {
            binding.imageView2.setImageResource(com.talmeria.R.drawable.twotone_thumb_up_24);
        } else {
            binding.imageView2.setImageResource(com.talmeria.R.drawable.baseline_thumb_up_24);
        }

        // Verified users never get this badge, even when they are premium.
        if (comment.isUser_is_premium() && !comment.isIs_verified()) {
            binding.llayRaiting.setVisibility(View.VISIBLE);
            binding.textDescription.setText(translatePrefs.getString("pepzine_main_premium_articles"));
        } else {
            binding.llayRaiting.setVisibility(View.GONE);
        }

        PepPersona pepPersona = PepPersona.getByName(comment.getUser_avatar());
        // A premium user with a known persona gets its colour and icon, and a non-premium user
        // gets the default person icon. A premium user with no matching persona leaves both views
        // unchanged.
        if (pepPersona != null && comment.isUser_is_premium()) {
            binding.mainSection.setBackgroundResource(pepPersona.getColor());
            binding.background.setImageResource(pepPersona.getIconDrawable());
        } else if (!comment.isUser_is_premium()) {
            binding.background.setImageResource(com.talmeria.R.drawable.ic_baseline_person_24);
        }

        // A missing, empty or unparsable timestamp leaves the time text unchanged. Parsing uses
        // the English locale and the device's default time zone.
        if (comment.getCreated_at() == null || comment.getCreated_at().isEmpty()) {

        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date = simpleDateFormat.parse(comment.getCreated_at());
                if (date == null) {
                } else {
                    String timeAgo = DateUtils.getTimeAgo(context, date);
                    binding.thank.setText(timeAgo);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(false);
        binding.recycler.setLayoutManager(layoutManager);

        // Targeted path: replyId must be a valid index whose reply has id commentId. It reveals
        // from replyId to the end. For example, 10 replies with replyId 4 reveal indexes 4 to 9,
        // leave lastReplyIndex at 3, and label 4 hidden replies.
        if (replyId != -1 && comment.getReplies().size() > 0 && comment.getReplies().size() - 1 >= replyId && comment.getReplies().get(replyId).getId() == commentId) {
            lastReplyIndex = comment.getReplies().size() - 1;

            ArrayList<Comment> allComments = new ArrayList<>();
            repliesAdapter = new CommentAdapter(context, allComments, translatePrefs, authPrefs, repliesCallback, comment.getId(), comment);
            binding.recycler.setAdapter(repliesAdapter);
            repliesAdapter.notifyDataSetChanged();

            binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", replyId));

            revealReplies(comment.getReplies().size() - replyId);
        } else {
            // On a rebind of the same parent with an existing adapter, only the last reply in the
            // list is appended, and the page already shown is kept.
            if (lastReplyIndex != null && repliesAdapter != null && comment.getReplies().size() > 0 && comment.getId() == parentCommentId) {
                Comment reply = comment.getReplies().get(comment.getReplies().size() - 1);
                repliesAdapter.addComment(reply);
                repliesAdapter.notifyDataSetChanged();
            } else {
                lastReplyIndex = comment.getReplies().size() - 1;
                // Up to three replies fit in the first page, so the load-more button is hidden.
                // Otherwise the label counts the replies left after that page: 5 replies give
                // lastReplyIndex 4 and a label of 2.
                if (comment.getReplies().size() <= 3) {
                    binding.text.setVisibility(View.GONE);
                } else {
                    binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", lastReplyIndex - 2));
                }

                ArrayList<Comment> allComments = new ArrayList<>();

                repliesAdapter = new CommentAdapter(context, allComments, translatePrefs, authPrefs, repliesCallback, comment.getId(), comment);
                binding.recycler.setAdapter(repliesAdapter);
                repliesAdapter.notifyDataSetChanged();
                revealReplies(3);
            }
        }
    }

    /**
     * bind must run first, since this reads comment, repliesAdapter and lastReplyIndex.
     */
    public void revealReplies(int loadCount) {
        // Two or fewer replies are added all at once, in list order.
        if (comment.getReplies().size() > 2) {
            if (lastReplyIndex >= 0) {
                // Walk backwards from the last hidden reply, prepending older ones
                for (int i = lastReplyIndex; i > lastReplyIndex - loadCount; i--) {
                    // The bounds check skips indexes outside the list, so a loadCount larger than
                    // what remains reveals only down to index 0.
                    if (i <= comment.getReplies().size() - 1 && i >= 0) {
                        repliesAdapter.prependComment(comment.getReplies().get(i));
                    }
                }
                lastReplyIndex = lastReplyIndex - loadCount;
            }
        } else {
            repliesAdapter.addComments(comment.getReplies());
            lastReplyIndex = -1;
        }

        // Once nothing is hidden, the index is reset for the next cycle and the button switches to
        // the hide label.
        if (lastReplyIndex < 0) {
            lastReplyIndex = comment.getReplies().size() - 1;
            binding.text.setText(translatePrefs.getString("pepzine_hide_replies"));
            repliesExpanded = false;
        } else {
            binding.text.setVisibility(VISIBLE);
        }

        repliesAdapter.notifyDataSetChanged();
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView2 && callback != null) {
            callback.onLikeClick(comment);
            // The listener is told first, then the view flips locally. For example, is_liked 0
            // with 7 likes becomes liked with 8, and the comment's is_liked is updated so a rebind
            // shows the same icon.
            if (comment.getIs_liked() == 0) {
                binding.imageView2.setImageResource(com.talmeria.R.drawable.baseline_thumb_up_24);
                String likeCountStr = String.valueOf(++likeCount);
                binding.listItem.setText(likeCountStr);
                comment.setIs_liked(1);
            } else {
                binding.imageView2.setImageResource(com.talmeria.R.drawable.twotone_thumb_up_24);
                String likeCountStr = String.valueOf(--likeCount);
                binding.listItem.setText(likeCountStr);
                comment.setIs_liked(0);
            }
        }
        if (binding.text == v) {

            // After every reply is shown, this tap clears the adapter and restarts from the newest
            // three. revealReplies has already reset lastReplyIndex to the last index, so the
            // label shows the reply count minus three.
            if (!repliesExpanded) {
                binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", lastReplyIndex - 2));
                repliesExpanded = true;
                repliesAdapter.clear();
                lastReplyIndex = comment.getReplies().size() - 1;
            } else {
                // The label counts what stays hidden after the next page: with lastReplyIndex 6,
                // revealing 6, 5 and 4 leaves 4 hidden.
                binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", lastReplyIndex - 2));
            }

            revealReplies(3);
        }

        if (v == binding.textTime && callback != null) {
            callback.onReplyClick(comment.getUser_name(), comment.getId(), comment);
        }

        if (v == binding.llayRaiting && callback != null) {
            callback.onPremiumClick();
        }

        if (v == binding.imageView9 && callback != null) {
            // The bound comment is sent both as the comment and as its own top-level parent, with
            // nextSection as the anchor view.
            callback.onCommentMenuClick(comment, binding.nextSection, this, comment);
        }
    }

    public void setCallback(CommentActionListener callback) {
        this.callback = callback;
    }

    /**
     * Receives the actions of the comment and of its replies. Reply actions carry the top-level
     * comment they belong to.
     */
    public interface CommentActionListener {
        void onPremiumClick();

        void onLikeClick(Comment comment);

        void onReplyMenuClick(Comment reply, View sender, CommentView replyVH, Comment topLevelParentComment);

        void onReplyClick(String replyTo, int commentId, Comment topLevelComment);

        void onCommentMenuClick(Comment comment, View sender, PepzineCommentView commentView, Comment topLevelParentComment);
    }
}
