// Stand-in for the AdMost ad SDK (AdMost AMR is not served). No ad network is reached: the SDK
// keeps its configuration and user id, answers the privacy-consent question from the device's
// country (EEA and UK users need GDPR consent, the rest "None"), and logs IAP tracking. The ads
// themselves are placeholders (AdMostView, AdMostInterstitial).
package admost.sdk.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import admost.sdk.listener.AdMostInitListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AdMost {
    private static final List<String> GDPR_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB");
    private static final AdMost INSTANCE = new AdMost();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMostConfiguration configuration;
    private String userId;

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration) {
        init(configuration, null);
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        this.configuration = configuration;
        if (listener != null) {
            handler.post(listener::onInitCompleted);
        }
    }

    public boolean isInitStarted() {
        return configuration != null;
    }

    public AdMostConfiguration getConfiguration() {
        return configuration;
    }

    public Activity getActivity() {
        return configuration != null ? configuration.getActivity() : null;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPrivacyConsentListener(Activity activity, PrivacyConsentListener listener) {
        String country = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry().toUpperCase(Locale.ENGLISH);
        String policy = GDPR_COUNTRIES.contains(country) ? "GDPR" : "None";
        handler.post(() -> listener.onPolicySelected(policy));
    }

    public void trackIAP(String originalJson, String signature, double price, String currency, String[] tags, boolean isSandbox) {
        Log.d("AdMost", "IAP " + price + " " + currency);
    }

    public interface PrivacyConsentListener {
        void onPolicySelected(String policy);
    }
}
