/*
 * RecyclerView adapter that shows notifications, one row each, with their content and creation
 * date. The fragment hands it batches through addNotifications, and every batch appends to the
 * list and rebinds all rows.
 */
package com.talmeria.ui.settings.sweetnotification;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.model.TalmeriaNotification;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SweetNotificationAdapter extends RecyclerView.Adapter<SweetNotificationAdapter.NotificationViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until the first batch arrives.
     */
    private ArrayList<TalmeriaNotification> notifications = new ArrayList<>();

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.notification)
        TextView notification;

        public NotificationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(TalmeriaNotification talmeriaNotification) {
            notification.setText(talmeriaNotification.getContent());

            // The date is printed as day, full month name and year in the device's first locale,
            // so month names follow the system language.
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", getLocale(notification.getContext()));
            String date = dateFormat.format(talmeriaNotification.getCreated_at());

            this.date.setText(date);
        }

        /**
         * On API 24 and above the first entry of the locale list is used; older versions read the
         * single locale field.
         */
        Locale getLocale(Context context) {
            Locale current;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                current = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                current = context.getResources().getConfiguration().locale;
            }
            return current;
        }
    }

    /**
     * Adds the batch to the end of the list, after any earlier ones.
     */
    public void addNotifications(ArrayList<TalmeriaNotification> talmeriaNotifications) {
        if (this.notifications == null) this.notifications = new ArrayList<>();

        if (!this.notifications.contains(talmeriaNotifications)) {
            this.notifications.addAll(talmeriaNotifications);
        }

        // notifyDataSetChanged rebinds every row, not only the ones just added.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_sweet_notification, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
