/*
 * Static utilities with no shared state: pill-cycle day counting and its localized text, a bounded
 * random number, console logging, Google ID token fetching, a calendar row height, Flurry error
 * reporting, keyboard detection and a non-negative number from the clock.
 */
package com.talmeria.helpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.talmeria.R;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

/**
 * My common use methods for the faster call
 *
 * @package com.talmeria.helpers;
 */


public class GeneralHelper {


    /**
     * The language comes from the default locale, which LanguageHelper sets; "tr" gives Turkish
     * text and every other language gives English. Only take_times is shown as the total. Example:
     * day 3 of a 21-day course gives "Today is day 3 of 21 day".
     */
    public static String getTimeDescription(int take_times, int placebo_times, long first_day_for_pill, long current_day) {
        StringBuffer description = new StringBuffer();
        int days_in_total_day = daysIntTotatlDay(first_day_for_pill, take_times, placebo_times, current_day);
        switch (Locale.getDefault().getLanguage()) {
            case "tr":
                description.append("Bugün toplam ");
                description.append(take_times);
                description.append(" günün ");
                description.append(days_in_total_day);
                description.append(". günü");
                break;
            case "en":
            default:
                description.append("Today is day ");
                description.append(daysIntTotatlDay(first_day_for_pill, take_times, placebo_times, current_day));
                description.append(" of ");
                description.append(take_times);
                description.append(" day");

        }

        return description.toString();
    }

    public static int daysIntTotatlDay(long first_day_for_pill, int take_times, int placebo_times, long current_day) {
        // One day is 86,400,000 ms, which fits in an int, and partial days are rounded. For
        // example, with 21 take days and 7 placebo days, 30 days after the start gives 30 % 28 + 1
        // = 3. If current_day is before first_day_for_pill, the result is 0 or less. A cycle
        // length of 0 throws ArithmeticException.
        int days = (int) Math.round((current_day - first_day_for_pill) / (1000 * 60 * 60 * 24.0));
        return (days % (take_times + placebo_times)) + 1;
    }

    public static int randInt() {
        Random rand = new Random();
        // nextInt(970001) yields 0 to 970000, so adding 30000 gives 30000 to 1000000 inclusive.
        return rand.nextInt((1000000 - 30000) + 1) + 30000;
    }

    public static void customLog(Object tag) {
        System.out.println("special_tag : " + tag);
    }

    public static void printFullDate(long date) {
        System.out.println("special_date : " + DateHelper.dateFormatter("f_full_date", date) + " " + date);
    }

    /**
     * The overload is chosen by argument type: a long goes through DateHelper and an int through
     * LocalDateHelper.
     */
    public static void printFullDate(int date) {
        System.out.println("special_date : " + LocalDateHelper.getInstance().jodaStandartDateFormatter(date) + " " + date);
    }

    public static String getActiveGoogleTokenID(Context context) throws GoogleAuthException, IOException {
        // Takes the first Google account on the device; with none, accounts[0] throws
        // ArrayIndexOutOfBoundsException.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        String token = GoogleAuthUtil.getToken(
                context,
                accounts[0].name,
                "audience:server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
        return token;
    }

    /**
     * The audience scope makes GoogleAuthUtil return an ID token for that client. It blocks on the
     * network, so GoogleAuthorizeHelper calls it from a worker thread.
     */
    public static String getActiveGoogleTokenID(Context context, String mailAddress) throws IOException, GoogleAuthException {
        String scope = "audience:server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com";
        return GoogleAuthUtil.getToken(context, mailAddress, scope);
    }

    public static float getCalendarRowHigh(Context context) {
        float get_child_height = context.getResources().getDimension(R.dimen.calendar_circle_wh);
        float get_child_margin = context.getResources().getDimension(R.dimen.calendar_rl_margin);
        // The circle plus a margin on each side; for example, 40 px with 8 px margins gives 56 px.
        return get_child_height + (get_child_margin * 2);
    }

    public static void flurryOnErrorHelper(String context, Throwable throwable) {
        FlurryAgent.onError(context, throwable.getMessage(), throwable);
    }

    /**
     * The listener compares the window's root height with rootView's height and treats a gap over
     * 100 px as the soft keyboard taking space.
     */
    public static boolean isKeyboard(final View rootView) {
        final boolean[] result = {false};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                     @Override
                                                                     public void onGlobalLayout() {
                                                                         // Removed on its first call so the check runs for a
                                                                         // single layout pass.
                                                                         rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                                                                         GeneralHelper.customLog("rootView.getHeight() " + rootView.getHeight());
                                                                         GeneralHelper.customLog("rootView.getRootView().getHeight() " + rootView.getRootView().getHeight());

                                                                         // rootView is the root layout of the activity
                                                                         if (rootView.getRootView().getHeight() - rootView.getHeight() > 100)
                                                                             result[0] = true;

                                                                     }
                                                                 }
        );
        customLog(result[0]);
        return result[0];
    }

    public static int returnPozitivevalue() {
        // Keeps only the low 32 bits of the clock and negates negative values. Integer.MIN_VALUE
        // negates to itself, so that one value stays negative.
        int number = (int) System.currentTimeMillis();
        if (number < 0) {
            number = number * -1;
        }
        return number;
    }
}
