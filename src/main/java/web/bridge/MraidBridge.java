package web.bridge;

import android.content.Context;
import android.content.Intent;

import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.h;
import com.ixridor.sdk.network.entities.j;
import com.ixridor.sdk.network.entities.k;
import com.ixridor.sdk.network.mraid.properties.o;
import com.ixridor.sdk.network.mraid.properties.v_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.command.CommandFactory;
import app.mraid.listener.MraidListener;
import sdk.mraid.properties.FeatureSupport;
import sdk.mraid.properties.PositionProperty;
import sdk.mraid.properties.ViewablePercentageProperty;
import sdk.mraid.properties.ViewableProperty;
import app.adform.utils.StringUtils;

/**
 * Remembers the last value of each property. The build methods return a property only when the
 * value changed or force is true, and return null otherwise.
 */
public class MraidBridge implements MraidListener {
    private static final String LOG_NULL_PROPERTY = "Null property:";
    private MraidListener listener;

    private Point currentPosition;
    private Point defaultPosition;

    private Dimen maxSize;
    private Dimen screenSize;

    private Dimen currentDimen;
    private Dimen defaultDimen;

    private j placementType = j.UNKNOWN;

    private int[] requestedProperties;

    private k state = k.LOADING;
    private boolean visible;

    private LinkedHashMap<String, com.ixridor.sdk.network.mraid.properties.b> supportedFeatures;

    private float layer;

    private final Context context;

    private com.ixridor.sdk.containers.b container;

    public MraidBridge(Context context) {
        h forcedOrientation = h.UNKNOWN;
        this.context = context;
    }

    /**
     * Property codes pushed when none are requested: current position, default position,
     * screen size, max size, supported features, placement type and state.
     */
    public static int[] defaultProperties() {
        return new int[] {0, 1, 2, 3, 4, 5, 6};
    }

    /**
     * Defaults come first, then the extras, with no de-duplication. For example, withDefaults(8,
     * 9) gives {0,1,2,3,4,5,6,8,9}, and withDefaults(6) lists state twice.
     */
    public static int[] withDefaults(int... extraProperties) {
        int[] base = defaultProperties();
        int[] combined = new int[base.length + extraProperties.length];

        for (int i = 0; i < base.length; i++) {
            combined[i] = base[i];
        }

        for (int i = 0; i < extraProperties.length; i++) {
            combined[base.length + i] = extraProperties[i];
        }

        return combined;
    }

    private PositionProperty buildCurrentPosition(Point point, boolean force) {
        if (isNull(point)) {
            return null;
        }
        // Until a current size is set, no position is stored or sent.
        if (isNull(currentDimen)) {
            return null;
        }
        if (!point.equals(currentPosition) || force) {
            currentPosition = point;
            // The first position stored also becomes the default position, held as a separate
            // Point.
            if (defaultPosition == null) {
                defaultPosition = new Point(currentPosition);
            }
            return PositionProperty.create(PositionProperty.PositionType.CURRENT_POSITION,
                    currentPosition, currentDimen);
        } else {
            return null;
        }
    }

    private o buildMaxSize(Dimen maxSize, boolean force) {
        if (maxSize == null) {
            return null;
        }
        if (!maxSize.equals(this.maxSize) || force) {
            this.maxSize = maxSize;
            return o.i(context, o.b.MAX_SIZE, maxSize);
        } else {
            return null;
        }
    }

    private com.ixridor.sdk.network.mraid.properties.b buildPlacementType(j placementType, boolean force) {
        if (isNull(placementType)) {
            return null;
        }
        // Compared with ==. Pass force to re-send an unchanged value.
        if (this.placementType == placementType && !force) {
            return null;
        } else {
            this.placementType = placementType;
            return v_2.i("placementType", j.getPlacementString(placementType));
        }
    }

    private o buildScreenSize(Dimen screenSize, boolean force) {
        if (screenSize == null) {
            return null;
        }
        if (!screenSize.equals(this.screenSize) || force) {
            this.screenSize = screenSize;
            return o.i(context, o.b.SCREEN_SIZE, screenSize);
        } else {
            return null;
        }
    }

    private com.ixridor.sdk.network.mraid.properties.b buildState(k state, boolean force) {
        if (isNull(state)) {
            return null;
        }
        if (this.state == state && !force) {
            return null;
        } else {
            this.state = state;
            return v_2.i("state", k.getStateString(state));
        }
    }

