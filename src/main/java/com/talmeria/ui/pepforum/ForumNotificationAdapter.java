/*
 * Lists forum notifications as ForumNotificationView rows and forwards a row's tap to the
 * adapter's listener, along with the asset and comment ids the row parsed from its link. On each
 * bind it reads the last notification id from AuthSharedPrefs and passes that with the first
 * notification's id, the unread count and the row position. unreadCount is public and read at bind
 * time, so a new value reaches rows only as they are rebound.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumNotification;

import java.util.List;

public class ForumNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<PepForumNotification> notifications;
        private TranslateSharedPref translatePrefs;
        private AuthSharedPrefs authPrefs;
        private ForumNotificationAdapterListener listener;
        /**
         * The -1 default is always replaced by the constructor's value.
         */
        public int unreadCount = -1;

        public ForumNotificationAdapter(Context context, List<PepForumNotification> notifications, int unreadCount, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs, ForumNotificationAdapterListener listener) {
                this.context = context;
                this.notifications = notifications;
                this.translatePrefs = translatePrefs;
                this.authPrefs = authPrefs;
                this.unreadCount = unreadCount;
                this.listener = listener;
        }

        @Override
        public int getItemCount() {
                return notifications.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PepForumNotification notification = notifications.get(position);
                // Read from preferences on every bind, so a change shows up as rows rebind.
                int unreadId = authPrefs.getLastForumNotificationsId();
                //Bind the holder
                final ForumNotificationViewHolder vh = (ForumNotificationViewHolder) holder;
                vh.view.setPreferences(translatePrefs, authPrefs);
                // Reading index 0 needs a non-empty list, which holds whenever a row is being
                // bound.
                vh.view.bind(notification, unreadId, notifications.get(0).getId(), unreadCount, position);
                //Add the tag
                vh.view.setTag(position);

                //Set the callback
                vh.view.setCallback(new ForumNotificationView.ForumNotificationClickListener() {
                        @Override
                        public void onNotificationClick(String assetId, String commentId) {
                                if (listener != null) {
                                        listener.onNotificationClick(assetId, commentId);
                                }
                        }
                });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are built in code with no attributes rather than inflated from a layout.
                ForumNotificationView v = new ForumNotificationView(context, null);
                return new ForumNotificationViewHolder(v);
        }

        public static class ForumNotificationViewHolder extends RecyclerView.ViewHolder {
                public ForumNotificationView view;
                public ForumNotificationViewHolder(ForumNotificationView view) {
                        super(view);
                        this.view = view;
                }
        }

        public interface ForumNotificationAdapterListener {
                void onNotificationClick(String assetId, String commentId);
        }
}
