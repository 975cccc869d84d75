/*
 * Shows one MonthCalendarLayout per month entry, taken from a list it shares with its owner. Each
 * bind passes the month view the preference holders, its position as a tag, a callback and any
 * cached days for that month. When the month view reports its days through onMonthDaysSetted, they
 * are cached under the tag it gives. Later binds of the same month look the days up by a
 * month-year key. Day taps and day additions go straight to the owner's Callback.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class SelectPeriodCalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Callback mCallback;
    private List<CalendarDay> mCalendarDays;
    /**
     * Holds the month days reported by month views, keyed by the tag string each view reports;
     * entries are added per reporting month and never removed here.
     */
    private HashMap<String, List<CalendarDay>> mMonthMap;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public SelectPeriodCalendarListAdapter(Context context, List<CalendarDay> calendarDays,
                                           Callback callback, TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = callback;
        mCalendarDays = calendarDays;
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
        mMonthMap = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return mCalendarDays.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarDay calendarDay = mCalendarDays.get(position);
        MonthCalendarLayoutHolder monthCalendarLayoutHolder = (MonthCalendarLayoutHolder) holder;
        monthCalendarLayoutHolder.mMonthCalendarLayout.setTranslateSharedPrefAndAuthSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        monthCalendarLayoutHolder.mMonthCalendarLayout.setTag(position);
        monthCalendarLayoutHolder.mMonthCalendarLayout.setCallback(new MonthCalendarLayout.Callback() {
            @Override
            public void onClickDay(CalendarDay calendarDay) {
                // There is no null check here; the owning layout passes its own forwarding
                // listener, which does that check.
                mCallback.onClickDay(calendarDay);
            }

            @Override
            public void onMonthDaysSetted(String tag, List<CalendarDay> calendarDays) {
                mMonthMap.put(tag, calendarDays);
            }

            @Override
            public void onAddedDay(CalendarDay calendarDay) {
                mCallback.onAddedDay(calendarDay);
            }
        });

        // Month days are cached per "MM-yyyy" key
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-yyyy");
        // The same month always yields the same key of a two-digit month and a four-digit year. On
        // the first bind of a month the map has no entry, so setDate receives null.
        String tag = simpleDateFormat.format(calendarDay.getCalendar().getTime());

        monthCalendarLayoutHolder.mMonthCalendarLayout.setDate(calendarDay, mMonthMap.get(tag));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a MonthCalendarLayout, as the cast in onBindViewHolder assumes; viewType is
        // not used.
        MonthCalendarLayout monthCalendarLayout = new MonthCalendarLayout(mContext, null);
        return new MonthCalendarLayoutHolder(monthCalendarLayout);
    }

    public interface Callback {
        void onAddedDay(CalendarDay calendarDay);

        void onClickDay(CalendarDay calendarDay);
    }

    public static class MonthCalendarLayoutHolder extends RecyclerView.ViewHolder {
        public MonthCalendarLayout mMonthCalendarLayout;

        public MonthCalendarLayoutHolder(MonthCalendarLayout itemView) {
            super(itemView);
            mMonthCalendarLayout = itemView;
        }
    }
}
