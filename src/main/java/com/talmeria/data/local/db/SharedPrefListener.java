/*
 * Adapts Android's preference change callback into one that passes along this listener, and with
 * it the tag of the preferences file it was registered for. SharedPrefDataProviderImpl sets the
 * tag and registers the adapter on the file it opens; each change is then forwarded to the
 * optional inner listener.
 */
package com.talmeria.data.local.db;

import android.content.SharedPreferences;

public class SharedPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    String tag;
    OnSharedPreferenceChangeListener listener;

    public SharedPrefListener(OnSharedPreferenceChangeListener listener) {
        this.listener = listener;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if (listener != null) {
            listener.onSharedPreferenceChanged(this, s);
        }
    }

    /**
     * Called by the SharedPrefDataProviderImpl constructor with the subclass tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public interface OnSharedPreferenceChangeListener {
        void onSharedPreferenceChanged(SharedPrefListener sharedPrefListener, String key);
    }
}
