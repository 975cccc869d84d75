/*
 * Turns a layout resource id and the root view inflated from it into the matching generated
 * ViewDataBinding object for the androidx data binding library. A static SparseIntArray gives each
 * registered layout a gap-free internal id from 1 to 83. getDataBinder looks up that id, requires
 * the root view to carry a tag, and picks one of two switch-based factory methods by putting the
 * id into a block of 50. Each factory case compares the view's tag with the one exact string
 * expected for that layout, then builds the binding class paired with it or throws
 * IllegalArgumentException. Layouts missing from the table yield null, and collectDependencies
 * adds the library's base-adapters mapper to the mappers that are consulted.
 */
package com.talmeria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.databinding.ArticleWebBinding;
import com.talmeria.databinding.AssistantAdviceBindingImpl;
import com.talmeria.databinding.AddPillBinding;
import com.talmeria.databinding.AssistantItemBinding;
import com.talmeria.databinding.AuthLoginBindingImpl;
import com.talmeria.databinding.AstropepIntroBinding;
import com.talmeria.databinding.ButtonDialogBindingImpl;
import com.talmeria.databinding.ButtonPanelBinding;
import com.talmeria.databinding.ButtonPanelBindingImpl;
import com.talmeria.databinding.CalendarHelpDialogBinding;
import com.talmeria.databinding.CalendarScreenBindingImpl;
import com.talmeria.databinding.CardItemBindingImpl;
import com.talmeria.databinding.LayoutShuffleBindingImpl;
import com.talmeria.databinding.LayoutPepzineBannerAdBindingImpl;
import com.talmeria.databinding.LayoutPepzineContentItemBindingImpl;
import com.talmeria.databinding.CardStatsBindingImpl;
import com.talmeria.databinding.ChangePasswordBinding;
import com.talmeria.databinding.ContentItemBinding;
import com.talmeria.databinding.CreateTopicBinding;
import com.talmeria.databinding.FormScrollBinding;
import com.talmeria.databinding.FragmentRegisterBindingImpl;
import com.talmeria.databinding.ImageCardBindingImpl;
import com.talmeria.databinding.ImageItemBinding;
import com.talmeria.databinding.ImageListItemBinding;
import com.talmeria.databinding.IntroBinding;
import com.talmeria.databinding.InAppReadyBindingImpl;
import com.talmeria.databinding.ItemCardBinding;
import com.talmeria.databinding.ItemRowBindingImpl;
import com.talmeria.databinding.ListSectionBindingImpl;
import com.talmeria.databinding.LogoutBinding;
import com.talmeria.databinding.LogSymptomsApplyBinding;
import com.talmeria.databinding.LottieFeedBindingImpl;
import com.talmeria.databinding.HomeListItemBinding;
import com.talmeria.databinding.NetworkCardBinding;
import com.talmeria.databinding.NetworkImageItemBinding;
import com.talmeria.databinding.NetworkImageItemBindingImpl;
import com.talmeria.databinding.NetworkListItemBinding;
import com.talmeria.databinding.OnboardingBirthdayBinding;
import com.talmeria.databinding.OnboardingFormBinding;
import com.talmeria.databinding.OnboardingLoadingBinding;
import com.talmeria.databinding.OnboardingWelcomeBinding;
import com.talmeria.databinding.PageCardBinding;
import com.talmeria.databinding.PepzineItemBinding;
import com.talmeria.databinding.PepzineMainBinding;
import com.talmeria.databinding.PepzinePostDetailBinding;
import com.talmeria.databinding.PepzineSearchBindingImpl;
import com.talmeria.databinding.FragmentPepzineCategoryDetailBindingImpl;
import com.talmeria.databinding.PeriodHistoryDetailBinding;
import com.talmeria.databinding.PillDetailBinding;
import com.talmeria.databinding.PostCommentsBinding;
import com.talmeria.databinding.PostFooterBinding;
import com.talmeria.databinding.PremiumBecomeBinding;
import com.talmeria.databinding.PremiumBinding;
import com.talmeria.databinding.PremiumDialogBindingImpl;
import com.talmeria.databinding.ProfileBinding;
import com.talmeria.databinding.ProgressCardBindingImpl;
import com.talmeria.databinding.RecommendBindingImpl;
import com.talmeria.databinding.RecyclerHeaderBindingImpl;
import com.talmeria.databinding.RecyclerLayoutBinding;
import com.talmeria.databinding.RecyclerListBinding;
import com.talmeria.databinding.RecyclerPanelBindingImpl;
import com.talmeria.databinding.RecyclerScreenBinding;
import com.talmeria.databinding.RefreshListBinding2;
import com.talmeria.databinding.RegisterChoiceBinding;
import com.talmeria.databinding.RegisterPregnancyBinding;
import com.talmeria.databinding.RegisterPregnantBinding;
import com.talmeria.databinding.RelativeCardBindingImpl;
import com.talmeria.databinding.RelativeTextBinding;
import com.talmeria.databinding.SaveDialogBindingImpl;
import com.talmeria.databinding.SearchBarBindingImpl;
import com.talmeria.databinding.SearchBindingImpl;
import com.talmeria.databinding.SearchFormBinding;
import com.talmeria.databinding.SearchHintBinding;
import com.talmeria.databinding.SettingsNotificationsBindingImpl;
import com.talmeria.databinding.FragmentNotificationBindingImpl;
import com.talmeria.databinding.SimpleListBindingImpl;
import com.talmeria.databinding.SimpleListItemBinding;
import com.talmeria.databinding.TarotLoadingBinding;
import com.talmeria.databinding.ToolbarRecyclerBindingImpl;
import com.talmeria.databinding.VideoCardBinding;
import com.talmeria.databinding.WaterIntakeSettingBinding;
import com.talmeria.databinding.WebViewBinding;
import com.talmeria.databinding.WheelPickerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state: the only field is the static table, which is filled once when the
 * class is initialized, and every getDataBinder call that succeeds builds a new binding object
 * from the component and view passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal binding ids (1-based)
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(83);

  static {
    // Ids 1 to 81 follow the alphabetical order of the layout names. Each number must match a case
    // in createBindingFirstGroup or createBindingSecondGroup. Renumbering an entry without moving
    // its case would either build the binding class of a different layout or fail that case's tag
    // check.
    LAYOUT_IDS.put(R.layout.alert_popup_dialog, 1);
    LAYOUT_IDS.put(R.layout.assistant_fragment, 2);
    // auth_main (id 3) and auth_login (id 82) are separate entries with separate classes,
    // IntroBinding and AuthLoginBindingImpl, so changing one does not affect the other.
    LAYOUT_IDS.put(R.layout.auth_main, 3);
    LAYOUT_IDS.put(R.layout.calendar_fragment, 4);
    LAYOUT_IDS.put(R.layout.calendar_help_layout, 5);
    LAYOUT_IDS.put(R.layout.custom_branded_video, 6);
    LAYOUT_IDS.put(R.layout.feed_symptoms_item_layout, 7);
    LAYOUT_IDS.put(R.layout.force_update_layout, 8);
    LAYOUT_IDS.put(R.layout.fragment_advice_story, 9);
    LAYOUT_IDS.put(R.layout.fragment_astropep_information, 10);
    LAYOUT_IDS.put(R.layout.fragment_astropep_preparing, 11);
    LAYOUT_IDS.put(R.layout.fragment_calendar_cycle_history, 12);
    LAYOUT_IDS.put(R.layout.fragment_change_pregnancy, 13);
    LAYOUT_IDS.put(R.layout.fragment_choose_photo, 14);
    LAYOUT_IDS.put(R.layout.fragment_complete_to_sign_up, 15);
    LAYOUT_IDS.put(R.layout.fragment_create_post, 16);
    LAYOUT_IDS.put(R.layout.fragment_generic_getinfo, 17);
    LAYOUT_IDS.put(R.layout.fragment_im_ready, 18);
    LAYOUT_IDS.put(R.layout.fragment_intro_progress, 19);
    LAYOUT_IDS.put(R.layout.fragment_log_symptoms, 20);
    LAYOUT_IDS.put(R.layout.fragment_magic_question, 21);
    LAYOUT_IDS.put(R.layout.fragment_notification, 22);
    LAYOUT_IDS.put(R.layout.fragment_pep_forum_main, 23);
    LAYOUT_IDS.put(R.layout.fragment_pep_forum_post_detail, 24);
    LAYOUT_IDS.put(R.layout.fragment_pepcoin_earned_dialog, 25);
    LAYOUT_IDS.put(R.layout.fragment_pepforum_bookmark, 26);
    LAYOUT_IDS.put(R.layout.fragment_pepzine_all_category, 27);
    LAYOUT_IDS.put(R.layout.fragment_pepzine_bookmarks, 28);
    LAYOUT_IDS.put(R.layout.fragment_pepzine_category_detail, 29);
    LAYOUT_IDS.put(R.layout.fragment_pepzine_new, 30);
    LAYOUT_IDS.put(R.layout.fragment_pepzine_post_detail, 31);
    LAYOUT_IDS.put(R.layout.fragment_pill_reminder_add, 32);
    LAYOUT_IDS.put(R.layout.fragment_pill_reminder_calendar, 33);
    LAYOUT_IDS.put(R.layout.fragment_pill_reminder_list, 34);
    LAYOUT_IDS.put(R.layout.fragment_pregnancy_info, 35);
    LAYOUT_IDS.put(R.layout.fragment_pregnancy_intro, 36);
    LAYOUT_IDS.put(R.layout.fragment_premium_iap, 37);
    LAYOUT_IDS.put(R.layout.fragment_register_get_birthday, 38);
    LAYOUT_IDS.put(R.layout.fragment_register_get_name, 39);
    LAYOUT_IDS.put(R.layout.fragment_select_region_dialog, 40);
    LAYOUT_IDS.put(R.layout.fragment_simple_location_list, 41);
    LAYOUT_IDS.put(R.layout.fragment_sweet_notification, 42);
    LAYOUT_IDS.put(R.layout.fragment_tarot, 43);
    LAYOUT_IDS.put(R.layout.fragment_water_intake_settings, 44);
    LAYOUT_IDS.put(R.layout.fragment_webview, 45);
    LAYOUT_IDS.put(R.layout.fragment_welcome_pepqueen, 46);
    // item_be_premium is id 47, and (47 - 1) / 50 = 0, so its case is in createBindingFirstGroup
    // even though it sorts after every fragment_ layout.
    LAYOUT_IDS.put(R.layout.item_be_premium, 47);
    LAYOUT_IDS.put(R.layout.layout_article_list, 48);
    LAYOUT_IDS.put(R.layout.layout_article_list_item, 49);
    LAYOUT_IDS.put(R.layout.layout_calendar_cycle_history_detail_item, 50);
    LAYOUT_IDS.put(R.layout.layout_category_detail_list_item, 51);
    LAYOUT_IDS.put(R.layout.layout_category_horizontal_grid_list, 52);
    LAYOUT_IDS.put(R.layout.layout_category_horizontal_list, 53);
    LAYOUT_IDS.put(R.layout.layout_category_horizontal_list_item, 54);
    LAYOUT_IDS.put(R.layout.layout_category_list_item, 55);
    LAYOUT_IDS.put(R.layout.layout_comment_item_layout, 56);
    LAYOUT_IDS.put(R.layout.layout_feed_forum, 57);
    LAYOUT_IDS.put(R.layout.layout_feed_symptoms_cards, 58);
    LAYOUT_IDS.put(R.layout.layout_log_next_day_pill, 59);
    LAYOUT_IDS.put(R.layout.layout_magic_question_item, 60);
    LAYOUT_IDS.put(R.layout.layout_most_popular_list, 61);
    LAYOUT_IDS.put(R.layout.layout_most_popular_list_item, 62);
    LAYOUT_IDS.put(R.layout.layout_notification_item_layout, 63);
    LAYOUT_IDS.put(R.layout.layout_pepzine_banner_ad, 64);
    LAYOUT_IDS.put(R.layout.layout_pepzine_content_item, 65);
    LAYOUT_IDS.put(R.layout.layout_pepzine_content_list, 66);
    LAYOUT_IDS.put(R.layout.layout_post_detail_header, 67);
    LAYOUT_IDS.put(R.layout.layout_shuffle, 68);
    LAYOUT_IDS.put(R.layout.layout_top_pick_list, 69);
    LAYOUT_IDS.put(R.layout.layout_top_pick_list_item, 70);
    LAYOUT_IDS.put(R.layout.password_operations_fragment, 71);
    LAYOUT_IDS.put(R.layout.pepforum_detail_survey_item_layout, 72);
    LAYOUT_IDS.put(R.layout.pepforum_post_item_layout, 73);
    LAYOUT_IDS.put(R.layout.pepforum_survey_item_layout, 74);
    LAYOUT_IDS.put(R.layout.pepzine_category_list, 75);
    LAYOUT_IDS.put(R.layout.popup_advice_dialog, 76);
    LAYOUT_IDS.put(R.layout.pregnancy_decision_fragment, 77);
    LAYOUT_IDS.put(R.layout.premium_selection_item, 78);
    LAYOUT_IDS.put(R.layout.reply_comment_item_layout, 79);
    LAYOUT_IDS.put(R.layout.settings_fragment, 80);
    // Entry 81 ends the alphabetical run. A layout added after entry 83 takes id 84, and since (84
    // - 1) / 50 = 1 its case belongs in createBindingSecondGroup.
    LAYOUT_IDS.put(R.layout.share_choice_dialog, 81);
    // The sign-in and sign-up screens hosted by AuthActivity.
    LAYOUT_IDS.put(R.layout.auth_login, 82);
    // This is the highest id. Because the ids stay at or below 100, the dispatch switch in
    // getDataBinder needs only groups 0 and 1.
    LAYOUT_IDS.put(R.layout.fragment_register, 83);
  }

  // Handles internal ids 1 to 50
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases 1 through 50 are all present, and those are exactly the ids getDataBinder routes here,
    // because (id - 1) / 50 is 0 only for ids 1 to 50.
    switch(internalId) {
      case 1: {
        // The expected string is on the left of equals, so the check works on a non-null literal
        // and is false for a tag of any other text or type. The tag must match exactly, including
        // the "layout/" prefix and the "_0" suffix.
        if ("layout/alert_popup_dialog_0".equals(tag)) {
          // The binding class paired with a layout does not follow the layout's name:
          // alert_popup_dialog gets CardItemBindingImpl. Read the switch, not the names, to see
          // which class a layout produces.
          return new CardItemBindingImpl(component, view);
        }
        // Reached only when the id was found but the tag did not match. String concatenation puts
        // the received tag into the message, so a tag that is not a String appears through its
        // toString.
        throw new IllegalArgumentException("The tag for alert_popup_dialog is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/assistant_fragment_0".equals(tag)) {
          return new ArticleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_fragment is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/auth_main_0".equals(tag)) {
          return new IntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_main is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/calendar_fragment_0".equals(tag)) {
          // calendar_fragment is table id 4. getDataBinder sends it here because (4 - 1) / 50 = 0,
          // and this case then needs the tag "layout/calendar_fragment_0".
          return new CalendarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/calendar_help_layout_0".equals(tag)) {
          return new CalendarHelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_help_layout is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/custom_branded_video_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_branded_video is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/feed_symptoms_item_layout_0".equals(tag)) {
          return new PageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_symptoms_item_layout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/force_update_layout_0".equals(tag)) {
          return new ButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for force_update_layout is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_advice_story_0".equals(tag)) {
          return new AssistantAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advice_story is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_astropep_information_0".equals(tag)) {
          return new FormScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_astropep_information is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_astropep_preparing_0".equals(tag)) {
          return new AstropepIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_astropep_preparing is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_calendar_cycle_history_0".equals(tag)) {
          return new PeriodHistoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_cycle_history is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_change_pregnancy_0".equals(tag)) {
          return new RegisterPregnancyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pregnancy is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_choose_photo_0".equals(tag)) {
          return new PremiumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_photo is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_complete_to_sign_up_0".equals(tag)) {
          return new OnboardingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_to_sign_up is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new CreateTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_generic_getinfo_0".equals(tag)) {
          return new WheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_getinfo is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_im_ready_0".equals(tag)) {
          // fragment_im_ready builds ButtonPanelBinding, while fragment_pregnancy_info in case 35
          // builds ButtonPanelBindingImpl. The two cases are independent, so changing the class in
          // one leaves the other layout unchanged.
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_ready is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_intro_progress_0".equals(tag)) {
          return new OnboardingLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_progress is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_log_symptoms_0".equals(tag)) {
          return new LogSymptomsApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_symptoms is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_magic_question_0".equals(tag)) {
          return new LottieFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magic_question is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_pep_forum_main_0".equals(tag)) {
          return new SearchHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pep_forum_main is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_pep_forum_post_detail_0".equals(tag)) {
          return new PostCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pep_forum_post_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_pepcoin_earned_dialog_0".equals(tag)) {
          return new PostFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepcoin_earned_dialog is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_pepforum_bookmark_0".equals(tag)) {
          return new PepzineMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepforum_bookmark is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_pepzine_all_category_0".equals(tag)) {
          return new PepzineSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepzine_all_category is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_pepzine_bookmarks_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepzine_bookmarks is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_pepzine_category_detail_0".equals(tag)) {
          return new FragmentPepzineCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepzine_category_detail is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_pepzine_new_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepzine_new is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_pepzine_post_detail_0".equals(tag)) {
          return new PepzinePostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pepzine_post_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_pill_reminder_add_0".equals(tag)) {
          return new AddPillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pill_reminder_add is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_pill_reminder_calendar_0".equals(tag)) {
          return new PillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pill_reminder_calendar is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_pill_reminder_list_0".equals(tag)) {
          return new ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pill_reminder_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_pregnancy_info_0".equals(tag)) {
          // This is the ButtonPanelBindingImpl half of the pair described at case 18. A tag meant
          // for fragment_im_ready arriving under id 35 fails the equality test and throws instead
          // of building this class.
          return new ButtonPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pregnancy_info is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_pregnancy_intro_0".equals(tag)) {
          return new RegisterPregnantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pregnancy_intro is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_premium_iap_0".equals(tag)) {
          return new PremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_iap is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_register_get_birthday_0".equals(tag)) {
          return new OnboardingBirthdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_get_birthday is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_register_get_name_0".equals(tag)) {
          return new OnboardingWelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_get_name is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_select_region_dialog_0".equals(tag)) {
          return new SaveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_region_dialog is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_simple_location_list_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_location_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_sweet_notification_0".equals(tag)) {
          return new SettingsNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sweet_notification is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_tarot_0".equals(tag)) {
          return new TarotLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tarot is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_water_intake_settings_0".equals(tag)) {
          return new WaterIntakeSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_intake_settings is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_webview_0".equals(tag)) {
          // fragment_webview (id 45) is also in the first block because (45 - 1) / 50 = 0.
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_welcome_pepqueen_0".equals(tag)) {
          return new InAppReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_pepqueen is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_be_premium_0".equals(tag)) {
          return new CardStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_be_premium is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/layout_article_list_0".equals(tag)) {
          return new RecyclerPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_list is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/layout_article_list_item_0".equals(tag)) {
          return new NetworkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_list_item is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/layout_calendar_cycle_history_detail_item_0".equals(tag)) {
          // Id 50 is the last one routed to this method, because (50 - 1) / 50 = 0, while id 51
          // gives 50 / 50 = 1 and goes to createBindingSecondGroup.
          return new RelativeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_cycle_history_detail_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. Given how getDataBinder dispatches, no
    // registered id ends up here, and a caller that did reach it would get null rather than an
    // exception.
    return null;
  }

  // Handles internal ids 51 to 81
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles ids 51 through 83, which are all the table ids for which (id - 1) / 50 is 1. Ids 84
    // to 100 would also come here but would fall through to the null return until cases are added
    // for them.
    switch(internalId) {
      case 51: {
        // Id 51 is the first routed here: (51 - 1) / 50 = 1 under integer division.
        if ("layout/layout_category_detail_list_item_0".equals(tag)) {
          return new PepzineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_detail_list_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/layout_category_horizontal_grid_list_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_horizontal_grid_list is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/layout_category_horizontal_list_0".equals(tag)) {
          return new ListSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_horizontal_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/layout_category_horizontal_list_item_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_horizontal_list_item is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/layout_category_list_item_0".equals(tag)) {
          // layout_category_list_item builds NetworkImageItemBindingImpl, while
          // layout_top_pick_list_item in case 70 builds NetworkImageItemBinding. Similar class
          // names do not mean the two layouts share a case.
          return new NetworkImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_list_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/layout_comment_item_layout_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_item_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/layout_feed_forum_0".equals(tag)) {
          return new ImageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_forum is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/layout_feed_symptoms_cards_0".equals(tag)) {
          return new HomeListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_symptoms_cards is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/layout_log_next_day_pill_0".equals(tag)) {
          return new RelativeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_log_next_day_pill is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/layout_magic_question_item_0".equals(tag)) {
          return new ItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_magic_question_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/layout_most_popular_list_0".equals(tag)) {
          return new RecyclerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_most_popular_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_most_popular_list_item_0".equals(tag)) {
          return new NetworkListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_most_popular_list_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/layout_notification_item_layout_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_item_layout is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/layout_pepzine_banner_ad_0".equals(tag)) {
          return new LayoutPepzineBannerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pepzine_banner_ad is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/layout_pepzine_content_item_0".equals(tag)) {
          // layout_pepzine_content_item is id 65, and (65 - 1) / 50 = 1 under integer division, so
          // it is handled here with the exact tag "layout/layout_pepzine_content_item_0".
          return new LayoutPepzineContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pepzine_content_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/layout_pepzine_content_list_0".equals(tag)) {
          return new SimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pepzine_content_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/layout_post_detail_header_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_detail_header is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/layout_shuffle_0".equals(tag)) {
          return new LayoutShuffleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shuffle is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/layout_top_pick_list_0".equals(tag)) {
          return new SimpleListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_pick_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/layout_top_pick_list_item_0".equals(tag)) {
          // This is the counterpart of case 55. Each case checks its own layout's tag string, so a
          // view tagged for layout_category_list_item is rejected here.
          return new NetworkImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_pick_list_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/password_operations_fragment_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for password_operations_fragment is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/pepforum_detail_survey_item_layout_0".equals(tag)) {
          return new ProgressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pepforum_detail_survey_item_layout is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/pepforum_post_item_layout_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pepforum_post_item_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/pepforum_survey_item_layout_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pepforum_survey_item_layout is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/pepzine_category_list_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pepzine_category_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/popup_advice_dialog_0".equals(tag)) {
          return new AssistantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_advice_dialog is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/pregnancy_decision_fragment_0".equals(tag)) {
          return new RegisterChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_decision_fragment is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/premium_selection_item_0".equals(tag)) {
          return new PremiumBecomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_selection_item is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/reply_comment_item_layout_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_comment_item_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new LogoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/share_choice_dialog_0".equals(tag)) {
          return new RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_choice_dialog is invalid. Received: " + tag);
      }
      case 82: {
        // auth_login must carry exactly "layout/auth_login_0". The auth_main tag, checked in case
        // 3, is not accepted here.
        if ("layout/auth_login_0".equals(tag)) {
          return new AuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_login is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
    }
    // As in the first group, only an internalId without a case reaches this line, and none of the
    // table's ids 51 to 83 do.
    return null;
  }

  /**
   * Returns the other mappers that the data binding library consults alongside this one. A new
   * list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the androidx data binding library is included so that layouts
    // registered by that library module can also be resolved, since this class handles only the 83
    // layouts in its own table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup: table id, then tag presence, then a block chosen by (id - 1) / 50, then an
   * exact tag match inside the chosen factory method. Returns null for an unregistered layout.
   * Throws RuntimeException for a registered layout whose view has no tag, and
   * IllegalArgumentException for a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0, because SparseIntArray.get returns 0 for absent keys and
    // no registered id is 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For an unregistered layout the view's tag is never read and null comes straight back, so
    // only views of registered layouts need a tag here.
    if(localizedLayoutId > 0) {
      // The tag of the root view passed in is the only thing checked before a binding is built.
      // Child views are not examined here.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException before any group is chosen. That
      // separates it from the IllegalArgumentException thrown later for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers ids 1 to 50. For example, fragment_notification is id 22, and (22 - 1) /
        // 50 = 0.
        case 0: {
          return createBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers ids 51 to 100. For example, fragment_register is id 83, and (83 - 1) / 50
        // = 1 under integer division.
        case 1: {
          return createBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts. A registered id would reach this line only if (id - 1) /
    // 50 fell outside 0 and 1, which would need an id above 100.
    return null;
  }

  /**
   * Overload for a binding made from several root views. It uses the same table lookup as the
   * single-view overload, but only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the table is consulted, which keeps views[0] below from
    // being read out of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout is not in this mapper's table, and
    // nothing further is checked.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. The tags of the other views in the array are never
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
