/*
 * A single calendar day cell: it inflates a layout holding a background image, a day-number label
 * and a container for extra decorations. bind stores the date and shows its day of month, and
 * setText underlines that number when the date is today. The selection state and the tint color
 * are combined in setTintedDrawable, which redraws the background whenever either changes. Images,
 * remote images loaded through Picasso and small circular text badges go into the decoration
 * container at one of a few gravity positions, and resetView clears them so the cell can be
 * reused.
 */
package com.talmeria.ui.widgets.pepcalendar.weekly;

import com.talmeria.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.talmeria.ui.widgets.pepcalendar.CalendarUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

public class DayView extends RelativeLayout {

    TextView textDay;
    AppCompatImageView dayBackground;
    RelativeLayout custom_views;
    /**
     * Initial label text, taken from android:text in XML when present.
     */
    String text = "";
    boolean isPregnant;

    /**
     * Drawable resource for the current selection state; setSelected and setDeselect swap it and
     * setTintedDrawable tints it.
     */
    int backgroundDrawable =    R.drawable.background_week_day_deselected;
    int color = Color.BLACK;
    int textColor = Color.BLACK;
    /**
     * Paint flags of the label as inflated, kept so a date that is not today can drop the
     * underline added for today.
     */
    private int defaultTextPainFlag;

    ArrayList<View> customViews;
    /**
     * Pending Picasso targets; Picasso holds a Target only weakly, so each one is kept here until
     * its load succeeds or fails.
     */
    private final ArrayList<Target> imageTargets = new ArrayList<>();
    Date date;

