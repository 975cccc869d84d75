/*
 * Tracks the last MRAID values sent to an ad container and turns changes into property objects for
 * its JavaScript. The values are position, sizes, placement type, state, visibility and layer.
 * Each build method returns null for null input, or for a value equal to the stored one unless
 * force is set, and otherwise records the value. The public *Property wrappers pass force false.
 * pushProperties maps numeric codes to builders with force true and sends the results in one
 * batch. attach links a container, registers this bridge as its MRAID listener and exposes it to
 * JavaScript as "mraid". Commands coming back from the container are forwarded to the listener set
 * by setListener; release drops the container and that listener.
 */
package web.bridge;

import android.content.Context;
import android.content.Intent;

import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.entities.ExpansionProperties;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.network.builder.RequestBuilder;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.ForcedOrientation;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.mraid.properties.LegacyValueProperty;
import com.ixridor.sdk.network.mraid.properties.MraidProperty;
import com.ixridor.sdk.network.mraid.properties.NestedMraidProperty;
import com.ixridor.sdk.network.util.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.command.CommandFactory;
import app.mraid.listener.MraidListener;
import sdk.mraid.properties.FeatureSupport;
import sdk.mraid.properties.PositionProperty;
import sdk.mraid.properties.SizeProperty;
import sdk.mraid.properties.ViewablePercentageProperty;
import sdk.mraid.properties.ViewableProperty;
import app.adform.utils.StringUtils;

public class MraidBridge implements MraidListener {
    private static final String LOG_NULL_PROPERTY = "Null property:";
    /**
     * Receives the forwarded container commands. It is null until setListener and after release,
     * and every forwarding method checks it first.
     */
    private MraidListener listener;

    /**
     * Last current position sent. The first one accepted also seeds defaultPosition.
     */
    private Point currentPosition;
    private Point defaultPosition;

    private Dimen maxSize;
    private Dimen screenSize;

    private Dimen currentDimen;
    private Dimen defaultDimen;

    private PlacementType placementType = PlacementType.UNKNOWN;

    /**
     * Codes of the last push. They stay set if no container is attached or the push throws, and
     * are reset to null after a successful send.
     */
    private int[] requestedProperties;

    /**
     * Starts as LOADING. While LOADING, buildVisible reports the ad as not visible.
     */
    private ContainerState state = ContainerState.LOADING;
    private boolean visible;

    /**
     * Feature map built on the first buildSupportedFeatures call and reused after that.
     */
    private LinkedHashMap<String, MraidProperty> supportedFeatures;

    /**
     * Stored as a float but only ever set from an int, and cast back to int when pushed.
     */
    private float layer;

    private final Context context;

    private AdContainer container;

    public MraidBridge(Context context) {
        this.context = context;
    }

    /**
     * Property codes pushed when none are requested: current position, default position,
     * screen size, max size, supported features, placement type and state.
     */
    public static int[] defaultProperties() {
        // The codes match the pushProperties switch. Size (7), visibility (8) and layer (9) are
        // left out.
        return new int[] {0, 1, 2, 3, 4, 5, 6};
    }

    /**
     * Appends extra codes after the defaults without removing duplicates. For example,
     * withDefaults(8, 9) gives {0,1,2,3,4,5,6,8,9}, and withDefaults(2) pushes screen size twice.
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

    /**
     * The position property carries the current size, so nothing is built until currentDimen is
     * set through setCurrentDimen or buildSize. The first accepted point is copied into
     * defaultPosition only when none exists yet.
     */
    private PositionProperty buildCurrentPosition(Point point, boolean force) {
        if (isNull(point)) {
            return null;
        }
        if (isNull(currentDimen)) {
            return null;
        }
        if (!point.equals(currentPosition) || force) {
            currentPosition = point;
            if (defaultPosition == null) {
                defaultPosition = new Point(currentPosition);
            }
            return PositionProperty.create(PositionProperty.PositionType.CURRENT_POSITION,
                    currentPosition, currentDimen);
        } else {
            return null;
        }
    }

    private SizeProperty buildMaxSize(Dimen maxSize, boolean force) {
        if (maxSize == null) {
            return null;
        }
        // Equality, not identity, decides whether anything changed. The stored field may be null
        // here, since the argument is already known to be non-null.
        if (!maxSize.equals(this.maxSize) || force) {
            this.maxSize = maxSize;
            return SizeProperty.create(context, SizeProperty.SizeType.MAX_SIZE, maxSize);
        } else {
            return null;
        }
    }

