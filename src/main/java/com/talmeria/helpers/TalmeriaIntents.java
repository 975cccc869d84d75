/*
 * Starts the app's screens and its login broadcast from one stored Context. Each method builds an
 * Intent for one target, adds any extras and starts it, and some also finish the caller or wait
 * for a result. Methods that cast the context to Activity need an Activity context, while those
 * adding FLAG_ACTIVITY_NEW_TASK can also be called from a context that is not an activity.
 */
package com.talmeria.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talmeria.DaySettingsActivity;
import com.talmeria.IntroActivity;
import com.talmeria.LogoutActivity;
import com.talmeria.MainActivity;
import com.talmeria.NewIntroActivity;
import com.talmeria.NoDataMessageActivity;
import com.talmeria.PasswordSecurityActivity;
import com.talmeria.TalmeriaCalendarActivity;
import com.talmeria.PepzineActivity;
import com.talmeria.PepzineContentActivity;
import com.talmeria.SettingsActivity;
import com.talmeria.UpgradeActivity;

/**
 * TalmeRia intentlerinin merkezi olarak oluşturulduğu ve başlatıldığı sınıf yapısıdır.
 * Her fonksiyon parametrelerine göre intenti besler ve ilgili aktiviteyi başlatır.
 */

public class TalmeriaIntents{

    private Context mContext;

    public TalmeriaIntents(Context mContext) {
        this.mContext = mContext;
    }

    public void intentMainActitity(){
        Intent i = new Intent(mContext, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    /**
     * Ana aktiviteyi başlatır ve çağıran aktiviteyi bitirir
     */
    public void intentMainActivityWithFinish(){
        // Starts the main screen first and then finishes the caller, which requires the context to
        // be an Activity.
        Intent i = new Intent(mContext, MainActivity.class);
        mContext.startActivity(i);
        ((Activity) mContext).finish();
    }

    public void intentIntroActivity(){
        Intent i = new Intent(mContext, IntroActivity.class);
        mContext.startActivity(i);
    }

    public void intentNewIntroActivity(){
        Intent intent = new Intent(mContext, NewIntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
    public void intentDaySettingsActivity(int date, int request_code){
        Intent i = new Intent(mContext, DaySettingsActivity.class);
        // The day number goes in the current_day extra, and the result comes back to the calling
        // activity's onActivityResult with request_code.
        i.putExtra("current_day", date);
        ((Activity)mContext).startActivityForResult(i, request_code);
    }
    public void intentTalmeriaCalendarActivity(){
        Intent intent = new Intent(mContext, TalmeriaCalendarActivity.class);
        mContext.startActivity(intent);
    }
    public void intentSettingsActivity(){
        Intent i = new Intent(mContext, SettingsActivity.class);
        mContext.startActivity(i);
    }
    /**
     * The caller is finished after the launch, so back navigation does not return to it.
     */
    public void intentNoDataMessageActivity(){
        Intent i = new Intent(mContext, NoDataMessageActivity.class);
        mContext.startActivity(i);
        ((Activity)mContext).finish();
    }

    public void intentPasswordActivityFromSettings() {
        Intent i = new Intent(mContext, PasswordSecurityActivity.class);
        // The extra and request code 8003 mark this launch, and the calling activity matches the
        // result by that code.
        i.putExtra("main_decision_value", 1001);
        ((Activity)mContext).startActivityForResult(i, 8003);
    }

    public void finishPasswordActivity(Activity activity){
        // An empty Intent is returned with RESULT_OK, so the launching activity's onActivityResult
        // sees success.
        Intent i = new Intent();
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }

    public void intentLogoutActivity (){
        Intent i = new Intent(mContext, LogoutActivity.class);
        mContext.startActivity(i);
    }

    public void intentUpgradeActivity() {
        Intent i = new Intent(mContext, UpgradeActivity.class);
        mContext.startActivity(i);
    }

    public void intentBroadLoginIntent(){
        Intent intent = new Intent();
        // setPackage limits delivery to receivers in this app; the action string is what those
        // receivers match on.
        intent.setAction("com.talmeria.LOGIN_APPLICATION");
        intent.setData(Uri.parse("package://"));
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    public void intentTalmeriaPepzineActivity(){
        Intent intent = new Intent(mContext, PepzineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void intentTalmeriaPepzineContentActivity(int categoryID, int postID) {
        Intent pepzineContentIntent = new Intent(mContext, PepzineContentActivity.class);
        // Category and post ids and the deep-link flag travel as extras; NEW_TASK allows the
        // launch from a context that is not an activity.
        pepzineContentIntent.putExtra("pepzine_category_id", categoryID);
        pepzineContentIntent.putExtra("pepzine_post_id", postID);
        pepzineContentIntent.putExtra("pepzine_deep_linked", true);
        pepzineContentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(pepzineContentIntent);
    }
}
