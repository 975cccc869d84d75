/*
 * A ViewGroup that stacks a month header row above a horizontal pager of month views, sized on a
 * grid of 7 tile columns and 9 tile rows. The constructor reads the mode attribute, inflates the
 * header and builds the pager, but adds no children. setSharedPrefs picks the locale and first
 * weekday, then calls setupAdapter, which adds the header and the pager and jumps to today. After
 * that, each page change updates currentMonth and the header text and notifies the month listener.
 * selectDay, goToday and the styling methods act only on the month view at the pager's current
 * item, and the methods that use adapter directly rely on setupAdapter having run.
 */
package com.talmeria.ui.widgets.pepcalendar;

import com.talmeria.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.widgets.pepcalendar.adapter.CalendarPagerAdapter;
import com.talmeria.ui.widgets.pepcalendar.adapter.MonthPagerAdapter;
import com.talmeria.ui.widgets.pepcalendar.listeners.DayClickedListener;
import com.talmeria.ui.widgets.pepcalendar.listeners.MonthChangedListener;
import com.talmeria.ui.widgets.pepcalendar.view.CalendarPager;
import com.talmeria.ui.widgets.pepcalendar.view.CalendarPagerView;
import com.talmeria.ui.widgets.pepcalendar.view.PepDayView;
import com.talmeria.ui.widgets.pepcalendar.view.PepMonthView;

import java.util.Iterator;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.WeekFields;

public class TalmeriaCalendar<T extends BaseFragment> extends ViewGroup {

    /**
     * Sentinel for a tile dimension that has not been set. Any value above 0 counts as set in
     * onMeasure.
     */
    private static final int INVALID_TILE_DIMENSION = -1;
    /**
     * Size in dp used when neither an explicit tile dimension nor the measure spec gives a usable
     * size.
     */
    private static final int DEFAULT_TILE_DIMENSION = 44;

    /**
     * When either dimension is not the sentinel, onMeasure takes these in place of the size
     * derived from the measure spec.
     */
    int tileHeight = INVALID_TILE_DIMENSION;
    int tileWidth = INVALID_TILE_DIMENSION;

    /**
     * The Day whose month is on screen. setHeaderText formats it, and onPageSelected replaces it.
     */
    Day currentMonth;

    private Context mContext;
    public TalmeriaCalendarFragment fragment;
    private T mainView;
    private TextView headerText;
    private TranslateSharedPref translateSharedPref ;
    private CalendarMode calendarMode;
    CalendarPager pager;
    LinearLayout headerLayout;
    private CalendarPagerAdapter<?> adapter;
    AuthSharedPrefs authSharedPrefs;

    DayClickedListener dayClickedListener;
    MonthChangedListener monthChangedListener;
    DayOfWeek firstDayOfWeek;
    /**
     * Static, so every instance shares the locale chosen by the last setSharedPrefs. When it is
     * null, the header falls back to the default locale.
     */
    static Locale locale;

    public TalmeriaCalendar(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        currentMonth = Day.today();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.talmeria.R.styleable.TalmeriaCalendar, 0, 0);
        try {
            // An index outside the CalendarMode values is caught below and leaves calendarMode
            // null.
            int mode = a.getInteger(com.talmeria.R.styleable.TalmeriaCalendar_mode, 0);
            calendarMode = CalendarMode.values()[mode];
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setClipToPadding(false);
            setClipChildren(false);
        } else {
            setClipChildren(true);
            setClipToPadding(true);
        }

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the header stays detached until setupAdapter adds it.
        View mRootView = inflater.inflate(com.talmeria.R.layout.layout_pep_calendar_header, null, false);

