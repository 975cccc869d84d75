/*
 * Receives MRAID commands from an ad's web content and turns them into Android actions: intents
 * for video, links, SMS and calendar events, a save-picture dialog that downloads the image,
 * resizing the ad in place, expanding it into a separate activity, and locking screen orientation.
 * The controller itself holds only the context. The views and state it acts on come from host,
 * provider and listener interfaces that the embedding code installs through setters. Expansion
 * depends on the application object implementing ContainerHolder.ContainerProvider, because the
 * container being expanded is placed in that application-wide holder rather than in the Intent.
 */
package com.ixridor.sdk.controllers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import app.ads.AdSdk;
import app.ads.activity.AdActivity;
import app.ads.controller.BaseController;
import app.command.CommandFactory;
import app.command.LayoutParamsBuilder;
import app.mraid.listener.ContainerStateListener;
import app.mraid.listener.MraidListener;
import app.request.ImageRequest;
import app.adform.utils.ContainerHolder;
import app.adform.utils.AdUtils;
import app.adform.utils.MediaScanHelper;
import app.adform.utils.RectUtils;
import app.adform.utils.StorePictureLabel;
import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.entities.ExpansionProperties;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.entities.ViewProperties;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.ForcedOrientation;
import com.ixridor.sdk.network.entities.NamedValue;
import com.ixridor.sdk.network.entities.Orientation;
import com.ixridor.sdk.network.entities.PartMode;
import com.ixridor.sdk.network.exceptions.AdParameterException;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.HttpMethodType;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.util.Logger;

import java.util.HashMap;

public class AdBridgeController implements MraidListener {

    /**
     * Used to start intents, build the save dialog and reach the application object; expansion
     * requires its application context to implement ContainerHolder.ContainerProvider.
     */
    private final Context context;

    private OpenListener openListener;
    private CloseListener closeListener;
    private CustomCloseListener customCloseListener;

    private ViewProvider viewProvider;
    private ContainerProvider containerProvider;

    /**
     * Hosts are injected through the setters below; expand and setOrientationProperties return
     * without effect while theirs is null.
     */
    private ExpandHost expandHost;
    private ResizeHost resizeHost;
    private OrientationHost orientationHost;

    public AdBridgeController(Context context) {
        this.context = context;
    }

    /**
     * Launches AdActivity in EXPAND mode; the Intent is filled inside addExtras, so the host
     * values used there are read when that callback runs, not when this method is called.
     */
    private void startExpandActivity(
            final BaseInnerContainer container,
            final ExpansionProperties properties,
            final Bundle extras,
            final PartMode partMode,
            final boolean dimOverlayEnabled) {

        AdActivity.start(context, new BaseController.ControllerInfo() {
            @Override
            public BaseController.ControllerType getType() {
                return BaseController.ControllerType.EXPAND;
            }

            @Override
            public Intent addExtras(Intent intent) {
                // The properties go into the caller's extras bundle, which is then nested in the
                // Intent under WEB_EXTRA, so they are read from that bundle and not from the
                // top-level extras.
                extras.putSerializable("EXTRA_EXPAND_PROPERTIES",
                        properties);
                intent.putExtra("BUNDLE_ACTIVITY_UNIQUE_ID", expandHost.getAdId());

                intent.putExtra("WEB_EXTRA", extras);
                // EXPAND_TYPE carries the PartMode value: TWO_PART when a separate URL was loaded,
                // ONE_PART when the host's current container is reused.
                intent.putExtra("EXPAND_TYPE", partMode.getValue());
                intent.putExtra("DIM_OVERLAY_ENABLED", dimOverlayEnabled);

                // hand the container over through the application-wide service
                ((ContainerHolder.ContainerProvider) context.getApplicationContext()).getHolder()
                        .setContainer(container);
                return intent;
            }
        });
    }

    @Override
    public void playVideo(String videoPath) {
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);

