/*
 * Backs a RecyclerView of pill reminders whose last row is a synthetic "add pill" entry, which the
 * constructor appends with a translated title. New reminders are prepended (addReminders) or
 * inserted just before that entry (addReminder), so it stays in last place. onBindViewHolder
 * chooses the ADD_ITEM look for the last position and SIMPLE_ITEM for the others. It then hands
 * the reminder, click listener, main view and position to the PillReminderItem custom view.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PillReminder;
import com.talmeria.ui.widgets.customViews.PillReminderItem;

import java.util.ArrayList;

public class PillReminderAdapter extends RecyclerView.Adapter<PillReminderAdapter.ViewHolder> {

    private final PillReminderListView mainView;
    ArrayList<PillReminder> reminders;
    private Context context;
    private PillReminderItem.OnPillItemClickListener listener;


    public PillReminderAdapter(Context context, ArrayList<PillReminder> reminders,
                               PillReminderItem.OnPillItemClickListener listener,
                               PillReminderListView mainView, TranslateSharedPref translatesharedpref) {
        this.context = context;
        this.reminders = reminders;
        this.listener = listener;
        this.mainView = mainView;
        // This changes the caller's list, because the adapter keeps the same list reference. The
        // placeholder must end up last, since onBindViewHolder treats the last position as the add
        // item.
        this.reminders.add(new PillReminder(translatesharedpref.getString("pill_reminder_main_add_pill_title")));
    }


    public void addReminders(ArrayList<PillReminder> reminders) {
        // Inserting at index 0 puts the new reminders in front of the placeholder, so it stays
        // last. A full refresh follows because many positions shift.
        this.reminders.addAll(0, reminders);
        notifyDataSetChanged();
    }

    public void addReminder(PillReminder reminder) {
        // The reminder goes in just before the placeholder. With two reminders plus the
        // placeholder (size 3), it lands at index 2, the size becomes 4, and index 2 (size - 2) is
        // notified. The list must not be empty, or index -1 throws.
        reminders.add(reminders.size() - 1, reminder);
        notifyItemInserted(reminders.size() - 2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_pill_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The position alone decides the view type. Whatever entry sits last is drawn as the add
        // button.
        if (position == reminders.size() - 1) {
            holder.pillItem.setViewType(PillReminderItem.ViewType.ADD_ITEM);
        } else {
            holder.pillItem.setViewType(PillReminderItem.ViewType.SIMPLE_ITEM);
        }

        holder.bind(reminders.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * Matches on getId() rather than on object identity, so a different instance with the same id
     * is removed. Each removal is notified at the index it had.
     */
    public void removeReminder(PillReminder reminder) {
        for (int i = 0; i < reminders.size(); i++) {
            if (reminders.get(i).getId() ==  reminder.getId()) {
            reminders.remove(i);
            notifyItemRemoved(i);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        PillReminderItem pillItem;

        public ViewHolder(View itemView) {
            super(itemView);
            pillItem = itemView.findViewById(R.id.pillItem);
        }

        /**
         * The position is stored on the view when it is bound, so it reflects the row's place at
         * that bind.
         */
        private void bind(PillReminder item, PillReminderItem.OnPillItemClickListener listener, int position) {
            pillItem.setOnPillItemClickListener(listener);
            pillItem.setPillReminder(item);
            pillItem.setMainView(mainView);
            pillItem.setPosition(position);
        }
    }

}
