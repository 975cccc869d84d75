package com.ixridor.sdk.controllers;

import android.content.Context;

import web.bridge.DebugContentLoader;
import app.request.AdRequest;
import app.adform.utils.AdUtils;
import app.adform.utils.StringUtils;
import app.ad.VideoAd;
import sdk.xml.parser.XmlParser;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.entities.BaseService;
import com.ixridor.sdk.network.entities.AdDetails;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.TagData;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.util.Logger;
import com.ixridor.sdk.network.util.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Controller that loads VAST content and drives the video model.
 */
public class ContentController extends StatefulController implements Serializable,
        VideoAd.CloseListener {

    private transient ContentListener listener;
    private transient Observer observer;

    VideoAd model;
    /**
     * Debug content in place of a served ad: a URL, VAST XML or a creative; none by default.
     */
    private String content;
    private transient AdRequest loadTask;

    public interface ContentListener {
        void onModelUpdate(Observable observable, Object data);

        void onReady();

        boolean isBlocked();
    }

    /**
     * A class constructor.
     *
     * @param appContext Android context passed to the base controller.
     * @param observer   Listener for model updates.
     * @param player     Player parameters provider.
     */
    public ContentController(Context appContext, ContentListener observer,
                             AdController.ParameterListener player) {
        super(appContext);
        this.observer = createObserver();
        this.listener = observer;
        this.parameterListener = player;
    }

    /**
     * Attach observer and request factory to the model.
     */
    private void attachModel() {
        if (observer == null) {
            observer = createObserver();
        }
        if (requestBuilderFactory == null) {
            requestBuilderFactory = createRequestBuilderFactory();
        }
        model.addObserver(observer);
        model.setRequestFactory(requestBuilderFactory);
        model.setPlayer(parameterListener);
    }

    /**
     * Prepare and bind observer method.
     */
    private Observer createObserver() {
        return new Observer() {
            @Override
            public void update(Observable sender, Object tracking) {
                if (listener != null) {
                    listener.onModelUpdate(sender, tracking);
                }
            }
        };
    }

    /**
     * Stops the model. No-op when there is no model.
     */
    public void pausePlayback() {
        if (model == null) {
            return;
        }

        model.stop();
    }

    @Override
    protected void pause() {
        Logger.logErrorIf(false, "");

        if (listener == null) {
            return;
        }

        if (parameterListener == null) {
            return;
        }

        if (listener.isBlocked()) {
            return;
        }

        if (StringUtils.isEmpty(content)) {
            listener.onModelUpdate(null, AdUtils.createTrackingAd(parameterListener.getMasterTagId()));

        } else if (Utils.isValidUrl(content)) {
            loadTask = DebugContentLoader.loadDebugContent(content,
                    new ResponseCallback() {
                        @Override
                        public void onResult(BaseRequest request, Response response) {
                            listener.onModelUpdate(null, response.getData());
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void onError(BaseRequest request, NetworkError error) {
                            Logger.logErrorCaller("Error getting VAST content by URL!");
                        }
                    });

        } else if (Utils.isVastXml(content)) {
            XmlParser parser = new XmlParser(VastDocument.class);

            try {
                listener.onModelUpdate(null, parser.parse(XmlParser.toStream(content)));

            } catch (IOException | XmlPullParserException e) {
                Logger.logErrorCaller("Error parsing debug content!");
            }

        } else {

            AdDetails creative = new AdDetails();
            creative.setTagData(new TagData(null, content));

            AdResponse ad = new AdResponse(null, creative);

            listener.onModelUpdate(null, ad);
        }
    }

    @Override
    protected void release() {
        Logger.logErrorIf(false, "");

        if (model != null) {
            if (model.getState() == BaseService.ServiceState.STOPPED) {
                startStream();

            } else {
                resumeLoad();
            }
        }
    }

    @Override
    public void onClose() {
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Overrides superclass method for stopping the playback when a page id is set.
     *
     * @param pageId current page id
     */
    @Override
    public void setPageId(String pageId) {
        super.setPageId(pageId);
        if (!StringUtils.isEmpty(pageId)) {
            pausePlayback();
        }
    }

    /**
     * Overrides superclass method for stopping the playback when started.
     *
     * @param started - Whether the controller is started or not.
     */
    @Override
    public void setStarted(boolean started) {
        super.setStarted(started);
        if (started) {
            pausePlayback();
        }
    }

    @Override
    public void pause2() {
        if (model != null) {
            stopPlayback();
        }

        if (loadTask != null) {
            loadTask.cancel(true);
        }

        super.pause2();
    }

    @Override
    public void resume() {
        if (model == null) {
            model = new VideoAd();
        }
        model.setListener(this);

        super.resume();
    }

    /**
     * A desired method for beginning content playback or unlocking content pre-activity.
     */
    public void startPlayback() {
        if (model == null) {
            return;
        }
        model.freeze();
    }

    /**
     * Pauses the model. No-op when there is no model.
     */
    public void stopPlayback() {
        if (model == null) {
            return;
        }
        model.pause();
    }

    /**
     * Stops and restarts the stream when the controller is not running.
     */
    public void restartIfNeeded() {
        if (model == null || model.getState() != BaseService.ServiceState.RUNNING) {
            pausePlayback();
            startStream();
        }
    }

    /**
     * Attaches the model and resumes it.
     */
    protected void resumeLoad() {
        if (model == null) {
            return;
        }

        attachModel();

        model.resume();
    }

    /**
     * Only the start flag is cleared; the debug content, listener and model are kept.
     */
    public void reset() {
        startWhenReady = false;
    }

    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    public void startStream() {
        if (model == null) {
            return;
        }
        attachModel();
        model.start();
    }
}
