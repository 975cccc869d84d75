/*
 * Draws one calendar day cell: the day number in the middle, optionally over a filled circle or
 * gray ring, with a heart, a plus mark and a today line on top. Callers set the state through the
 * setters, and onDraw reads it in a fixed order so later icons paint over the circle and text.
 * Icon bitmaps and sizes come from CalendarIcons, which the constructor hands the Context to
 * before any draw asks for them. setCircle_color and setCircle_colorCalendarColor also switch
 * free_day and the text color, so the color call decides whether the day counts as free.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.talmeria.NewCalendar.CalendarIcons;
import com.talmeria.R;

public class CustomCalendarInflate extends View {
    private String day = "";
    /**
     * Smaller of the measured width and height, recomputed in each onDraw; getPlus_top reads it,
     * so icon positions depend on onDraw having set it first.
     */
    private float mDiameter;
    private int circle_color;
    /**
     * 0 means unset, and getText_color then falls back to grayish blue.
     */
    private int text_color;
    /**
     * A free day gets no colored circle; it gets a gray one only when it is also active.
     */
    private boolean free_day    = true;
    private boolean active_day = false;
    private boolean have_sex   = false;
    private boolean adding_note= false;
    private boolean today      = false;
    private Paint circle;
    private Paint text;

    private Paint heart;
    /**
     * The bitmap fields are static, so they are shared by every cell, and each draw reassigns them
     * from CalendarIcons.
     */
    private static Bitmap heart_draw;
    private int heart_d_width;

    private Paint plus;
    private static Bitmap light_plus_draw;
    private static Bitmap dark_plus_draw;
    private int plus_d_width;
    private int plus_d_height;

    private Paint line;
    private static Bitmap light_line_draw;
    private static Bitmap dark_line_draw;
    private int line_d_width;
    private int line_d_height;

    private int measuredWidth;
    private int measuredHeight;
    private Resources resources;

    public CustomCalendarInflate(Context context, AttributeSet attrs) {
        super(context, attrs);
        CalendarIcons.setmContext(context);
        resources = context.getResources();
        circle_color = resources.getColor(R.color.talmeria_white);
        circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        text = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        text.setTextAlign(Paint.Align.CENTER);
        // With center alignment, the x passed to drawText is the middle of the text rather than
        // its left edge.
        text.setTextSize(resources.getDimension(R.dimen.calendar_text_size));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Building an EXACTLY spec and reading its size yields the size part of the incoming spec
        // whatever its mode, so the cell takes the full size its parent offers.
        measuredWidth = measuresDimensions(widthMeasureSpec);
        measuredHeight = measuresDimensions(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measuresDimensions(int measures) {
        return MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(measures, MeasureSpec.EXACTLY));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side. A 100x80 cell gives 80, and the filled circle gets radius 39.
        mDiameter = Math.min( measuredWidth, measuredHeight);
        // Three cases: a day that is not free gets its own color, plus a gray ring when active; a
        // free, active day gets a gray fill; a free, inactive day gets no circle.
        if(!isFree_day()) {
            drawMainCircle(getCircle_color(), canvas);
            if (isActive_day()) {
                drawStroke(canvas);
            }
        }else if(isActive_day()){
            drawMainCircle(resources.getColor(R.color.talmeria_grayish), canvas);
        }

        // The text paint is shared, so its color is set just before drawDayValue uses it.
        text.setColor(getText_color());
        drawDayValue(canvas);
        drawLove(canvas);
        drawPlus(canvas);
        drawLine(canvas);
    }

    private void drawMainCircle(int color, Canvas canvas) {
        // The style is reset to FILL on each call because drawStroke leaves the shared circle
        // paint in STROKE.
        circle.setStyle(Paint.Style.FILL);
        circle.setColor(color);
        canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, (mDiameter / 2) - 1, circle);
    }

    private void drawStroke(Canvas canvas){
        float line_width = 5;
        circle.setStyle(Paint.Style.STROKE);
        circle.setStrokeJoin(Paint.Join.ROUND);
        circle.setStrokeMiter(10);
        circle.setColor(resources.getColor(R.color.talmeria_grayish));
        circle.setStrokeWidth(line_width);
        // The stroke is centered on the path, so the width is subtracted from the diameter: for a
        // diameter of 80, the radius is (80-5)/2-1 = 36.5, and the outer edge lands at 39, the
        // filled circle's radius.
        canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, ((mDiameter - line_width) / 2) - 1, circle);
    }

    private void drawDayValue(Canvas canvas) {
        int xPos = (canvas.getWidth() / 2);
        // The baseline is shifted by half of descent plus ascent, with ascent negative, so the
        // glyphs sit centered vertically; for example, height 80, ascent -30 and descent 8 give
        // 40+11 = 51.
        int yPos = (int) ((canvas.getHeight() / 2) - ((text.descent() + text.ascent()) / 2)) ;
        canvas.drawText(getDay(), xPos, yPos, text);
    }

    private void drawLove(Canvas canvas) {
        if(isHave_sex()){
            heart = new Paint(Paint.FILTER_BITMAP_FLAG);
            heart.setStyle(Paint.Style.FILL);
            heart_draw = CalendarIcons.getHeart_draw();
            heart_d_width = CalendarIcons.getHeartWidth();
            // Three quarters of the heart's width sits inside the circle's right edge and a
            // quarter hangs past it; for example, width 100, diameter 80 and heart 20 give
            // 50+40-(20-5) = 75, so the heart spans 75 to 95 while the circle ends at 90.
            float heart_left = ((measuredWidth / 2) + (mDiameter / 2)) - (heart_d_width - (heart_d_width / 4));
            canvas.drawBitmap(heart_draw, heart_left, 0, heart);
        }
    }

    private void drawPlus(Canvas canvas) {
        if(isAdding_note()) {
            plus = new Paint(Paint.FILTER_BITMAP_FLAG);
            plus.setStyle(Paint.Style.FILL);
            light_plus_draw = CalendarIcons.getLight_plus_draw();
            dark_plus_draw = CalendarIcons.getDark_plus_draw();
            plus_d_width = CalendarIcons.getPlusWidth();
            plus_d_height = CalendarIcons.getPlusHeight();
            float plus_left = (measuredWidth / 2) - (plus_d_width / 2);
            // The dark icon is used only on a free, inactive day, where no circle is drawn behind
            // it; otherwise the light icon sits on a colored or gray circle.
            if(!isActive_day() && isFree_day()){
                canvas.drawBitmap(dark_plus_draw, plus_left, getPlus_top(), plus);
            }else{
                canvas.drawBitmap(light_plus_draw, plus_left, getPlus_top(), plus);
            }
        }
    }

    private void drawLine(Canvas canvas) {
        if(isToday()) {
            light_plus_draw = CalendarIcons.getLight_plus_draw();
            // plus_d_height is loaded here so getPlus_top gives a position even when no plus mark
            // is drawn.
            plus_d_height = CalendarIcons.getPlusHeight();
            line = new Paint(Paint.FILTER_BITMAP_FLAG);
            line.setStyle(Paint.Style.FILL);
            light_line_draw = CalendarIcons.getLight_today_line();
            dark_line_draw = CalendarIcons.getDark_today_line();
            line_d_width = CalendarIcons.getLineWidth();
            line_d_height = CalendarIcons.getLineHeight();
            float line_left = (measuredWidth / 2) - (line_d_width / 2);
            // The line sits one and a half line heights above the plus mark's top, using integer
            // halving of the height.
            float line_top = getPlus_top() - (line_d_height + (line_d_height / 2));
            if(!isActive_day() && isFree_day()){
                canvas.drawBitmap(dark_line_draw, line_left, line_top, line);
            }else{
                canvas.drawBitmap(light_line_draw, line_left, line_top, line);
            }
        }
    }

    public String getDay() {
	    return day;
    }

    public void setDay(String day) {
	    this.day = day;
    }

    public int getCircle_color() {  return circle_color;}

    /**
     * Choosing a color also marks the day as not free and turns its text white.
     */
    public void setCircle_color(int circle_color) {
        this.circle_color = circle_color;
        setFree_day(false);
        setText_color(resources.getColor(R.color.talmeria_white));
    }

    /**
     * Restores the free-day look: a white circle value, free_day set, and grayish blue text.
     */
    public void setCircle_colorCalendarColor() {
        this.circle_color = resources.getColor(R.color.talmeria_white);
        setFree_day(true);
        setText_color(resources.getColor(R.color.talmeria_grayish_blue));
    }

    public int getText_color() {
        return text_color == 0 ? resources.getColor(R.color.talmeria_grayish_blue) : text_color;
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
    }

    public boolean isFree_day() {
        return free_day;
    }

    public void setFree_day(boolean freel_day) {
        this.free_day = freel_day;
    }

    public boolean isActive_day() {
        return active_day;
    }

    public void setActive_day(boolean active_day) {
        this.active_day = active_day;
        // Only this setter calls invalidate and requestLayout; changes made through the other
        // setters appear on the next redraw.
        invalidate();
        requestLayout();
    }

    public boolean isHave_sex() {
        return have_sex;
    }

    public void setHave_sex(boolean have_sex) {
        this.have_sex = have_sex;
    }

    public boolean isAdding_note() {
        return adding_note;
    }

    public void setAdding_note(boolean adding_note) {
        this.adding_note = adding_note;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public float getPlus_top() {
        // The plus mark's top is the diameter minus its height and a part of that height: a
        // quarter on today, a half otherwise; for example, diameter 80 and height 8 give 70 for
        // today and 68 otherwise.
        return mDiameter - (plus_d_height + (plus_d_height / plusTopVariable()));
    }

    private int plusTopVariable(){
        return isToday() ? 4 : 2;
    }

}
