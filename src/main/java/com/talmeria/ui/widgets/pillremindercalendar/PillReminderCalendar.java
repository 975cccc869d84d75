/*
 * Draws a pill-pack calendar: a row of seven week day labels above four rows of pill views, with
 * three tinted line images drawn across the rows. Each pill row is led by the vertical start label
 * or by a standalone arrow. init builds every child once in a fixed order, and onMeasure and
 * onLayout find each child by its index in that order, so adding or reordering children shifts
 * every index test. setPillReminder supplies the Pill list, and refresh then relabels the week
 * days from the reminder start date, copies each Pill into the pill view at the same index, and
 * selects today if nothing is selected yet. Clicks move the selection from pill to pill and are
 * forwarded to the OnDaySelectListener.
 */
package com.talmeria.ui.widgets.pillremindercalendar;

import com.talmeria.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.PillReminder;
import com.talmeria.ui.widgets.VerticalTextView;
import com.talmeria.ui.widgets.pepcalendar.view.WeekDayTextView;

import java.util.ArrayList;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class PillReminderCalendar extends ViewGroup implements View.OnClickListener {

    public static final int DEFAULT_DAYS_IN_WEEK = 7;
    public static final int DEFAULT_LINE_COUNT = 3;
    public static final int DEFAULT_ROW_COUNT = 5;
    /**
     * Tile height in dp. Pill rows are one tile tall and the week day row is half a tile;
     * onMeasure converts it to pixels.
     */
    public static final int DEFAULT_TILE_HEIGHT = 72;
    public static final int ITEM_COUNT_WITH_OTHER_COMPONENTS = 8;
    /**
     * Source of the start date read by setWeekDays and refreshWeekDays; null until setPillReminder
     * or the PillReminder constructor sets it.
     */
    PillReminder pillReminder;
    VerticalTextView startText;
    Context mContext;
    AuthSharedPrefs authSharedPrefs;
    /**
     * Parses and formats dates as yyyy-MM-dd, the form expected of the reminder start date and of
     * every Pill date.
     */
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Matched to pillViews by index in setPillDays, so it must hold at least as many entries as
     * there are pill views (28 after init).
     */
    ArrayList<Pill> pills = new ArrayList<>();
    /**
     * Holds only the pill children, in creation order; the three standalone arrow frames are
     * children of the calendar but are not in this list.
     */
    ArrayList<PillView> pillViews = new ArrayList<>();
    /**
     * The same seven labels that sit at child indices 3 to 9.
     */
    ArrayList<WeekDayTextView> weekDayTextViews = new ArrayList<>();
    ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Set only by selectToday; getPivotDay dereferences it, so selectToday must have picked a pill
     * first.
     */
    private PillView pivotDay;
    private OnDaySelectListener onDaySelectListener;
    /**
     * The last clicked pill, which onClick toggles when another pill is clicked.
     */
    private PillView selectedPillView;
    /**
     * Written by onMeasure as a quarter of the text column width and read by onLayout, so layout
     * relies on a prior measure pass.
     */
    int pillItemLeftmMargin = 0;

    public PillReminderCalendar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PillReminderCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Keeps the reminder but not its pills; pills stays empty until setPillReminder, and the
     * labels built by init still start from today.
     */
    public PillReminderCalendar(Context context, PillReminder pillReminder) {
        super(context);
        mContext = context;
        this.pillReminder = pillReminder;
        init();
    }

    public PillReminderCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * The first-item flag makes PillView draw the big arrow instead of a small one; the type and
     * date are overwritten when refresh calls setPill.
     */
    private void addFirstPillItem() {
        Pill pill = new Pill();
        pill.setType("white");
        pill.setFirstItem(true);
        PillView pillView = new PillView(mContext, pill);
        addView(pillView);
        pillViews.add(pillView);
    }

    /**
     * Added first, so the lines take child indices 0 to 2 and are drawn before, and so under, the
     * labels and pills.
     */
    private void addLineViews() {
        for (int i = 0; i < DEFAULT_LINE_COUNT; i++) {
            final ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.line_drawable);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            imageView.setLayoutParams(wrapContent);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(imageView);
        }
    }

    /**
     * A FrameLayout holding only a small arrow at the end edge; it leads a pill row, and onMeasure
     * gives it the narrow text column width.
     */
    private void addOnlyArrow() {
        FrameLayout frameLayout = new FrameLayout(mContext);

        ImageView arrowImage = new ImageView(mContext);
        arrowImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        arrowImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        arrowImage.setImageResource(R.drawable.small_arrow_drawable);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        arrowImage.setLayoutParams(layoutParams);
        frameLayout.addView(arrowImage);
        addView(frameLayout);
    }

    private void addPill() {
        Pill pill = new Pill();
        pill.setType("white");

        PillView pillView = new PillView(mContext, pill);
        addView(pillView);
        pillViews.add(pillView);
    }

    /**
     * The last-in-row flag makes PillView leave out its trailing small arrow.
     */
    private void addPillWithoutSmallArrow() {
        Pill pill = new Pill();
        pill.setType("white");
        pill.setLastItemInRow(true);

        PillView pillView = new PillView(mContext, pill);
        addView(pillView);
        pillViews.add(pillView);
    }

    /**
     * Scales by the density bucket dpi over 160. For example, 72 dp with densityDpi 320 gives 144
     * px.
     */
    private int convertDpToPx(int dp) {
        return Math.round(dp * (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * The label is rotated 180 degrees and becomes child 10, right after the week day labels; its
     * measured width sets where the week day row begins in onLayout.
     */
    private void createStartText() {
        startText = new VerticalTextView(mContext);
        startText.setLayoutParams(wrapContent);
        startText.setText("start");
        startText.setRotation(180);
        startText.setGravity(Gravity.CENTER);
        startText.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        addView(startText);
    }

    /**
     * Labels seven consecutive days from the given date, so the first label names that date's
     * weekday.
     */
    private void createWeekDays(LocalDate day) {
        for (int i = 0; i < DEFAULT_DAYS_IN_WEEK; i++) {
            WeekDayTextView textView = new WeekDayTextView(getContext(), day.getDayOfWeek(), getLocale());
            textView.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            weekDayTextViews.add(textView);
            addView(textView);
            day = day.plusDays(1L);
        }
    }

    /**
     * Uses the locale from AuthSharedPrefs once they are set, otherwise the device default.
     */
    private Locale getLocale() {
        if (authSharedPrefs != null)
            return authSharedPrefs.getLocale();

        return Locale.getDefault();
    }

    /**
     * Relabels from the reminder start date once a reminder is set, otherwise from today, so the
     * labels keep matching those written by setWeekDays.
     */
    private void refreshWeekDays() {
        LocalDate currentDay = pillReminder != null ? LocalDate.parse(pillReminder.getStart_date(), formatter) : LocalDate.now();
        for (int i = 0; i < weekDayTextViews.size(); i++) {
            weekDayTextViews.get(i).setLocale(getLocale());
            weekDayTextViews.get(i).setDayText(currentDay.getDayOfWeek());
            currentDay = currentDay.plusDays(1L);
        }
    }

    /**
     * Registers this calendar as each pill's click listener. Throws IndexOutOfBoundsException if
     * pills has fewer entries than pillViews; extra Pills are ignored.
     */
    private void setPillDays() {
        for (int j = 0; j < pillViews.size(); j++) {
            PillView pillView = pillViews.get(j);
            pillView.setOnClickListener(this);
            pillView.setPill(pills.get(j));
        }
    }

    /**
     * Needs pillReminder set, since it parses its start date; the cast relies on children 3 to 9
     * being the week day labels.
     */
    private void setWeekDays() {
        LocalDate day = LocalDate.parse(pillReminder.getStart_date(), formatter);
        for (int i = DEFAULT_LINE_COUNT; i < DEFAULT_DAYS_IN_WEEK + DEFAULT_LINE_COUNT; i++) {
            WeekDayTextView textView = (WeekDayTextView) getChildAt(i);
            textView.setLocale(getLocale());
            textView.setDayText(day.getDayOfWeek());
            textView.requestLayout();
            day = day.plusDays(1L);
        }
    }

    /**
     * Adds 30 items after the first pill in repeating groups of eight. Example: i = 6 gives a pill
     * that ends its row, i = 7 a standalone arrow that starts the next row, and i = 8 to 13
     * ordinary pills; the same pattern gives 14/15, 22/23 and 30. That makes 27 pill views and 3
     * arrows, so 28 pills in total.
     */
    public void createReminder() {
        addFirstPillItem();
        for (int i = 1; i < 31; i++) {
            if (i % 8 == 7) {
                addOnlyArrow();
            } else if (i % 8 == 6) {
                addPillWithoutSmallArrow();
            } else
                addPill();
        }
    }

    public AuthSharedPrefs getAuthSharedPrefs() {
        return authSharedPrefs;
    }

    public OnDaySelectListener getOnDaySelectListener() {
        return onDaySelectListener;
    }

    public PillReminder getPillReminder() {
        return pillReminder;
    }

    public Pill getPivotDay() {
        return pivotDay.getPill();
    }

    /**
     * The call order fixes the child indices that onMeasure and onLayout rely on.
     */
    public void init() {
        LocalDate day = LocalDate.now();
        addLineViews();
        createWeekDays(day);
        createStartText();
        createReminder();
    }

    /**
     * Toggles the clicked pill, then toggles the previously selected one and makes the clicked one
     * current. Clicking the already selected pill toggles it twice, so it stays selected.
     * onDaySelectListener must be set, since it is called without a null check.
     */
    @Override
    public void onClick(View v) {
        PillView clickedPill = (PillView) v;

        clickedPill.setSelected(!clickedPill.isSelected());

        if (selectedPillView != null) {
            selectedPillView.setSelected(!selectedPillView.isSelected());
            selectedPillView = clickedPill;
        } else {
            selectedPillView = clickedPill;
        }

        onDaySelectListener.onDaySelect(clickedPill);
    }

    // Children: 0-2 line views, 3-9 week day labels, then the start text and the pill items.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int childCount = getChildCount();


        // The start text is measured at the text column width, so the week day row begins one
        // column in from the left, or ends one column in from the right.
        final int weekDayTextWidth = startText.getMeasuredWidth();
        int weekDayLeft = weekDayTextWidth;
        int weekDayRight = width - weekDayTextWidth;

        for (int i = 0; i < DEFAULT_LINE_COUNT; i++) {
            final View lineView = getChildAt(i);
            final int viewHeight = lineView.getMeasuredHeight();
            final int viewWidth = lineView.getMeasuredWidth();

            int top = (viewHeight + (i * viewHeight)) - convertDpToPx(2);
            int bottom = top + viewHeight + convertDpToPx(4);

            // The left edge is inset by three margins while the right edge stays at the measured
            // width, so the line is laid out narrower than it was measured.
            lineView.layout(pillItemLeftmMargin * 3, top, viewWidth, bottom);

        }

        int currentTop = 0;

        for (int i = DEFAULT_LINE_COUNT; i < DEFAULT_DAYS_IN_WEEK + DEFAULT_LINE_COUNT; i++) {

            final View view = getChildAt(i);
            final int viewWidth = view.getMeasuredWidth();
            final int viewHeight = view.getMeasuredHeight();
            int left;
            int right;

            // Layout direction 1 is right to left; views are then placed leftward from the right
            // end instead of rightward from the left.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                left = weekDayRight - viewWidth;
                right = weekDayRight;
                view.layout(left, currentTop, right, viewHeight + currentTop);
                weekDayRight = left;

            } else {
                left = weekDayLeft;
                right = weekDayLeft + viewWidth;
                view.layout(left, currentTop, right, viewHeight + currentTop);
                weekDayLeft = right;
            }


            // Child 9 is the last week day label; after it the cursor moves down by the label
            // height, half a tile, and back to the row start for the pill rows.
            if (i % 10 == 9) {
                weekDayLeft = pillItemLeftmMargin;
                currentTop += viewHeight;
                weekDayRight = width;
            }

        }

        // Starts at child 10, the start text, so that text leads the first pill row.
        for (int i = DEFAULT_DAYS_IN_WEEK + DEFAULT_LINE_COUNT; i < childCount; i++) {
            final View view = getChildAt(i);

            final int viewWidth = view.getMeasuredWidth();
            final int viewHeight = view.getMeasuredHeight();

            int left;
            int right;

            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                left = weekDayRight - viewWidth;
                right = weekDayRight;
                view.layout(left, currentTop, right, viewHeight + currentTop);
                weekDayRight = left;

            } else {
                left = weekDayLeft;
                right = weekDayLeft + viewWidth;
                view.layout(left, currentTop, right, viewHeight + currentTop);
                weekDayLeft = right;
            }


            // Rows wrap after children 17, 25, 33 and 41, so every row holds eight children: the
            // start text or an arrow followed by seven pills. Example: child 18 is the arrow added
            // when createReminder's counter was 7, and it starts the second row.
            if (i % 8 == 1) {
                weekDayLeft = pillItemLeftmMargin;
                currentTop += viewHeight;
                weekDayRight = width;
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Throws if either dimension is UNSPECIFIED; otherwise the width comes from the spec size
        // and the height is fixed at four and a half tiles.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightSpecMode == MeasureSpec.UNSPECIFIED || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            throw new IllegalStateException("PillReminderCalendar should never be left to decide it's size");
        }

        final int height = convertDpToPx(DEFAULT_TILE_HEIGHT);
        // The text column is one sixteenth of the width and the seven pills share the rest.
        // Example: width 1080 gives textWidth 67, pill width (1080 - 134) / 7 = 135 and margin 16.
        int textWidth = parentWidth / 8 / 2;

        int pillMeasuredWidth = (parentWidth - (textWidth * 2)) / 7;
        pillItemLeftmMargin = textWidth / 4;


        int childCount = getChildCount();

        // Half a tile for the week day row plus four pill rows of one tile each.
        int totalHeight = height * 4 + height / 2;

        final int textWidthSpec = MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        startText.measure(textWidthSpec, heightSpec);


        for (int i = 0; i < DEFAULT_LINE_COUNT; i++) {
            final int dayWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth - (textWidth / 2), MeasureSpec.EXACTLY);
            final int normalHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            getChildAt(i).measure(dayWidthSpec, normalHeightSpec);
        }

        for (int i = DEFAULT_LINE_COUNT; i < DEFAULT_DAYS_IN_WEEK + DEFAULT_LINE_COUNT; i++) {
            final int dayWidthSpec = MeasureSpec.makeMeasureSpec(pillMeasuredWidth, MeasureSpec.EXACTLY);
            final int smallerHeightSpec = MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.EXACTLY);
            getChildAt(i).measure(dayWidthSpec, smallerHeightSpec);
        }

        // Starts at child 11 because the start text, child 10, is measured above. Children 18, 26
        // and 34 are the arrow frames and get the narrow text width; the rest are pills.
        for (int i = DEFAULT_LINE_COUNT + DEFAULT_DAYS_IN_WEEK + 1; i < childCount; i++) {
            View view = getChildAt(i);

            if (i % 8 == 2) {
                final int dayWidthSpec = MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY);
                final int normalHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                view.measure(dayWidthSpec, normalHeightSpec);
            } else {
                final int dayWidthSpec = MeasureSpec.makeMeasureSpec(pillMeasuredWidth, MeasureSpec.EXACTLY);
                final int normalHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                view.measure(dayWidthSpec, normalHeightSpec);
            }
        }
        setMeasuredDimension(parentWidth, totalHeight);

    }

    /**
     * Needs setPillReminder first, since setWeekDays parses the reminder start date and
     * setPillDays reads the pill list. Today is selected only while no pill is selected yet.
     */
    public void refresh() {
        setWeekDays();
        setPillDays();

        if (selectedPillView == null) {
            selectToday();
        }
    }

    /**
     * If the first pill's date is after today it picks the first pill; if the last pill's date is
     * before today it picks the last; otherwise it picks the pill whose date text equals today's.
     * If no date matches, nothing is picked. Each pick goes through onClick, so the listener is
     * notified.
     */
    public void selectToday() {
        LocalDate current = LocalDate.now();
        String currentFormatted = current.format(formatter);

        if (LocalDate.parse(pillViews.get(0).getPill().getDate(), formatter).isAfter(current)) {
            pivotDay = pillViews.get(0);
            onClick(pillViews.get(0));

        } else if (LocalDate.parse(pillViews.get(pillViews.size() - 1).getPill().getDate(), formatter).isBefore(current)) {
            pivotDay = pillViews.get(pillViews.size() - 1);
            onClick(pillViews.get(pillViews.size() - 1));
        } else {
            for (int i = 0; i < pillViews.size(); i++) {
                if (pillViews.get(i).getPill().getDate().equals(currentFormatted)) {
                    pivotDay = pillViews.get(i);
                    onClick(pillViews.get(i));
                }
            }
        }
    }

    /**
     * Relabels the existing week day labels right away, since their locale comes from these prefs.
     */
    public void setAuthSharedPrefs(AuthSharedPrefs authSharedPrefs) {
        this.authSharedPrefs = authSharedPrefs;
        refreshWeekDays();
    }

    public void setOnDaySelectListener(OnDaySelectListener onDaySelectListener) {
        this.onDaySelectListener = onDaySelectListener;
    }

    /**
     * Replaces pills but updates no view; refresh has to be called afterwards.
     */
    public void setPillReminder(PillReminder pillReminder) {
        this.pillReminder = pillReminder;
        this.pills = pillReminder.getPills();
    }

    /**
     * Receives the PillView that a click or selectToday picked.
     */
    public interface OnDaySelectListener {
        void onDaySelect(PillView pill);
    }
}
