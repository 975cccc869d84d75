/*
 * Base for SharedPreferences-backed stores: subclasses supply Context, tag and Serializer, and
 * this class opens the preferences file on first use and hands out editors. An optional
 * SharedPrefListener receives the subclass tag at construction and is registered on the file when
 * it is first opened.
 */
package com.talmeria.data.local.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.talmeria.data.local.db.serializer.Serializer;

public abstract class SharedPrefDataProviderImpl implements SharedPrefDataProvider {

    /**
     * Lazily opened by getSharedPreferences and cached for the life of this object.
     */
    SharedPreferences sharedPreferences;
    SharedPrefListener sharedPrefListener;

    public SharedPrefDataProviderImpl() {

    }

    /**
     * getTag runs here before any subclass constructor body, so an override must not depend on
     * subclass instance fields.
     */
    public SharedPrefDataProviderImpl(SharedPrefListener sharedPrefListener) {
        this.sharedPrefListener = sharedPrefListener;
        sharedPrefListener.setTag(getTag());
    }

    @Override
    public abstract Context getContext();

    @Override
    public SharedPreferences.Editor getEditor() {
        // Returns a new Editor on every call; changes take effect only once that editor's apply or
        // commit is called.
        return getSharedPreferences().edit();
    }

    /**
     * Returns the cached file without opening it, so it is null until getSharedPreferences has run
     * once.
     */
    public SharedPreferences getSharedPref() {
        return sharedPreferences;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // The first call opens the file named by getTag in private mode and registers the
        // listener; getContext must already return a non-null Context by then.
        if (sharedPreferences == null) {
            sharedPreferences = getContext().getSharedPreferences(getTag(), Context.MODE_PRIVATE);
            sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPrefListener);
        }

        return sharedPreferences;
    }

    @Override
    public abstract Serializer getSerializer();

    @Override
    public abstract String getTag();
}
