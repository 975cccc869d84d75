/*
 * Lists the action cards for one selected calendar day. Callers pass the day, and optionally the
 * full day list, through setSelectedDay or setDays. Each call clears the cards, adds the
 * log-symptoms card, adds the period cards, then refreshes the list. The period cards depend on
 * where the day sits relative to the nearest period run in the day list, found by backward
 * searches. They also depend on CalendarItemFactory.cachedDay: a day after it gets none. Each card
 * is bound from its shared CalendarOptions, and a click reports the card's action with the
 * selected day to the ActionListener.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.R;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.ui.widgets.CalendarActionView;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ActionViewHolder> {

    Day selectedDay;
    CalendarActionMap actions;
    ArrayList<CalendarOptions> items;
    ArrayList<Day> days;
    ActionListener listener;
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authPrefs;

    public CalendarDayAdapter(AuthSharedPrefs authPrefs,TranslateSharedPref translateSharedPref, ActionListener listener) {
        this.actions = new CalendarActionMap();
        this.items = new ArrayList<>();
        this.days = new ArrayList<>();
        this.listener = listener;
        this.translateSharedPref = translateSharedPref;
        this.authPrefs = authPrefs;
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Adds the card unless selectedDay is after cachedDay. When no cachedDay exists, the card is
     * always added.
     */
    private void addLogSymptomsItem() {
        if(CalendarItemFactory.cachedDay != null){
            if(!selectedDay.isAfter(CalendarItemFactory.cachedDay)){
                items.add(actions.get(CalendarActionMap.ActionType.LOG_YOUR_SYMPTOMS.ordinal()));
            }
        }else {
            items.add(actions.get(CalendarActionMap.ActionType.LOG_YOUR_SYMPTOMS.ordinal()));
        }
    }

    private void addPeriodItems(Day day) {

        // Pregnant users get no period cards at all. A null authPrefs skips this check.
        if(authPrefs != null){
            if(authPrefs.getCurrentUser().isPregnant()){
                return;
            }
        }
        Day previousDayPeriod = null;
        Day nextDayPeriod = null;
        // With an empty day list both searches are skipped and stay null, so extend is never
        // offered.
        if (days.size() > 0) {
            previousDayPeriod = findPreviousPeriodDay(day);
            nextDayPeriod = findNextPeriodDay(day);
        }

        int periodLengthNumber = 0;
        int blankDaysNumber = 0;
        boolean showCreatePeriod = false;
        boolean showFinishPeriod = false;
        boolean showExtendPeriod = false;
        // Create is offered for any non-period day before now. Finish is offered for a past period
        // day whose next list entry is also a period day.
        showCreatePeriod = !day.getType().equals("period") && day.toDateTime().isBefore(new DateTime());

        showFinishPeriod = day.getType().equals("period") && (day.toDateTime().isBefore((new DateTime())) &&
                isNextDayPeriod(day));
        // Worked example: if previousDayPeriod.intervalTo(day) is 3 and
        // nextDayPeriod.intervalTo(previousDayPeriod) is 4, blankDaysNumber is 7. Since 7 is at
        // most 10, a non-period day gets extend with position 3.
        if (previousDayPeriod != null && nextDayPeriod != null) {
            periodLengthNumber = previousDayPeriod.intervalTo(day);
            blankDaysNumber = nextDayPeriod.intervalTo(previousDayPeriod) + periodLengthNumber;
            showExtendPeriod = !day.getType().equals("period") && (blankDaysNumber <= 10);
            if(nextDayPeriod.intervalTo(day) == 1){
                showFinishPeriod = false;
            }
        }
        // Period cards are added only when selectedDay is not after cachedDay. Extend and create
        // exclude each other, and extend wins.
        if(!selectedDay.isAfter(CalendarItemFactory.cachedDay)){
            if (showCreatePeriod && !showExtendPeriod) {
                items.add(actions.get(CalendarActionMap.ActionType.PERIOD_CREATE.ordinal()));
            }

            if (showFinishPeriod) {
                items.add(actions.get(CalendarActionMap.ActionType.PERIOD_FINISH.ordinal()));
            }

            if (day.getType().equals("period")) {
                items.add(actions.get(CalendarActionMap.ActionType.PERIOD_REMOVE.ordinal()));
            }

            if (showExtendPeriod) {
                CalendarOptions addPeriod = actions.get(CalendarActionMap.ActionType.PERIOD_EXTEND.ordinal());
                // Sets the position on the map's shared PERIOD_EXTEND instance, which is the
                // object bind later reads position from.
                addPeriod.withPosition(periodLengthNumber);
                items.add(addPeriod);
            }
        }
    }

    /**
     * A null day is ignored and the current cards stay. The period searches run against whatever
     * day list the last setDays stored.
     */
    public void setSelectedDay(Day selectedDay) {
        if (selectedDay == null) return;
        this.selectedDay = selectedDay;
        items.clear();
        addLogSymptomsItem();
        addPeriodItems(selectedDay);
        notifyDataSetChanged();
    }

    /**
     * The day list is replaced before the cards are built because the period searches read days.
     */
    public void setDays(Day selectedDay, ArrayList<Day> allDays) {
        if (selectedDay == null) return;
        this.selectedDay = selectedDay;
        items.clear();
        days.clear();
        days.addAll(allDays);
        addLogSymptomsItem();
        addPeriodItems(selectedDay);
        notifyDataSetChanged();
    }

    /**
     * Walks back from day, including day itself, to the nearest day of type period and returns it.
     * A period day is returned at once. Null is returned if no period day is found, or if day is
     * not in the list (indexOf gives -1).
     */
    public Day findPreviousPeriodDay(Day day) {
        int index = days.indexOf(day);
        //find previous period
        while (index >= -1 && !day.getType().equals("period")) {
            if (index == -1) {
                return null;
            }
            day = days.get(index--);
        }
        return day;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs the same backward search, then keeps walking back through that period run and returns
     * the first non-period day before it. For example, with types [none, period, period, none]
     * starting from index 3, the first loop stops at index 2 and the second returns index 0. If
     * the run starts the list, the list's first day is returned.
     */
    public Day findNextPeriodDay(Day day) {
        int index = days.indexOf(day);
        int startPeriodDay = index;
        //find previous period
        while (index >= -1 && !day.getType().equals("period")) {
            if (index == -1) {
                return null;
            }
            day = days.get(index);
            startPeriodDay = index;
            index--;
        }

        // walk back through the period to the day before it starts
        while (startPeriodDay >= -1 && day.getType().equals("period")) {
            if (startPeriodDay == -1) {
                return day;
            }
            day = days.get(startPeriodDay--);
        }
        return day;
    }


    /**
     * True only when the entry right after day in the list is a period day; the last day gives
     * false. If day is absent, the index is -1, so the first entry is checked instead.
     */
    public Boolean isNextDayPeriod(Day day) {
        int index = days.indexOf(day);

        if (days.size() > index + 1) {
            if (days.get(index + 1).getType().equals("period"))
                return true;
            else
                return false;
        }else {
            return false;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_action, parent, false));
    }

    public interface ActionListener {
        void onActionClicked(CalendarActionMap.ActionType action, Day day);
    }

    class ActionViewHolder extends RecyclerView.ViewHolder {

        CalendarActionView actionView;

        public ActionViewHolder(View itemView) {
            super(itemView);
            actionView = itemView.findViewById(R.id.view);
        }

        private void onItemClicked(CalendarOptions option, View v) {
            // Reports the adapter's current selectedDay rather than a day stored with the card.
            listener.onActionClicked(option.action, selectedDay);
        }

        public void bind(CalendarOptions option) {
            Resources resources = actionView.getContext().getResources();

            // A zero backgroundRes means no drawable, and startRes is used as a plain color
            // instead. textRes and the iconRes/colorRes pair likewise count as unset when they are
            // 0.
            if (option.backgroundRes != 0) {
                actionView.setCardBackgroundDrawable(option.backgroundRes);
            } else {
                actionView.setCardBackgroundColor(resources.getColor(option.startRes));
            }

            actionView.setCircleColor(resources.getColor(option.endRes));

           if(option.textRes != 0){
            actionView.setTextColor(resources.getColor(option.textRes));
            }
           
            if (option.iconRes != 0 && option.colorRes != 0) {
                actionView.setGradientTextColor(resources.getColor(option.iconRes), resources.getColor(option.colorRes));
            }
            actionView.setIcon(resources.getDrawable(option.gravity));
            actionView.setSubtitle(translateSharedPref.getString(option.message));
            // Only PERIOD_EXTEND passes its position as a format argument to the translated title.
            if(option.action == CalendarActionMap.ActionType.PERIOD_EXTEND){
                actionView.setText(translateSharedPref.getString(option.title,option.position).toUpperCase(Locale.getDefault()));
            }else {
                actionView.setText(translateSharedPref.getString(option.title).toUpperCase(Locale.getDefault()));
            }
            actionView.setOnClickListener(v -> onItemClicked(option, v));

        }

    }

    /**
     * A plain holder. Each accessor reads the field named in its body, not the field its own name
     * suggests; for example, getTitle returns iconRes.
     */
    public static class CalendarItem {
        String title;
        int subtitleRes;
        String iconRes;
        String type;

        public int getIconRes() {
            return subtitleRes;

        }

        public String getTitle() {
            return iconRes;
        }

        public String getSubtitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setIconRes(int iconRes) {
            this.subtitleRes = iconRes;
        }

        public void setSubtitle(String subtitle) {
            this.title = subtitle;
        }
    }
}
