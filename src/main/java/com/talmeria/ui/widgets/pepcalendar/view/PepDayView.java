/*
 * Builds one calendar cell as a FrameLayout that stacks a centered day number, a passive-day
 * overlay and, when needed, a circular brand image, a corner date badge, a heart icon, a selection
 * underline, and pregnancy rows of dots and week text. Each constructor stores its Day and calls
 * init, which creates the number, the default background and the overlay. setDayStatus then
 * applies a new Day. It picks a circle color from the day type, or uses white plus the pregnancy
 * rows when pregnant. On branded days it replaces the number with a brand image, and it adds or
 * removes the badge and the icon. A FrameLayout draws its children in the order they were added,
 * so the order of these calls decides what sits on top.
 */
package com.talmeria.ui.widgets.pepcalendar.view;

import com.talmeria.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.talmeria.data.model.Day;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.ui.widgets.DimensionUtils;
import com.squareup.picasso.Picasso;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class PepDayView extends FrameLayout {

    /**
     * Pattern "d" gives the day of month without padding: the 5th formats as "5" and the 25th as
     * "25".
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d");
    private Day day;
    private AppCompatTextView cornerText;
    private AppCompatImageView brandImage;
    private AppCompatImageView loveIcon;
    private Context mContext;
    private int backgroundColor;
    private CardView brandedCardView;
    private AppCompatTextView dayText;
    private int textColor;
    private View overlay;
    private View todayLine;
    /**
     * Set from the minMaxDates argument before init runs, because init reads it to decide whether
     * the overlay is VISIBLE or GONE.
     */
    private boolean passiveDay = false;
    /**
     * Only the five-argument constructor sets this and pregnancyWeekText; every other constructor
     * leaves them false and null, so the cell takes the non-pregnant path in setDayStatus.
     */
    private boolean isPregnant;
    private String pregnancyWeekText;

    public PepDayView(Context context, LocalDate date) {
        super(context);
        mContext = context;
        // Day.from wraps the bare date so the same Day-based code works for this constructor too.
        this.day = Day.from(date);
        init();
    }

    /**
     * The attribute-based constructors leave day null, so setDayText inside init returns early and
     * the number stays blank until setDay or setDayStatus supplies a Day.
     */
    public PepDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PepDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public PepDayView(Context context, Day day) {
        super(context);
        mContext = context;
        this.day = day;
        init();

    }

    /**
     * All fields are assigned before init because init reads passiveDay while building the
     * overlay.
     */
    public PepDayView(Context context, Day day, boolean minMaxDates, boolean isPregnant, String pregnancyWeekText) {
        super(context);
        mContext = context;
        this.day = day;
        passiveDay = minMaxDates;
        this.isPregnant = isPregnant;
        this.pregnancyWeekText = pregnancyWeekText;
        init();

    }

    /**
     * Takes a color resource id, not a color int. It also tints the today underline, when one
     * exists, so the underline keeps matching the number.
     */
    void changeTextColor(int id) {
        dayText.setTextColor(ContextCompat.getColor(mContext, id));
        if (todayLine != null)
            todayLine.setBackgroundColor(ContextCompat.getColor(mContext, id));
    }

    /**
     * The CardView corner radius is half the cell's current height, so a laid-out 100 px square
     * cell gets a 50 px radius and a circular clip. Before layout getHeight is 0, so the corners
     * stay square. Adding the card at index 0 draws it beneath the number, overlay and any icons.
     */
    public synchronized void createBrandImageView() {
        brandedCardView = new CardView(mContext, null);
        brandedCardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        brandedCardView.setCardElevation(0);
        brandedCardView.setRadius(Float.parseFloat("" + getHeight()) / 2);
        brandImage = new AppCompatImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        brandImage.setLayoutParams(layoutParams);
        brandImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        brandImage.setAdjustViewBounds(true);
        brandImage.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.circle_background));
        brandedCardView.addView(brandImage);
        addView(brandedCardView, 0);
        brandedCardView.invalidate();
        requestLayout();
        invalidate();
    }

    /**
     * The text view fills the cell and centers its text, so the number sits in the middle of the
     * circle background. setDayText leaves it empty for a null or branded day.
     */
    public void createDayText() {
        dayText = new AppCompatTextView(mContext);
        dayText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dayText.setGravity(Gravity.CENTER);
        setDayText(day);
        // Starts as black; getBackgroudColorOfDay later recolors it through changeTextColor for
        // most day types.
        dayText.setTextColor(Color.BLACK);
        addView(dayText);
    }

    public void createLoveIcon() {

        // This guard keeps at most one heart icon per cell; removeLoveIcon nulls the field so the
        // icon can be created again later.
        if (loveIcon != null) {
            return;
        }
        loveIcon = new AppCompatImageView(mContext);
        int w = LayoutParams.WRAP_CONTENT;
        int h = LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(w, h);
        params.gravity = Gravity.TOP | Gravity.END;
        loveIcon.setLayoutParams(params);
        loveIcon.setScaleType(ImageView.ScaleType.CENTER);

        loveIcon.setImageResource(R.drawable.ic_day_fav);
        addView(loveIcon);
        // Brought to the front so the icon draws above the brand image, the number and the overlay
        // at the top-end corner.
        loveIcon.bringToFront();
    }

    public Day getDay() {
        return day;
    }

    @Override
    public int getMinimumHeight() {
        // Height and width both return the same dimension, so the cell's minimum size is square
        // and the oval backgrounds render as circles.
        return getResources().getDimensionPixelSize(R.dimen.calendar_month_min_height);
    }

    @Override
    public int getMinimumWidth() {
        return getResources().getDimensionPixelSize(R.dimen.calendar_month_min_height);
    }

    /**
     * color in int
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * The day text is created first so setDefaultTextColor finds it rather than making a detached
     * view. The overlay is added after the text so it covers the number on passive days.
     */
    public void init() {

        createDayText();
        setDefaultBackground();
        setDefaultTextColor();
        createOverlay();
        if (passiveDay)
            overlay.setVisibility(View.VISIBLE);
        else
            overlay.setVisibility(View.GONE);
        invalidate();

    }

    /**
     * this method will be used to update the advertise status of the day
     */
    public void refreshAdviewStatus(Day newAdValue) {
        // Copies only the two ad flags onto the existing day, leaving its other fields untouched;
        // day must already be set.
        day.setAdView(newAdValue.isAdView());
        day.setAdViewSecond(newAdValue.isAdViewSecond());
        invalidate();
    }

    /**
     * Both fields are cleared so the next setBrandImage call rebuilds the card and image from
     * scratch.
     */
    void removeBrandImage() {
        if (brandedCardView != null)
            removeView(brandedCardView);

        if (brandImage != null)
            removeView(brandImage);
        brandedCardView = null;
        brandImage = null;
    }

    private void removeCornerText() {
        if (cornerText != null)
            removeView(cornerText);
        cornerText = null;
    }

    void removeLoveIcon() {
        if (loveIcon != null)
            removeView(loveIcon);
        loveIcon = null;
    }

    /**
     * Records the color and replaces the background with an oval ShapeDrawable of that color
     * instead of a flat fill, so every colored day shows as a circle.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        setBackground(generateCircleDrawable(color));
    }

    /**
     * Builds the card on first use, then posts the Picasso load to the image view's message queue.
     * The runnable checks brandImage again because removeBrandImage may have nulled it before the
     * post runs. Clearing the number leaves only the image visible.
     */
    public synchronized void setBrandImage(final String url) {

        if (brandImage == null) {
            createBrandImageView();
        }
        brandImage.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (brandImage != null && url != null)
                        Picasso.get().load(url).into(brandImage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        if (dayText != null)
            dayText.setText("");
    }

    /**
     * Stores the day even if the text view does not exist yet. A branded day keeps whatever text
     * is already shown, which setDayStatus clears.
     */
    public void setDay(Day date) {
        this.day = date;
        if (dayText == null)
            return;
        if (!day.theDayIsBrandedDay())
            dayText.setText(date.getLocalDate().format(formatter));
    }

    /**
     * A null Day is ignored. The background is set before setDayText, and for non-pregnant users
     * the color lookup also recolors the number, so the text color follows the day type.
     */
    public void setDayStatus(Day d) {
        if (d == null)
            return;
        this.day = d;
        if (day.theDayIsBrandedDay()) {
            dayText.setText("");
        }

        if (!isPregnant) {
            setBackgroundColor(getBackgroudColorOfDay(this.day, mContext));
        } else {
            // Pregnant users get a plain white circle, and the day's information is shown as dot
            // and week-text rows instead of a type color.
            setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            PepDayView.arrangePregnancyUI(this, day, pregnancyWeekText);
        }

        setDayText(day);


        // A branded day shows the advertise image; any other day drops a brand image left over
        // from an earlier status.
        if (day.theDayIsBrandedDay()) {
            setBrandImage(day.getAdvertiseImageUrl());
        } else if ((!day.theDayIsBrandedDay())) {
            removeBrandImage();
        }

        // The corner badge repeats the date number because the main number is cleared on branded
        // days. It is skipped when the day has the sex flag.
        if (!day.hasSex() && day.theDayIsBrandedDay())
            createCornerText();
        else
            removeCornerText();

        // The heart is only created for non-pregnant users and only when it is missing. It is
        // removed whenever the sex flag is off, so on a pregnant day with the flag an existing
        // heart stays.
        if (day.hasSex() && loveIcon == null && !isPregnant)
            createLoveIcon();
        else if (!day.hasSex())
            removeLoveIcon();

        invalidate();
    }


    /**
     * This is static so it can work on any FrameLayout cell. On a branded day, existing dot rows
     * are hidden and no week text is added. Otherwise the cell's LinearLayout children, the rows of
     * an earlier call, are removed first. Week text is only added for a non-null, non-empty string.
     */
    public static void arrangePregnancyUI(FrameLayout dayView, Day day, String pregnancyWeek) {
        if (day == null || dayView == null)
            return;
        if (day.theDayIsBrandedDay()) {
            removePregnancyDots(dayView, day);
            return;
        }

        // Walks backward so removeViewAt does not shift the indexes still to visit. Both the dot
        // rows and the week rows are LinearLayouts, so both are swept away before new ones are
        // added.
        for (int i = dayView.getChildCount() - 1; i >= 0; i--)
            if (dayView.getChildAt(i) instanceof LinearLayout)
                dayView.removeViewAt(i);
        arrangeDots(dayView, day);
        if (pregnancyWeek != null && !pregnancyWeek.isEmpty())
            arrangeWeekText(dayView, pregnancyWeek);
    }


    /**
     * Hides dot rows instead of removing them; a later non-branded call to arrangePregnancyUI
     * removes them through its LinearLayout sweep. Week-text rows are plain LinearLayouts, so this
     * leaves them visible.
     */
    public static void removePregnancyDots(@NonNull FrameLayout dayView, @NonNull Day day) {
        if (day == null || dayView == null)
            return;


        for (int i = 0; i < dayView.getChildCount(); i++) {
            View child = dayView.getChildAt(i);
            if (child instanceof CalendarDotLayout) {
                child.setVisibility(View.GONE);
            }
        }
        dayView.invalidate();
    }

    /**
     * Adds one dot per important date and one mint-green dot when the baby status list is
     * non-empty, capped at three by addDotImage. For example, four important dates plus a baby
     * status count 1, 2, 3 and then stop, so the fourth date and the baby dot are dropped.
     */
    private static void arrangeDots(FrameLayout dayView, Day day) {

        Context mContext = dayView.getContext();
        CalendarDotLayout calendarDotLayout = new CalendarDotLayout(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        int topPadding = (int) DimensionUtils.dpToPx(mContext, 3);
        int bottomPadding = (int) DimensionUtils.dpToPx(mContext, 4);
        calendarDotLayout.setPadding(0, topPadding, 0, bottomPadding);
        calendarDotLayout.setLayoutParams(layoutParams);
        calendarDotLayout.setGravity(Gravity.CENTER);
        calendarDotLayout.setOrientation(LinearLayout.HORIZONTAL);

        int counter = 0;
        if (day.getImportantDates() != null) {

            for (PregnancyImportantDateItem pregnancyImportantDateItem : day.getImportantDates()) {
                Drawable dot = null;
                try {
                    // Color.parseColor throws for a color string it cannot parse. The dot then
                    // stays null and the finally block passes null, which addDotImage skips
                    // without counting.
                    dot = generateCircleDrawable(Color.parseColor(pregnancyImportantDateItem.getColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    counter = addDotImage(calendarDotLayout, dot, counter);
                }

            }
        }
        if (day.getBabyStatus() != null && day.getBabyStatus().size() > 0) {
            Drawable dot = null;
            try {
                dot = generateCircleDrawable(ContextCompat.getColor(mContext, R.color.mint_green));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                counter = addDotImage(calendarDotLayout, dot, counter);
            }


        }

        // The row is attached only when at least one dot was added, so a day with no dates and no
        // baby status gets no empty bottom row.
        if (counter != 0) {
            dayView.getChildCount();
            dayView.addView(calendarDotLayout, dayView.getChildCount());
            calendarDotLayout.bringToFront();
        }


    }


    /**
     * Returns the updated count. It returns the count unchanged for a null layout, a null
     * drawable, or a count already above 2, so only counts 0, 1 and 2 add a dot. Each dot is 5 dp
     * square with a 1 dp margin on each side.
     */
    private static int addDotImage(LinearLayout calendarDotLayout, Drawable drawable, int i) {
        if (calendarDotLayout == null || drawable == null || i > 2)
            return i;

        Context mContext = calendarDotLayout.getContext();
        float dotPx = DimensionUtils.dpToPx(mContext, 5);
        ImageView dotImageView = new AppCompatImageView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) dotPx, (int) dotPx);
        lp.gravity = Gravity.CENTER;
        lp.setMargins((int) DimensionUtils.dpToPx(mContext, 1), 0, (int) DimensionUtils.dpToPx(mContext, 1), 0);
        dotImageView.setLayoutParams(lp);
        dotImageView.setScaleType(ImageView.ScaleType.CENTER);
        dotImageView.setAdjustViewBounds(true);
        dotImageView.setBackground(drawable);
        calendarDotLayout.addView(dotImageView, dotImageView.getLayoutParams());
        i++;

        return i;
    }

    /**
     * Places the week string in a full-width row at the top of the cell, in 9 sp text, and brings
     * it to the front so the background and number do not cover it.
     */
    private static void arrangeWeekText(FrameLayout dayView, String pregnancyWeek) {
        Context mContext = dayView.getContext();
        LinearLayout linearLayout = new LinearLayout(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        linearLayout.setLayoutParams(lp);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView = new AppCompatTextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.rhine));
        textView.setTextSize(9);
        textView.setText(pregnancyWeek);
        linearLayout.addView(textView);
        dayView.addView(linearLayout, dayView.getChildCount());
        linearLayout.bringToFront();

    }

    /**
     * OvalShape fills the drawable's bounds, so it is a true circle only when the view is square.
     */
    private static Drawable generateCircleDrawable(int color) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);

        return circle;
    }

    /**
     * A null day or date leaves the text unchanged. Branded days keep whatever text was set elsewhere.
     */
    public void setDayText(Day day) {
        if (day == null || day.getLocalDate() == null)
            return;
        if (!day.theDayIsBrandedDay()) {
            dayText.setText(day.getLocalDate().format(formatter));

        }
    }

    /**
     * Sets the selection background on the number's view. Passing true also adds an underline
     * colored like the current text.
     */
    public void setSelectedDay(boolean slctd) {
        dayText.setBackgroundResource(R.drawable.selected_ci);
        if (slctd)
            createTodayLine();
    }

    public void setSelectedDayWhiteCircle(boolean slctd) {
        dayText.setBackgroundResource(R.drawable.selected_ci_not_background);
        if (slctd)
            createTodayLine();
    }

    /**
     * Resource 0 removes the selection background; an underline added earlier stays in place.
     */
    public void setUnselectedDay() {
        dayText.setBackgroundResource(0);
    }

    /**
     * Resolves the color against the context's theme, so themed color resources return the active
     * theme's value.
     */
    static int getColorInt(Context mContext, int ci) {
        return ResourcesCompat.getColor(mContext.getResources(), ci, mContext.getTheme());
    }

    private boolean hasDailySettings() {
        return day.getDailyHealth() != null ? true : false;
    }

    /**
     * Draws a 15 dp square badge at the top-end corner showing the day number; the guard keeps it
     * to one. The day's date must be non-null here.
     */
    private void createCornerText() {

        if (cornerText != null)
            return;

        cornerText = new AppCompatTextView(mContext);

        int h = (int) DimensionUtils.dpToPx(cornerText, 15);
        int w = (int) DimensionUtils.dpToPx(cornerText, 15);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(h, w);
        layoutParams.gravity = android.view.Gravity.TOP | Gravity.END;
        cornerText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        cornerText.setLayoutParams(layoutParams);
        cornerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        cornerText.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.circle_background));
        cornerText.setText(day.getLocalDate().format(formatter));
        addView(cornerText);

    }

    /**
     * The passive-day drawable covers the whole cell; init controls its visibility from
     * passiveDay.
     */
    private void createOverlay() {
        overlay = new View(mContext);
        LayoutParams lo = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(lo);
        overlay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_passive_day));
        addView(overlay);
    }

    /**
     * The bar measures 30 × 4 raw pixels, not dp. Pregnant cells place it at the top with a 20 px
     * top margin, and other cells place it at the bottom with a 20 px bottom margin. Its color is
     * copied from the text at this moment, and changeTextColor keeps it in step afterward.
     */
    private void createTodayLine() {
        todayLine = new View(mContext);
        LayoutParams lp = new LayoutParams(30, 4);
        if (isPregnant) {
            lp.gravity = Gravity.TOP | Gravity.CENTER;
            lp.setMargins(8, 20, 8, 0);

        } else {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
            lp.setMargins(8, 0, 8, 20);

        }
        todayLine.setBackgroundColor(dayText.getCurrentTextColor());
        todayLine.setLayoutParams(lp);
        addView(todayLine);
    }

    /**
     * Returns the circle color for the day type and, as a side effect, recolors the number. "free"
     * and the "guess." types take black text, and the confirmed types take white. "guess.pms" and
     * unknown types leave the text color unchanged, and a null day gives gray.
     */
    private int getBackgroudColorOfDay(Day day, Context mContext) {
        if (day == null)
            return getColorInt(mContext, R.color.gray);

        switch (day.getType()) {

            case "fertility":
                changeTextColor(R.color.white);
                return getColorInt(mContext, R.color.fertility);
            case "guess.fertility":
                changeTextColor(R.color.black);
                return getColorInt(mContext, R.color.fertility_day);
            case "guess.ovulation":
                changeTextColor(R.color.black);
                return getColorInt(mContext, R.color.ovulation_day);
            case "ovulation":
                changeTextColor(R.color.white);
                return getColorInt(mContext, R.color.ovulation);
            case "period":
                changeTextColor(R.color.white);
                return getColorInt(mContext, R.color.red_color);
            case "guess.period":
                changeTextColor(R.color.black);
                return getColorInt(mContext, R.color.guess_period);
            case "pms":
                changeTextColor(R.color.white);
                return getColorInt(mContext, R.color.grey);
            case "guess.pms":
                return getColorInt(mContext, R.color.gray_grey);
            case "free":
                changeTextColor(R.color.black);
                return getColorInt(mContext, R.color.free_day);
            default:
                return getColorInt(mContext, R.color.gray);
        }
    }

    /**
     * A placeholder background until setDayStatus swaps in a colored circle through
     * setBackgroundColor.
     */
    private void setDefaultBackground() {
        setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.default_day_background));
    }

    /**
     * Creates a text view if none exists, so this method also works when called before
     * createDayText; that view is not added to the cell.
     */
    private void setDefaultTextColor() {
        if (dayText == null)
            dayText = new AppCompatTextView(mContext);

        dayText.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
    }

}