    public ViewableProperty buildVisible(boolean visible, boolean force) {
        // While LOADING or HIDDEN, visible is stored and sent as false whatever is passed.
        if (state != null && state == k.LOADING) {
            visible = false;
        }
        else if (state != null && state == k.HIDDEN) {
            visible = false;
        }
        if (this.visible != visible || force) {
            this.visible = visible;
            return ViewableProperty.create(visible);
        } else {
            return null;
        }
    }

    public void release() {
        if (container != null) {
            container = null;
        }
        listener = null;
    }

    public void pushProperties(int... properties) {
        this.requestedProperties = properties;
        if (container == null) {
            return;
        }
        try {
            // A null or empty request means codes 0 to 6. Current size (7), visibility (8) and
            // layer (9) are sent only when asked for.
            if ((properties != null && properties.length == 0) || properties == null) {
                this.requestedProperties = defaultProperties();
            }
            com.ixridor.sdk.network.b.a builder = com.ixridor.sdk.network.b.a.r();
            builder.u(true);
            // Properties are collected in request order and sent as one batch after the loop.
            // Every build is forced, so stored values are re-sent even when unchanged.
            for (int typeEnum : this.requestedProperties) {
                switch (typeEnum) {
                    case 2: // screen size
                        builder.e(buildScreenSize(screenSize, true));
                        break;
                    case 3: // max size
                        builder.e(buildMaxSize(maxSize, true));
                        break;
                    case 4: // supported features
                        builder.e(buildSupportedFeatures());
                        break;
                    case 5: // placement type
                        builder.e(buildPlacementType(placementType, true));
                        break;
                    case 6: // state
                        builder.e(buildState(state, true));
                        break;
                    case 0: // current position
                        builder.e(buildCurrentPosition(currentPosition, true));
                        break;
                    case 1: // default position
                        builder.e(buildDefaultPosition(defaultPosition, defaultDimen, true));
                        break;
                    case 8: // visibility
                        builder.e(buildVisible(visible, true));
                        break;
                    case 7: // current size
                        builder.e(buildSize(currentDimen, true));
                        break;
                    case 9: // layer
                        // The stored float layer is truncated to int here.
                        builder.e(layerProperty((int) layer));
                        break;
                }
            }
            sendProperties(builder.p());
            this.requestedProperties = null;
        }
        catch (IllegalArgumentException e) {
            com.ixridor.sdk.network.g.b.c(LOG_NULL_PROPERTY + this.toString());
            com.ixridor.sdk.network.g.b.c(e.getMessage());
        }
    }

    public com.ixridor.sdk.entities.h getPlacementInfo() {
        return com.ixridor.sdk.entities.h.c(defaultPosition, defaultDimen);
    }

    public k getState() {
        return state;
    };

    public boolean isVisible() {
        return visible;
    }

    public void sendProperty(com.ixridor.sdk.network.mraid.properties.b property) {
        if (property == null) return;
        container.i(property);
    }

    /**
     * Null or empty lists send nothing. A single property goes through sendProperty, and larger
     * lists go to the container in one call.
     */
    public void sendProperties(ArrayList<com.ixridor.sdk.network.mraid.properties.b> properties) {
        if (properties == null) return;
        if (properties.size() == 0) return;
        if (properties.size() == 1) {
            sendProperty(properties.get(0));
            return;
        }
        if (container == null) return;
        container.h(properties);
    }

    public void setCurrentDimen(Dimen currentDimen) {
        this.currentDimen = currentDimen;
        // The first size set also becomes the default size. Later calls leave it unchanged.
        if (defaultDimen == null) {
            defaultDimen = currentDimen;
        }
    }

    public void setListener(MraidListener listener) {
        this.listener = listener;
    }

    public void setPlacementType(j placementType) {
        this.placementType = placementType;
    }

    public void attach(com.ixridor.sdk.containers.b container) {
        this.container = container;
        this.container.setMraidListener(this);
        this.container.addJavascriptInterface(this, "mraid");
    }

    @Override
    public void playVideo(String url) {
        if (listener != null) listener.playVideo(url);
    }

    @Override
    public void storePicture(String url) {
        if (listener != null) listener.storePicture(url);
    }

    @Override
    public void setUseCustomClose(boolean useCustomClose) {
        if (listener != null) listener.setUseCustomClose(useCustomClose);
    }



    @Override
    public void expand(String url, com.ixridor.sdk.entities.c properties) {
        properties.i();
        if (listener != null) listener.expand(url, properties);
    }

