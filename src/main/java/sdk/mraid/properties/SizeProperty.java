package sdk.mraid.properties;

import android.content.Context;

import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.mraid.properties.NestedMraidProperty;

/**
 * An MRAID size property, e.g. maxSize: {width: 360, height: 592}, in density-independent pixels.
 */
public class SizeProperty extends NestedMraidProperty {

    public enum SizeType {
        MAX_SIZE("maxSize"),
        SCREEN_SIZE("screenSize"),
        SIZE("size");

        private final String name;

        SizeType(String name) {
            this.name = name;
        }
    }

    private SizeProperty(Context context, SizeType type, Dimen size) {
        super(type.name, null);
        float density = context.getResources().getDisplayMetrics().density;
        putInt("width", (int) (size.width / density));
        putInt("height", (int) (size.height / density));
    }

    public static SizeProperty create(Context context, SizeType type, Dimen size) {
        return new SizeProperty(context, type, size);
    }
}
