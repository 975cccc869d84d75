/*
 * Shows one day of a pill pack: a 40 dp pill image at the start edge plus, when built from a Pill,
 * either a centred big arrow for the first item or a small arrow at the end edge unless the pill
 * ends its row. setPill loads the day's data and picks the image from the taken flag, the date and
 * the type. setSelected marks the chosen day with a background behind the image. The arrows are
 * decided only once, at construction, from the Pill's flags.
 */
package com.talmeria.ui.widgets.pillremindercalendar;

import com.talmeria.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.talmeria.data.model.Pill;
import com.talmeria.ui.widgets.DimensionUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class PillView extends FrameLayout {

    ImageView pillImage;
    ImageView triangle;
    ImageView arrowImage;
    Context mContext;
    /**
     * Null when the view is built without a Pill; setPill then keeps its argument, and image
     * selection needs a Pill to be present.
     */
    Pill pill;
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Selection is tracked here, apart from the View's own selected state.
     */
    private boolean selected = false;

    public PillView(Context context, Pill pill) {
        super(context);
        mContext = context;
        this.pill = pill;
        init();
    }

    public PillView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Reads the pill's flags when a pill is set; without one, no arrow is added.
     */
    private void init() {

        pillImage = new ImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(
                (int) DimensionUtils.dpToPx(pillImage, 40),
                (int) DimensionUtils.dpToPx(pillImage, 40));
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        pillImage.setAdjustViewBounds(true);
        pillImage.setScaleType(ImageView.ScaleType.FIT_XY);
        pillImage.setLayoutParams(layoutParams);
        pillImage.setImageResource(R.drawable.pill_white_empty);

        if (pill != null && pill.isFirstItem()) {
            triangle = new ImageView(mContext);
            LayoutParams triangleParams = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            triangleParams.gravity = Gravity.CENTER;
            triangle.setLayoutParams(triangleParams);
            triangle.setAdjustViewBounds(true);
            triangle.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            triangle.setImageResource(R.drawable.big_arrow_drawable);
            addView(triangle);
        } else if (pill != null && !pill.isLastItemInRow()) {
            arrowImage = new ImageView(mContext);
            LayoutParams arrowParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            arrowParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            arrowImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            arrowImage.setLayoutParams(arrowParams);
            arrowImage.setImageResource(R.drawable.small_arrow_drawable);
            addView(arrowImage);
        }

        // Added after any arrow, so FrameLayout draws the pill image on top where the two overlap.
        addView(pillImage);
    }

    /**
     * Chooses in priority order: taken, then missed for a past date unless the type is "empty",
     * then the type's empty image. An unknown type leaves the previous image and padding
     * unchanged. The pill's date must parse as yyyy-MM-dd.
     */
    private void setPillImageResource() {
        int pillPadOffset = (int) DimensionUtils.dpToPx(pillImage, 2);

        LocalDate current = LocalDate.now();
        LocalDate forDay = LocalDate.parse(pill.getDate(), formatter);

        if (pill.isTaken()) {
            pillImage.setImageResource(R.drawable.pill_white_taken);
            pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
        } else if (forDay.isBefore(current) && !pill.getType().equals("empty")) {
            pillImage.setImageResource(R.drawable.pill_white_missed);
            pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
        } else
            switch (pill.getType()) {
                case "brown":
                    pillImage.setImageResource(R.drawable.pill_brown_empty);
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
                    break;
                case "light_brown":
                    pillImage.setImageResource(R.drawable.pill_light_brown_empty);
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
                    break;
                case "empty":
                    pillImage.setImageResource(R.drawable.pill_empty);
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
                    break;

                case "light_pink":
                    pillImage.setImageResource(R.drawable.pill_light_pink_empty);
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
                    break;
                case "dark_pink":
                    pillImage.setImageResource(R.drawable.pill_pink_dark_empty);
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
                    break;

                case "yellow":
                    pillImage.setImageResource(R.drawable.pill_yellow_empty);
                    // Yellow gets one pixel less padding than the other types, for example 3 px
                    // where 2 dp comes to 4 px.
                    pillPadOffset -= 1;
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);
                    break;

                case "white":
                    pillImage.setImageResource(R.drawable.pill_white_empty);
                    pillImage.setPadding(pillPadOffset, pillPadOffset, pillPadOffset, pillPadOffset);

                    break;


            }
    }

    public Pill getPill() {
        return pill;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Copies fields into the existing Pill instead of keeping the argument. This preserves the
     * first-item and last-in-row flags set at construction, which the arrows were built from.
     * If no Pill exists yet, the argument is kept.
     */
    public void setPill(Pill pill) {
        if (this.pill == null) {
            this.pill = pill;
        } else {
            this.pill.setDate(pill.getDate());
            this.pill.setIs_taken(pill.isTaken());
            this.pill.setPill_type(pill.getPill_type());
            this.pill.setType(pill.getType());
        }
        setPillImageResource();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        if (selected) {
            pillImage.setBackgroundResource(R.drawable.selected_pill_bg);
        } else
            pillImage.setBackgroundResource(0);


    }
}
