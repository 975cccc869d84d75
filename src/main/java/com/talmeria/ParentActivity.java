/*
 * Base activity that builds the shared helpers in onCreate: database query, preferences, period
 * ordering and queries, intents, analytics and period alarms. In onStart it reloads the default
 * period and cycle lengths from preferences and the last period day from the ordering helper. It
 * hands all of these to fragments through MutualMethods. It also pairs Facebook and Flurry session
 * calls with the lifecycle, navigates to the main or intro screen, checks connectivity, and starts
 * the GCM registration service only after a Play services check.
 */
package com.talmeria;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.Alarms.PeriodAlarms;
import com.talmeria.Azure.PushRecords;
import com.talmeria.GcmSetup.GcmRegistrationIntentService;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.GoogleAuthorizeHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.helpers.ProgressDialogHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public class ParentActivity extends AppCompatActivity implements ClassContants, MutualMethods {

    protected static final String TAG = "special_tag : ";

    /**
     * Request code handed to the Play services error dialog, so a result for that dialog can be
     * told apart from other activity results.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private long last_cycle_start_day; // Son'a uygulama açıldığı esnada güncellenir

    private int default_period_length;
    private int default_cycle_length;
    protected int sdkVersion;

    private long today;
    private long default_last_cycle_date;

    private CallbackManager callbackManager;
    private View main_parent_view;
    protected Resources resources;
    protected ProgressDialogHelper progressDialogHelper;
    private PeriodAlarms periodAlarms;

    protected SharedPrefencesHelper sharedPrefencesHelper;
    protected MyDatabaseQuery myDatabaseQuery;
    protected PeriodListOrdering periodListOrdering;
    protected PeriodListQueries mPeriodListQueries;
    protected TalmeriaIntents mTalmeriaIntents;
    private TalmeriaPeriodAlarms talmeriaPeriodAlarms;

    protected int talmeria_bright_red;
    protected AnalyticsHelper mAnalyticsHelper;
    protected GoogleAuthorizeHelper mGoogleAuthorizeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new query object is also built in onRestart, so whatever this field holds can change
        // between starts.
        myDatabaseQuery = new MyDatabaseQuery(getApplicationContext());

        resources = getResources();
        talmeria_bright_red = resources.getColor(R.color.talmeria_bright_red);

        progressDialogHelper = new ProgressDialogHelper(this);
        sharedPrefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(getApplicationContext());
        periodListOrdering = PeriodListOrdering.getInstance(this);
        mPeriodListQueries = PeriodListQueries.getInstance(this).init();
        mTalmeriaIntents = new TalmeriaIntents(this);

        talmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
        // The alarms helper needs the database query and the application context set before
        // setAllPeriodAlarms reads period data.
        talmeriaPeriodAlarms.setmMyDatabaseQuery(myDatabaseQuery).setmContext(getApplicationContext());

        mAnalyticsHelper = AnalyticsHelper.getInstance(this);

        // Initializing facebook
        callbackManager = CallbackManager.Factory.create();

        // A failure in GCM registration or alarm scheduling is printed and swallowed, so onCreate
        // still completes and the activity opens.
        try {

            // Registration with the notification hub runs only while the stored refresh flag is
            // true, not on every create.
            if(sharedPrefencesHelper.getGcmRefreshStatus()) {
                registerWithNotificationHubs();
            }

            talmeriaPeriodAlarms.setAllPeriodAlarms();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        myDatabaseQuery = new MyDatabaseQuery(getApplicationContext());
    }

    @Override
    public void onStart() {

        today = DateHelper.CreateToday(false);

        // These values are reloaded on every start, so changes saved to preferences or to the
        // period list by another screen show up on return.
        default_period_length = sharedPrefencesHelper.getDefaultPeriodLength();
        setDefaultPeriodLength(default_period_length);

        default_cycle_length = sharedPrefencesHelper.getDefaultCycleLength();
        setDefaultCycleLength(default_cycle_length);

        last_cycle_start_day = periodListOrdering.getLastPeriodDay();
        setLastCycleStartDay(last_cycle_start_day);

        sdkVersion = Build.VERSION.SDK_INT;

        FlurryAgent.onStartSession(this);

        // super.onStart is called last, so fragments started through it read the defaults and last
        // cycle day set above.
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Activity'nin facebook databasindeki yakanlıgı
        AppEventsLogger.activateApp(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Activity'nin facebook databasindeki yakanlıgı
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Resources getSystemResources() {
        return resources;
    }

    @Override
    public MyDatabaseQuery myDatabaseQuery() {
        return myDatabaseQuery;
    }

    @Override
    public SharedPrefencesHelper sharedPrefences() {
        return sharedPrefencesHelper;
    }

    @Override
    public void setDefaultCycleLength(int cycleLength) {
        this.default_cycle_length = cycleLength;
    }

    @Override
    public int getDefaultCycleLength() {
        return default_cycle_length;
    }

    @Override
    public void setDefaultPeriodLength(int periodLength) {
        this.default_period_length = periodLength;
    }

    @Override
    public int getDefaultPeriodLength() {
        return default_period_length;
    }

    /**
     * A value of 0 or below means no period is recorded, so today's date from DateHelper is
     * returned instead.
     */
    @Override
    public long getLastCycleStartDay() {
        return last_cycle_start_day <= 0 ? DateHelper.CreateToday(false) : last_cycle_start_day;
    }

    /**
     * Subtracts 14 days from the stored field directly, without the today fallback that
     * getLastCycleStartDay applies.
     */
    @Override
    public long getLastOvulationday() {
        // 14 days in milliseconds before the cycle start
        return (this.last_cycle_start_day - 1209600000L);
    }

    @Override
    public void setLastCycleStartDay(long lastCycleStartDay) {
        this.last_cycle_start_day = lastCycleStartDay;
    }

    @Override
    public int getAndroidSdkVersion() {
        return sdkVersion;
    }

    @Override
    public CallbackManager getActiveCallBackManager() {
        return callbackManager;
    }

    /**
     * The body is empty, so calling this has no effect in this class.
     */
    @Override
    public void googleApiClientDisconnect() {

    }

    /**
     * finish() after startActivity removes this screen from the back stack, so back does not
     * return to it.
     */
    @Override
    public void intentMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void intentMainActivityWithExtras() {
        Intent intent = new Intent(this, MainActivity.class);
        // The from_intro extra is set to its own name; UpgradeActivity uses this variant when its
        // upgrade task ends.
        intent.putExtra("from_intro", "from_intro");
        startActivity(intent);
        finish();
    }

    @Override
    public void intentDecideActivity() {
        Intent intent = new Intent(this, NewIntroActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public ProgressDialogHelper getProgressDialogHelper() {
        return progressDialogHelper;
    }

    @Override
    public void synchronServers() {

        // Server sync runs only after the stored connect flag is set; otherwise nothing happens.
        if (this.sharedPrefences().getConnectDone()) {
            PushRecords pushRecords = new PushRecords(this, this);
            pushRecords.setDown();
        }
    }

    @Override
    public boolean checkInternetExist() {
        boolean conntent = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // The active network must exist, be available and be connected; with no active network the
        // first check fails and false is returned.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            conntent = true;
        } else {
            Log.v("Internet", "Internet Connection Not Present");
            conntent = false;
        }
        return conntent;
    }

    @Override
    public void registerWithNotificationHubs() {

        // When Play services are missing, checkPlayServices has already shown a dialog or finished
        // the activity, and no service is started.
        if (checkPlayServices()) {

            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, GcmRegistrationIntentService.class);
            startService(intent);

        }

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other code returns false, after showing
     * a resolution dialog if the user can fix it, or after finishing this activity if not.
     */
    private boolean checkPlayServices() {

        boolean play_result = true;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                Log.i(TAG, "This device is not supported by Google Play Services.");
                finish();
            }
            play_result = false;
        }
        return play_result;
    }

}
