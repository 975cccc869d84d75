package sdk.mraid.properties;

import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.mraid.properties.NestedMraidProperty;

import app.adform.utils.AdUtils;

/**
 * An MRAID position property, e.g. currentPosition: {x: 0, y: 50, width: 320, height: 50}, in
 * density-independent pixels.
 */
public class PositionProperty extends NestedMraidProperty {

    public enum PositionType {
        CURRENT_POSITION("currentPosition"),
        DEFAULT_POSITION("defaultPosition");

        private final String name;

        PositionType(String name) {
            this.name = name;
        }
    }

    private PositionProperty(PositionType type, Point position, Dimen size) {
        super(type.name, null);
        putInt("x", AdUtils.pxToDp(position.x));
        putInt("y", AdUtils.pxToDp(position.y));
        putInt("width", AdUtils.pxToDp(size != null ? size.width : 0));
        putInt("height", AdUtils.pxToDp(size != null ? size.height : 0));
    }

    public static PositionProperty create(PositionType type, Point position, Dimen size) {
        return new PositionProperty(type, position, size);
    }
}
