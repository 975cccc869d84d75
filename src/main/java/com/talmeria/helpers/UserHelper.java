/*
 * Builds user-facing text and support-chat profile data from values stored through
 * SharedPrefencesHelper. A shared instance comes from getInstance. It reads preferences through
 * the injected helper or, when none was set, the global SharedPrefencesHelper instance. Resources
 * must be set via setmResources before the name fallbacks can be resolved.
 * getSupportUserInformation copies the name, mail and derived properties such as age, pregnancy
 * choice and login type onto the current Smooch user and returns that user.
 */
package com.talmeria.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talmeria.R;

import io.smooch.core.User;

import java.util.HashMap;
import java.util.Map;

public class UserHelper {
    private Context mContext;
    private Resources mResources;

    private SharedPrefencesHelper mSharedPrefencesHelper;

    /**
     * Property keys sent with the support profile in setSupportUserInformation.
     */
    private String USER_AGE = "Age";
    private String USER_PREGNANCY = "Pregnancy_Decision";
    private String USER_REGL_ALARM_STATUS = "Regl_Alarm_Status";
    private String USER_PERIOD_LENGTH = "Period_Length";
    private String USER_CYCLE_LENGTH = "Cycle_Length";
    private String USER_APP_LANGUAGE = "Language";
    private String USER_APP_LOGIN_TYPE = "Login_Type";

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static UserHelper mUserHelper;
    private int lastPeriodStart;

    private UserHelper(Context context) {
        mContext = context;
    }

    /**
     * Only the first call's Context is kept; later arguments are ignored.
     */
    public static UserHelper getInstance(Context context) {
        if (mUserHelper == null)
            mUserHelper = new UserHelper(context);
        return mUserHelper;
    }

    // Maps the numeric period statement code to its analytics name
    public String getUserPeriodStatementName(byte periodStatement){
        String periodName;
        // Codes 1, 2, 3, 4 and 6 have names; any other byte, for example 0 or 5, falls through to
        // "Free".
        switch (periodStatement){
            case 4:
                periodName="Fertile";
                break;
            case 3:
                periodName="Ovulation";
                break;
            case 2:
                periodName="PMS";
                break;
            case 1:
                periodName="Period";
                break;
            case 6:
                periodName="ExpectedPerdiod";
                break;
            default:
                periodName="Free";
                break;
        }
        return periodName;
    }

    public static final String AVOIDING_TO_PREGNANCY = "avoidingToPregnancy";
    public static final String TRYING_TO_CONCEIVE = "tryingToConceive";
    public static final String ALL_WOMEN_WITHOUT_PREGNANCY = "allWomenWithoutPregnancy";

    public String getUserPregnancyDecision(){
        String userPregnancyDecision;
        // Only a stored 0 means trying to conceive; the unset default of 1 and every other value
        // read as avoiding pregnancy.
        if(getmSharedPrefencesHelper().getPregnancyDecision()==0){
            userPregnancyDecision=TRYING_TO_CONCEIVE;
        } else{
            userPregnancyDecision=AVOIDING_TO_PREGNANCY;
        }
        return userPregnancyDecision;
    }

    public String getUserName() {
        // An empty stored name is replaced by a greeting from mResources, so setmResources must
        // have been called first or this path throws.
        String userName = getmSharedPrefencesHelper().getActiveUserName();
        if (userName.equals(""))
            userName = getmResources().getString(R.string.my_dear_friend);
        return userName;
    }

    public String getUserSurname() {
        return getmSharedPrefencesHelper().getActiveUserSurname();
    }

    public String getUserNameAndSurname() {
        String userName = getmSharedPrefencesHelper().getActiveUserName();
        if (userName.equals(""))
            userName = getmResources().getString(R.string.my_dear_friend);
        else
            userName += " " + getUserSurname();
        // Example: name "A" and surname "B" give "A B"; an empty surname still adds the space,
        // giving "A ".
        return userName;
    }

    public boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty is true for null as well as an empty string, so null input is rejected
        // before the pattern is tried.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public String getUserMailAddress() {
        return getmSharedPrefencesHelper().getActiveMailAddress();
    }

    public int getUserBirthday() {
        return getmSharedPrefencesHelper().getUserBirthday();
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        // The fallback is not saved into the field; each call asks SharedPrefencesHelper for its
        // shared instance, which is created on first use.
        return mSharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(mContext)
                : mSharedPrefencesHelper;
    }

    public UserHelper setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // When nothing is focused, an unattached View stands in so that clearFocus and the
        // window-token lookup have an object to call.
        if (v == null) {
            v = new View(activity);
        }
        v.clearFocus();
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    public Resources getmResources() {
        return mResources;
    }

    public UserHelper setmResources(Resources mResources) {
        this.mResources = mResources;
        return this;
    }

    public User getSupportUserInformation() {
        return setSupportUserInformation();

    }

    private User setSupportUserInformation() {
        User.getCurrentUser().setFirstName(getmSharedPrefencesHelper().getActiveUserName());
        // The last name carries the mail address in parentheses; for example, surname "B" and
        // address "M" give "B(M)".
        User.getCurrentUser().setLastName(getmSharedPrefencesHelper().getActiveUserSurname() + "(" + getmSharedPrefencesHelper().getActiveMailAddress() + ")");
        User.getCurrentUser().setEmail(getmSharedPrefencesHelper().getActiveMailAddress());
        Map<String, Object> customProperties = new HashMap<>();
        customProperties.put(USER_AGE, getUserAge());
        // Inverts the stored code: 1 becomes 0, while 0 or any other value becomes 1.
        customProperties.put(USER_PREGNANCY, getmSharedPrefencesHelper().getPregnancyDecision()==1 ? 0 : 1);
        customProperties.put(USER_PERIOD_LENGTH, getmSharedPrefencesHelper().getDefaultPeriodLength());
        customProperties.put(USER_CYCLE_LENGTH, getmSharedPrefencesHelper().getDefaultCycleLength());
        customProperties.put(USER_REGL_ALARM_STATUS, getmSharedPrefencesHelper().getRemindersStatus());
        customProperties.put(USER_APP_LANGUAGE, getmSharedPrefencesHelper().getAppLanguage());
        String login_type = "-";
        // Codes 1, 2 and 3 map to a provider name; 0, the unset default, and any other value keep
        // "-".
        switch (getmSharedPrefencesHelper().getUserConnectStatement()) {
            case 1:
                login_type = "Facebook";
                break;
            case 2:
                login_type = "Google";
                break;
            case 3:
                login_type = "Email";
                break;
            default:
                break;
        }
        customProperties.put(USER_APP_LOGIN_TYPE, login_type);
        User.getCurrentUser().addProperties(customProperties);
        return User.getCurrentUser();
    }

    private int getUserAge() {
        int age;
        int birthday = getmSharedPrefencesHelper().getUserBirthday();
        // -100000 is what SharedPrefencesHelper returns for an unset birthday, so a missing
        // birthday yields an age of -1.
        if (birthday != -100000) {
            int today = DateHelper.getTodayCount();
            // Integer division truncates; for example, a difference of 10000 gives 27, not 27.4.
            age = (today - birthday) / 365;
        } else
            age = -1;

        return age;
    }
}
