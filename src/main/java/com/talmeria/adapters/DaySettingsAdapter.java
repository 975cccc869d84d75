/*
 * Builds the rows of a settings list from SettingsPageHolder items, where each item decides which
 * single control its row shows. That control is a checkbox, a rating bar, a switch, or a value
 * text with a check or arrow icon. Views are reused through a ViewHolder kept in the tag, so every
 * bind first hides all controls and then reveals the one for the current item. User rating changes
 * go out through the DaySettingsChannel given to setDaySettingsChannel; checkbox and switch states
 * are only displayed here.
 */
package com.talmeria.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import com.talmeria.Interfaces.DaySettingsChannel;
import com.talmeria.R;
import com.talmeria.holders.SettingsPageHolder;

import java.util.ArrayList;

public class DaySettingsAdapter extends BaseAdapter {
    private Context context;
    private DaySettingsChannel daySettingsChannel;
    private ArrayList<SettingsPageHolder> settingsPageHolderArrayList;


    public DaySettingsAdapter(Context context, ArrayList<SettingsPageHolder> settingsPageHolderArrayList) {
        this.context = context;
        this.settingsPageHolderArrayList = settingsPageHolderArrayList;
    }

    /**
     * Must be set before a user moves a rating bar, since the rating listener calls it without a
     * null check.
     */
    public void setDaySettingsChannel(DaySettingsChannel daySettingsChannel) {
        this.daySettingsChannel = daySettingsChannel;
    }

    @Override
    public int getCount() {
        return settingsPageHolderArrayList.size();
    }

    @Override
    public SettingsPageHolder getItem(int position) {
        return settingsPageHolderArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are each item's itemVal, not its position.
        return settingsPageHolderArrayList.get(position).getItemVal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingsPageHolder settingsPageHolder = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_page_inflate, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.settings_title);
            holder.daysVal = (TextView) convertView.findViewById(R.id.daysVal);
            holder.day_settings_check = (CheckBox) convertView.findViewById(R.id.day_settings_check);
            holder.flow_level_rating_bar = (RatingBar) convertView.findViewById(R.id.flow_level_rating_bar);
            holder.mSwitch = (Switch) convertView.findViewById(R.id.mSwitch);

            // The layout's own title colours are saved once per inflated view, so a row that was
            // passive can return to them when reused for an active item.
            holder.titleColors = holder.title.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These flags are captured on every bind, so a reused view reads the current item's flags.
        holder.itemVal = getItemId(position);
        holder.checkbox = settingsPageHolder.isCheckbox();
        holder.switchkey = settingsPageHolder.isSwitchKey();
        holder.ratingbar = settingsPageHolder.isRatingbar();
        holder.passive = settingsPageHolder.isPassive();
        holder.related_period = settingsPageHolder.isRelated_period();

        holder.title.setText(settingsPageHolder.getTitle());
        // Passive rows get the passive colour, and other rows restore the saved colours; otherwise
        // a reused view would keep the passive colour.
        if (holder.passive)
            holder.title.setTextColor(context.getResources().getColor(R.color.talmeria_passive_color));
        else
            holder.title.setTextColor(holder.titleColors);

        holder.daysVal.setText(settingsPageHolder.getDaysVal());
        holder.checkbox_checked = settingsPageHolder.isCheckbox_checked();
        // All four controls are hidden first; without this a recycled view would still show the
        // control of the item it last held.
        holder.day_settings_check.setVisibility(View.GONE);
        holder.flow_level_rating_bar.setVisibility(View.GONE);
        holder.mSwitch.setVisibility(View.GONE);
        holder.daysVal.setVisibility(View.GONE);

        // Flags are tested in this order: checkbox, then rating bar, then switch. An item with
        // several flags set shows only the first, and an item with none shows the value text.
        if (holder.checkbox) {
            holder.day_settings_check.setVisibility(View.VISIBLE);
            if (settingsPageHolder.isCheckbox_checked())
                holder.day_settings_check.setChecked(true);
            else
                holder.day_settings_check.setChecked(false);
        } else if (holder.ratingbar) {
            holder.flow_level_rating_bar.setVisibility(View.VISIBLE);
            // Passive rows turn the bar into a read-only indicator.
            holder.flow_level_rating_bar.setIsIndicator(holder.passive);

            // setRating runs while a reused view may still hold the previous row's listener; that
            // listener ignores the change because fromUser is false here.
            holder.flow_level_rating_bar.setRating(settingsPageHolder.getRatingbar_value());
            // A fresh listener replaces the old one on each bind, and it forwards only changes the
            // user makes.
            holder.flow_level_rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (fromUser)
                        daySettingsChannel.changeRatingValue(rating);
                }
            });
        } else if (holder.switchkey) {
            holder.mSwitch.setVisibility(View.VISIBLE);
            if (settingsPageHolder.isSwitchKeyState()) {
                holder.mSwitch.setChecked(true);
            } else {
                holder.mSwitch.setChecked(false);
            }
        } else {
            holder.daysVal.setVisibility(View.VISIBLE);
            // isAdded picks the trailing icon: a small check when true, a right arrow when false.
            if (settingsPageHolder.isAdded()) {
                holder.daysVal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.small_check, 0);
            } else {
                holder.daysVal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0);
            }
        }

        return convertView;
    }

    /**
     * Kept as the row view's tag. Besides the widgets, it records the bound item's id and flags,
     * which are refreshed on each bind.
     */
    public class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public TextView daysVal;
        public RatingBar flow_level_rating_bar;
        public Switch mSwitch;
        public CheckBox day_settings_check;
        public boolean checkbox_checked;
        public boolean switchkey_checked;
        public boolean checkbox;
        public boolean switchkey;
        public boolean ratingbar;
        public boolean related_period;
        public boolean passive;
        public long itemVal;
        public ColorStateList titleColors;
    }
}
