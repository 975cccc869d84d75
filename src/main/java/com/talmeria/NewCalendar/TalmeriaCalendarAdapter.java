/*
 * Binds a list of day holders to calendar grid cells, each a CustomCalendarInflate view. The first
 * seven positions are drawn as weekday headers from getName(), and every later position as a dated
 * day whose circle colour, active state, today mark and markers come from the holder's flags.
 * Cells are recycled through a ViewHolder kept in the view tag, so getView sets every property on
 * every call. The same list object may be changed elsewhere, with notifyDataSetChanged() redrawing
 * the grid.
 */
package com.talmeria.NewCalendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.customlayouts.CustomCalendarInflate;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.List;

public class TalmeriaCalendarAdapter extends BaseAdapter {

    private Resources resources;
    private Context context;
    private List<TalmeriaDaySettingsHolder> daysSettingsList;

    public TalmeriaCalendarAdapter(final List<TalmeriaDaySettingsHolder> daysSettingsList, final Context context) {
        this.daysSettingsList = daysSettingsList;
        this.context = context;
        // Cached once so getView does not look up resources for every colour it reads.
        this.resources = context.getResources();
    }

    @Override
    public int getCount() {
        return daysSettingsList.size();
    }

    @Override
    public TalmeriaDaySettingsHolder getItem(int position) {
        return daysSettingsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id of 0, so the id carries no position information for
        // listeners.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final TalmeriaDaySettingsHolder daysSettingsHolder = getItem(position);

        final ViewHolder holder;

        // Inflate and look up the day view only for a new cell; a recycled cell already carries
        // its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.calendar_inflate, parent, false);
            holder.calendar_inflate_day = (CustomCalendarInflate) convertView.findViewById(R.id.calendar_inflate_day);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Header cells reset every marker explicitly, because a recycled view may still show the
        // markers of a day that was drawn in it before.
        if (position < 7) {
            holder.calendar_inflate_day.setDay(daysSettingsHolder.getName());
            holder.calendar_inflate_day.setActive_day(false);
            holder.calendar_inflate_day.setCircle_colorCalendarColor();
            holder.calendar_inflate_day.setHave_sex(false);
            holder.calendar_inflate_day.setAdding_note(false);
            holder.calendar_inflate_day.setToday(false);
        } else {
            // A day value of 0 renders as an empty cell, for example a slot before the first of
            // the month.
            if (daysSettingsHolder.getDay() != 0) {
                holder.calendar_inflate_day.setDay(String.valueOf(daysSettingsHolder.getDay()));
            } else {
                holder.calendar_inflate_day.setDay("");
            }

            if (daysSettingsHolder.isActive_day()) {
                holder.calendar_inflate_day.setActive_day(true);
            } else {
                holder.calendar_inflate_day.setActive_day(false);
            }

            // The first matching flag wins, in this order: period, estimated period, ovulation,
            // estimated ovulation, fertile, estimated fertile, active, then the default. A day
            // flagged both ovulation and fertile is drawn magenta, and an active day shows grey
            // only when none of the cycle flags is set.
            if (daysSettingsHolder.isPeriod()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_strong_pink));
            } else if (daysSettingsHolder.isEstimate_period()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_strong_pink_transparent));
            } else if (daysSettingsHolder.isOvulation()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_magenta));
            } else if (daysSettingsHolder.isEstimate_ovulation()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_magenta_transparent));
            } else if (daysSettingsHolder.isFertile()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_vivid_blue));
            } else if (daysSettingsHolder.isEstimate_fertile()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_vivid_blue_transparent));
            } else if (daysSettingsHolder.isActive_day()) {
                holder.calendar_inflate_day.setCircle_color(resources.getColor(R.color.talmeria_grayish));
            } else {
                holder.calendar_inflate_day.setCircle_colorCalendarColor();
            }

            // getSex() is dereferenced, so it must be non-null; any non-empty text shows the
            // marker.
            holder.calendar_inflate_day.setHave_sex(daysSettingsHolder.getSex().length() > 0);

            holder.calendar_inflate_day.setAdding_note(showPlus(daysSettingsHolder));

            holder.calendar_inflate_day.setToday(daysSettingsHolder.isToday());

        }
        return convertView;
    }


    /**
     * True when the day has a note or symptoms text, or a mood, pain or flow value above 0. A
     * value of 0 shows no plus, although TalmeriaCalendarContentList still lists it, for example
     * as the "no pain" level. getNote() and getSymptoms() must be non-null.
     */
    private boolean showPlus(final TalmeriaDaySettingsHolder daysSettingsHolder) {
        return daysSettingsHolder.getNote().length() > 0 || daysSettingsHolder.getMood() > 0 || daysSettingsHolder.getPain() > 0 || daysSettingsHolder.getFlow() > 0  || daysSettingsHolder.getSymptoms().length() > 0;
    }

    /**
     * Stored in each cell's tag; getView fills and reads only calendar_inflate_day.
     */
    private class ViewHolder {
        public ImageView adding_note;
        public TextView calendarTextiew;
        public View calendarparentlayout;
        public View calendar_border;
        public ImageView medicine_reminder;
        public ImageView had_sex;
        public CustomCalendarInflate calendar_inflate_day;
    }
}
