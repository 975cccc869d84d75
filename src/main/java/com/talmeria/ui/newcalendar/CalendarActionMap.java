/*
 * Builds, once per instance, a fixed lookup of calendar action cards keyed by the ordinal of each
 * ActionType. Each private factory fills a CalendarOptions builder and builds it. The builder gets
 * the action, a background drawable, circle and text colors, an icon drawable, and translation
 * keys for the title and sometimes a message. The constructor stores every result under its
 * ordinal. CalendarDayAdapter creates one map, reads entries by ordinal, and translates the keys
 * when it binds a card. The entries are single shared objects, so a change a caller makes to one
 * is seen by every later reader of the same map.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.R;

import android.util.SparseArray;

import com.talmeria.data.local.db.user.AuthSharedPrefs;

/**
 * SparseArray maps int keys to values without boxing. Here each key is an ActionType ordinal and
 * each value is a prebuilt CalendarOptions.
 */
public class CalendarActionMap extends SparseArray<CalendarOptions> {

    /**
     * Fills all twenty keys eagerly. Put order does not matter because the key is the ordinal. For
     * example, PERIOD_EXTEND is put before PERIOD_REMOVE but still lands on key 5, while
     * PERIOD_REMOVE lands on key 4.
     */
    public CalendarActionMap() {
        put(ActionType.AD_VIEW_PLAY_VIDEO.ordinal(), createAdViewPlayVideoAction());
        put(ActionType.CONGRATULATIONS.ordinal(), createCongratulationsAction());
        put(ActionType.EARN_DOUBLE_PEPCOIN.ordinal(), createEarnDoublePepcoinAction());
        put(ActionType.PERIOD_CREATE.ordinal(), createPeriodCreateAction());
        put(ActionType.PERIOD_EXTEND.ordinal(), createPeriodExtendAction());
        put(ActionType.PERIOD_REMOVE.ordinal(), createPeriodRemoveAction());
        put(ActionType.PERIOD_FINISH.ordinal(), createPeriodFinishAction());
        put(ActionType.ADD_NOTE.ordinal(), createAddNoteAction());
        put(ActionType.PROTECTED_INTERCOURSE.ordinal(), createProtectedIntercourseAction());
        put(ActionType.INTERCOURSE.ordinal(), createIntercourseAction());
        put(ActionType.SYMPTOMS.ordinal(), createSymptomsAction());
        put(ActionType.PAIN.ordinal(), createPainAction());
        put(ActionType.FLOW.ordinal(), createFlowAction());
        put(ActionType.MOOD.ordinal(), createMoodAction());
        put(ActionType.REMOVE_INTERCOURSE.ordinal(), createRemoveIntercourseAction());
        put(ActionType.PILL_REMINDER_DEFAULT.ordinal(), createPillReminderDefaultAction());
        put(ActionType.PILL_REMINDER_PINK.ordinal(), createPillReminderPinkAction());
        put(ActionType.PILL_REMINDER_PURPLE.ordinal(), createPillReminderPurpleAction());
        put(ActionType.PILL_REMINDER_GREEN.ordinal(), createPillReminderGreenAction());
        put(ActionType.LOG_YOUR_SYMPTOMS.ordinal(), createLogSymptomsAction());

    }

    /**
     * Ordinals are the map keys, so reordering constants shifts every key, but the shift is
     * consistent within one run because puts and lookups both call ordinal(). A new constant needs
     * its own put in the constructor, otherwise SparseArray.get returns null for it.
     */
    public enum ActionType {
        AD_VIEW_PLAY_VIDEO, CONGRATULATIONS, EARN_DOUBLE_PEPCOIN, PERIOD_CREATE,
        PERIOD_REMOVE, PERIOD_EXTEND, PERIOD_FINISH, ADD_NOTE, PROTECTED_INTERCOURSE, INTERCOURSE
        , SYMPTOMS, PAIN, FLOW, MOOD, REMOVE_INTERCOURSE,PILL_REMINDER_DEFAULT,
        PILL_REMINDER_PINK,
        PILL_REMINDER_PURPLE , PILL_REMINDER_GREEN , LOG_YOUR_SYMPTOMS


    }