        // The path is parsed as a URI and typed video/mp4 so the system resolves an app that plays
        // that type.
        videoIntent.setDataAndType(android.net.Uri.parse(videoPath), "video/mp4");
        context.startActivity(videoIntent);
    }

    @Override
    public void storePicture(final String url) {

        if (containerProvider != null) {
            return;
        }

        String title = "Picture store";
        String message = "Do you want to save this image to photos?";
        String cancel = "Cancel";
        String ok = "Ok";

        // Each of the four labels falls back to its English default unless the SDK cache holds a
        // value for that key; a null cache keeps all four defaults.
        HashMap<StorePictureLabel, String> tmp = AdSdk.getCache();
        if (tmp != null) {
            if (tmp.containsKey(StorePictureLabel.STORE_PICTURE_TITLE)) {
                title = tmp.get(StorePictureLabel.STORE_PICTURE_TITLE);
            }
            if (tmp.containsKey(StorePictureLabel.STORE_PICTURE_MESSAGE)) {
                message = tmp.get(StorePictureLabel.STORE_PICTURE_MESSAGE);
            }
            if (tmp.containsKey(StorePictureLabel.STORE_PICTURE_CANCEL)) {
                cancel = tmp.get(StorePictureLabel.STORE_PICTURE_CANCEL);
            }
            if (tmp.containsKey(StorePictureLabel.STORE_PICTURE_OK)) {
                ok = tmp.get(StorePictureLabel.STORE_PICTURE_OK);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The image is saved under the Pictures folder of external storage;
                            // the request receives that directory, not a file name.
                            String directory = Environment.getExternalStorageDirectory() +
                                    "/Pictures";
                            ImageRequest request = new ImageRequest(HttpMethodType.HttpMethod.GET,
                                    url, directory);

                            request.setResponseCallback(new ResponseCallback<NamedValue>() {
                                @Override
                                public void onResult(BaseRequest request, Response<NamedValue> response) {
                                    MediaScanHelper.create().scanMedia(
                                            context.getApplicationContext(), response.getData().getValue());
                                }
                            });

                            request.setErrorCallback(new ErrorCallback() {
                                @Override
                                public void onError(BaseRequest request, NetworkError error) {
                                    // Download failures are reported back to the ad as a
                                    // STORE_PICTURE error, but only when a container provider is
                                    // present.
                                    if (containerProvider != null) {
                                        containerProvider.getContainer().reportError(CommandFactory.CommandType
                                                .STORE_PICTURE, "Error saving to file! " +
                                                error.getMessage());
                                    }
                                }
                            });

                            request.execute();
                        } catch (Exception ex) {
                            Logger.logError(ex.getMessage());
                        }
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void setUseCustomClose(boolean shouldUse) {
        if (customCloseListener != null) {
            customCloseListener.onUseCustomClose(shouldUse);
        }
    }

    @Override
    public void expand(String url, final ExpansionProperties properties) {

        if (expandHost == null) {
            return;
        }

        // The expanded container is handed over through the application object, so expand gives up
        // with a log message unless the application implements ContainerHolder.ContainerProvider
        // and its holder exists; startExpandActivity casts without checking again.
        if (!(context.getApplicationContext() instanceof ContainerHolder.ContainerProvider)) {
            Logger.logError("Error in resize/expand. Could not find global AdApplicationService " +
                    "initialization. Have you declared an Application to implement ContainerHolder.ContainerProvider ?");
            return;
        }

        if (((ContainerHolder.ContainerProvider) context.getApplicationContext()).getHolder() == null) {
            Logger.logError("Error in resize/expand. " +
                    "Could not find global AdApplicationService initialization. " +
                    "Have you called AdApplicationService.init() ?");
            return;
        }

        final Bundle extras;
        try {
            // The layout bundle is built before isExpandEnabled is consulted, so invalid
            // parameters are logged even when expansion is disabled; an AdParameterException from
            // any builder step abandons the expand.
            extras = LayoutParamsBuilder.create()
                    .setInt("OUTPUT_ANIMATION_TYPE", expandHost.getAnimationType())
                    .setSerializable("OUTPUT_DEFAULT_POS", expandHost.getBounds())
                    .setDimen("INPUT_STATUS_BAR_HEIGHT", expandHost.getContainerSize())
                    .setDimen("INPUT_SCREEN_SIZE", expandHost.getScreenSize())
                    .setDimen("INPUT_RESIZE_DIMEN",
                            new Dimen(properties.getWidth(), properties.getHeight()))
                    .calculateAndAddSize()
                    .calculateStatusBarVisibility()
                    .getBundle();

        } catch (AdParameterException e) {
            Logger.logError("Error calculating expand parameters. " + e.getMessage());
            return;
        }

        if (!expandHost.isExpandEnabled()) {
            return;
        }

        // With a URL the ad expands into new content: a fresh WebContainer loads it, and only its
        // onReady callback attaches it to the host and starts the activity. Without a URL the
        // host's existing container is expanded right away.
        if (url != null) {
            WebContainer webContainer = new WebContainer(expandHost.getView().getContext(),
                    new ContainerStateListener() {
                        @Override
                        public void onPrepared(BaseInnerContainer container) {
                        }

                        @Override
                        public void onReady(BaseInnerContainer container) {
                            // The host is checked again because it may have been cleared through
                            // setExpandHost by the time the loaded container reports ready.
                            if (expandHost != null) {
                                expandHost.attachContainer(container);

                                startExpandActivity(container, properties, extras,
                                        PartMode.TWO_PART, expandHost.isDimOverlayEnabled());
                            }
                        }

                        @Override
                        public void onVisibilityChanged(BaseInnerContainer container,
                                                        boolean visible) {
                        }

                        @Override
                        public void onCompleted(BaseInnerContainer container) {
                        }
                    }, null);

            webContainer.loadUrl(url, false, true, false);

        } else {
            startExpandActivity(expandHost.getContainer(),
                    properties, extras, PartMode.ONE_PART, expandHost.isDimOverlayEnabled());
        }
    }

    @Override
    public void openBrowser(String url) {
        AdUtils.openUrl(context, url);
        if (openListener != null) {
            openListener.onClosed();
            openListener.onOpened();
        }
    }

    @Override
    public void resize(int wDipToSet, int hDipToSet,
                       int offsetXDipToSet, int offsetYDipToSet,
                       ClosePositionRules closePosRule, boolean offsetToScreenBounds) {

        Logger.logNoop("onResize:width:" + wDipToSet + ",height" + hDipToSet
                + ",offsetX:" + offsetXDipToSet + ",offsetY:" + offsetYDipToSet + ",closePosition:"
                + closePosRule + ",allowOffscreen:" + offsetToScreenBounds);

        ViewProperties props =
                new ViewProperties(wDipToSet, hDipToSet, offsetXDipToSet, offsetYDipToSet,
                        closePosRule,
                        offsetToScreenBounds);

        Rect toScreen = resizeHost.getScreenRect();
        // RectUtils.layoutRect fits the requested properties into the host's maximum and screen
        // rectangles; a null result means the request cannot be honored and is reported to the ad
        // as larger than the screen.
        Rect layoutRect = RectUtils.layoutRect(props, resizeHost.getMaxRect(), toScreen, true);

        if (layoutRect == null) {
            if (resizeHost.getContainer() != null) {
                resizeHost.getContainer().reportError(CommandFactory.CommandType.RESIZE,
                        "resizeProperties specified ad size is bigger than screen size");
            }

            Logger.logErrorCaller("resizeProperties specified ad size is bigger than screen size");
            return;
        }

        // The close region is then checked in order: it must lie inside the maximum allowed area
        // and then inside the new layout. With a layout of (0,0)-(300,250), a region of
        // (270,0)-(320,50) fails the second test because Rect.contains needs its right edge, 320,
        // to be at most 300. A null region skips both checks.
        Rect closeRegion = resizeHost.calcCloseRegion(closePosRule, layoutRect);

        // Each rejection reports a RESIZE error to the container when there is one, logs it, and
        // returns before applyResize, so the ad keeps its previous size.
        if (closeRegion != null && !resizeHost.getMaxRect().contains(closeRegion)) {
            if (resizeHost.getContainer() != null) {
                resizeHost.getContainer().reportError(CommandFactory.CommandType.RESIZE,
                        "close region is not visible within the max allowed size");
            }

            Logger.logErrorCaller("close region is not visible within the max allowed size");
            return;
        }

        if (closeRegion != null && !layoutRect.contains(closeRegion)) {
            if (resizeHost.getContainer() != null) {
                resizeHost.getContainer().reportError(CommandFactory.CommandType.RESIZE,
                        "close region is not visible in the resized ad");
            }

            Logger.logErrorCaller("close region is not visible in the resized ad");
            return;
        }

        // Only a request that passed every check reaches the host, which receives the computed
        // layout together with the original properties.
        resizeHost.applyResize(layoutRect, props);
    }

    @Override
    public String getPlacementId() {

        // Without a view provider there is nothing to capture and null is returned; otherwise the
        // result of capturing the provider's view to a file is returned unchanged.
        if (viewProvider == null) {
            return null;
        }

        return AdUtils.captureViewToFile(context, viewProvider.getView());
    }

    @Override
    public void close() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    // Screen orientation values: -1 unspecified, 0 landscape, 1 portrait
    @Override
    public void setOrientationProperties(boolean allowOrientationChange, ForcedOrientation forcedOrientation) {

        if (orientationHost == null) {
            return;
        }

        // When the ad allows orientation changes, the forced value is ignored and the lock is
        // released.
        if (allowOrientationChange) {
            orientationHost.setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {

            switch (forcedOrientation) {
                case LANDSCAPE:
                    orientationHost.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;

                case PORTRAIT:
                    orientationHost.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;

                // Any forced value other than LANDSCAPE or PORTRAIT locks to the orientation the
                // host currently reports, treating anything but LANDSCAPE as portrait.
                default:
                    if (orientationHost.getOrientation() == Orientation.LANDSCAPE) {
                        orientationHost.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    } else {
                        orientationHost.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    break;
            }
        }
    }

    @Override
    public void openExternal(String url) {

        if (url == null) {
            return;
        }

        if (url.contains("//")) {
            url = url.replaceAll("//", "");
        }

        // An sms: URI is rewritten to the smsto scheme: "sms:123" keeps ":123" from index 3 and
        // becomes "smsto:123".
        if (url.startsWith("sms:")) {
            url = "smsto" + url.substring(3);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity;
        // startActivity throws ActivityNotFoundException if no app handles the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    public void createCalendarEvent(Intent eventIntent) {
        // A null intent is ignored; a non-null one is started as given, with no flags added.
        if (eventIntent != null) {
            context.startActivity(eventIntent);
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public void setExpandHost(ExpandHost expandHost) {
        this.expandHost = expandHost;
    }

    public void setOrientationHost(OrientationHost orientationHost) {
        this.orientationHost = orientationHost;
    }

    public void setResizeHost(ResizeHost resizeHost) {
        this.resizeHost = resizeHost;
    }

    public void setViewProvider(ViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    public void setCustomCloseListener(CustomCloseListener customCloseListener) {
        this.customCloseListener = customCloseListener;
    }

    /**
     * openBrowser notifies this listener after opening the URL, calling onClosed first and then
     * onOpened.
     */
    public interface OpenListener {
        void onOpened();

        void onClosed();
    }

    public interface CloseListener {
        void onClose();
    }

    public interface CustomCloseListener {
        void onUseCustomClose(boolean useCustomClose);
    }

    /**
     * Supplies the view that getPlacementId captures to a file.
     */
    public interface ViewProvider {
        View getView();
    }

    /**
     * The container from this provider receives STORE_PICTURE download errors.
     */
    public interface ContainerProvider {
        AdContainer getContainer();
    }

    /**
     * Supplies the animation type, bounds and sizes that go into the expand bundle, the two flags
     * read before launching, the ad id put into the Intent, and the container used when no URL is
     * given; attachContainer receives the newly loaded container when a URL is expanded.
     */
    public interface ExpandHost {
        boolean isExpandEnabled();

        boolean isDimOverlayEnabled();

        int getAnimationType();

        ViewCoords getBounds();

        BaseInnerContainer attachContainer(BaseInnerContainer container);

        String getAdId();

        Dimen getContainerSize();

        BaseInnerContainer getContainer();

        Dimen getScreenSize();

        View getView();
    }

    /**
     * Reports the current orientation for the fallback branch of setOrientationProperties and
     * receives ActivityInfo.SCREEN_ORIENTATION constants.
     */
    public interface OrientationHost {
        Orientation getOrientation();

        void setOrientation(int orientation);
    }

    /**
     * Provides the screen and maximum rectangles used for fitting, computes the close region for a
     * candidate layout, and applies the layout once it is accepted.
     */
    public interface ResizeHost {
        void applyResize(Rect layout, ViewProperties params);

        Rect getScreenRect();

        Rect getMaxRect();

        Rect calcCloseRegion(ClosePositionRules pos, Rect rect);

        AdContainer getContainer();
    }
}
