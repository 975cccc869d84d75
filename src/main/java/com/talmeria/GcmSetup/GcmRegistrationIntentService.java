/*
 * Keeps the device's topic subscriptions in line with the stored user profile. It acts only when
 * the refresh flag is set or no token is stored. In that case it saves the current token, clears
 * the flag, unsubscribes from every possible topic, and subscribes to two topics. Each topic name
 * is joined with "_" from the OS name, the language tag and, for the second, the age group and
 * pregnancy tag, for example ANDROID_TR and ANDROID_TR_AGE2_PRGN. Any exception is caught and
 * ignored.
 */
package com.talmeria.GcmSetup;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public class GcmRegistrationIntentService extends IntentService {

    private SharedPrefencesHelper mSharedPrefencesHelper;
    private static final String TAG = "RegIntentService";

    /**
     * These bounds are exclusive upper limits: 7–16 gives AGE1, 17–25 AGE2, 26–31 AGE3, 32–44
     * AGE4, and 45 or more AGE5. Under 7 gives the unknown tag.
     */
    private static int AGE_LIMIT_MIN = 7;
    private static int AGE_GROUP_1_MAX = 17;
    private static int AGE_GROUP_2_MAX = 26;
    private static int AGE_GROUP_3_MAX = 32;
    private static int AGE_GROUP_4_MAX = 45;
    private static String TAG_UNKNOWN = "AGEN";

    /**
     * These arrays list every possible tag value, so the nested unsubscribe loops can cover every
     * topic that could ever have been subscribed.
     */
    private String age_array[] = {"AGE1","AGE2","AGE3","AGE4","AGE5",TAG_UNKNOWN};
    private String lang_array[] = {"TR","EN"};
    private String pregnancy_array[] = {"PRGP","PRGN"};

    private String os_type = "ANDROID";
    private String seperator = "_";

    public GcmRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mSharedPrefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(getApplicationContext());
        try {
            String CurrentToken = FirebaseInstanceId.getInstance().getToken();

            // An empty stored token also triggers registration, so the first run subscribes even
            // without a refresh event.
            if (mSharedPrefencesHelper.getGcmRefreshStatus() || mSharedPrefencesHelper.getGcmRegToken().equals("")) {
                //store current token
                mSharedPrefencesHelper.setGcmRegToken(CurrentToken);
                //set refresh status flag to false
                mSharedPrefencesHelper.setGcmRefreshStatus(false);
                //unsubscribe all notification tags
                unsubscribeFromTopics();
                //subscribeMultiTopics
                subscribeMultiTopics();
            }
        } catch (Exception e) {
        }
    }

    private String getUserAgeGroup() {
        int userBirthday = mSharedPrefencesHelper.getUserBirthday();

        String userAgeGroup;

        if (userBirthday == -100000) {
            userAgeGroup = TAG_UNKNOWN; //no birthday set, so user has no age
        } else {
            // Integer division truncates. A difference of 9000 gives 24, which is below 26 and
            // above 17, so the result is AGE2.
            int userAge = (DateHelper.getTodayCount() - userBirthday) / 365;
            if (userAge >= AGE_LIMIT_MIN) {
                if (userAge < AGE_GROUP_1_MAX) {
                    userAgeGroup = age_array[0];
                } else if (userAge < AGE_GROUP_2_MAX) {
                    userAgeGroup = age_array[1];
                } else if (userAge < AGE_GROUP_3_MAX) {
                    userAgeGroup = age_array[2];
                } else if (userAge < AGE_GROUP_4_MAX) {
                    userAgeGroup = age_array[3];
                } else {
                    userAgeGroup = age_array[4];
                }
            } else {
                userAgeGroup = TAG_UNKNOWN;
            }
        }
        return userAgeGroup;
    }

    /**
     * Only the value 1 maps to the second tag; every other value, including 0, maps to the first.
     */
    private String getPregnancyDecision() {
        int userPregnancyDecision = mSharedPrefencesHelper.getPregnancyDecision();
        String pregDecision;

        if (userPregnancyDecision == 1) {
            pregDecision = pregnancy_array[1];
        } else {
            pregDecision = pregnancy_array[0];
        }

        return pregDecision;
    }

    /**
     * Only the exact string "tr" yields the first tag; any other language falls back to the
     * second.
     */
    private String getDeviceLangTag() {
        String tag;
        if (mSharedPrefencesHelper.getAppLanguage().equals("tr")) {
            tag = lang_array[0];
        } else {
            tag = lang_array[1];
        }
        return tag;
    }

    private void unsubscribeFromFirebaseTopics() {
        for (String aPregnancy_array : pregnancy_array) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(aPregnancy_array);
        }

        for (String anAge_array : age_array) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(anAge_array);
        }
        for (String aLang_array : lang_array) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(aLang_array);
        }
    }

    private void unsubscribeFromTopics() {

        // Removes both language-only topics, then the 2 × 6 × 2 = 24 combined topics, for 26 in
        // all.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(os_type + seperator + lang_array[0]);
        FirebaseMessaging.getInstance().unsubscribeFromTopic(os_type + seperator + lang_array[1]);
        for (String aLang_array : lang_array) {
            for (String anAge_array : age_array) {
                for (String aPregnancy_array : pregnancy_array) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(os_type + seperator + aLang_array + seperator + anAge_array + seperator + aPregnancy_array);
                }
            }
        }
    }

    private void subscribeMultiTopics() {
        // The language tag is computed separately for each topic. Both topics use the same stored
        // preferences, so they agree.
        FirebaseMessaging.getInstance().subscribeToTopic(os_type + seperator + getDeviceLangTag());
        FirebaseMessaging.getInstance().subscribeToTopic(os_type + seperator + getDeviceLangTag() + seperator + getUserAgeGroup() + seperator + getPregnancyDecision());
    }

}
