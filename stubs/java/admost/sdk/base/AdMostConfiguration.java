// Stand-in for AdMost's SDK configuration (AdMost AMR is not served).
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private final Activity activity;
    private final String appId;
    private final boolean huaweiApp;

    private AdMostConfiguration(Builder builder) {
        activity = builder.activity;
        appId = builder.appId;
        huaweiApp = builder.huaweiApp;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isHuaweiApp() {
        return huaweiApp;
    }

    public static class Builder {
        private final Activity activity;
        private final String appId;
        private boolean huaweiApp;

        public Builder(Activity activity, String appId) {
            this.activity = activity;
            this.appId = appId;
        }

        public Builder setAsHuaweiApp() {
            huaweiApp = true;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}
