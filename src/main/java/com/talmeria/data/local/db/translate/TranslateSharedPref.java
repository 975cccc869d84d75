/*
 * Stores a serialized translation response in shared preferences and serves lookups from it.
 * setTranslations writes the response and clears the two static caches. The next getTranslations
 * or getRawTranslations call rebuilds them through setData, which deserializes the stored text and
 * turns each value into Spanned HTML. Because the caches are static, every instance in the process
 * shares them. getString falls back to returning the key itself when no translation exists.
 */
package com.talmeria.data.local.db.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.talmeria.data.local.db.SharedPrefDataProviderImpl;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class TranslateSharedPref extends SharedPrefDataProviderImpl {
    public static final String PREFERENCE_KEY = "translations";
    private static final String TRANSLATION_LANGUAGE_KEY = "translation_language";
    /**
     * data holds HTML-parsed values and rawData the plain strings; when either is null, the
     * getters reload both from storage.
     */
    static Map<String, Spanned> data;
    static Map<String, String> rawData;
    Context context;
    SharedPreferences preferences;
    AuthSharedPrefs sharedPrefs;
    Serializer serializer;

    public TranslateSharedPref(AuthSharedPrefs sharedPrefs, Context context, Serializer serializer, SharedPrefListener sharedPrefListeners) {
        super(sharedPrefListeners);
        this.sharedPrefs = sharedPrefs;
        this.context = context;
        this.serializer = serializer;

    }

    private Spanned htmlFromEntry(Map.Entry entry) {
        return Html.fromHtml(replace((String) entry.getValue()));
    }

    private Map<String, Spanned> bindHtml(Map<String, String> map) {
        Map<String, Spanned> out;

        // Both branches build the same map; the stream form is only used from API level N upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            out = map.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                    this::htmlFromEntry));
        } else {
            out = new HashMap<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                out.put(entry.getKey(),Html.fromHtml(replace(entry.getValue())));
            }
        }
        return out;
    }

    private String replace(String s) {
        // This replaces the two-character text backslash-n, not a real newline, so a stored "a\nb"
        // becomes "a<br>b" before HTML parsing.
        return s.replace("\\n", "<br>");
    }

    private void setData() {
        // With nothing stored, the serializer receives null; if the result is null, the caches
        // stay null and every later getter call retries the load.
        ResponseModel response = (ResponseModel) serializer.deserialize(getSharedPreferences()
                .getString(PREFERENCE_KEY, null), ResponseModel.class);
        if (response != null) {
            rawData = (Map<String, String>) response.getData();
            data = bindHtml(((Map<String, String>) response.getData()));
        }

    }


    @Override
    public Context getContext() {
        return context;
    }

    public Spanned getHtml(String path) {
        return Html.fromHtml(getString(path));
    }

    public Spanned getHtml(String path, Object... args) {
        // Formatting happens before HTML parsing, so the args are inserted as raw text and any
        // markup in them is parsed too.
        return Html.fromHtml(getString(path, args));
    }

    public Map<String, String> getRawTranslations() {
        if (data == null || rawData == null)
            setData();
        return rawData;
    }

    @Override
    public Serializer getSerializer() {
        return serializer;
    }

    public Spanned getSpanned(String key) {
        return getTranslations().get(key);
    }

    public String getString(String key) {
        String translation;
        // The lookup uses the raw map, not the HTML one; a missing key or empty storage returns
        // the key itself, so getString("hello") gives "hello".
        if (getRawTranslations() != null) {
            translation = getRawTranslations().get(key);
            if (translation != null) {
                key = translation;
            }
        }

        return key;

    }

    public String getString(String key, Object... args) {
        // java.util.Formatter uses the default locale, so a translation "%d items" with 3 gives "3
        // items"; an untranslated key is used as the format string itself.
        return new Formatter().format(getString(key), args).toString();
    }

    @Override
    public String getTag() {
        return PREFERENCE_KEY;
    }

    public String getTranslationLanguage() {
        return getSharedPreferences().getString(TRANSLATION_LANGUAGE_KEY, null);
    }

    public Map<String, Spanned> getTranslations() {
        if (data == null || rawData == null)
            setData();
        return data;
    }

    public boolean hasTranslations() {
        return getSharedPreferences().contains(PREFERENCE_KEY);
    }

    public void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setTranslationLanguage(String language) {
        getEditor().putString(TRANSLATION_LANGUAGE_KEY, language).apply();
    }

    public void setTranslations(ResponseModel<HashMap<String, String>> response) {
        // The caches are cleared first so the next getter reloads them; apply updates the
        // in-memory preferences at once and writes to disk asynchronously.
        data = null;
        rawData = null;
        getEditor().putString(PREFERENCE_KEY, serializer.serialize(response)).apply();
    }
}
