/*
 * Collects targeting values such as the master tag id, keywords and custom parameters, exposes
 * them through a ParameterListener, and obtains ad content that it caches and hands to a
 * ContentListener as either an AdResponse or a VastDocument. release serves the cached content if
 * present and otherwise asks the ContractLoader to load, whose callback caches the result. pause
 * instead builds content locally from the inherited pageId: a tracking ad, a document fetched from
 * a URL, parsed VAST XML or a tag-data response. reset drops the cache so the next release loads
 * again, and init rebuilds missing transient collaborators.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.location.Location;

import com.ixridor.sdk.collections.ParamList;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.data.LocationProvider;
import com.ixridor.sdk.network.entities.AdDetails;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.AdServingResponse;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.entities.TagData;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.util.Logger;
import com.ixridor.sdk.network.util.Utils;
import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;
import app.adform.utils.StringUtils;
import sdk.xml.parser.XmlParser;
import web.bridge.DebugContentLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public class VastController extends StatefulController {
    transient ContentListener listener;
    transient ContractLoader loader;
    transient AdController.ParameterListener dataProvider;
    transient ContractLoader.ContractListener loadCallback;
    /**
     * Last content received; release replays it instead of loading again, while reset and load
     * errors clear it.
     */
    private AdServingResponse content;
    private double bitrate;
    private int slotId = -1;
    /**
     * -1 means unset; pause refuses to build content while it stays -1.
     */
    private int masterTagId = -1;
    private ArrayList<String> keywords = new ArrayList<>();
    private ParamList customParams = ParamList.of(new HashMap<String, String>());
    private ParamList targetingParams = ParamList.of(new HashMap<String, String>());
    private HashMap<String, String> extras;

    private boolean loading;

    /**
     * The callbacks are created before init, which then sees them non-null and keeps these
     * instances.
     */
    public VastController(Context context) {
        super(context);
        loadCallback = createLoadCallback();
        dataProvider = createDataProvider();
        init(context);
    }

    /**
     * Answers each read with the controller's current fields, so later setters take effect on the
     * next request without rebuilding the provider; the rest is fixed: a 1x1 size, INTERSTITIAL
     * placement, no size list and false for both flags.
     */
    private AdController.ParameterListener createDataProvider() {
        return new AdController.ParameterListener() {
            @Override
            public Location getLocation() {
                // Location uses this provider's own getContext, which returns the controller's
                // context field.
                return LocationProvider.getInstance(getContext()).getLocation();
            }

            @Override
            public double getRatio() {
                return bitrate;
            }

            @Override
            public AdSize getAdSize() {
                return new AdSize(1, 1);
            }

            @Override
            public PlacementType getPlacementType() {
                return PlacementType.INTERSTITIAL;
            }

            @Override
            public AdSize[] getSizes() {
                return null;
            }

            @Override
            public ParamList getKeyValues() {
                return VastController.this.customParams;
            }

            @Override
            public ParamList getMswParams() {
                return VastController.this.targetingParams;
            }

            @Override
            public ArrayList<String> getKeywords() {
                return keywords;
            }

            @Override
            public int getSecondaryTagId() {
                // slotId is reported as the secondary tag id and is -1 by default; isUseSecondary
                // below returns false.
                return slotId;
            }

            @Override
            public int getMasterTagId() {
                return masterTagId;
            }

            @Override
            public boolean isUseSecondary() {
                return false;
            }

            @Override
            public HashMap<String, String> getParams() {
                return extras;
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean isEmptySizes() {
                return false;
            }
        };
    }

    /**
     * On error the cache is cleared and the description forwarded; on success the content is
     * cached and dispatched by type, where anything that is not an AdResponse is cast to
     * VastDocument, so only those two types can be delivered.
     */
    private ContractLoader.ContractListener createLoadCallback() {
        return new ContractLoader.ContractListener() {
            @Override
            public void onError(String errorDescription) {
                loading = false;
                Logger.logErrorCaller("Error: " + errorDescription);
                reset();
                if (listener != null) {
                    listener.onError(errorDescription);
                }
            }

            @Override
            public void onSuccess(AdServingResponse content) {
                loading = false;
                VastController.this.content = content;
                if (listener != null) {
                    if (content instanceof AdResponse) {
                        listener.onAdLoaded((AdResponse) content);
                    } else {
                        listener.onVastLoaded((VastDocument) content);
                    }
                }
            }

        };
    }

    /**
     * Clears the inherited startWhenReady flag as well as the cache, so the next release goes back
     * to the loader.
     */
    public void reset() {
        startWhenReady = false;
        content = null;
    }

    /**
     * Fills in any collaborator that is null, such as the transient fields after deserialization,
     * and builds and wires a new ContractLoader on every call.
     */
    public void init(Context context) {
        startWhenReady = false;
        this.context = context;
        if (dataProvider == null) dataProvider = createDataProvider();
        if (requestBuilderFactory == null) requestBuilderFactory = createRequestBuilderFactory();
        if (loadCallback == null) loadCallback = createLoadCallback();
        loader = new ContractLoader();
        loader.setParamProvider(requestBuilderFactory);
        loader.setListener(loadCallback);
        loader.handleEvent(dataProvider);
        setParameterListener(dataProvider);
    }

    /**
     * Copies into the existing ParamList rather than replacing it, so the data provider keeps
     * returning the same object; null is ignored.
     */
    @Deprecated
    public void setCustomParams(HashMap<String, String> params) {
        if (params == null) return;
        customParams.clear();
        customParams.putAll(params);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in requests; null
     * keeps the current list.
     */
    public void setKeywords(ArrayList<String> keywords) {
        if (keywords == null) return;
        this.keywords = keywords;
    }


    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    public void setMasterTagId(int masterTagId) {
        this.masterTagId = masterTagId;
    }

    /**
     * Builds content locally instead of using the loader, choosing one of four sources from
     * pageId; most branches call listener directly, so a listener must be set before this runs.
     */
    @Override
    protected void pause() {
        //reset and load contents
        if (masterTagId == -1) {
            // Without a master tag id nothing is loaded and the listener is not told; only the
            // cache and start flag are cleared.
            Logger.logError("No masterTagId set!");
            reset();
            return;
        }

        // An empty pageId yields a tracking ad built from the master tag id.
        if (StringUtils.isEmpty(pageId)) {
            content = AdUtils.createTrackingAd(dataProvider.getMasterTagId());
            listener.onAdLoaded((AdResponse) content);
            return;
        }

        // A URL is fetched asynchronously, so this returns before the result arrives and content
        // changes later on a callback thread.
        if (Utils.isValidUrl(pageId)) { // Url
            DebugContentLoader.loadDebugContent(
                pageId,
                new ResponseCallback<VastDocument>() {
                    @Override
                    public void onResult(BaseRequest request, Response<VastDocument> response) {
                        // Content is set only on success. A network error clears the stored
                        // content and reports the error to the listener.
                        content = response.getData();
                        listener.onVastLoaded(response.getData());
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(BaseRequest request, NetworkError networkError) {
                        Logger.logErrorCaller("Error getting VAST content by URL!");
                        content = null;
                        if (listener != null) {
                            listener.onError("Error getting VAST content by URL!");
                        }
                    }
                });
        } else {
            // Inline VAST XML is parsed synchronously from the pageId string itself.
            if (Utils.isVastXml(pageId)) { // Vast xml
                XmlParser<VastDocument> parser = new XmlParser<>(VastDocument.class);
                try {
                    VastDocument vastDocument = parser.parse(XmlParser.toStream(pageId));
                    content = vastDocument;
                    listener.onVastLoaded(vastDocument);
                } catch (IOException | XmlPullParserException e) {
                    Logger.logErrorCaller("Error parsing debug content!");
                    content = null;
                    if (listener != null) {
                        listener.onError("Error parsing debug content!");
                    }
                }
            } else {
                // Any other pageId is taken as tag data and wrapped in an AdResponse built from
                // those details.
                AdDetails details = new AdDetails();
                details.setTagData(new TagData(null, pageId));
                content = new AdResponse(null, details);
                listener.onAdLoaded((AdResponse) content);
            }
        }
    }

    /**
     * Serves cached content synchronously when present, with no network call; otherwise starts the
     * loader, whose result arrives through loadCallback and is cached for the next call.
     */
    @Override
    protected void release() {
        if (content == null) {
            loader.load();
        } else {
            if (listener != null) {
                if (content instanceof AdResponse) {
                    listener.onAdLoaded((AdResponse) content);
                } else {
                    listener.onVastLoaded((VastDocument) content);
                }
            }
        }
    }

    /**
     * Each successful load reaches one of the first two methods, chosen by the content type.
     */
    public interface ContentListener {

        void onAdLoaded(AdResponse content);

        void onVastLoaded(VastDocument content);

        void onError(String error);
    }
}
