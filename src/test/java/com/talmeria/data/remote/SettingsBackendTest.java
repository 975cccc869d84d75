package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.RemoteConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What the splash screen loads: constants, translations, the version check, settings and regions. */
public class SettingsBackendTest extends BackendTestBase {

    @Test
    public void translationsReachTheScreensThroughTheirStore() throws Exception {
        TranslateSharedPref translations = new TranslateSharedPref(prefs, RuntimeEnvironment.getApplication(),
                new GsonSerializer().setGson(gson), new SharedPrefListener(null));
        translations.setTranslations(api.getTranslations().execute().body());
        assertEquals("Cramps", translations.getString("log_symptoms_symptom_cramps"));
        assertEquals("Day 3", translations.getString("assistant_header_day", 3));
    }

    @Test
    public void constantsNameTheLoggedSymptoms() throws Exception {
        RemoteConstants constants = data(api.getConstants());
        assertEquals("Cramps", constants.getSymptoms().get(3));
        assertEquals("English", constants.getLocales().get("en"));
    }

    @Test
    public void versionCheckStopsVersionsBelowTheLowestServed() throws Exception {
        assertEquals(-1, data(api.getVersion("android", "0.9")).getStatus());
        assertEquals(1, data(api.getVersion("android", "1.0")).getStatus());
        assertNotNull(data(api.getSystemSettings()).getLastVersionAndroid());
        assertEquals("tr", data(api.getRegions()).get(0).getCode());
    }
}