    @Override
    public void openBrowser(String url) {
        if (listener != null) listener.openBrowser(url);
    }

    @Override
    public void resize(int width, int height, int offsetX, int offsetY, com.ixridor.sdk.entities.b placement, boolean allowOffscreen) {
        listener.resize(width, height, offsetX, offsetY, placement, allowOffscreen);
    }

    @Override
    public String getPlacementId() {
        if (listener != null && container != null) {
            String path = listener.getPlacementId();
            if (!StringUtils.isEmpty(path)) {
                container.m("file://" + path);
            } else {
                container.j(CommandFactory.CommandType.GET_SCREENSHOT,
                        "Could not save image to device memory.");
            }
        }
        return null;
    }

    @Override
    public void close() {
        if (listener != null) listener.close();
    }

    @Override
    public void setOrientation2(boolean allowOrientationChange, h forcedOrientation) {
        if (listener != null) listener.setOrientation2(allowOrientationChange, forcedOrientation);
    }

    @Override
    public void openExternal(String url) {
        if (listener != null) listener.openExternal(url);
    }

    @Override
    public void createCalendarEvent(Intent data) {
        if (listener != null) listener.createCalendarEvent(data);
    }

    /**
     * These non-forced variants return null when the value has not changed.
     */
    public PositionProperty currentPositionProperty(Point position) {
        return buildCurrentPosition(position, false);
    }

    public PositionProperty defaultPositionProperty(Point position, Dimen defaultDimen) {
        return buildDefaultPosition(position, defaultDimen, false);
    }

    public PositionProperty buildDefaultPosition(Point position, Dimen defaultDimen, boolean force) {
        if (isNull(position)) {
            return null;
        }
        if (!position.equals(defaultPosition) || force) {
            defaultPosition = position;

            // A null default size falls back to the current size.
            if (defaultDimen == null) {
                this.defaultDimen = currentDimen;
            } else {
                this.defaultDimen = defaultDimen;
            }
            return PositionProperty.create(PositionProperty.PositionType.DEFAULT_POSITION, defaultPosition, this.defaultDimen);

        } else {
            return null;
        }
    }

    public o maxSizeProperty(Dimen maxSize) {
        return buildMaxSize(maxSize, false);
    }

    public o screenSizeProperty(Dimen screenSize) {
        return buildScreenSize(screenSize, false);
    }

    @Override
    public String toString() {
        return "MraidBridge{" +
                "webView=" + container +
                "currentPosition=" + currentPosition +
                ", defaultPosition=" + defaultPosition +
                ", maxSize=" + maxSize +
                ", screenSize=" + screenSize +
                ", currentDimen=" + currentDimen +
                ", defaultDimen=" + defaultDimen +
                ", placementType=" + placementType +
                ", state=" + state +
                ", visible=" + visible + '}';
    }

    public o sizeProperty(Dimen currentSize) {
        return buildSize(currentSize, false);
    }

    public o buildSize(Dimen size, boolean force) {
        if (size == null) {
            return null;
        }
        if (!size.equals(currentDimen) || force) {
            setCurrentDimen(size);
            if (defaultDimen == null) {
                defaultDimen = new Dimen(currentDimen);
            }
            return o.i(context, o.b.SIZE, currentDimen);
        } else {
            return null;
        }
    }

    public com.ixridor.sdk.network.mraid.properties.b stateProperty(k currentState) {
        return buildState(currentState, false);
    }

    public com.ixridor.sdk.network.mraid.properties.b buildSupportedFeatures() {
        if (context == null) {
            return null;
        }
        // Built once per bridge and cached. Later calls reuse the same feature map.
        if (supportedFeatures == null) {
            com.ixridor.sdk.network.b.a builder = com.ixridor.sdk.network.b.a.r();
            builder.e(FeatureSupport.createTel(context));
            builder.e(FeatureSupport.createSms(context));
            builder.e(FeatureSupport.createStorePicture(context));
            builder.e(FeatureSupport.createCalendar(context));
            builder.e(FeatureSupport.createVideo(context));
            builder.e(FeatureSupport.createViewablePercentage(context));
            supportedFeatures = builder.o();
        }

        return com.ixridor.sdk.network.mraid.properties.a.l("supports", supportedFeatures);
    }

    public ViewablePercentageProperty layerProperty(int layer) {
        this.layer = layer;
        return ViewablePercentageProperty.create(layer);
    }

    private boolean isNull(Object o) {
        return o == null;
    }
}
