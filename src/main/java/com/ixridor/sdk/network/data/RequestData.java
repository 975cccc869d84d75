/*
 * A serializable holder for ad request settings: banner and creative sizes, keywords, parameter
 * lists, extras, markup id, price and flags. Keywords and both parameter lists start empty.
 * setKeywords and setParams copy their input and cut each string to 200 characters. The other
 * setters store the value exactly as given. Width and height default to -1.
 */
package com.ixridor.sdk.network.data;

import app.adform.utils.AdSize;
import com.ixridor.sdk.collections.ParamList;
import com.ixridor.sdk.network.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestData implements Serializable {
    protected int width = -1;

    protected int height = -1;

    protected AdSize interstitialSize = null;
    protected AdSize bannerSize = null;
    protected AdSize[] sizes = null;
    protected ParamList params;
    protected HashMap<String, String> extras;
    protected ArrayList<String> keywords;
    protected String markupId;
    protected ParamList extraParams;
    protected boolean interstitial = false;
    protected boolean enabled;
    protected double price;

    {
        // This initializer runs before any constructor body, so these getters return empty
        // collections rather than null until they are replaced.
        keywords = new ArrayList<>();
        params   = ParamList.from(new HashMap<>());
        extraParams = ParamList.from(new HashMap<>());
    }

    /**
     * Null passes through, and strings of up to 200 characters are returned unchanged. A
     * 250-character string becomes its first 200 characters, and the warning shows only the first
     * 30.
     */
    private String trimToLimit(String str) {
        if (str == null) {
            return null;
        }
        if (str.length() > 200) {
            String out = str.substring(0, Math.min(str.length(), 200));
            Logger.logWarn("String:" + str.substring(0, 30) + "... exceeds maximum length:" + 200 + ", trimmed to: " + out);
            return out;
        }
        return str;
    }

    /**
     * Builds a new list in the same order; null elements stay null.
     */
    private ArrayList<String> trimAll(ArrayList<String> strlist) {
        if (strlist == null) {
            return null;
        }
        ArrayList<String> result_list = new ArrayList<>();
        for (String s : strlist) {
            String trimmedString = trimToLimit(s);
            result_list.add(trimmedString);
        }
        return result_list;
    }
    private HashMap<String, String> trimMap(HashMap<String, String> map){
        if (map == null) {
            return null;
        }
        // Keeps the source map's iteration order. Two different long keys that share their first
        // 200 characters collapse into one entry, and the later value wins.
        HashMap<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String trimKey = trimToLimit(entry.getKey());
            String trimVal = trimToLimit(entry.getValue());
            result.put(trimKey, trimVal);
        }
        return result;
    }

    public AdSize getBannerSize() {
        return bannerSize;
    }

    public AdSize[] getSizes() {
        return sizes;
    }

    public String getMarkupId() {
        return markupId;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public int getHeight() {
        return height;
    }

    public ParamList getParams() {
        return params;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public int getWidth() {
        return width;
    }

    public double getPrice() {
        return price;
    }

    public ParamList getExtraParams() {
        return extraParams;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBannerSize(AdSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setMarkupId(String markupId) {
        this.markupId = markupId;
    }

    public void setInterstitialSize(AdSize interstitialSize) {
        this.interstitialSize = interstitialSize;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public void setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    /**
     * @param params - (deprecated) loads parameters
     *               into parameter list
     */
    @Deprecated
    public void setParams(HashMap<String, String> params) {
        // Null keeps the existing parameters. Otherwise all current entries are replaced by the
        // trimmed copy.
        if (params == null) {
            return;
        }
        this.params.clear();
        this.params.putAll(trimMap(params));
    }

    /**
     * @param keywords - word list
     */
    public void setKeywords(ArrayList<String> keywords) {
        // Null keeps the previous keyword list instead of clearing it.
        if (keywords == null) {
            return;
        }
        this.keywords = trimAll(keywords);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * @param sizes a creative size descriptor array.
     *              Any number of dimensions accepted
     */
    public void setSizes(AdSize... sizes) {
        // The varargs array is stored as given. A call with no arguments stores an empty array,
        // not null.
        this.sizes = sizes;
    }

}
