/*
 * Abstract RelativeLayout that holds an ad's request settings and works out the screen space an ad
 * may use. Tag ids, sizes, custom data, price and debug flag are all delegated to one
 * AdDimensionController, which, together with the unique id, is what survives view state saving.
 * Screen, full-screen and max sizes are computed lazily and cached; resetSizes drops the caches
 * and remeasures the status bar before rebuilding them. Subclasses supply the placement type,
 * state and inner layout params, and can send an impression through trackImpression.
 */
package com.ixridor.sdk.containers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;
import app.request.AdRequest;
import com.ixridor.sdk.controllers.AdDimensionController;
import com.ixridor.sdk.controllers.OrientationController;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.HttpMethodType.HttpMethod;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.util.Logger;
import com.ixridor.sdk.network.util.Utils;

import java.util.HashMap;

/**
 * Base class representing an ad container
 */

public abstract class BaseCoreContainer extends RelativeLayout implements ContainerParams {

    /**
     * Shared by all containers and overwritten with the display density by every constructor, so
     * it holds the value from the most recently created container.
     */
    public static float DENSITY = 1;

    /**
     * whether the status bar height is subtracted from the max size
     */
    protected boolean additionalDimensionsEnabled = true;

    /**
     * Cached sizes; each is built on first use by its getter and cleared only by resetSizes.
     */
    protected Dimen screenSize;
    protected Dimen maxSize;
    protected Dimen fullScreenSize;
    /**
     * -1 means not yet measured. updateScreenMetrics only measures while the value is -1, so the
     * visibility callback and the status bar lookup run once per reset.
     */
    protected int statusBarHeight = -1;

    /**
     * Set by close and never cleared in this class; subclasses read it through isClosed.
     */
    private boolean closed = false;

    protected AdDimensionController controller;
    protected OrientationController adSizeHolder;

    protected String uniqueId;


    public BaseCoreContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public BaseCoreContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BaseCoreContainer(Context context) {
        super(context);
        initialize();
    }

    /**
     * Shared by all constructors. The container starts GONE, gets a fresh controller, refreshes
     * DENSITY and measures the status bar before any size getter can run, so getMaxSize never
     * subtracts the -1 sentinel.
     */
    private void initialize() {
        setVisibility(View.GONE);
        controller = new AdDimensionController();
        DENSITY = getContext().getResources().getDisplayMetrics().density;
        updateScreenMetrics();
    }

    /**
     * Zero stands for no price; setPrice(null) also ends up here.
     */
    public void clearPrice() {
        controller.setPrice(0.0);
    }


    public void close() {
        this.closed = true;
    }

    public boolean isDebugMode() {
        return controller.isDebugMode();
    }

    protected boolean isClosed() {
        return closed;
    }

    public AdSize getAdSize() {
        return controller.getAdSize();
    }

    public AdSize[] getAdSupportedSizes() {
        return controller.getAdSupportedSizes();
    }

    public String getAdTag() {
        return controller.getAdTag();
    }

    protected abstract ViewGroup.LayoutParams getInnerViewLayoutParams();

    public HashMap<String, String> getCustomData() {
        return controller.getCustomData();
    }

    public int getFallbackMasterTagId() {
        return controller.getFallbackMasterTagId();
    }

    /**
     * @return {@link com.ixridor.sdk.network.entities.PlacementType} display placement type matching the container type
     */
    @Override
    public abstract PlacementType getPlacementType();

    @Override
    public Dimen getFullScreenSize() {
        // Computed on the first call only; later screen changes are seen only after resetSizes.
        if (fullScreenSize == null)
            fullScreenSize = Utils.getScreenSize(getContext());
        return fullScreenSize;
    }

    public int getMasterTagId() {
        return controller.getMasterTagId();
    }

