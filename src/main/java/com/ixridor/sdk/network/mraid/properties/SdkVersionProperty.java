/*
 * Writes the SDK version under "sdk_version" as a JSON string, placing the value between quotes
 * exactly as given. Because toQuery throws, this property must not be passed to
 * MraidProperty.toQueryString.
 */
package com.ixridor.sdk.network.mraid.properties;

public class SdkVersionProperty extends MraidProperty {

    public static SdkVersionProperty of(String sdkVersion) {
        return new SdkVersionProperty(sdkVersion);
    }


    private final String sdkVersion;

    SdkVersionProperty(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String getName() {
        return "sdk_version";
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public String toJson() {
        return "\"" + getName() + "\"" + ":" + "\"" + sdkVersion + "\"";
    }
}
