/*
 * Runs a repeating ad request cycle: onStart sends a VideoRequest at once, and each answer or
 * error schedules the next request after the server's refresh interval, or after 30 seconds when
 * none is known. The CommandResultProvider supplies both the request parameters and the URL;
 * without it, both callbacks return before scheduling anything, which ends the cycle. AdResponse
 * answers update the interval, placement and tag source before being published, while a VAST
 * wrapper with an ad tag URI goes to the VastWrapperLoader, whose failures come back through
 * onError. expireTime links scheduleTimeout to onResume, so a paused countdown continues with the
 * time left.
 */
package app.ad;

import app.ads.AdSdk;
import app.mraid.listener.CommandResultProvider;
import app.request.VideoRequest;
import com.ixridor.sdk.controllers.AdController;
import com.ixridor.sdk.controllers.VastWrapperLoader;
import com.ixridor.sdk.entities.BaseService;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.builder.RequestBuilder;
import com.ixridor.sdk.network.entities.AdFormat;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.BannerSize;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.NetworkResponse;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.util.Logger;

import java.io.Serializable;

public class VideoAd extends BaseService implements Serializable, VastWrapperLoader.VastErrorListener{

    public interface CloseListener {
        void onClose();
    }

    /**
     * Refresh interval in seconds: -1 means none is known and 0 stops the cycle. Both callbacks
     * reset it to -1 first, so only an AdResponse carrying an ad leaves a server value in place.
     */
    protected long timeoutSeconds = -1;
    /**
     * Absolute time in ms when the next request is due; only scheduleTimeout writes it, and
     * onResume reads it to work out the remaining wait.
     */
    protected long expireTime;
    protected transient CommandResultProvider requestFactory;
    protected transient AdController.ParameterListener player;
    protected transient CloseListener listener;

    /**
     * Java deserialization leaves these transient helpers null and does not rerun their
     * initializers, so createRequest and the response callback rebuild them when they find them
     * null.
     */
    transient ResponseCallback responseListener = createResponseListener();
    transient ErrorCallback errorListener = createErrorListener();

    protected transient VastWrapperLoader controller = createController();

    protected String adPayload;

    protected BannerSize placement;

