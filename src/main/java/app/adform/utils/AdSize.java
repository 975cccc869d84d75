/*
 * A mutable, serializable width and height pair for an ad. It can pass either value through
 * Utils.scale with the screen density, and can turn itself into a Dimen.
 */
package app.adform.utils;

import android.content.Context;

import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.util.Utils;

import java.io.Serializable;

public class AdSize implements Serializable {
    private int width;
    private int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Passes the stored height and the display density from the context's resources to
     * Utils.scale. The stored value is not changed.
     */
    public int getHeightDp(Context context){
        return Utils.scale(this.height, context.getResources().getDisplayMetrics().density);
    }

    public int getWidth() {
        return width;
    }

    public int getWidthDp(Context context){
        return Utils.scale(this.width, context.getResources().getDisplayMetrics().density);
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Builds a new Dimen from the current width and height, so later setter calls do not affect a
     * Dimen made earlier.
     */
    public Dimen toDimen(){
        return new Dimen(width, height);
    }

    public enum SizeType{
        UNDEFINED(-1),
        WIDTH(0),
        HEIGHT(1);

        private int value = -1;

        public int getValue() {
            return value;
        }

        /**
         * Only 0 and 1 map to a named axis. Any other int, including -1, gives UNDEFINED.
         */
        public static SizeType parseType(int value){
            switch (value){
                case 0:
                    return WIDTH;
                case 1:
                    return HEIGHT;
                default:
                    return UNDEFINED;
            }
        }

        SizeType(int value) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return "AdSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
