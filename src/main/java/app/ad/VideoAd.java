package app.ad;

import app.ads.AdSdk;
import app.mraid.listener.CommandResultProvider;
import app.request.VideoRequest;
import com.ixridor.sdk.controllers.g0;
import com.ixridor.sdk.entities.d;
import com.ixridor.sdk.network.entities.f;
import com.ixridor.sdk.network.entities.n;
import com.ixridor.sdk.network.network.e;
import com.ixridor.sdk.network.network.h;
import com.ixridor.sdk.network.network.j;
import com.ixridor.sdk.network.network.l;

import java.io.Serializable;

/**
 * Requests video ads and schedules the next request from the timeout the server sends. The
 * listeners, player and controller are transient, so they are null after deserialization.
 */
public class VideoAd extends d implements Serializable, g0.a{

    public interface CloseListener {
        void onClose();
    }

    /**
     * Delay in seconds: -1 means no server value (30 s default), 0 stops the refresh.
     */
    protected long timeoutSeconds = -1;
    protected long expireTime;
    protected transient CommandResultProvider requestFactory;
    protected transient com.ixridor.sdk.controllers.a.c player;
    protected transient CloseListener listener;

    /**
     * createRequest recreates these when they are null.
     */
    transient l responseListener = createResponseListener();
    transient com.ixridor.sdk.network.network.c errorListener = createErrorListener();

    protected transient g0 controller = createController();

    protected String adPayload;

    protected n placement;

    private com.ixridor.sdk.network.network.c createErrorListener() {
        return new com.ixridor.sdk.network.network.c() {
            @Override
            public void a(j request, e error) {
                // Clearing the timeout makes the next schedule fall back to the 30 s default.
                resetDelay();
                // Without a request factory there is nothing to request again, so the failure is
                // dropped.
                if(requestFactory == null)
                    return;

                handleFailure(error, null);
            }
        };
    }

    private l createResponseListener() {
        return new l() {
            @Override
            public void a(final j request, final h response) {
                final com.ixridor.sdk.network.network.b networkResponse = (com.ixridor.sdk.network.network.b)response;
                final f adFormat = networkResponse.c();
                // The timeout is cleared first, and only an ad response below sets it again.
                resetDelay();

                if(requestFactory == null)
                    return;

                final boolean vastEnabled = ((com.ixridor.sdk.network.f.a)request).A();
                if(vastEnabled)
                    AdSdk.resetNetwork();

                // An empty payload counts as a failure. For video with an active player, this
                // leads to an immediate new request.
                if (networkResponse.a() == null){
                    handleFailure(null, adFormat);
                    return;
                }

                if(networkResponse.a() instanceof com.ixridor.sdk.network.entities.b){
                    com.ixridor.sdk.network.entities.b adResponse = (com.ixridor.sdk.network.entities.b) networkResponse.a();
                    // Timeout and placement change only when the response carries them; otherwise
                    // timeoutSeconds stays at -1.
                    if(adResponse.b() != null){
                        timeoutSeconds = adResponse.b().b();
                        placement = adResponse.b().a();
                    }
                    adPayload = com.ixridor.sdk.network.entities.b.c(adResponse);
                }else if(networkResponse.a() instanceof com.ixridor.sdk.entities.i.f){
                    final com.ixridor.sdk.entities.i.f vastResponse = (com.ixridor.sdk.entities.i.f) networkResponse.a();

                    // controller is transient, so it is recreated when null.
                    if(controller == null)
                        controller = createController();

                    // When controller.b accepts the response, the method returns after
                    // controller.c and schedules no timeout.
                    if(controller.b(vastResponse)) {
                        controller.c(vastResponse, true);
                        return;
                    }
                }

                r(networkResponse.a());
                scheduleTimeout();
            }


        };
    }

    private g0 createController() {
        final g0 controller = new g0();
        controller.g(this);
        return controller;
    }

    private void publishEvent(e error){
        setChanged();
        notifyObservers(error);
    }

    protected void resetDelay() {
        timeoutSeconds = -1;
    }

    void handleFailure(final e error, final f adFormat) {
        // This path returns before publishing the error or scheduling a timeout.
        if(adFormat == f.VIDEO && player != null) {
            // Player still running: close and request again at once
            if (player.d() != -1 && !player.h()) {
                notifyCloseListener();
                n(createRequest(), 0L);
                return;
            }
        }

        if (error != null)
            publishEvent(error);

        scheduleTimeout();
    }

    /**
     * With timeoutSeconds 15, expireTime is 15000 ms past d(); -1 gives 30000; 0 stops.
     */
    protected void scheduleTimeout(){
        long delay = 0;

        if(timeoutSeconds > -1)
            delay = timeoutSeconds;// delay in seconds

        if(timeoutSeconds == 0) { // Stop counter
            c();
            return;
        }

        if(timeoutSeconds == -1) // No info from server
            delay = 30;

        // delay is 0 here only when timeoutSeconds is below -1; in that case it also stops when b
        // > 0.
        if(delay == 0 && b > 0) {
            c();
            return;
        }
        expireTime = d() + delay * 1000;// milliseconds

        n(createRequest(), expireTime - d());
    }

    public void setRequestFactory(CommandResultProvider requestFactory) {
        this.requestFactory = requestFactory;
    }

    public void setPlayer(com.ixridor.sdk.controllers.a.c player) {
        this.player = player;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(e error) {
        publishEvent(error);
    }

    /**
     * Fills the task from the factory's first result. It returns null when there is no factory or
     * the factory throws IllegalArgumentException.
     */
    @Override
    protected VideoRequest b(VideoRequest task){
        try{
            if(requestFactory!=null){
                final com.ixridor.sdk.network.b.a result = requestFactory.getFirstResult();
                final String params = result.m();
                com.ixridor.sdk.network.g.b.f("Request params: " + params);
                task.D(result.q());

                task.t(params);
                return task;
            }
        }catch(IllegalArgumentException ex){
            com.ixridor.sdk.network.g.b.g(ex.getMessage());
        }
        return null;
    }

    @Override
    public d.b f() {
        return super.f();
    }

    @Override
    protected void g() {

    }

    @Override
    protected void h() {
        d();
        if(controller!=null)
            controller.d();
    }

    @Override
    protected void i() {
        // The delay is floored at 1000 ms, so 300 ms, or an expiry already passed, still waits
        // 1000.
        long delay = expireTime - d();
        if(delay <= 1000)
            delay = 1000;
        n(createRequest(), delay);
    }

    @Override
    protected void j() {
        n(createRequest(), 0L);
    }

    @Override
    protected void k() {
        // With the timeout cleared, scheduling falls back to 30 s until a response sets it.
        resetDelay();
        if(controller!=null)
            controller.e();
    }

    /**
     * Recreate the transient listeners if they are null after deserialization.
     */
    protected VideoRequest createRequest(){
        if(responseListener == null)
            responseListener = createResponseListener();
        if(errorListener == null)
            errorListener = createErrorListener();


        // The URL is null when there is no factory or second result, or when reading it throws.
        final VideoRequest task = new VideoRequest(getRequestUrl());
        task.v(responseListener);
        task.s(errorListener);

        return task;
    }

    String getRequestUrl() {
        if(requestFactory == null)
            return null;

        try{
            if(requestFactory.getSecondResult()==null)
                return null;
            else {
                return requestFactory.getSecondResult().m();
            }
        }catch(IllegalArgumentException ex){
            com.ixridor.sdk.network.g.b.g(ex.getMessage());
        }
        return null;
    }

    void notifyCloseListener() {
        if(listener != null)
            listener.onClose();
    }
}
