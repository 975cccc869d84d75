/*
 * Computes layout values for a resized or expanded ad view from screen and size inputs kept in the
 * inherited bundle. Callers first store INPUT_SCREEN_SIZE, INPUT_RESIZE_DIMEN and, for the status
 * bar check, INPUT_STATUS_BAR_HEIGHT, then call the calculate methods. These read those keys and
 * write OUTPUT_CUR_POS, OUTPUT_EXPANDED_SIZE and OUTPUT_STATUS_BAR_VISIBILITY back into the same
 * bundle. Any missing input raises AdParameterException.
 */
package app.command;

import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.exceptions.AdParameterException;

public class LayoutParamsBuilder extends ExtraParamsBuilder {

    public static LayoutParamsBuilder create() {
        return new LayoutParamsBuilder();
    }

    /**
     * The set methods wrap the inherited put methods but return this subclass type, so a chain can
     * go on into the calculate methods.
     */
    public LayoutParamsBuilder setBoolean(String key, boolean value) throws AdParameterException {
        super.putBoolean(key, value);
        return this;
    }

    public LayoutParamsBuilder setDimen(String key, Dimen value) throws AdParameterException {
        super.putDimen(key, value);
        return this;
    }

    public LayoutParamsBuilder setInt(String key, int value) throws AdParameterException {
        super.putInt(key, value);
        return this;
    }

    public LayoutParamsBuilder setPoint(String key, Point value) throws AdParameterException {
        super.putPoint(key, value);
        return this;
    }

    public LayoutParamsBuilder setSerializable(String key, ViewCoords value) throws AdParameterException {
        super.putSerializable(key, value);
        return this;
    }

    public LayoutParamsBuilder calculateAndAddPosition() throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        Dimen screenSize = (Dimen) extras.getSerializable("INPUT_SCREEN_SIZE");
        if (screenSize == null){
            throw new AdParameterException("Can't calculate current position. Screen size is missing");
        }

        Dimen resizeDimen = (Dimen) extras.getSerializable("INPUT_RESIZE_DIMEN");
        if (resizeDimen == null){
            throw new AdParameterException("Can't calculate current position. Resized dimension is missing");
        }

        // Clamps each side into the range 0 to the screen side; these writes change the Dimen
        // object returned by the bundle, not a fresh copy.
        if (resizeDimen.width > screenSize.width){
            resizeDimen.width = screenSize.width;
        }

        if (resizeDimen.height > screenSize.height){
            resizeDimen.height = screenSize.height;
        }

        if (resizeDimen.width <= 0){
            resizeDimen.width = 0;
        }

        if (resizeDimen.height <= 0){
            resizeDimen.height = 0;
        }

        // When Dimen reports the clamped size as empty, the view is placed at the origin.
        if (resizeDimen.isEmpty()){
            return setPoint("OUTPUT_CUR_POS", new Point(0, 0));
        }

        // Centers the box using integer division: screen 1080x1920 with size 300x250 gives (540 -
        // 150, 960 - 125) = (390, 835); a width of 2000 is first clamped to 1080, which gives x =
        // 0.
        Point currentPos = new Point(screenSize.width / 2 - resizeDimen.width / 2, screenSize.height / 2 - resizeDimen.height / 2);
        return setPoint("OUTPUT_CUR_POS", new Point(currentPos.x, currentPos.y));
    }

    public LayoutParamsBuilder calculateAndAddSize() throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        Dimen screenSize = (Dimen)  extras.getSerializable("INPUT_SCREEN_SIZE");
        if (screenSize == null){
            throw new AdParameterException("Can't calculate size. Screen size is missing");
        }

        Dimen resizeDimen = (Dimen) extras.getSerializable("INPUT_RESIZE_DIMEN");
        if (resizeDimen == null){
            throw new AdParameterException("Can't calculate size. Resize dimension is missing");
        }

        // Works on a copy made with the Dimen copy constructor, so the stored resize size is not
        // altered by this method.
        Dimen expandSize = new Dimen(resizeDimen);
        // A side that is zero, negative or larger than the screen becomes the full screen side: on
        // 1080x1920, a size of 0x500 gives 1080x500, and 1200x2000 gives 1080x1920.
        if (resizeDimen.width <= 0 || resizeDimen.width > screenSize.width) {
            expandSize.width = screenSize.width;
        }

        if (resizeDimen.height <= 0 || resizeDimen.height > screenSize.height) {
            expandSize.height = screenSize.height;
        }

        return setDimen("OUTPUT_EXPANDED_SIZE", expandSize);
    }

    public LayoutParamsBuilder calculateStatusBarVisibility() throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        Dimen screenSize = (Dimen) extras.getSerializable("INPUT_SCREEN_SIZE");
        if (screenSize == null){
            throw new AdParameterException("Can't calculate status bar visibility. Screen size is missing");
        }

        // Reads OUTPUT_EXPANDED_SIZE, so calculateAndAddSize must run before this method.
        Dimen expandedSize = (Dimen) extras.getSerializable("OUTPUT_EXPANDED_SIZE");
        if (expandedSize == null){
            throw new AdParameterException("Can't calculate status bar visibility. Calculated expand size is missing. Run calculateAndAddSize() first!");
        }

        Dimen statusBarHeight = (Dimen) extras.getSerializable("INPUT_STATUS_BAR_HEIGHT");
        if (statusBarHeight == null){
            throw new AdParameterException("Can't calculate status bar visibility. Status bar height is missing");
        }

        // Only the height of the status bar Dimen is used. The bar counts as visible when the
        // screen height left over is at least that height: 1920 - 1850 = 70 >= 63 is true, while a
        // full-height 1920 leaves 0, which is false for any positive bar height.
        boolean statusBarVisibility =  (screenSize.height - expandedSize.height >= statusBarHeight.height);

        return setBoolean("OUTPUT_STATUS_BAR_VISIBILITY", statusBarVisibility);
    }

}
