/*
 * Renders one comment row from a ProfileRowsBinding and turns taps on its like icon, status icon,
 * premium row and reply label into CommentViewListener calls. Callers must call initTranslations
 * before bind, since bind reads translated strings for the deleted notice, the premium label and
 * the reply button. bind fills in the name, the text with an optional blue @ prefix, the like
 * count and icon, the avatar and a relative time. onClick reports a like tap and then flips the
 * like state locally.
 */
package com.talmeria.ui.pepzine;

import com.talmeria.R;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Comment;
import com.talmeria.databinding.ProfileRowsBinding;
import com.talmeria.enums.PepPersona;
import com.talmeria.time.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommentView extends FrameLayout implements View.OnClickListener {
    public interface CommentViewListener {
        void onPremiumClick();
        void onOverflowClick(Comment comment, View anchor, CommentView commentView);
        void onReplyClick(String displayName, int localId, Comment rootComment);
        void onLikeClick(Comment comment);
    }
    private Context context;
    private ProfileRowsBinding binding;
    private Comment comment;
    private Comment parentComment;
    /**
     * The view's own copy of the like count, changed by taps without waiting for the listener;
     * bind resets it to the comment's like_count.
     */
    private int likeCount;
    private CommentViewListener callback;
    private TranslateSharedPref translatePref;

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.binding = ProfileRowsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.actionIcon.setOnClickListener(this);
        binding.statusIcon.setOnClickListener(this);
        binding.secondRow.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
    }

    public void bind(Comment comment, int localId, Comment parentComment) {
        this.parentComment = parentComment;
        this.comment = comment;
        if (comment.isIs_verified()) {
            binding.badgeImage.setVisibility(View.VISIBLE);
        }
        String userName = comment.getUser_name();
        String prefixName = "";

        //string to associate uid user
        if (comment.getReply_to_user() != null && comment.getReply_to_id() != null && comment.getReply_to_id()  != localId) {
            prefixName = "@" + comment.getReply_to_user() + " ";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString str1 = new SpannableString(prefixName);
        // The span covers the whole prefix; when the prefix is empty it has zero length and the
        // comment text stays uncoloured.
        str1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, prefixName.length(), 0);
        builder.append(str1);
        builder.append(comment.getComment());

        likeCount = comment.getLike_count();
        binding.nameText.setText(userName);

        // A deleted comment shows the translated notice in red instead of its text and hides the
        // status icon, so no overflow menu can be opened for it.
        if (comment.isIs_deleted()) {
            binding.subtitleText.setText(translatePref.getString("this_comment_deleted_text"));
            binding.subtitleText.setTextColor(getResources().getColor(R.color.mbridge_cpb_red));
            binding.statusIcon.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setText(builder, TextView.BufferType.SPANNABLE);
        }

        // Premium authors without the verified badge get the premium row, and a tap on it calls
        // onPremiumClick.
        if (comment.isUser_is_premium() && !comment.isIs_verified()) {
            binding.secondRow.setVisibility(View.VISIBLE);
            binding.firstLabel.setText(translatePref.getString("pepzine_main_premium_articles"));
        }

        binding.secondLabel.setText(translatePref.getString("pepzine_comment_reply_button_title"));
        binding.valueText.setText(String.valueOf(likeCount));

        // is_liked is read as 0 for not liked and any other value for liked, both here and in
        // onClick.
        if (comment.getIs_liked() == 0) {
            binding.actionIcon.setImageResource(com.talmeria.R.drawable.thumb_up_outlined);
        } else {
            binding.actionIcon.setImageResource(com.talmeria.R.drawable.thumb_up_filled);
        }

        // Premium authors with a known persona get its colour and icon, and non-premium authors
        // get the default avatar. A premium author whose avatar name matches no persona keeps
        // whatever avatar the view already shows.
        PepPersona persona = PepPersona.getByName(comment.getUser_avatar());
        if (persona != null && comment.isUser_is_premium()) {
            binding.firstRow.setBackgroundResource(persona.getColor());
            binding.avatarImage.setImageResource(persona.getIconDrawable());
        } else if (!comment.isUser_is_premium()){
            binding.avatarImage.setImageResource(com.talmeria.R.drawable.icon_avatar_no_premium);
        }
        if (comment.getCreated_at() != null && !comment.getCreated_at().isEmpty()) {
            try {
                // created_at is parsed with the yyyy-MM-dd HH:mm:ss pattern in the English locale;
                // a string that fails to parse is logged and the time label is left untouched.
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(comment.getCreated_at());
                if (date != null) {
                    binding.thirdLabel.setText(DateUtils.getTimeAgo(context, date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only translatePref is kept; authPrefs is accepted but not stored.
     */
    public void initTranslations(TranslateSharedPref translatePref, AuthSharedPrefs authPrefs) {
        this.translatePref = translatePref;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.actionIcon) {
            if (callback != null) {
                // The listener is told first and receives the comment before is_liked flips, so it
                // sees the old state. Then the icon, count and flag flip together: like_count 5
                // with is_liked 0 becomes a filled icon, 6 and is_liked 1, and a second tap
                // returns to 5 and 0.
                callback.onLikeClick(this.comment);

                if (comment.getIs_liked() == 0) {
                    binding.actionIcon.setImageResource(com.talmeria.R.drawable.thumb_up_filled);
                    likeCount++;
                    binding.valueText.setText(String.valueOf(likeCount));
                    comment.setIs_liked(1);
                } else {
                    binding.actionIcon.setImageResource(com.talmeria.R.drawable.thumb_up_outlined);
                    likeCount--;
                    binding.valueText.setText(String.valueOf(likeCount));
                    comment.setIs_liked(0);
                }
            }
        }
        if (v == binding.statusIcon) {
            // The popup anchor passed on is thirdRow, not the tapped icon.
            if (callback != null) { callback.onOverflowClick(this.comment, binding.thirdRow, this); }
        }
        if (v == binding.secondRow) {
            if (callback != null) { callback.onPremiumClick(); }
        }
        if (v == binding.secondLabel) {
            // Reports this comment's author name and id together with the parent comment given to
            // bind.
            if (callback != null) { callback.onReplyClick(comment.getUser_name(), comment.getId(), parentComment); }
        }
    }

    public void setCallback(CommentViewListener callback) {
        this.callback = callback;
    }
}
