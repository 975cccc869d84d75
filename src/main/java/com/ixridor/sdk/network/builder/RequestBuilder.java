/*
 * Collects named request properties into an insertion-ordered map and serializes them as a JSON
 * object or a query string. Every add method writes into that same map, keyed by the property's
 * name or the caller's key. Adding a name a second time replaces the value but keeps the first
 * position. Strict mode makes a null property or a rejected custom value throw
 * IllegalArgumentException instead of being skipped. The master tag check throws whether or not
 * strict mode is on. Each builder method returns this so calls can be chained.
 */
package com.ixridor.sdk.network.builder;

import app.adform.utils.AdSize;
import com.ixridor.sdk.network.NetworkConfig;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.mraid.properties.CreativeDimensionsProperty;
import com.ixridor.sdk.network.mraid.properties.CustomProperty;
import com.ixridor.sdk.network.mraid.properties.DynamicPriceProperty;
import com.ixridor.sdk.network.mraid.properties.ExtrasProperty;
import com.ixridor.sdk.network.mraid.properties.MacrosProperty;
import com.ixridor.sdk.network.mraid.properties.MasterTagIdProperty;
import com.ixridor.sdk.network.mraid.properties.MraidProperty;
import com.ixridor.sdk.network.mraid.properties.PublisherIdProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class RequestBuilder {
    /**
     * Iteration order of this map is the order in which serialize() writes the values.
     */
    private LinkedHashMap<String, MraidProperty> params;

    /**
     * Read only by addProperty and the add*Value methods. Changing it affects later calls, not
     * properties already added.
     */
    private boolean strict = false;
    /**
     * Supplies the required flag for addFloat, addInt and addString.
     */
    private boolean defaultRequired = false;

    private RequestFormat format = RequestFormat.JSON;
    /**
     * Set only when addLocationParams adds extras, and never reset to false.
     */
    private boolean deviceInfoAdded = false;

    public enum RequestFormat {
        JSON, GET
    }

    /**
     * Rejects both a null property and one that reports no id set, so addMasterTagId either stores
     * a valid property or throws.
     */
    private MasterTagIdProperty requireMasterTag(int masterTagId) {
        MasterTagIdProperty mtProp = MasterTagIdProperty.of(masterTagId);
        if (mtProp == null) {
            throw new IllegalArgumentException("No master tag id is set. Skipping further parameter generation.");
        }
        if (!mtProp.isMasterTagIdSet()) {
            throw new IllegalArgumentException("No master tag id is set. Skipping further parameter generation.");
        }
        return mtProp;
    }


    public static RequestBuilder create() {
        return new RequestBuilder(RequestFormat.JSON);
    }

    public static RequestBuilder createWithFormat(RequestFormat format) {
        return new RequestBuilder(format);
    }

    /**
     * The given map is used as the builder's own storage, so later add calls also change the
     * caller's map. A null map is replaced by a new empty one.
     */
    public static RequestBuilder createWithParams(LinkedHashMap<String, MraidProperty> params) {
        return new RequestBuilder(RequestFormat.JSON, params);
    }

    private RequestBuilder(RequestFormat format) {
        this.format = format;
        this.params = new LinkedHashMap<>();
    }

    private RequestBuilder(RequestFormat format, LinkedHashMap<String, MraidProperty> params) {
        this.format = format;
        this.params = params;
        if (params == null) {
            this.params = new LinkedHashMap<>();
        }
    }

    /**
     * Adds a list of parameters to request
     *
     * @param params A list of parameters(key, value format) to add to http request parameters
     * @return Builder instance
     */
    public RequestBuilder addParams(HashMap<String, String> params) {
        // Null or empty input adds nothing. Otherwise the whole map becomes one property under the
        // macros name, so a second call replaces the first.
        if (params != null && !params.isEmpty()) {
            MacrosProperty mProp = MacrosProperty.of(params);
            this.params.put(mProp.getName(), mProp);
        }
        return this;
    }

    public RequestBuilder addLocationParams() {
        MraidProperty prop;

        // The publisher property is built from NetworkConfig's timeout, which defaults to -1.
        // Nothing is added if the factory returns null or the property is not positive. Extras are
        // added only when NetworkConfig.hasExtras() is also true.
        PublisherIdProperty piProp = PublisherIdProperty.of(NetworkConfig.getTimeout());
        if (piProp == null) {
            return this;
        }
        if (piProp.isPositive()) {
            this.params.put(piProp.getName(), piProp);
            if (NetworkConfig.hasExtras()) {
                prop = ExtrasProperty.of(NetworkConfig.getExtras());
                this.params.put(prop.getName(), prop);
                deviceInfoAdded = true;
            }

        }
        return this;
    }

    /**
     * Adds masterTagId parameter to current {@link RequestBuilder}
     *
     * @param masterTagId           MasterTag id
     * @return Builder instance
     * @throws IllegalArgumentException Whenever MasterTagId is not set
     */
    public RequestBuilder addMasterTagId(int masterTagId, int secondMasterTagId, boolean useSecondary) throws IllegalArgumentException {
        MasterTagIdProperty mtProp;
        // Only the id chosen by useSecondary is validated and stored; the other argument is
        // ignored.
        if (!useSecondary) {
            mtProp = requireMasterTag(masterTagId);
        } else {
            mtProp = requireMasterTag(secondMasterTagId);
        }
        this.params.put(mtProp.getName(), mtProp);
        return this;
    }

    public RequestBuilder addDoubleParam(double value) {
        // Exactly zero adds nothing. Negative values and NaN are not equal to zero, so they are
        // still added.
        if (value == 0) {
            return this;
        }
        MraidProperty prop = new DynamicPriceProperty(value);
        this.params.put(prop.getName(), prop);
        return this;
    }

    /**
     * Adds a {@link MraidProperty} to request parameters
     *
     * @param prop Property to add. A null property is ignored unless strict mode is on.
     * @return Builder instance
     */
    public RequestBuilder addProperty(MraidProperty prop) {
        // A null property throws in strict mode and is silently ignored otherwise.
        if (prop == null && strict) {
            throw new IllegalArgumentException("Trying to add null property");
        } else if (prop == null) {
            return this;
        }
        this.params.put(prop.getName(), prop);
        return this;
    }

    public RequestBuilder addFloat(String key, float value) {
        addFloatValue(key, value, defaultRequired);
        return this;
    }

    public RequestBuilder addFloatValue(String key, float value, boolean required) {
        try {
            // The caller's key is the map key here, not the property's own name. If ofFloat
            // throws, put never runs, so any earlier value under that key stays.
            this.params.put(key, CustomProperty.ofFloat(key, value, required));
        } catch (IllegalArgumentException ex) {
            // When not strict, the rejected value is simply dropped.
            if (strict) {
                throw new IllegalArgumentException("Error trying to add a property. " + ex.getMessage());
            }
        }
        return this;
    }

    public RequestBuilder addInt(String key, int value) {
        addIntValue(key, value, defaultRequired);
        return this;
    }

    public RequestBuilder addIntValue(String key, int value, boolean required) {
        try {
            this.params.put(key, CustomProperty.ofInt(key, value, required));
        } catch (IllegalArgumentException ex) {
            if (strict) {
                throw new IllegalArgumentException("Error trying to add a property. " + ex.getMessage());
            }
        }
        return this;
    }

    public RequestBuilder addString(String key, String value) {
        addStringValue(key, value, defaultRequired);
        return this;
    }

    public RequestBuilder addStringValue(String key, String value, boolean required) {
        try {
            this.params.put(key, CustomProperty.ofString(key, value, required));
        } catch (IllegalArgumentException ex) {
            if (strict) {
                throw new IllegalArgumentException("Error trying to add a property. " + ex.getMessage());
            }
        }
        return this;
    }

    /**
     * Adds correct creative dimensions required by the type of ad placement.
     *
     * @param emptyList Whether to generate a parameter with no creative sizes
     * @return Builder instance
     */
    public RequestBuilder addPlacement(PlacementType type, AdSize adSize, AdSize[] adSizes, boolean emptyList) {
        CreativeDimensionsProperty cdProp;
        // An interstitial always gets a 1x1 dimension, whatever adSize, adSizes or emptyList say.
        if (type == PlacementType.INTERSTITIAL) {
            cdProp = CreativeDimensionsProperty.of(1, 1);
        } else if (emptyList) {
            cdProp = CreativeDimensionsProperty.of(new AdSize[0]);
        } else {
            // Merges the single size and the array into one array with the single size first. For
            // example, adSize set and adSizes of length 2 gives length 3: adSize at index 0, then
            // the array at 1 and 2. If both are null, an empty array is passed on.
            int length = adSize != null ? 1 : 0;
            length += adSizes != null ? adSizes.length : 0;
            AdSize[] sizes = new AdSize[length];

            int position = 0;
            if (adSize != null) {
                sizes[position++] = adSize;
            }
            if (adSizes != null) {
                for (int index = 0; index < adSizes.length; index++, position++) {
                    sizes[position] = adSizes[index];
                }
            }
            cdProp = CreativeDimensionsProperty.of(sizes);
        }
        // A null result from the factory leaves the parameters unchanged.
        if (cdProp == null) {
            return this;
        }
        this.params.put(cdProp.getName(), cdProp);
        return this;
    }


    public String serialize() {
        // Takes a snapshot of the values in insertion order.
        ArrayList<MraidProperty> values = new ArrayList<>(params.values());
        if (format == RequestFormat.JSON) {
            return MraidProperty.toJsonObject(values);
        } else if (format == RequestFormat.GET) {
            return MraidProperty.toQueryString(values);
        }
        // Reached only when format is null, which createWithFormat(null) allows.
        return null;
    }

    /**
     * Returns the live map, so changes made through it affect serialize().
     */
    public LinkedHashMap<String, MraidProperty> getParams() {
        return params;
    }

    /**
     * Returns a new list each call; the properties inside it are shared with the builder.
     */
    public ArrayList<MraidProperty> getParamValues() {
        return new ArrayList<>(params.values());
    }

    public boolean isDeviceInfoAdded() {
        return deviceInfoAdded;
    }

    public RequestBuilder setStrict (boolean strict) throws IllegalArgumentException {
        this.strict = strict;
        return this;
    }

    public RequestBuilder setDefaultRequired (boolean required) {
        this.defaultRequired = required;
        return this;
    }
}