    private MraidProperty buildPlacementType(PlacementType placementType, boolean force) {
        if (isNull(placementType)) {
            return null;
        }
        // Enum values are compared by identity.
        if (this.placementType == placementType && !force) {
            return null;
        } else {
            this.placementType = placementType;
            return LegacyValueProperty.of("placementType", PlacementType.getPlacementString(placementType));
        }
    }

    private SizeProperty buildScreenSize(Dimen screenSize, boolean force) {
        if (screenSize == null) {
            return null;
        }
        if (!screenSize.equals(this.screenSize) || force) {
            this.screenSize = screenSize;
            return SizeProperty.create(context, SizeProperty.SizeType.SCREEN_SIZE, screenSize);
        } else {
            return null;
        }
    }

    private MraidProperty buildState(ContainerState state, boolean force) {
        if (isNull(state)) {
            return null;
        }
        if (this.state == state && !force) {
            return null;
        } else {
            this.state = state;
            return LegacyValueProperty.of("state", ContainerState.getStateString(state));
        }
    }

    /**
     * LOADING and HIDDEN force visible to false whatever the argument says. For example,
     * buildVisible(true, false) while LOADING, with visible already false, returns null.
     */
    public ViewableProperty buildVisible(boolean visible, boolean force) {
        if (state != null && state == ContainerState.LOADING) {
            visible = false;
        }
        else if (state != null && state == ContainerState.HIDDEN) {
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

    /**
     * A null or empty argument falls back to the default codes. Each builder is called with force
     * true and its current stored value, so unchanged values are resent. An
     * IllegalArgumentException thrown in the loop aborts the whole push: nothing is sent, and the
     * bridge state is logged.
     */
    public void pushProperties(int... properties) {
        this.requestedProperties = properties;
        if (container == null) {
            return;
        }
        try {
            if ((properties != null && properties.length == 0) || properties == null) {
                this.requestedProperties = defaultProperties();
            }
            RequestBuilder builder = RequestBuilder.create();
            builder.setStrict(true);
            for (int typeEnum : this.requestedProperties) {
                // Codes without a case, such as any value above 9, are skipped silently.
                switch (typeEnum) {
                    case 2: // screen size
                        builder.addProperty(buildScreenSize(screenSize, true));
                        break;
                    case 3: // max size
                        builder.addProperty(buildMaxSize(maxSize, true));
                        break;
                    case 4: // supported features
                        builder.addProperty(buildSupportedFeatures());
                        break;
                    case 5: // placement type
                        builder.addProperty(buildPlacementType(placementType, true));
                        break;
                    case 6: // state
                        builder.addProperty(buildState(state, true));
                        break;
                    case 0: // current position
                        // Passing the stored position back with force set bypasses the equality
                        // check. The builder still returns null while currentDimen is unset.
                        builder.addProperty(buildCurrentPosition(currentPosition, true));
                        break;
                    case 1: // default position
                        // A null defaultDimen falls back to currentDimen inside the builder.
                        builder.addProperty(buildDefaultPosition(defaultPosition, defaultDimen, true));
                        break;
                    case 8: // visibility
                        builder.addProperty(buildVisible(visible, true));
                        break;
                    case 7: // current size
                        builder.addProperty(buildSize(currentDimen, true));
                        break;
                    case 9: // layer
                        // The stored layer is truncated to an int, and layerProperty stores it
                        // again.
                        builder.addProperty(layerProperty((int) layer));
                        break;
                }
            }
            // Properties built by this push are handed to sendProperties, which picks the single
            // or batch path by count.
            sendProperties(builder.getParamValues());
            this.requestedProperties = null;
        }
        catch (IllegalArgumentException e) {
            Logger.logError(LOG_NULL_PROPERTY + this.toString());
            Logger.logError(e.getMessage());
        }
    }

    public ViewCoords getPlacementInfo() {
        // Built from the default position and size, both of which may still be null.
        return ViewCoords.fromPointAndDimen(defaultPosition, defaultDimen);
    }

    public ContainerState getState() {
        return state;
    };

    public boolean isVisible() {
        return visible;
    }

    public void sendProperty(MraidProperty property) {
        if (property == null) return;
        container.pushProperty(property);
    }

    public void sendProperties(ArrayList<MraidProperty> properties) {
        if (properties == null) return;
        if (properties.size() == 0) return;
        // A single property goes through sendProperty. Two or more go to the container as one
        // list.
        if (properties.size() == 1) {
            sendProperty(properties.get(0));
            return;
        }
        if (container == null) return;
        container.pushProperties(properties);
    }

    /**
     * The first size set also becomes the default size. The same object is stored in both fields,
     * not a copy.
     */
    public void setCurrentDimen(Dimen currentDimen) {
        this.currentDimen = currentDimen;
        if (defaultDimen == null) {
            defaultDimen = currentDimen;
        }
    }

    public void setListener(MraidListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the type without pushing it. A later buildPlacementType with the same value then
     * returns null unless forced.
     */
    public void setPlacementType(PlacementType placementType) {
        this.placementType = placementType;
    }

    /**
     * The container must be non-null. Calling attach again replaces the previous container but
     * does not unregister this bridge from it.
     */
    public void attach(AdContainer container) {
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
    public void expand(String url, ExpansionProperties properties) {
        // properties must be non-null: it is dereferenced before the listener check.
        properties.isScalable();
        if (listener != null) listener.expand(url, properties);
    }

    @Override
    public void openBrowser(String url) {
        if (listener != null) listener.openBrowser(url);
    }

    @Override
    public void resize(int width, int height, int offsetX, int offsetY, ClosePositionRules placement, boolean allowOffscreen) {
        if (listener != null) listener.resize(width, height, offsetX, offsetY, placement, allowOffscreen);
    }

    @Override
    public String getPlacementId() {
        if (listener != null && container != null) {
            String path = listener.getPlacementId();
            if (!StringUtils.isEmpty(path)) {
                container.sendScreenshot("file://" + path);
            } else {
                container.reportError(CommandFactory.CommandType.GET_SCREENSHOT,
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
    public void setOrientationProperties(boolean allowOrientationChange, ForcedOrientation forcedOrientation) {
        if (listener != null) listener.setOrientationProperties(allowOrientationChange, forcedOrientation);
    }

    @Override
    public void openExternal(String url) {
        if (listener != null) listener.openExternal(url);
    }

    @Override
    public void createCalendarEvent(Intent data) {
        if (listener != null) listener.createCalendarEvent(data);
    }

    public PositionProperty currentPositionProperty(Point position) {
        return buildCurrentPosition(position, false);
    }

    public PositionProperty defaultPositionProperty(Point position, Dimen defaultDimen) {
        return buildDefaultPosition(position, defaultDimen, false);
    }

    /**
     * A null size argument falls back to the current size, so the default size tracks whichever
     * was known when this position was accepted. The point itself is stored, not copied.
     */
    public PositionProperty buildDefaultPosition(Point position, Dimen defaultDimen, boolean force) {
        if (isNull(position)) {
            return null;
        }
        if (!position.equals(defaultPosition) || force) {
            defaultPosition = position;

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

    public SizeProperty maxSizeProperty(Dimen maxSize) {
        return buildMaxSize(maxSize, false);
    }

    public SizeProperty screenSizeProperty(Dimen screenSize) {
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

    public SizeProperty sizeProperty(Dimen currentSize) {
        return buildSize(currentSize, false);
    }

    /**
     * setCurrentDimen already fills defaultDimen when it is null, so the copy below only applies
     * to that earlier shared reference.
     */
    public SizeProperty buildSize(Dimen size, boolean force) {
        if (size == null) {
            return null;
        }
        if (!size.equals(currentDimen) || force) {
            setCurrentDimen(size);
            if (defaultDimen == null) {
                defaultDimen = new Dimen(currentDimen);
            }
            return SizeProperty.create(context, SizeProperty.SizeType.SIZE, currentDimen);
        } else {
            return null;
        }
    }

    public MraidProperty stateProperty(ContainerState currentState) {
        return buildState(currentState, false);
    }

    /**
     * Returns null when there is no context. Each call after the first wraps the cached map under
     * the "supports" key without querying the device again.
     */
    public MraidProperty buildSupportedFeatures() {
        if (context == null) {
            return null;
        }
        if (supportedFeatures == null) {
            RequestBuilder builder = RequestBuilder.create();
            builder.addProperty(FeatureSupport.createTel(context));
            builder.addProperty(FeatureSupport.createSms(context));
            builder.addProperty(FeatureSupport.createStorePicture(context));
            builder.addProperty(FeatureSupport.createCalendar(context));
            builder.addProperty(FeatureSupport.createVideo(context));
            builder.addProperty(FeatureSupport.createViewablePercentage(context));
            supportedFeatures = builder.getParams();
        }

        return NestedMraidProperty.create("supports", supportedFeatures);
    }

    /**
     * Not compared with the stored layer, so every call returns a new property.
     */
    public ViewablePercentageProperty layerProperty(int layer) {
        this.layer = layer;
        return ViewablePercentageProperty.create(layer);
    }

    private boolean isNull(Object o) {
        return o == null;
    }
}
