/*
 * Shows pill reminders as rows with a formatted reminder time, a title, a description of the
 * current take or break period, and a taken checkbox. Taken state lives in the static
 * PillListFragment.setChecked collection of reminder ids, not in the rows. The constructor adds
 * every already-taken reminder, each bind reads the checkbox state from that collection, and
 * checkbox clicks add or remove the id. Because the collection is static, it is shared with
 * PillListFragment.
 */
package com.talmeria.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.holders.PillListHolder;
import com.talmeria.screens.PillListFragment;

import java.util.ArrayList;

public class PillListAdapter extends BaseAdapter {
    private ArrayList<PillListHolder> pillListHolder;
    private long current_day;
    private Context context;

    public PillListAdapter(ArrayList<PillListHolder> pillListHolder, long current_day, Context context) {
        this.pillListHolder = pillListHolder;
        this.current_day = current_day;
        this.context = context;
        // Seeds the shared collection from the items' taken flags. It only adds: ids of untaken
        // items are not removed here.
        for (int i = 0; i < this.pillListHolder.size(); i++) {
            if (this.pillListHolder.get(i).isTaken_pill())
                PillListFragment.setChecked.add(this.pillListHolder.get(i).getPr_id());
        }
    }


    @Override
    public int getCount() {
        return pillListHolder.size();
    }

    @Override
    public PillListHolder getItem(int position) {
        return pillListHolder.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PillListHolder pillListHolder = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pill_list_inflate, parent, false);

            viewHolder.reminder_time = (TextView) convertView.findViewById(R.id.reminder_time);
            viewHolder.reminder_title = (TextView) convertView.findViewById(R.id.reminder_title);
            viewHolder.time_description = (TextView) convertView.findViewById(R.id.time_description);
            viewHolder.taked_pill = (CheckBox) convertView.findViewById(R.id.taked_pill);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.reminder_time.setText(formatNotificationTime(pillListHolder.getNotification_time()));
        viewHolder.reminder_title.setText(pillListHolder.getReminder_title());
        // The check state comes from the shared collection by reminder id, so a recycled row shows
        // this item's state, not its previous one's.
        viewHolder.taked_pill.setChecked(PillListFragment.setChecked.contains(pillListHolder.getPr_id()));
        // A new listener bound to this item replaces the one from the row's previous use.
        viewHolder.taked_pill.setOnClickListener(new MyCheckBoxClickListener(pillListHolder));
        // current_day, fixed at construction, is the day the time description is worked out
        // against.
        viewHolder.time_description.setText(GeneralHelper.getTimeDescription(pillListHolder.getTake_times(), pillListHolder.getBreak_times(), pillListHolder.getFirst_day_for_pill(), current_day));


        return convertView;
    }

    private String formatNotificationTime(long notification_time) {
        // Picks the 24-hour or the 12-hour pattern key according to the device's time-format
        // setting.
        String time_format = DateFormat.is24HourFormat(context) ? DateHelper.dateFormatter("f_hour_second_24_format", notification_time) : DateHelper.dateFormatter("f_hour_second", notification_time);


        return time_format;
    }

    private class MyCheckBoxClickListener implements View.OnClickListener {
        private PillListHolder pillListHolder;
        private CheckBox checkBox;


        private MyCheckBoxClickListener(PillListHolder pillListHolder) {
            this.pillListHolder = pillListHolder;
        }

        @Override
        public void onClick(View v) {
            // Only the taked_pill checkbox is handled. A CheckBox toggles before onClick runs, so
            // isChecked already reports the new state.
            switch (v.getId()) {
                case R.id.taked_pill:
                    checkBox = (CheckBox) v;
                    if (checkBox.isChecked()) {
                        PillListFragment.setChecked.add(pillListHolder.getPr_id());
                    } else {
                        PillListFragment.setChecked.remove(pillListHolder.getPr_id());
                    }
                    break;
            }
        }

    }

    private class ViewHolder {
        public TextView reminder_time;
        public TextView reminder_title;
        public TextView time_description;
        public CheckBox taked_pill;
    }
}
