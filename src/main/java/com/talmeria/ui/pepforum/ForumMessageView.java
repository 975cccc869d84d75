/*
 * Renders one top-level forum message: author, text or a deleted notice, relative time, like
 * state, badges and avatar, plus a nested reply list held by a ForumReplyAdapter. Replies are
 * revealed in pages of three, starting from the newest. lastReplyIndex points at the next reply to
 * reveal and counts down; once it drops below zero, the toggle label switches to the hide text.
 * Reply actions from the nested adapter pass through replyListener to the same
 * ForumMessageViewListener, tagged with this message. setPreferences must be called before bind,
 * and setCallback before the first click.
 */
package com.talmeria.ui.pepforum;

import com.talmeria.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.databinding.ItemListBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ForumMessage;
import com.talmeria.enums.PepPersona;
import com.talmeria.time.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ForumMessageView extends FrameLayout implements View.OnClickListener{

    private Context context;
    private ItemListBinding binding;
    private ForumMessageViewListener listener;
    private ForumMessage message;

    private int likeCount = 0;
    private boolean repliesVisible = true;
    private Integer lastReplyIndex;

    private ForumReplyAdapter repliesAdapter;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    private ForumReplyAdapter.MessageActionListener replyListener;
    private ColorStateList captionColors;

    public ForumMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //? Inflate the binding view

        binding = ItemListBinding.inflate(LayoutInflater.from(context), this, true);
        // The default caption colors are saved so bind can restore them after a deleted message
        // has turned the caption red.
        captionColors = binding.caption.getTextColors();

        //? Set the onClick listeners
        binding.imageView2.setOnClickListener(this);
        binding.textTime.setOnClickListener(this);
        binding.text.setOnClickListener(this);
        binding.imageView9.setOnClickListener(this);
        binding.llayRaiting.setOnClickListener(this);

        // Built in the constructor so the listener already exists when bind hands it to each new
        // ForumReplyAdapter.
        initReplyListener();
    };

    private void initReplyListener(){
        replyListener = new ForumReplyAdapter.MessageActionListener() {
            @Override
            public void onPremiumClick() {
                listener.onPremiumClick();
            }

            @Override
            public void onMenuClick(ForumMessage message, View v, ForumCommentView commentView) {
                // A menu tap on a reply is reported as onOptionsClick, with this message as the
                // reply's parent.
                listener.onOptionsClick(message, v, commentView, ForumMessageView.this.message);
            }

            @Override
            public void onLikeClick(ForumMessage message) {
                listener.onLikeClick(message);
            }

            @Override
            public void onReplyClick(String writingTo, int replyId, ForumMessage message, ForumMessage replyTo){
                listener.onReplyClick(writingTo, replyId, message, replyTo);
            }
        };
    }

    /**
     * Applies the same display as the deleted branch of bind, so translatePrefs must already be
     * set.
     */
    public void showDeleted(){
        binding.caption.setText(translatePrefs.getString("this_comment_deleted_text"));
        binding.caption.setTextColor(getResources().getColor(R.color.mbridge_cpb_red));
        binding.imageView9.setVisibility(GONE);
    }

    public void bind(ForumMessage message, int activeMessageId, int replyIndex, int replyId, String userId, boolean anonymousMode) {
        this.message = message;
        String title = message.getUser_name();
        String subtitle = message.getMessage();

        // The anonymous label replaces the name only when the message belongs to the current user
        // and anonymous mode is on.
        if(Objects.equals(message.getUser_id(), userId) && anonymousMode){
            binding.billedText.setText(translatePrefs.getString("anonymous_user"));
        } else {
            binding.billedText.setText(title);
        }
        if(message.isIs_deleted()){
            binding.caption.setText(translatePrefs.getString("this_comment_deleted_text"));
            binding.caption.setTextColor(getResources().getColor(R.color.mbridge_cpb_red));
            binding.imageView9.setVisibility(GONE);
        } else {
            binding.caption.setText(subtitle);
            binding.caption.setTextColor(captionColors);
            binding.imageView9.setVisibility(VISIBLE);
        }


        // The timestamp is parsed in the default time zone. If parsing fails, the time text keeps
        // whatever a previous bind left there.
        try {
            String dateString = message.getCreated_at();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = inputFormat.parse(dateString);
            if (date != null) {
                binding.thank.setText(DateUtils.getTimeAgo(context, date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The count is cached so a like tap can change it locally without another bind.
        likeCount = message.getLike_count();
        binding.textTime.setText(translatePrefs.getString("pepzine_comment_reply_button_title"));
        binding.listItem.setText(String.valueOf(likeCount));
        if(message.isUser_is_verified()){
            binding.imageView10.setVisibility(VISIBLE);
        } else {
            binding.imageView10.setVisibility(GONE);
        }

        if(message.getIs_liked() == 0){
            binding.imageView2.setImageResource(com.talmeria.R.drawable.ic_like_passive);
        } else {
            binding.imageView2.setImageResource(com.talmeria.R.drawable.ic_like_active);
        }

        // The premium badge is shown only for premium users who are not verified.
        if(message.isUser_is_premium() && !message.isUser_is_verified()){
            binding.llayRaiting.setVisibility(VISIBLE);
            binding.textDescription.setText(translatePrefs.getString("pepzine_main_premium_articles"));
        } else {
            binding.llayRaiting.setVisibility(GONE);
        }

        // Premium users with a known persona get its color and icon, and non-premium users get the
        // default avatar. A premium user with an unknown avatar leaves the images from the
        // previous bind.
        PepPersona pepPersona = PepPersona.getByName(message.getUser_avatar());
        if (pepPersona != null && message.isUser_is_premium()) {
            binding.mainSection.setBackgroundResource(pepPersona.getColor());
            binding.background.setImageResource(pepPersona.getIconDrawable());
        } else if (!message.isUser_is_premium()){
            binding.background.setImageResource(com.talmeria.R.drawable.pepface_default_avatar);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(false);
        binding.recycler.setLayoutManager(linearLayoutManager);

        // This branch runs when replyIndex is in range and the reply at that index has id replyId.
        // It reveals every reply from the newest down to that index. Example: with 8 replies and
        // replyIndex 3, lastReplyIndex starts at 7, showMoreReplies(5) reveals indices 7 to 3, and
        // 2 is left for the label's count of 3.
        if(replyIndex != -1 && this.message.getReplies().size() > 0 && this.message.getReplies().size() - 1 >= replyIndex && this.message.getReplies().get(replyIndex).getId() == replyId){
            lastReplyIndex = this.message.getReplies().size() - 1;
            repliesAdapter = new ForumReplyAdapter(context, new ArrayList<>(), translatePrefs, authPrefs, replyListener, this.message.getId(), this.message, userId, anonymousMode);
            binding.recycler.setAdapter(repliesAdapter);
            repliesAdapter.notifyDataSetChanged();
            binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", replyIndex));
            showMoreReplies(this.message.getReplies().size() - replyIndex);
        } else if(lastReplyIndex != null && repliesAdapter != null && this.message.getReplies().size() > 0 && this.message.getId() == activeMessageId){
            repliesAdapter.addMessage(this.message.getReplies().get(this.message.getReplies().size() - 1));
            repliesAdapter.notifyDataSetChanged();
        } else {
            // This default branch resets the state and reveals the newest three replies. Example:
            // with 5 replies, lastReplyIndex is 4, the label shows 4 - 2 = 2, and indices 4, 3 and
            // 2 are shown, leaving index 1. With three or fewer replies the label stays hidden.
            lastReplyIndex = this.message.getReplies().size() - 1;
            repliesVisible = true;
            if(this.message.getReplies().size() <= 3) {
                binding.text.setVisibility(GONE);
            } else {
                binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", lastReplyIndex - 2));
            }
            repliesAdapter = new ForumReplyAdapter(context, new ArrayList<>(), translatePrefs, authPrefs, replyListener, this.message.getId(), this.message, userId, anonymousMode);
            binding.recycler.setAdapter(repliesAdapter);
            repliesAdapter.notifyDataSetChanged();
            showMoreReplies(3);
        }
    }

    /**
     * With more than two replies, this passes up to itemsToShow replies to insertMessage, from
     * lastReplyIndex downward, and skips indices outside the list. It then lowers lastReplyIndex
     * by itemsToShow. With two or fewer replies, all of them are added at once. A negative result
     * resets the index to the newest reply, shows the hide text and clears repliesVisible, so the
     * next tap collapses the list.
     */
    public void showMoreReplies(int itemsToShow){
        if(message.getReplies().size() > 2) {
            if(lastReplyIndex >= 0) {
                for (int i = lastReplyIndex; i > lastReplyIndex - itemsToShow; i--) {
                    if(i <= message.getReplies().size() - 1 && i >= 0){
                        repliesAdapter.insertMessage(message.getReplies().get(i));
                    }
                }
                lastReplyIndex -= itemsToShow;
            }
        } else {
            repliesAdapter.addMessages(this.message.getReplies());
            lastReplyIndex = -1;
        }

        if(lastReplyIndex < 0){
            lastReplyIndex = message.getReplies().size() - 1;
            binding.text.setText(translatePrefs.getString("pepzine_hide_replies"));
            repliesVisible = false;
        } else {
            binding.text.setVisibility(VISIBLE);
        }
        repliesAdapter.notifyDataSetChanged();
    }

    public void setPreferences(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs){
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public void onClick(View v) {
        if(v == binding.imageView2){
            if(listener != null){
                listener.onLikeClick(message);
                // The listener is told first, then the icon, count and is_liked flag are flipped
                // locally, so a later bind of the same object shows the new state. Without a
                // callback the tap does nothing.
                if(message.getIs_liked() == 0){
                    binding.imageView2.setImageResource(com.talmeria.R.drawable.ic_like_active);
                    likeCount += 1;
                    binding.listItem.setText(String.valueOf(likeCount));
                    message.setIs_liked(1);
                } else {
                    binding.imageView2.setImageResource(com.talmeria.R.drawable.ic_like_passive);
                    likeCount -= 1;
                    binding.listItem.setText(String.valueOf(likeCount));
                    message.setIs_liked(0);
                }
            }
        }

        if(binding.text == v){
            // When every reply is shown, a tap clears the list and starts again with the newest
            // three. Otherwise it reveals the next three. The label count comes from
            // lastReplyIndex before the reveal. Example: with 8 replies, lastReplyIndex is 4 after
            // the first page, so the label shows 2, the count of indices 1 and 0 still hidden.
            if(!repliesVisible){
                binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", lastReplyIndex - 2));
                repliesVisible = true;
                repliesAdapter.clearMessages();
                lastReplyIndex = message.getReplies().size() - 1;
                showMoreReplies(3);
            } else {
                binding.text.setText(translatePrefs.getString("pepzine_load_more_reply", lastReplyIndex - 2));
                showMoreReplies(3);
            }
        }

        if(v == binding.textTime){
            if(listener != null){
                // The reply button passes this message as both the target and the parent, along
                // with its author name and id.
                listener.onReplyClick(message.getUser_name(), message.getId(), message, message);
            }
        }

        if(v == binding.llayRaiting){
            if(listener != null){
                listener.onPremiumClick();
            }
        }

        if(v == binding.imageView9){
            if(listener != null){
                // The menu icon is passed as the anchor view, together with this row.
                listener.onMenuClick(message, binding.imageView9, this);
            }
        }
    }

    //Set the callback for the listen events
    public void setCallback(ForumMessageViewListener listener) {
        this.listener = listener;
    }

    //Notify the item clicks to the listener
    public interface ForumMessageViewListener {
        void onPremiumClick();
        void onMenuClick(ForumMessage message, View v, ForumMessageView listItem);
        void onLikeClick(ForumMessage message);
        void onOptionsClick(ForumMessage message, View v, ForumCommentView commentView, ForumMessage replyTo);

        void onReplyClick(String writingTo, int replyId, ForumMessage message, ForumMessage parentMessage);
    }
}
