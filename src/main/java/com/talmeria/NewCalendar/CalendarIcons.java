/*
 * Lazily decodes calendar icon bitmaps from drawable resources and caches each in a static field
 * shared across the app. setmContext must be called before any getter first decodes, because
 * decoding reads resources through the static context. Each decode keeps its
 * BitmapFactory.Options, and the size getters read the decoded width and height from those
 * options. The options stay null until the matching bitmap getter has run at least once.
 */
package com.talmeria.NewCalendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talmeria.R;

public class CalendarIcons {
    /**
     * Used only to reach resources while decoding.
     */
    public static Context mContext;
    public static Bitmap heart_draw;
    public static BitmapFactory.Options heart_draw_options;

    public static Bitmap getHeart_draw() {
        // Decodes once; later calls return the cached bitmap.
        if (heart_draw == null) {
            heart_draw_options = new BitmapFactory.Options();
            heart_draw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.love, heart_draw_options);
        }
        return heart_draw;
    }

    public static Bitmap light_plus_draw;
    public static BitmapFactory.Options plus_draw_options;

    public static Bitmap getLight_plus_draw() {
        if (light_plus_draw == null) {
            plus_draw_options = new BitmapFactory.Options();
            light_plus_draw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.plus_light, plus_draw_options);
        }
        return light_plus_draw;
    }

    public static Bitmap dark_plus_draw;

    public static Bitmap getDark_plus_draw() {
        if (dark_plus_draw == null) {
            // Shares plus_draw_options with the light plus icon, so getPlusWidth and getPlusHeight
            // report whichever plus icon was decoded last.
            plus_draw_options = new BitmapFactory.Options();
            dark_plus_draw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.plus_dark, plus_draw_options);
        }
        return dark_plus_draw;
    }

    public static Bitmap dark_today_line;
    public static BitmapFactory.Options today_line_draw_options;

    public static Bitmap getDark_today_line() {
        if (dark_today_line == null) {
            today_line_draw_options = new BitmapFactory.Options();
            dark_today_line = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.today_dark, today_line_draw_options);
        }
        return dark_today_line;
    }

    public static Bitmap light_today_line;

    public static Bitmap getLight_today_line() {
        if (light_today_line == null) {
            // Reuses today_line_draw_options, so the line size getters report whichever today line
            // was decoded last.
            today_line_draw_options = new BitmapFactory.Options();
            light_today_line = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.today_light, today_line_draw_options);
        }
        return light_today_line;
    }


    public static void setmContext(Context mContext) {
        CalendarIcons.mContext = mContext;
    }

    /**
     * This method takes decoded bitmap options
     *
     * @return outWidth
     */
    public static int getHeartWidth() {
        // heart_draw_options is set only inside getHeart_draw, so that getter has to run first.
        return heart_draw_options.outWidth;
    }

    /**
     * This method takes decoded bitmap options
     *
     * @return outHeight
     */
    public static int getHeartHeight() {
        return heart_draw_options.outHeight;
    }

    public static int getPlusWidth() {
        // Null until getLight_plus_draw or getDark_plus_draw has run.
        return plus_draw_options.outWidth;
    }

    public static int getPlusHeight() {
        return plus_draw_options.outHeight;
    }

    public static int getLineWidth() {
        // Null until either today line getter has run.
        return today_line_draw_options.outWidth;
    }

    public static int getLineHeight() {
        return today_line_draw_options.outHeight;
    }

}
