/*
 * Holds tracking URLs in a plain list, in a map keyed by event name, and in a two-level map keyed
 * by sequence and progress key, and fires them as GET requests. Each fire method looks up its URLs
 * and sends one request per non-empty URL; empty or unknown keys send nothing. progressKey builds
 * the progress lookup keys in the same form that EventTracker hands to its listener.
 */
package com.ixridor.sdk.controllers;

import app.request.AdRequest;
import app.adform.utils.StringUtils;
import com.ixridor.sdk.entities.vast.OffsetType;
import com.ixridor.sdk.network.network.HttpMethodType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackerManager {


    List<String> urls;
    List<String> pendingUrls;
    /**
     * The outer key is a sequence key and the inner key is a progressKey result; each value lists
     * the URLs for that point.
     */
    Map<String, HashMap<String, ArrayList<String>>> progressUrls;
    Map<String, ArrayList<String>> eventUrls;

    final MacroReplacer.Listener callback = new MacroReplacer.Listener() {

    };

    public TrackerManager() {

        new MacroReplacer(callback);
        urls = new ArrayList<>();
        pendingUrls = new ArrayList<>();
        progressUrls = new HashMap<>();
        eventUrls = new HashMap<>();
    }

    static String progressKey(OffsetType type, long time) {
        String key = "progress";

        if (type == null) {
            return key;
        }

        // Example: time 30 with a type value of 1 gives "progress_30_1", while a null type gives
        // plain "progress".
        key = String.format("%s_%d_%d", key, time, type.getValue());
        return key;
    }

    public void fireEventUrls(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }

        ArrayList<String> list = eventUrls.get(key);
        if (list != null) {
            for (String url : list) {
                sendRequest(url);
            }
        }
    }

    public void fireAll() {
        for (String url : urls) {
            sendRequest(url);
        }
    }

    public void fireProgressUrls(String sequenceKey, String progressKey) {

        if (StringUtils.isEmpty(sequenceKey)) {
            return;
        }

        HashMap<String, ArrayList<String>> progress = progressUrls.get(sequenceKey);
        ArrayList<String> list = null;
        // A sequence with no progress map is treated like a progress key with no URLs.
        if(progress != null) {
            list = progress.get(progressKey);
        }

        if (list != null) {
            for (String url : list) {
                sendRequest(url);
            }
        }
    }

    void sendRequest(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // Each URL gets its own request, and the response is not examined here.
        AdRequest request = new AdRequest(HttpMethodType.HttpMethod.GET, url);
        request.execute();
    }

    /**
     * Returns the map itself, so entries added by a caller change what fireProgressUrls sends.
     */
    public Map<String, HashMap<String, ArrayList<String>>> getProgressUrls() {
        return progressUrls;
    }
}