    /**
     * Diary note card with a transparent rounded background, the primary color for both circle and
     * text, and no gradient pair.
     */
    private CalendarOptions createAddNoteAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.ADD_NOTE);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorPrimary);
        // The gravity field carries a drawable id, not a layout gravity: the adapter's bind passes
        // it to getDrawable as the card icon.
        builder.withGravity(R.drawable.ic_action_diary);
        builder.withTextRes(R.color.colorPrimary);
        // Titles are translation keys, not display text. The adapter resolves them through
        // TranslateSharedPref and upper-cases the result.
        builder.withTitle("diary_keep_diary");
        return builder.build();
    }

    /**
     * Sets both iconRes and colorRes, which bind uses together as the two gradient text colors.
     * startRes is also set, but bind reads it only when backgroundRes is 0, and here backgroundRes
     * is set.
     */
    private CalendarOptions createCongratulationsAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.CONGRATULATIONS);
        builder.withStartRes(R.color.white);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.dailog_btn2);
        builder.withIconRes(R.color.calendar_text_end_gradient);
        builder.withColorRes(R.color.calendar_text_start_gradient);
        builder.withGravity(R.drawable.ic_congratulation);
        builder.withTitle("action_congratulations_title");
        builder.withMessage("action_congratulations_subtitle");
        return builder.build();
    }

    /**
     * Uses the same title key as the pink, purple and green pill cards. Only the background and
     * colors differ, so the action, not the title, tells the four apart. This default variant
     * keeps the transparent background with color7 text.
     */
    private CalendarOptions createPillReminderDefaultAction(){
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PILL_REMINDER_DEFAULT);
        builder.withStartRes(R.color.white);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color7);
        builder.withTextRes(R.color.color7);
        builder.withGravity(R.drawable.ic_cilinder_blue);
        builder.withTitle("calendar_option_pill_reminder");
        return builder.build();
    }
    /**
     * The message key is picked from the static AuthSharedPrefs.isPremiumOrPepqueen flag at the
     * moment the map is built. For example, true gives the key ending in _premium. A later change
     * to the flag shows only in a newly created map.
     */
    private CalendarOptions createEarnDoublePepcoinAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.EARN_DOUBLE_PEPCOIN);
        builder.withStartRes(R.color.white);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color6);
        builder.withIconRes(R.color.calendar_text_end_gradient);
        builder.withColorRes(R.color.calendar_text_start_gradient);
        builder.withGravity(R.drawable.ic_congratulation);
        builder.withTitle("watch_second_video_action_title");
        builder.withMessage(AuthSharedPrefs.isPremiumOrPepqueen ? "watch_second_video_action_subtitle_premium" : "watch_second_video_action_subtitle");
        return builder.build();
    }

    /**
     * List-style card: list_text and list_subtext form the gradient pair. No textRes is set, so
     * bind leaves the view's plain text color untouched.
     */
    private CalendarOptions createFlowAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.FLOW);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color7);
        builder.withIconRes(R.color.list_text);
        builder.withColorRes(R.color.list_subtext);
        builder.withGravity(R.drawable.ic_action_drop);
        builder.withTitle("calendar_option_flow_level");
        return builder.build();
    }

    /**
     * Green pill variant: a colored pill background with white text and a color7 circle.
     */
    private CalendarOptions createPillReminderGreenAction(){
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PILL_REMINDER_GREEN);
        builder.withBackgroundRes(R.drawable.calendar_pill_background_green);
        builder.withEndRes(R.color.color7);
        builder.withTextRes(R.color.white);
        builder.withGravity(R.drawable.ic_cilinder_blue);
        builder.withTitle("calendar_option_pill_reminder");
        return builder.build();
    }

    /**
     * Shares the icon and accent colors with the INTERCOURSE card; only the action and the title
     * key differ.
     */
    private CalendarOptions createRemoveIntercourseAction(){
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.REMOVE_INTERCOURSE);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorAccent);
        builder.withTextRes(R.color.colorAccent);
        builder.withGravity(R.drawable.ic_action_no_kisses_2);
        builder.withTitle("calendar_option_remove_intercourse");
        return builder.build();
    }

    /**
     * The only card with the btn_gradient background. The adapter adds it whenever the selected
     * day passes its cachedDay check. Because backgroundRes is nonzero, bind draws the drawable
     * and uses color23 only for the circle.
     */
    private CalendarOptions createLogSymptomsAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.LOG_YOUR_SYMPTOMS);
        builder.withStartRes(R.color.color36);
        builder.withBackgroundRes(R.drawable.btn_gradient);
        builder.withEndRes(R.color.color23);
        builder.withTextRes(R.color.white);
        builder.withGravity(R.drawable.ic_symptom);
        builder.withTitle("log_your_symptoms");
        return builder.build();
    }

    /**
     * Single-color card: colorSecondary is used for both circle and text.
     */
    private CalendarOptions createMoodAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.MOOD);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorSecondary);
        builder.withTextRes(R.color.colorSecondary);
        builder.withGravity(R.drawable.ic_action_mood_ok);
        builder.withTitle("calendar_option_mood");
        return builder.build();
    }

    /**
     * Single-color card: colorAction is used for both circle and text, with the tummy icon.
     */
    private CalendarOptions createPainAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PAIN);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorAction);
        builder.withTextRes(R.color.colorAction);
        builder.withGravity(R.drawable.ic_action_tummy);
        builder.withTitle("calendar_option_pain_level");
        return builder.build();
    }

    /**
     * Unlike the other period cards, which use a transparent background with list colors, this one
     * has a filled period background and white text. The adapter offers it for past non-period
     * days when extend is not offered.
     */
    private CalendarOptions createPeriodCreateAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PERIOD_CREATE);
        builder.withBackgroundRes(R.drawable.calendar_period_background);
        builder.withEndRes(R.color.color7);
        builder.withGravity(R.drawable.ic_action_calendar);
        builder.withTextRes(R.color.white);
        builder.withTitle("today_i_am_in_period");
        return builder.build();
    }

    /**
     * The title key is later formatted with this entry's position, which the adapter sets to a day
     * count just before adding the card. The other entries are translated without arguments.
     */
    private CalendarOptions createPeriodExtendAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PERIOD_EXTEND);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color7);
        builder.withGravity(R.drawable.ic_action_period_plus);
        builder.withIconRes(R.color.list_text);
        builder.withColorRes(R.color.list_subtext);
        builder.withTitle("period_exceed");
        return builder.build();
    }

    /**
     * Shares its icon and list colors with PERIOD_REMOVE; only the action and the title key
     * differ.
     */
    private CalendarOptions createPeriodFinishAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PERIOD_FINISH);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color7);
        builder.withGravity(R.drawable.ic_action_period_check);
        builder.withIconRes(R.color.list_text);
        builder.withColorRes(R.color.list_subtext);
        builder.withTitle("period_ended_today");
        return builder.build();
    }

    /**
     * The adapter adds this card for any selected day whose type is period, provided the day
     * passes the cachedDay check.
     */
    private CalendarOptions createPeriodRemoveAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PERIOD_REMOVE);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color7);
        builder.withGravity(R.drawable.ic_action_period_check);
        builder.withIconRes(R.color.list_text);
        builder.withColorRes(R.color.list_subtext);
        builder.withTitle("remove_period_title");
        return builder.build();
    }

    /**
     * Pink pill variant: white is used for both the circle and the text on the pink background.
     */
    private CalendarOptions createPillReminderPinkAction(){
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PILL_REMINDER_PINK);
        builder.withBackgroundRes(R.drawable.calendar_pill_background_pink);
        builder.withEndRes(R.color.white);
        builder.withTextRes(R.color.white);
        builder.withGravity(R.drawable.ic_cilinder_blue);
        builder.withTitle("calendar_option_pill_reminder");
        return builder.build();
    }

    /**
     * Styled like the EARN_DOUBLE_PEPCOIN card. Its message key is likewise fixed by the premium
     * flag when the map is constructed.
     */
    private CalendarOptions createAdViewPlayVideoAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.AD_VIEW_PLAY_VIDEO);
        builder.withStartRes(R.color.white);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.color6);
        builder.withIconRes(R.color.calendar_text_end_gradient);
        builder.withColorRes(R.color.calendar_text_start_gradient);
        builder.withGravity(R.drawable.ic_congratulation);
        builder.withTitle("watch_video_action_title");
        builder.withMessage(AuthSharedPrefs.isPremiumOrPepqueen ? "watch_video_action_subtitle_premium" : "watch_video_action_subtitle");
        return builder.build();
    }

    /**
     * Protected variant of the intercourse card: accent colors with the condom icon.
     */
    private CalendarOptions createProtectedIntercourseAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PROTECTED_INTERCOURSE);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorAccent);
        builder.withTextRes(R.color.colorAccent);
        builder.withGravity(R.drawable.ic_action_condom);
        builder.withTitle("calendar_option_intercourse_protected");
        return builder.build();
    }

    /**
     * Purple pill variant: a pill background drawable with white text and a color7 circle.
     */
    private CalendarOptions createPillReminderPurpleAction(){
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.PILL_REMINDER_PURPLE);
        builder.withBackgroundRes(R.drawable.calendar_pill_background_blue);
        builder.withEndRes(R.color.color7);
        builder.withTextRes(R.color.white);
        builder.withGravity(R.drawable.ic_cilinder_blue);
        builder.withTitle("calendar_option_pill_reminder");
        return builder.build();
    }

    /**
     * Single-color card: colorSymptom is used for both circle and text.
     */
    private CalendarOptions createSymptomsAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.SYMPTOMS);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorSymptom);
        builder.withTextRes(R.color.colorSymptom);
        builder.withGravity(R.drawable.ic_action_symptoms);
        builder.withTitle("calendar_option_symptoms");
        return builder.build();
    }

    /**
     * Unprotected intercourse card. Apart from the action and the title key, it has the same icon
     * and colors as REMOVE_INTERCOURSE.
     */
    private CalendarOptions createIntercourseAction() {
        CalendarOptions.Builder builder = CalendarOptions.builder();
        builder.withAction(ActionType.INTERCOURSE);
        builder.withBackgroundRes(R.drawable.transparent_rounded_background);
        builder.withEndRes(R.color.colorAccent);
        builder.withTextRes(R.color.colorAccent);
        builder.withGravity(R.drawable.ic_action_no_kisses_2);
        builder.withTitle("calendar_option_intercourse_unprotected");
        return builder.build();
    }

}
