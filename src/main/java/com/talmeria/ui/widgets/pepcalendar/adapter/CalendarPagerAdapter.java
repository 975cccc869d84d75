package com.talmeria.ui.widgets.pepcalendar.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;
import com.talmeria.ui.widgets.pepcalendar.DateRangeIndex;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;
import com.talmeria.ui.widgets.pepcalendar.view.CalendarPagerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the calendar pager, one per position of its DateRangeIndex. The pages alive in the
 * pager are kept in getCurrentViews().
 */
public abstract class CalendarPagerAdapter<V extends CalendarPagerView> extends PagerAdapter {

    protected final TalmeriaCalendar calendar;
    protected final TranslateSharedPref translateSharedPref;
    private final ArrayList<V> currentViews = new ArrayList<>();
    private DateRangeIndex rangeIndex;
    private boolean pregnant;
    private final int pregnancyWeek;

    protected CalendarPagerAdapter(TalmeriaCalendar calendar, boolean pregnant, int pregnancyWeek, TranslateSharedPref translateSharedPref) {
        this.calendar = calendar;
        this.pregnant = pregnant;
        this.pregnancyWeek = pregnancyWeek;
        this.translateSharedPref = translateSharedPref;
    }

    protected abstract DateRangeIndex createRangeIndex();

    protected abstract V createView(int position);

    private DateRangeIndex getRangeIndex() {
        if (rangeIndex == null)
            rangeIndex = createRangeIndex();
        return rangeIndex;
    }

    @Override
    public int getCount() {
        return getRangeIndex().getCount();
    }

    public Day getItem(int position) {
        return getRangeIndex().getItem(position);
    }

    public int getIndexForDay(Day day) {
        return getRangeIndex().indexOf(day);
    }

    /**
     * The live page at a position, or null when the pager has not made it.
     */
    public V getItemView(int position) {
        Day item = getItem(position);
        for (V view : currentViews) {
            if (view.getFirstViewDay().getDate().equals(item.getDate()))
                return view;
        }
        return null;
    }

    public List<V> getCurrentViews() {
        return currentViews;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public int getPregnancyWeek() {
        return pregnancyWeek;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V view = createView(position);
        currentViews.add(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentViews.remove(object);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
