package com.talmeria;

/**
 * Ids of the layout resources that the code names by number; aapt2 gives each resource of that
 * name this value (tools/aapt.py reads this piece). Kept sorted by name.
 */
public final class R$layout {
  public static final int assistant_feed_date = 0x7f0d006a;
  public static final int assistant_single_item_view = 0x7f0d006b;
  public static final int blocked_user_item = 0x7f0d0073;
  public static final int calendar_action_view = 0x7f0d0076;
  public static final int calendar_fragment = 0x7f0d0077;
  public static final int category_item = 0x7f0d007d;
  public static final int custom_astropep_feed = 0x7f0d0085;
  public static final int custom_branded_video = 0x7f0d0087;
  public static final int custom_load_more_view = 0x7f0d0089;
  public static final int custom_pill_reminder_item = 0x7f0d0093;
  public static final int custom_single_item_view = 0x7f0d0097;
  public static final int dialog_custom_bottom = 0x7f0d00b0;
  public static final int dialog_keep_a_diary = 0x7f0d00b1;
  public static final int dialog_log_water = 0x7f0d00b2;
  public static final int dialog_log_weight = 0x7f0d00b3;
  public static final int dialog_notification_alert = 0x7f0d00b4;
  public static final int dialog_premium_content = 0x7f0d00b5;
  public static final int dialog_reported = 0x7f0d00b7;
  public static final int dialog_select_category = 0x7f0d00b8;
  public static final int dialog_select_your_period = 0x7f0d00b9;
  public static final int feed_sex_card_item = 0x7f0d00bc;
  public static final int feed_update_item = 0x7f0d00be;
  public static final int fragment_intro_progress = 0x7f0d00ce;
  public static final int fragment_pill_reminder_add = 0x7f0d00dd;
  public static final int fragment_pill_reminder_list = 0x7f0d00df;
  public static final int fragment_pregnancy_info = 0x7f0d00e0;
  public static final int fragment_sweet_notification = 0x7f0d00e7;
  public static final int layout_assistant_advice_card = 0x7f0d00fa;
  public static final int layout_assistant_second_advice_card = 0x7f0d00fe;
  public static final int layout_assistant_video_of_the_week = 0x7f0d00ff;
  public static final int layout_calendar_button_log_symptoms = 0x7f0d0101;
  public static final int layout_calendar_cycle_history = 0x7f0d0102;
  public static final int layout_calendar_cycle_summary = 0x7f0d0104;
  public static final int layout_calendar_your_log_item = 0x7f0d0105;
  public static final int layout_calendar_your_log_list_item = 0x7f0d0106;
  public static final int layout_calendar_your_other_log_item = 0x7f0d0107;
  public static final int layout_log_symptoms_header = 0x7f0d0118;
  public static final int layout_log_symptoms_list_item = 0x7f0d0119;
  public static final int layout_log_symptoms_list_selection_item = 0x7f0d011a;
  public static final int layout_log_symptoms_pill_list = 0x7f0d011b;
  public static final int layout_log_symptoms_pill_list_item = 0x7f0d011c;
  public static final int layout_month_calendar = 0x7f0d011f;
  public static final int layout_month_calendar_day = 0x7f0d0120;
  public static final int layout_month_calendar_title = 0x7f0d0121;
  public static final int layout_month_calendar_week = 0x7f0d0122;
  public static final int layout_next_day_pill_item = 0x7f0d0126;
  public static final int layout_select_period_calendar = 0x7f0d0132;
  public static final int layout_story_card_progress_bar = 0x7f0d0135;
  public static final int madam_pep_card_item = 0x7f0d013c;
  public static final int numeric_wheel_item = 0x7f0d01cf;
  public static final int password_operations_fragment = 0x7f0d01d2;
  public static final int pep_answer_button = 0x7f0d01d4;
  public static final int pregnancy_decision_fragment = 0x7f0d01e1;
  public static final int promoted_video_row = 0x7f0d01e6;
  public static final int question_view = 0x7f0d01e7;
  public static final int question_view_item = 0x7f0d01e8;
  public static final int row_ad = 0x7f0d01ef;
  public static final int row_baby_status = 0x7f0d01f0;
  public static final int row_be_pepqueen = 0x7f0d01f1;
  public static final int row_be_premium = 0x7f0d01f2;
  public static final int row_important_date = 0x7f0d01f3;
  public static final int row_peptalk_daily = 0x7f0d01f4;
  public static final int row_peptalk_daily_feed = 0x7f0d01f5;
  public static final int row_peptalk_question = 0x7f0d01f6;
  public static final int row_pill_reminder_day = 0x7f0d01f9;
  public static final int row_recycler_footer = 0x7f0d01fa;
  public static final int server_question_answer_button = 0x7f0d0204;
  public static final int server_question_view = 0x7f0d0205;
  public static final int server_question_view_item = 0x7f0d0206;
  public static final int settings_main_list_view = 0x7f0d0212;
  public static final int settings_personal_main_view = 0x7f0d0214;
  public static final int settings_profile_main_view = 0x7f0d0216;
  public static final int settings_reminder_item_view = 0x7f0d0219;
  public static final int settings_reminder_main_view = 0x7f0d021b;
  public static final int settings_row = 0x7f0d021d;
  public static final int settings_row_app_info = 0x7f0d020b;
  public static final int settings_row_app_settings = 0x7f0d0209;
  public static final int settings_row_cycle_ovulation = 0x7f0d020e;
  public static final int settings_row_header = 0x7f0d0211;
  public static final int settings_row_main_list = 0x7f0d0213;
  public static final int settings_row_personal_main = 0x7f0d0215;
  public static final int settings_row_profile_main = 0x7f0d0217;
  public static final int settings_row_reminder_couple = 0x7f0d0218;
  public static final int settings_row_reminder_main = 0x7f0d021c;
  public static final int settings_row_reminder_single = 0x7f0d021a;
  public static final int settings_row_status = 0x7f0d0207;

  private R$layout() {
  }
}
