/*
 * Renders one forum comment row from a ForumMessage and forwards taps on its like, menu, reply and
 * premium controls to a ForumCommentListener. setPrefs must run before bind, because bind reads
 * its labels through the translation prefs. bind fills the inflated row and keeps the message, its
 * reply target and the like count in fields, and onClick reads those fields later, so a click
 * always refers to the last bound message. A like tap first notifies the listener, then updates
 * the shown count and the message's liked flag in place.
 */
package com.talmeria.ui.pepforum;

import com.talmeria.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talmeria.databinding.ProfileRowsBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ForumMessage;
import com.talmeria.enums.PepPersona;
import com.talmeria.time.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ForumCommentView extends FrameLayout implements View.OnClickListener {

    private ForumCommentListener listener;
    private Context context;
    private ProfileRowsBinding binding;
    private ForumMessage replyTarget;
    private ForumMessage message;
    private TranslateSharedPref translatePrefs;
    private int likeCount;
    /**
     * Original subtitle colors, captured at construction so bind can restore them after a deleted
     * comment has switched the subtitle to the deleted color.
     */
    private ColorStateList subtitleColors;

    public ForumCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates the row and attaches it to this layout; every child view below is reached
        // through binding.
        binding = ProfileRowsBinding.inflate(LayoutInflater.from(context), this, true);
        subtitleColors = binding.subtitleText.getTextColors();
        binding.actionIcon.setOnClickListener(this);
        binding.statusIcon.setOnClickListener(this);
        binding.secondRow.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
    }

    /**
     * isAnonymous only changes the shown name when the author is currentUserId, and
     * conversationUserid only decides whether a reply gets an @-prefix.
     */
    public void bind(ForumMessage message, int conversationUserid, ForumMessage replyTarget, String currentUserId, boolean isAnonymous) {
        this.replyTarget = replyTarget;
        this.message = message;
        if (message.isUser_is_verified()) {
            binding.badgeImage.setVisibility(VISIBLE);
        } else {
            binding.badgeImage.setVisibility(GONE);
        }
        String username = message.getUser_name();
        if (Objects.equals(message.getUser_id(), currentUserId) && isAnonymous) {
            binding.nameText.setText(translatePrefs.getString("anonymous_user"));
        } else {
            binding.nameText.setText(username);
        }
        String reportUserName = "";
        // The mention prefix appears only for replies whose target id differs from
        // conversationUserid; for example reply_to_user "sam" gives "@sam ", while a reply aimed
        // at the current user shows "@" plus the anonymous label instead.
        if (message.getReply_to_user() != null &&
                message.getReply_to_id() != conversationUserid
        ) {
            if (Objects.equals(currentUserId, message.getReply_to_user_id())) {
                reportUserName = "@" + translatePrefs.getString("anonymous_user") + " ";
            } else {
                reportUserName = "@" + message.getReply_to_user() + " ";
            }
        }
        // Verified authors show only the badge; the premium row appears just for premium authors
        // who are not verified.
        if (message.isUser_is_premium() && !message.isUser_is_verified()) {
            binding.secondRow.setVisibility(VISIBLE);
            binding.firstLabel.setText(translatePrefs.getString("pepzine_main_premium_articles"));
        } else {
            binding.secondRow.setVisibility(GONE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The colored span covers the whole prefix, so with no reply prefix it spans zero
        // characters and only the message text is shown.
        SpannableString redSpannable = new SpannableString(reportUserName);
        redSpannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0, reportUserName.length(), 0);

        builder.append(redSpannable);
        builder.append(message.getMessage());

        likeCount = message.getLike_count();
        // A deleted comment shows the deleted text in its own color and hides the status icon, so
        // no menu can be opened for it.
        if (message.isIs_deleted()) {
            binding.subtitleText.setText(translatePrefs.getString("this_comment_deleted_text"));
            binding.subtitleText.setTextColor(getResources().getColor(R.color.mbridge_cpb_red));
            binding.statusIcon.setVisibility(GONE);
        } else {
            binding.subtitleText.setText(builder, TextView.BufferType.SPANNABLE);
            binding.subtitleText.setTextColor(subtitleColors);
            binding.statusIcon.setVisibility(VISIBLE);
        }

        // created_at must match yyyy-MM-dd HH:mm:ss; if parsing fails, the time label keeps
        // whatever text it had before.
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(message.getCreated_at());
            if (date != null) {
                binding.thirdLabel.setText(DateUtils.getTimeAgo(context, date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.secondLabel.setText(translatePrefs.getString("pepzine_comment_reply_button_title"));
        binding.valueText.setText(String.valueOf(likeCount));
        // An is_liked of 0 means not liked; any other value counts as liked.
        if (message.getIs_liked() == 0) {
            binding.actionIcon.setImageResource(R.drawable.ic_unlike);
        } else {
            binding.actionIcon.setImageResource(R.drawable.ic_like);
        }

        // Premium authors with a matching persona get its background and icon, non-premium authors
        // get the default icon, and premium authors without a persona keep the previous avatar.
        PepPersona persona = PepPersona.getByName(message.getUser_avatar());
        if (persona != null && message.isUser_is_premium()) {
            binding.firstRow.setBackgroundResource(persona.getColor());
            binding.avatarImage.setImageResource(persona.getIconDrawable());
        } else if (!message.isUser_is_premium()) {
            binding.avatarImage.setImageResource(R.drawable.ic_new);
        }
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authSharedPrefs) {
        this.translatePrefs = translatePrefs;
    }

    @Override
    public void onClick(View v) {
        // Nothing changes locally without a listener; otherwise the count flips by one, e.g. 4
        // unliked becomes 5 liked, and a second tap returns to 4.
        if (v == binding.actionIcon) {
            if (listener != null) {
                listener.onLikeClick(message);
                if (message.getIs_liked() == 0) {
                    binding.actionIcon.setImageResource(R.drawable.ic_like);
                    likeCount++;
                    binding.valueText.setText(String.valueOf(likeCount));
                    // The flag is written back into the message so the next tap and any rebind of
                    // the same object see the new state.
                    message.setIs_liked(1);
                } else {
                    binding.actionIcon.setImageResource(R.drawable.ic_unlike);
                    likeCount--;
                    binding.valueText.setText(String.valueOf(likeCount));
                    message.setIs_liked(0);
                }
            }
        }
        if (v == binding.statusIcon) {
            if (listener != null) {
                // Passes this view along with the icon so the listener can anchor or update the
                // row it came from.
                listener.onMenuClick(message, binding.statusIcon, this);
            }
        }
        if (v == binding.secondLabel) {
            if (listener != null) {
                listener.onReplyClick(message.getUser_name(), message.getId(), replyTarget, message);
            }
        }
        if (v == binding.secondRow) {
            if (listener != null) {
                listener.onPremiumClick();
            }
        }
    }

    public void setCallback(ForumCommentListener callback) {
        this.listener = callback;
    }

    public interface ForumCommentListener {
        void onPremiumClick();

        void onMenuClick(ForumMessage message, View statusIcon, ForumCommentView forumView);

        void onLikeClick(ForumMessage message);

        void onReplyClick(String username, int id, ForumMessage replyTarget, ForumMessage message);

    }
}