    @Override
    public Dimen getMaxSize() {
        // Cached on the first call. Example: a 1080x1920 available size with a 63 px status bar
        // gives 1080x1857 while the flag is true and 1080x1920 when it is false. Because the
        // result is cached, a later flip of additionalDimensionsEnabled by the visibility callback
        // has no effect until resetSizes.
        if (maxSize == null) {
            Dimen size = getScreenSize();
            int height = additionalDimensionsEnabled ? statusBarHeight : 0;
            maxSize = new Dimen(size.width, size.height - height);
        }
        return maxSize;
    }

    /**
     * @return {@link ContainerState} container state matching the banner size state
     */
    @Override
    public abstract ContainerState getState();

    public Double getPrice() {
        return controller.getPrice();
    }

    /**
     * Root view bounds in screen coordinates; a root at (0, 63) sized 1080x1857 gives Rect(0, 63,
     * 1080, 1920).
     */
    public Rect getRootViewRectInScreen() {
        View rootView = getRootView();
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight());
    }

    /**
     * Same calculation, but relative to the window, so it differs from the screen rect when the
     * window itself is offset.
     */
    public Rect getRootViewRectInWindow() {
        View rootView = getRootView();
        int[] location = new int[2];
        rootView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight());
    }

    public Dimen getScreenSize() {
        if (screenSize == null) {
            screenSize = AdUtils.getAvailableSize(getContext());
        }
        return screenSize;
    }


    protected String getUniqueId() {
        return uniqueId;
    }


    /**
     * Bounds of this container itself, not the root, in window coordinates.
     */
    public Rect getViewRect() {
        int[] location = new int[2];
        getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
    }

    public void onAttached() {
    }

    /**
     * Sends the impression request of the container and clears its impression url once it loads.
     *
     * @param container container holding the impression url
     */

    public void trackImpression(final WebContainer container) {
        // Returns without sending a request when there is no container or no url.
        if (container == null) return;
        if (container.getImpressionUrl() == null) return;

        AdRequest impressionRequest = new AdRequest(HttpMethod.GET,
                container.getImpressionUrl());
        impressionRequest
                .setResponseCallback(new ResponseCallback() {

                    @Override
                    public void onResult(BaseRequest request,
                                                    Response response) {
                        // Clearing the url on success makes later calls return early. On error the
                        // url stays set, so a later call sends it again.
                        if (container != null)
                            container.setImpressionUrl(null);
                        Logger
                                .logErrorCaller("Impression loaded successfully");
                    }
                });
        impressionRequest.setErrorCallback(new ErrorCallback() {

            @Override
            public void onError(BaseRequest request,
                                            NetworkError error) {
                Logger.logError("Can't load impression. "
                        + error.getMessage());
            }
        });
        impressionRequest.execute();
    }


    /**
     * Each container should have a unique identifier of type String.
     */
    public void ensureUniqueId() {
        // Keeps the first key, so repeated calls and an id restored from saved state are not
        // replaced.
        if (uniqueId == null) {
            uniqueId = AdUtils.containerKey(this);
        }
    }

    protected void updateScreenMetrics() {
        // Guarded by the -1 sentinel. The callback may flip additionalDimensionsEnabled later,
        // which only affects max sizes computed after that.
        if (statusBarHeight == -1) {
            AdUtils.detectVisibility(getContext(),
                    new AdUtils.VisibilityCallback() {
                        @Override
                        public void onVisibilityChanged(boolean isVisible) {
                            additionalDimensionsEnabled = isVisible;
                        }
                    });
            statusBarHeight = AdUtils.getStatusBarHeight(getContext());
        }
    }

    /**
     * Order matters: the sentinel is reset and updateScreenMetrics runs before getMaxSize.
     * Otherwise -1 would be subtracted, and a 1920 px screen would yield a max height of 1921. The
     * getters at the end only rebuild the caches eagerly.
     */
    protected void resetSizes() {
        screenSize = null;
        maxSize = null;
        fullScreenSize = null;
        additionalDimensionsEnabled = true;
        statusBarHeight = -1;
        updateScreenMetrics();
        getScreenSize();
        getFullScreenSize();
        getMaxSize();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable makes the cast
        // throw ClassCastException. Controller and id are restored before the wrapped framework
        // state is passed on.
        SavedState savedState = (SavedState) state;
        this.controller = savedState.controller;
        this.uniqueId = savedState.uniqueId;
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the framework state so the controller settings and the unique id survive
        // recreation; the controller is carried through Java serialization.
        Parcelable savedState = super.onSaveInstanceState();
        SavedState mySavedState = new SavedState(savedState);
        mySavedState.controller = this.controller;
        mySavedState.uniqueId = this.uniqueId;

        return mySavedState;
    }

    public void setAdSize(AdSize adSize) {
        controller.setAdSize(adSize);
    }

    public void setAdTag(String adTag) {
        controller.setAdTag(adTag);
    }

    public void setCustomData(HashMap<String, String> customDataMap) {
        controller.setCustomData(customDataMap);
    }


    public void setDebugMode(boolean debugMode) {
        this.controller.setDebugMode(debugMode);
    }

    public void setEnabledAdditionalDimensions(boolean enabledAdditionalDimensions) {
        this.controller.setEnabledAdditionalDimensions(enabledAdditionalDimensions);
    }

    public void setFallbackMasterTagId(int fallbackMasterTagId) {
        this.controller.setFallbackMasterTagId(fallbackMasterTagId);
    }


    public void setMasterTagId(int masterTagId) {
        this.controller.setMasterTagId(masterTagId);
    }

    /**
     * Only works when the context is an Activity; for any other context the cast fails, and the
     * request is logged and dropped.
     */
    protected void setOrientation(int orientation) {
        Context context = getContext();
        try {
            ((Activity) context).setRequestedOrientation(orientation);
        } catch (ClassCastException e) {
            Logger.logError("Can't modify orientation");
        }
    }

    public void setPrice(Double price) {
        // Null is treated as clearing, which stores 0.0 in the controller.
        if (price == null) {
            clearPrice();
        } else {
            this.controller.setPrice(price);
        }
    }

    public void setSupportedSizes(AdSize... supportedSizes) {
        this.controller.setSupportedSizes(supportedSizes);
    }

    /**
     * Parcel layout: the framework state, then a 1/0 flag plus the serialized controller, then a
     * 1/0 flag plus the id string. The Parcel constructor must read in exactly this order.
     */
    public static class SavedState implements Parcelable {
        /**
         * Sentinel for a missing framework state. Reading null turns into EMPTY_STATE, and passing
         * EMPTY_STATE to the wrapping constructor turns back into null.
         */
        public static final SavedState EMPTY_STATE = new SavedState() {
        };
        /**
         * Required by the Parcelable convention so the framework can rebuild instances and arrays.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        Parcelable superState;
        private AdDimensionController controller;
        private String uniqueId;

        SavedState() {
            this.superState = null;
        }

        SavedState(Parcelable superState) {
            this.superState = (superState != EMPTY_STATE ? superState : null);
        }

        public SavedState(Parcel in) {
            // RelativeLayout's class loader is used to unmarshal the framework's own state.
            Parcelable superState = in.readParcelable(RelativeLayout.class.getClassLoader());
            this.superState = (superState != null ? superState : EMPTY_STATE);
            if (in.readInt() == 1) {
                this.controller = (AdDimensionController) in.readSerializable();
            }
            if (in.readInt() == 1) {
                this.uniqueId = in.readString();
            }
        }

        public Parcelable getSuperState() {
            return superState;
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(superState, flags);
            // The flag lets the reader tell a missing controller from a present one, since
            // readSerializable is called only when 1 was written.
            dest.writeInt(this.controller != null ? 1 : 0);
            if (this.controller != null) {
                dest.writeSerializable(this.controller);
            }
            dest.writeInt(this.uniqueId == null ? 0 : 1);
            if (this.uniqueId != null) {
                dest.writeString(this.uniqueId);
            }
        }
    }
}
