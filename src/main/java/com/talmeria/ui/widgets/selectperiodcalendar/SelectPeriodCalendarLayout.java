/*
 * Shows a vertical list of months for picking a period, and the list grows in either direction as
 * the user scrolls. setDate seeds one CalendarDay per month from the start date, then builds the
 * adapter over that same list. After a 500 ms delay it scrolls to the current month and marks the
 * view initialised. Each scroll event checks the distance to both ends and either prepends the
 * month before the start or appends the month after the end. Day taps and day additions from the
 * adapter are forwarded to the Callback set with setCallback.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.time.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SelectPeriodCalendarLayout extends FrameLayout {

    //Constantes
    private final int RESOURCE = R.layout.layout_select_period_calendar;

    //UI
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.flRoot)
    FrameLayout flRoot;

    private SelectPeriodCalendarListAdapter mSelectPeriodCalendarListAdapter;

    //Componentes utilitarios
    private Context mContext;
    /**
     * Shared by reference with the adapter, so an insert here shows once notifyItemInserted is
     * called.
     */
    private List<CalendarDay> mCalendarDays;
    private Callback mCallback;

    /**
     * These are the same Calendar objects passed to setDate; loadForTop and loadForBottom move
     * them in place by one month per call.
     */
    private Calendar mStartDate;
    private Calendar mEndDate;
    private Calendar mCounterDate;

    private boolean mIsLoadingForBottom;
    private boolean mIsLoadingForTop;
    /**
     * Set only after the delayed scroll to today; until then, scrolling near the top does not
     * prepend months.
     */
    private boolean mIsInit;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public SelectPeriodCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        //Referencias utilitarias
        mContext = context;
        mCalendarDays = new ArrayList<>();

        //Listeners
        recyclerView.addOnScrollListener(mOnScrollListener);
    }

    //-------------------------------------------------------------------------------
    //region Metodos y acciones utilitarias
    private int getTodayMonthPosition() {
        // Compares year and month only and returns the first match, or -1 when no entry is the
        // current month.
        Calendar today = Calendar.getInstance(TimeZone.getDefault());

        for (int i = 0; i < mCalendarDays.size(); i++) {
            Calendar calendar = mCalendarDays.get(i).getCalendar();

            if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                return i;
            }
        }

        return -1;
    }

    private void loadForBottom() {
        mEndDate.add(Calendar.MONTH, 1);
        CalendarDay calendarDay = new CalendarDay(mEndDate);
        mCalendarDays.add(calendarDay);
        mSelectPeriodCalendarListAdapter.notifyItemInserted(mCalendarDays.size() - 1);
        mIsLoadingForBottom = false;
    }

    private void loadForTop() {
        mStartDate.add(Calendar.MONTH, -1);
        CalendarDay calendarDay = new CalendarDay(mStartDate);
        // Inserting at index 0 shifts every existing position down by one; notifyItemInserted(0)
        // lets the RecyclerView keep the rows it has instead of rebinding them all.
        mCalendarDays.add(0, calendarDay);
        mSelectPeriodCalendarListAdapter.notifyItemInserted(0);
        mIsLoadingForTop = false;
    }

    private void setupAdapter() {
        // The guard makes setup run once per view, so later setDate calls only add to the shared
        // list.
        if (recyclerView.getAdapter() == null) {

            CenterLayoutManager centerLayoutManager = new CenterLayoutManager(
                    mContext, RecyclerView.VERTICAL, false);

            // The preference holders are captured here, so
            // setTranslateSharedPrefAndAuthSharedPrefs must be called before setDate for the
            // adapter to get them.
            mSelectPeriodCalendarListAdapter = new SelectPeriodCalendarListAdapter(mContext, mCalendarDays,
                    mSelectPeriodCalendarListener, mTranslateSharedPref, mAuthSharedPrefs);

            recyclerView.setLayoutManager(centerLayoutManager);
            recyclerView.setAdapter(mSelectPeriodCalendarListAdapter);

            // mIsInit is raised only inside this delayed task, so the top-loading branch of
            // checkCanScrollVertically cannot run before the first scroll to today has started.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recycleViewScrollToToday();
                    mIsInit = true;
                }
            }, 500);
        }
    }
    //endregion

    public void checkCanScrollVertically() {
        // All values are in pixels. With a range of 5000, an extent of 1000 and an offset of 3950,
        // maxScroll is 4000 and 50 px remain, which is under the 80 px margin, so one month is
        // appended. The top branch wins when both ends are within 80 px.
        int scrolled = recyclerView.computeVerticalScrollOffset();
        int maxScroll = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();

        if (scrolled < 80) {
            if (!mIsLoadingForTop && mIsInit) {
                loadForTop();
            }
        } else if (maxScroll - scrolled < 80) {
            if (!mIsLoadingForBottom) {
                loadForBottom();
            }
        }
    }

    public void notifyDataSetChanged() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void recycleViewScrollToToday() {
        int todayPosition = getTodayMonthPosition();

        if (todayPosition != -1) {
            recyclerView.smoothScrollToPosition(todayPosition);
        }
    }

    //-------------------------------------------------------------------------------
    //region Acciones utilitarias
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Appends to the list without clearing it. With a count of 3 from DateUtils.monthsBetween and
     * a January start, the loop adds January, February and March; a count of 0 or less adds
     * nothing.
     */
    public void setDate(Calendar startCalendar, Calendar endCalendar) {
        mStartDate = startCalendar;
        mEndDate = endCalendar;

        mCounterDate = Calendar.getInstance(TimeZone.getDefault());
        // Copies only year, month and day into a fresh Calendar, so the loop can advance it
        // without moving mStartDate.
        mCounterDate.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));

        int monthsBetween = DateUtils.monthsBetween(startCalendar, endCalendar);

        for (int i = 0; i < monthsBetween; i++) {
            CalendarDay calendarDay = new CalendarDay(mCounterDate);
            mCalendarDays.add(calendarDay);
            mCounterDate.add(Calendar.MONTH, 1);
        }

        setupAdapter();
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }
    //endregion

    //-------------------------------------------------------------------------------
    //region Listeners
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Runs on every scroll step, including the programmatic smooth scroll to today, so
            // months can be added while that scroll is still moving.
            checkCanScrollVertically();
        }
    };
    //endregion

    //-------------------------------------------------------------------------------
    //region Listener SelectPeriodCalendarListener
    private SelectPeriodCalendarListAdapter.Callback mSelectPeriodCalendarListener = new SelectPeriodCalendarListAdapter.Callback() {
        @Override
        public void onAddedDay(CalendarDay calendarDay) {
            // A null check lets events arrive before any callback is registered; such events are
            // dropped.
            if (mCallback != null) {
                mCallback.onAddedDay(calendarDay);
            }
        }

        @Override
        public void onClickDay(CalendarDay calendarDay) {
            if (mCallback != null) {
                mCallback.onClickDay(calendarDay);
            }
        }
    };
    //endRegion

    //-------------------------------------------------------------------------------
    //region Interfaces de respuesta
    public interface Callback {
        void onAddedDay(CalendarDay calendarDay);

        void onClickDay(CalendarDay calendarDay);
    }
    //endregion
}