    public DayView(Context context) {
        super(context);
        init(null);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    // Translates a Gravity value into the matching RelativeLayout alignment rules
    private RelativeLayout.LayoutParams addRules(RelativeLayout.LayoutParams params, int gravity){
        // Each branch matches one exact value; any combination not listed, such as Gravity.TOP |
        // Gravity.CENTER_HORIZONTAL, adds no rules, and the view stays at the container's default
        // position.
        if (gravity == Gravity.TOP){
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        }
        if (gravity == Gravity.BOTTOM){
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        if (gravity == (Gravity.TOP | Gravity.RIGHT)){
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        }
        if (gravity == (Gravity.TOP | Gravity.LEFT)){
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        }
        if (gravity == (Gravity.RIGHT | Gravity.BOTTOM)){
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        }
        if (gravity == (Gravity.LEFT | Gravity.BOTTOM)){
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        }
        if (gravity == Gravity.CENTER){
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        return params;
    }

    private void init(AttributeSet attrs) {
        int[] attrsArray = new int[] {
                android.R.attr.text
        };
        // Index 0 of the TypedArray corresponds to android.R.attr.text, the only entry in
        // attrsArray.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, attrsArray);
        if (ta.hasValue(0))
            text = ta.getText(0).toString();
        ta.recycle();
        // The default tint is white until setColor replaces it.
        color = getResources().getColor(R.color.white);
        customViews = new ArrayList<>();
        // Inflating attaches the children of layout_day_cell to this view, so the findViewById
        // lookups below must come after it.
        RelativeLayout.inflate(getContext(), R.layout.layout_day_cell, this);
        custom_views = (RelativeLayout) findViewById(R.id.custom_views);
        dayBackground = (AppCompatImageView) findViewById(R.id.dayBackground);
        textDay = (TextView) findViewById(R.id.textDay);

        // Captured before any setText call, so it holds the flags without the today underline.
        defaultTextPainFlag = textDay.getPaintFlags();
        // setText also applies textColor and the today underline.
        if (!text.equals(""))
            setText(text);
    }
    static final SimpleDateFormat df = new SimpleDateFormat("d");


    /**
     * The date must be stored before setText, which checks it against today. The "d" pattern gives
     * the day of month without a leading zero, so the 5th is shown as "5".
     */
    public void bind(Date mDate) {
        date = mDate;
        setText(String.valueOf(Integer.parseInt(df.format(mDate))));
    }

    public FrameLayout getPregnancyViewRoot() {
        return findViewById(R.id.pregnancyDayRoot);

    }


    public void setCurrentDay( ) {

    }

    /**
     * Stores the tint and reapplies it to the current background.
     */
    public void setColor(int color){
        this.color = color;
        setTintedDrawable();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Removes every decoration from the container, empties the label and returns the background to
     * the deselected drawable.
     */
    public void resetView( ){
        custom_views.removeAllViews();
        textDay.setText("");
        setDeselect();
    }

    public void setDeselect(){
        backgroundDrawable = R.drawable.background_week_day_deselected;
        setTintedDrawable();
    }

    public void setSelected(){
        backgroundDrawable = R.drawable.background_week_day_selected;
        setTintedDrawable();
    }

    public void setText(String text) {
        this.text = text;
        textDay.setText(text);
        textDay.setTextColor(textColor);
        // Today's date is underlined
        if (CalendarUtils.isToday(new DateTime(date))){

            // ORs the underline bit onto the current flags; the else branch restores the flags
            // captured in init instead of clearing only this bit.
            textDay.setPaintFlags(textDay.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }else {
            textDay.setPaintFlags(defaultTextPainFlag);
        }

    }

    public void setTextColor(int color){
        this.textColor = color;
        textDay.setTextColor(color);
    }

    /**
     * Does nothing while isPregnant is true, leaving the current background in place.
     */
    public void setTintedDrawable(){
        if (isPregnant)
            return;
        Drawable drawable = ContextCompat.getDrawable(getContext(), backgroundDrawable);
        // mutate gives this cell its own drawable state, so the color filter does not tint other
        // users of the same resource.
        drawable.mutate();
        // MULTIPLY multiplies each channel by the tint, so white areas of the drawable take the
        // tint color and transparent areas stay transparent.
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dayBackground.setBackgroundDrawable(drawable);
    }

    public void addImage(Drawable drawable,int gravity) {
        addImage(drawable,gravity,0);

    }

    /**
     * Each image gets its own wrap_content params positioned by addRules, and is recorded in
     * customViews as well as in the container.
     */
    public void addImage(Drawable drawable,int gravity, int padding) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        imageView.setPadding(padding,padding,padding,padding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params = addRules(params, gravity);
        custom_views.addView(imageView, params);
        customViews.add(imageView);
    }

    /**
     * Uses default values: a Solitude circle background, black text, size 8 and no padding.
     */
    public void addText(String text,int gravity) {
        addText(text,gravity,getResources().getColor(R.color.Solitude),getResources().getColor(R.color.black),8,0);
    }
    /**
     * Loads the image asynchronously; when the bitmap arrives it is wrapped in a BitmapDrawable
     * and added through addImage with the same gravity and padding.
     */
    public void addImage(String url,int gravity,int padding) {

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Drops the strong reference once Picasso has delivered the bitmap.
                imageTargets.remove(this);
                BitmapDrawable d = new BitmapDrawable(getResources(),bitmap);
                addImage(d,gravity,padding);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                imageTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        imageTargets.add(target);
        Picasso.get().load(url).into(target);
    }
    public void addText(String text,int gravity, int padding,float textSize) {
        addText(text,gravity,getResources().getColor(R.color.Solitude),getResources().getColor(R.color.black),textSize,padding);
    }

    /**
     * setTextSize(float) takes scaled pixels, so textSize is in sp. The circle_live_share
     * background is mutated before tinting, so the color applies to this badge only.
     */
    public void addText(String text,int gravity,int color,int textColor,float textSize,int padding) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setText(text);
        textView.setPadding(padding,padding,padding,padding);
        Drawable drawable = getResources().getDrawable(R.drawable.circle_live_share).mutate();
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable,color);

        textView.setBackground(drawable);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params = addRules(params, gravity);
        custom_views.addView(textView, params);
        customViews.add(textView);
    }
}