        headerLayout = (LinearLayout) mRootView.findViewById(R.id.header);
        headerText = (TextView) mRootView.findViewById(R.id.month_title);
        // Setting WeekFields' dayOfWeek to 1 moves to the first day of the locale's week, so
        // getDayOfWeek yields that first weekday, for example SUNDAY for Locale.US. setSharedPrefs
        // recomputes it with the chosen locale.
        firstDayOfWeek = LocalDate.now().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L)
                .getDayOfWeek();
        pager = new CalendarPager(context);
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages fade with their distance from the center: position 0 gives alpha 1, 0.5
                // gives about 0.71, and ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        pager.addOnPageChangeListener(pageChangeListener);
    }

    public AuthSharedPrefs getAuthSharedPrefs() {
        return authSharedPrefs;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * EXACTLY forces the spec size, AT_MOST caps the size, and UNSPECIFIED keeps it. Example: size
     * 800 with AT_MOST 600 gives 600.
     */
    private static int clampSize(int size, int spec) {
        int specSize = MeasureSpec.getSize(spec);
        final int mode = MeasureSpec.getMode(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(size, specSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                return size;
        }
    }

    /**
     * Scales by the density bucket dpi over 160. With densityDpi 320, 44 dp becomes 88 px.
     */
    private int convertDpToPx(int dp) {
        return Math.round(dp * (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Tiles are sized for 7 columns and 9 rows: the header's one row and the pager's eight.
        // With a width of 700 and no padding, the desired tile width is 100.
        int horizontalCount = 7;
        int verticalCount = 9;
        int hpad = getPaddingLeft() + getPaddingRight();
        int vpad = getPaddingBottom() + getPaddingTop();
        int desiredTileWidth = (widthSize - hpad) / horizontalCount;
        int desiredTileHeight = (heightSize - vpad) / verticalCount;

        int tileSize = INVALID_TILE_DIMENSION;
        int contentWidth = INVALID_TILE_DIMENSION;
        int contentHeight = INVALID_TILE_DIMENSION;
        if (tileWidth != INVALID_TILE_DIMENSION || tileHeight != INVALID_TILE_DIMENSION) {
            // Explicit tile dimensions win over the measure spec
            contentWidth = tileWidth > 0 ? tileWidth : desiredTileWidth;
            contentHeight = tileHeight > 0 ? tileHeight : desiredTileHeight;
        } else if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.EXACTLY) {
                tileSize = Math.min(desiredTileWidth, desiredTileHeight);
            } else {
                tileSize = desiredTileWidth;
            }
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            tileSize = desiredTileHeight;
        }

        if (tileSize > 0) {
            // Square tiles
            contentWidth = tileSize;
            contentHeight = tileSize;
        } else {
            if (contentWidth <= 0) {
                contentWidth = convertDpToPx(DEFAULT_TILE_DIMENSION);
            }
            if (contentHeight <= 0) {
                contentHeight = convertDpToPx(DEFAULT_TILE_DIMENSION);
            }
        }

        int requiredWidth = horizontalCount * contentWidth;

        int requiredHeight = verticalCount * contentHeight;

        // The measured size can exceed the 7-column content. With an exact width of 700 and 90 px
        // tiles, the view is 700 wide with 630 px of content, and onLayout centers it.
        setMeasuredDimension(clampSize(requiredWidth + hpad, widthMeasureSpec),
                clampSize(requiredHeight + vpad, heightMeasureSpec));

        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            final View child = getChildAt(i);
            // The cast holds because generateLayoutParams and setupAdapter only supply
            // TalmeriaCalendar.LayoutParams. With 100 px rows, a child of height 8 is measured at
            // 800 px.
            final LayoutParams params = (LayoutParams) child.getLayoutParams();

            // The layout params height is a number of tile rows
            child.measure(
                    MeasureSpec.makeMeasureSpec(requiredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(params.height * contentHeight, MeasureSpec.EXACTLY)
            );
        }
    }

    /**
     * Only one month listener is kept, so this replaces any earlier one, just as the setter does.
     */
    public void addOnMonthChangedListener(MonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setMonthChangedListener(MonthChangedListener monthChangedListener) {
        this.monthChangedListener = monthChangedListener;
    }

    /**
     * Only one listener is kept. dateClicked calls it without a null check, so it must be set
     * before any day is clicked.
     */
    public void addDayClickedListener(DayClickedListener listener) {
        dayClickedListener = listener;
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // The adapter must be set before the first page change. The header uses the chosen
            // locale, as in setHeaderText.
            currentMonth = adapter.getItem(i);
            setHeaderText();
            PepMonthView monthView = (PepMonthView) adapter.getItemView(i);
            if (monthChangedListener != null && monthView != null)
                monthChangedListener.onMonthChanged(monthView);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    public void dateClicked(PepDayView dayView){
        dayClickedListener.onDayClicked(dayView);
    }

    public Day getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(Day currentMonth) {
        this.currentMonth = currentMonth;
    }

    public CalendarPager getPager() {
        return pager;
    }

    public CalendarPagerAdapter<?> getAdapter() {
        return adapter;
    }


    public void setAdapter(CalendarPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public DayOfWeek getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public void setCurrentDate(Day date) {
        setCurrentDate(date, true /*useSmoothScroll*/);
    }


    /**
     * Does nothing until setupAdapter has created the adapter. The page index comes from
     * adapter.getIndexForDay.
     */
    public void setCurrentDate(Day currentDate, boolean useSmoothScroll) {
        if (currentDate == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (pager == null) return;
        int position = adapter.getIndexForDay(currentDate);
        pager.setCurrentItem(position, useSmoothScroll);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();


        // Width inside the padding, used to center each child horizontally.
        int width = r - l - paddingLeft - paddingRight;

        int currentTop = paddingTop;

        // Children are stacked vertically and centered horizontally
        for (int i = 0; i < count; ++i) {
            final View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Example: an inner width of 700 and a child of 630 put the child 35 px right of the
            // left padding.
            int childLeft = paddingLeft + ((width - childWidth) / 2);

            int childBottom = currentTop + childHeight;
            child.layout(
                    childLeft,
                    currentTop,
                    childLeft + childWidth,
                    childBottom
            );
            // Each child starts where the previous one ends, so the header sits above the pager
            // and any height left over stays empty at the bottom.
            currentTop = childBottom;
        }
    }

    /**
     * Expects a color resource id and resolves it through the resources; it is not a color int.
     */
    public void setHeaderTextColor(Integer color) {
        headerText.setTextColor(getResources().getColor(color));
    }

    public T getMainView() {
        return mainView;
    }

    /**
     * Any view that is not a TalmeriaCalendarFragment is ignored, and the previous value stays.
     */
    public void setMainView(T mainView) {
        if (mainView instanceof TalmeriaCalendarFragment) {
            this.mainView = mainView;
        }
    }

    
    /**
     * Null prefs return before anything is set up. A user region of "tr" forces Turkish, then the
     * app language is used if present, and otherwise the default locale. The locale and first
     * weekday are set before setupAdapter, and the header text is set afterwards. On later calls
     * the adapter already exists, so only the locale, the pregnancy flag and the header are
     * refreshed.
     */
    public void setSharedPrefs(AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref){
        if(authSharedPrefs == null) return;

        this.authSharedPrefs = authSharedPrefs;
        if (authSharedPrefs.getCurrentUser().getRegion().equals("tr")) {
            locale = new Locale("tr");
        } else if (authSharedPrefs.getAppLanguage() != null) {
            locale = new Locale(authSharedPrefs.getAppLanguage());
        } else {
            locale = Locale.getDefault();
        }
        firstDayOfWeek = LocalDate.now().with(WeekFields.of(locale).dayOfWeek(), 1L)
                .getDayOfWeek();
        this.translateSharedPref = translateSharedPref ;
        setupAdapter(authSharedPrefs, translateSharedPref);
        boolean isPregnant = authSharedPrefs.getCurrentUser().isPregnant();
        if(adapter != null){
            adapter.setPregnant(isPregnant);
        }
        setHeaderText();
        
    }

    /**
     * Works only on the first call. The header is added before the pager, so onLayout stacks it on
     * top, and the pager is given 8 tile rows of the 9-row grid.
     */
    public void setupAdapter(AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref) {
        if(adapter == null){
            addView(headerLayout);
            boolean isNeedDesign = false;
            if (authSharedPrefs != null && authSharedPrefs.getCurrentUser().isPregnant()) {
                isNeedDesign = true;
            }
            int week = 0;
            if (authSharedPrefs != null && authSharedPrefs.getCurrentUser() != null) {
                week = authSharedPrefs.getCurrentUser().getPregnancyWeek();
            }
            adapter = new MonthPagerAdapter(this, isNeedDesign, week, translateSharedPref);
            pager.setId(com.talmeria.R.id.calendarpager);
            // Keeps one month on each side of the current page alive.
            pager.setOffscreenPageLimit(1);
            pager.setAdapter(adapter);
            addView(pager, new LayoutParams(8));
            setCurrentDate(Day.today());
        }
    }

    private void setHeaderText() {

        // "LLLL" is the standalone full month name in the chosen locale, followed by the year.
        // currentMonth must not be null.
        headerText.setText(currentMonth.getLocalDate().format(DateTimeFormatter.ofPattern("LLLL yyyy", locale == null ? Locale.getDefault() : locale)));
    }

    /**
     * Scrolls to the day's month, then marks the day in the month view at the current item. If
     * getItemView returns null, only the scroll happens.
     */
    public void selectDay(Day day) {
        setCurrentDate(day, true);

        CalendarPagerView cpv;
        cpv =  (PepMonthView) adapter.getItemView(pager.getCurrentItem());
        if (cpv != null) {
            cpv.selectToday(day);
        }
    }

    public void goToday() {
        Day today = Day.today();
        this.setCurrentDate(today, true);
        CalendarPagerView cpv;
        cpv =  (PepMonthView) adapter.getItemView(pager.getCurrentItem());
        if (cpv != null) {
            cpv.selectToday(today);
        }
    }

    /**
     * Affects only the month view at the current pager item.
     */
    public void setSelectedWhiteCircleDay(String day) {
        CalendarPagerView cpv;
        cpv =  (PepMonthView) adapter.getItemView(pager.getCurrentItem());
        if (cpv != null) {
            cpv.setSelectedWhiteCircleDay(day);
        }
    }

    /**
     * The color goes only to the month view at the current item, and the other pages keep theirs.
     */
    public void setWeekDaysText(Integer color) {
        CalendarPagerView cpv;
        cpv =  (PepMonthView) adapter.getItemView(pager.getCurrentItem());
        if (cpv != null) {
            cpv.setDayTextColor(color);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // One tile row, the height onMeasure gives a child with these params.
        return new LayoutParams(1);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(1);
    }

    /**
     * height holds a number of tile rows, not pixels. The MATCH_PARENT width has no effect because
     * onMeasure measures each child at the full required width.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int height) {
            super(MATCH_PARENT, height);
        }
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Reinitializes every month view the adapter currently holds, then raises the static refresh
     * flag on AssistantFragment.
     */
    public void refreshCalendar() {
        for(Iterator v = adapter.getCurrentViews().iterator(); v.hasNext(); ) {
            CalendarPagerView pagerView = (CalendarPagerView)v.next();
            ((PepMonthView) pagerView).initializePepCalendar();
        }

        AssistantFragment.needsRefresh = true;
    }

    public void setPager(CalendarPager pager) {
        this.pager = pager;
    }
}