    /**
     * A failed request clears the interval, so the retry after the error is published comes in 30
     * s. adFormat is passed as null, so handleFailure never takes its video branch from here.
     */
    private ErrorCallback createErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onError(BaseRequest request, NetworkError error) {
                resetDelay();
                if(requestFactory == null)
                    return;

                handleFailure(error, null);
            }
        };
    }

    private ResponseCallback createResponseListener() {
        return new ResponseCallback() {
            @Override
            public void onResult(final BaseRequest request, final Response response) {
                final NetworkResponse networkResponse = (NetworkResponse)response;
                final AdFormat adFormat = networkResponse.getInfo();
                // Because the interval is reset before the branches, a VAST document or any other
                // data leads to the default 30 s wait.
                resetDelay();

                if(requestFactory == null)
                    return;

                final boolean vastEnabled = request.shouldResetNetwork();
                if(vastEnabled)
                    AdSdk.resetNetwork();

                // Passing the format lets a VIDEO answer trigger the immediate request in
                // handleFailure; nothing reaches observers, since the error is null.
                if (networkResponse.getData() == null){
                    handleFailure(null, adFormat);
                    return;
                }

                if(networkResponse.getData() instanceof AdResponse){
                    AdResponse adResponse = (AdResponse) networkResponse.getData();
                    if(adResponse.getAd() != null){
                        timeoutSeconds = adResponse.getAd().getRefreshInterval();
                        placement = adResponse.getAd().getBannerSize();
                    }
                    adPayload = AdResponse.getTagSrc(adResponse);
                }else if(networkResponse.getData() instanceof VastDocument){
                    final VastDocument vastResponse = (VastDocument) networkResponse.getData();

                    if(controller == null)
                        controller = createController();

                    // When the response is a wrapper with an ad tag uri, the method returns after
                    // loadWrapper and schedules no timeout.
                    if(controller.hasAdTagUri(vastResponse)) {
                        controller.loadWrapper(vastResponse, true);
                        return;
                    }
                }

                publish(networkResponse.getData());
                scheduleTimeout();
            }


        };
    }

    private VastWrapperLoader createController() {
        final VastWrapperLoader controller = new VastWrapperLoader();
        controller.setErrorListener(this);
        return controller;
    }

    private void publishEvent(NetworkError error){
        setChanged();
        notifyObservers(error);
    }

    protected void resetDelay() {
        timeoutSeconds = -1;
    }

    /**
     * For a VIDEO answer with a player whose secondary tag id is not -1 and who is not yet using
     * it, the close listener fires and a request starts at once, with no error published.
     * Otherwise a non-null error goes to observers and the usual timeout follows.
     */
    void handleFailure(final NetworkError error, final AdFormat adFormat) {
        if(adFormat == AdFormat.VIDEO && player != null) {
            // Player still running: close and request again at once
            if (player.getSecondaryTagId() != -1 && !player.isUseSecondary()) {
                notifyCloseListener();
                scheduleRequest(createRequest(), 0L);
                return;
            }
        }

        if (error != null)
            publishEvent(error);

        scheduleTimeout();
    }

    /**
     * With timeoutSeconds 15, expireTime is 15000 ms past currentTime(); -1 gives 30000; 0 stops.
     */
    protected void scheduleTimeout(){
        long delay = 0;

        if(timeoutSeconds > -1)
            delay = timeoutSeconds;// delay in seconds

        if(timeoutSeconds == 0) { // Stop counter
            stop();
            return;
        }

        if(timeoutSeconds == -1) // No info from server
            delay = 30;

        // delay is 0 here only when timeoutSeconds is below -1; in that case it also stops when
        // requestCount > 0.
        if(delay == 0 && requestCount > 0) {
            stop();
            return;
        }
        // With timeoutSeconds below -1 and requestCount 0, delay stays 0, so expireTime is the
        // current time and the request goes out at once.
        expireTime = currentTime() + delay * 1000;// milliseconds

        scheduleRequest(createRequest(), expireTime - currentTime());
    }

    public void setRequestFactory(CommandResultProvider requestFactory) {
        this.requestFactory = requestFactory;
    }

    public void setPlayer(AdController.ParameterListener player) {
        this.player = player;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the VastWrapperLoader when a wrapper fails; after a wrapper started from the
     * response callback, timeoutSeconds is still -1, so the next request follows in 30 s.
     */
    @Override
    public void onError(NetworkError error) {
        publishEvent(error);
        scheduleTimeout();
    }

    /**
     * Serializes the factory's first result as the task parameters and calls setVastEnabled with
     * its isDeviceInfoAdded flag. It returns null without a factory, or when serializing throws
     * IllegalArgumentException, which is logged.
     */
    @Override
    protected VideoRequest createTask(VideoRequest task){
        try{
            if(requestFactory!=null){
                final RequestBuilder result = requestFactory.getFirstResult();
                final String params = result.serialize();
                com.ixridor.sdk.network.util.Logger.logDebugCaller("Request params: " + params);
                task.setVastEnabled(result.isDeviceInfoAdded());

                task.setParams(params);
                return task;
            }
        }catch(IllegalArgumentException ex){
            com.ixridor.sdk.network.util.Logger.logError(ex.getMessage());
        }
        return null;
    }

    @Override
    public ServiceState getState() {
        return super.getState();
    }

    @Override
    protected void onFreeze() {

    }

    @Override
    protected void onPause() {
        currentTime();
        if(controller!=null)
            controller.cancelLoad();
    }

    @Override
    protected void onResume() {
        // The delay is never below 1 s: if expireTime passed 5000 ms ago, delay is -5000 and
        // becomes 1000, while 20000 ms left stay 20000.
        long delay = expireTime - currentTime();
        if(delay <= 1000)
            delay = 1000;
        scheduleRequest(createRequest(), delay);
    }

    @Override
    protected void onStart() {
        scheduleRequest(createRequest(), 0L);
    }

    @Override
    protected void onStop() {
        resetDelay();
        if(controller!=null)
            controller.cancelLoading();
    }

    protected VideoRequest createRequest(){
        if(responseListener == null)
            responseListener = createResponseListener();
        if(errorListener == null)
            errorListener = createErrorListener();


        final VideoRequest task = new VideoRequest(getRequestUrl());
        task.setResponseCallback(responseListener);
        task.setErrorCallback(errorListener);

        return task;
    }

    /**
     * Serializes the factory's second result. It returns null when there is no factory, no second
     * result, or serializing throws IllegalArgumentException, and VideoRequest then gets a null
     * URL.
     */
    String getRequestUrl() {
        if(requestFactory == null)
            return null;

        try{
            if(requestFactory.getSecondResult()==null)
                return null;
            else {
                return requestFactory.getSecondResult().serialize();
            }
        }catch(IllegalArgumentException ex){
            com.ixridor.sdk.network.util.Logger.logError(ex.getMessage());
        }
        return null;
    }

    void notifyCloseListener() {
        if(listener != null)
            listener.onClose();
    }
}
