/*
 * Displays one forum notification row: sender and trimmed text, the message as title, a persona
 * icon, and a short relative time. A marker appears on the row whose position equals the unread
 * count. bind keeps assetId and commentId from the query string of the notification URL, and a tap
 * on the item layout hands them to the listener set through setCallback. setPreferences ignores
 * its arguments.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talmeria.databinding.LayoutNotificationItemLayoutBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumNotification;
import com.talmeria.enums.PepPersona;
import com.talmeria.time.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ForumNotificationView extends FrameLayout implements View.OnClickListener{

    private Context context;
    private LayoutNotificationItemLayoutBinding binding;
    private ForumNotificationClickListener listener;

    private String assetId = "";
    private String commentId = "";

    public ForumNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //? Inflate the binding view

        binding = LayoutNotificationItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        //? Set the onClick listeners
        binding.itemLayout.setOnClickListener(this);
    };

    public void setPreferences(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs){

    }

    public void bind(PepForumNotification message, int unreadId, int firstId, int unreadCount, int position) {
        Uri uri = Uri.parse(message.getUrl());
        // getQueryParameter returns null when the parameter is absent, so the listener can receive
        // null ids.
        assetId = uri.getQueryParameter("assetId");
        commentId = uri.getQueryParameter("commentId");
        // Drops the first 12 characters of the text. Text shorter than 12 characters leaves an
        // empty remainder.
        String text = message.getText();
        String subtitle = message.getUser_name() + " " + text.substring(Math.min(12, text.length()));
        binding.subtitleText.setText(subtitle);
        binding.titleText.setText(message.getMessage());

        // Only the row at index unreadCount is marked, and a count of zero marks none. Example:
        // unreadCount 3 marks the fourth row. unreadId and firstId are not used.
        if(unreadCount == position && unreadCount != 0){
            binding.view.setVisibility(VISIBLE);
        } else {
            binding.view.setVisibility(GONE);
        }

        PepPersona pepPersona = PepPersona.getByName(message.getUser_avatar());
        // An unknown avatar leaves the icon from the row's previous bind.
        if (pepPersona != null) {
            binding.iconImage.setImageResource(pepPersona.getIconDrawable());
        }

        // If parsing fails, the time text keeps its previous value. The format matches the one
        // ForumMessageView uses.
        try {
            String dateString = message.getCreated_at();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = inputFormat.parse(dateString);
            if (date != null) {
                binding.timeText.setText(DateUtils.getShortTimeAgo(context, date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (binding.itemLayout == v) {
            if (listener != null) {
                listener.onNotificationClick(assetId, commentId);
            }
        }
    }

    //Set the callback for the listen events
    public void setCallback(ForumNotificationClickListener listener) {
        this.listener = listener;
    }

    //Notify the item clicks to the listener
    public interface ForumNotificationClickListener {
        void onNotificationClick(String assetId, String commentId);
    }
}
