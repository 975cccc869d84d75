/*
 * Feeds pill reminders to a RecyclerView with a trailing placeholder entry that shows as an add
 * button. The constructor appends the placeholder to the list it is given, and both insert methods
 * keep it last: bulk items go to the front and single items go just before it. onBindViewHolder
 * picks the add view type for the last position and hands each holder the reminder, the click
 * listener, the list view and the position.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PillReminder;
import com.talmeria.ui.widgets.customViews.PillReminderItem;

import java.util.ArrayList;

public class PillRemindersAdapter extends RecyclerView.Adapter<PillRemindersAdapter.PillItemViewHolder> {
    ArrayList<PillReminder> pillReminders;
    private PillReminderItem.OnPillItemClickListener listener;
    private PillReminderListView mainView;
    private Context mContext;

    private TranslateSharedPref translateSharedPref;


    /**
     * The list passed in is kept and modified, not copied. The placeholder, titled from the
     * translation store, is appended to the caller's list here.
     */
    public PillRemindersAdapter(Context context, ArrayList<PillReminder> pillReminders, PillReminderItem.OnPillItemClickListener listener, PillReminderListView mainView, TranslateSharedPref translateSharedPref) {
        this.translateSharedPref = translateSharedPref;
        this.mContext = context;
        this.pillReminders = pillReminders;
        this.listener = listener;
        this.mainView = mainView;
        pillReminders.add(new PillReminder(translateSharedPref.getString("pill_reminder_main_add_pill_title")));
    }

    /**
     * Inserting at index 0 keeps the placeholder last. A full refresh is used because every
     * existing position, including the placeholder's, shifts.
     */
    public void addAllItems(ArrayList<PillReminder> pillReminders) {
        this.pillReminders.addAll(0, pillReminders);
        notifyDataSetChanged();
    }

    public void addItem(PillReminder pillReminder) {

        // Before the add, the placeholder sits at size-1, so the new item goes just in front of it
        // and ends up at size-2. For example, with [A, +], B is inserted at 1 giving [A, B, +],
        // and 3-2 = 1 is notified.
        pillReminders.add(pillReminders.size() - 1, pillReminder);
        notifyItemInserted(pillReminders.size() - 2);
    }

    @Override
    public int getItemCount() {
        return pillReminders.size();
    }

    /**
     * Matches by id rather than by reference, and notifies the index each match was removed from.
     */
    public void removeItem(PillReminder pillReminder) {
        for (int i = 0; i < pillReminders.size(); i++) {
            if (pillReminders.get(i).getId() == pillReminder.getId()) {
                pillReminders.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PillItemViewHolder holder, int position) {

        // The last position always holds the placeholder, so it gets the add layout. This relies
        // on the insert methods never putting an item after it.
        if (position == this.pillReminders.size() - 1) {
            holder.pillReminderItem.setViewType(PillReminderItem.ViewType.ADD_ITEM);
        } else {
            holder.pillReminderItem.setViewType(PillReminderItem.ViewType.SIMPLE_ITEM);
        }

        holder.bind(pillReminders.get(position), listener, position);
    }

    @NonNull
    @Override
    public PillItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pill_reminder_item, null);
        return new PillItemViewHolder(view);
    }


    public class PillItemViewHolder extends RecyclerView.ViewHolder {

        PillReminderItem pillReminderItem;

        public PillItemViewHolder(@NonNull View itemView) {
            super(itemView);
            pillReminderItem = itemView.findViewById(R.id.pill_reminder_item);
        }

        /**
         * The position is captured at bind time and passed to the item view as it is.
         */
        private void bind(PillReminder pillReminder, PillReminderItem.OnPillItemClickListener listener, int position) {
            pillReminderItem.setOnPillItemClickListener(listener);
            pillReminderItem.setPillReminder(pillReminder);
            pillReminderItem.setMainView(mainView);
            pillReminderItem.setPosition(position);
        }
    }
}
