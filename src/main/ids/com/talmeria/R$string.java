/*
 * Maps string resource names to the int IDs that the Android resource system assigns them, so code
 * can fetch text through Context.getString or Resources.getString with a named constant. Each of
 * the 676 fields is a public static final int annotated @StringRes, which lets Android lint warn
 * when an int from another resource type is passed where a string ID is expected. The values rise
 * in declaration order from 2131820544 (0x7F110000) to 2131821222 (0x7F1102A6) and share the high
 * 16 bits, so they differ only in the low entry index. Each field is a compile-time constant, so
 * javac copies its value into every caller's class file, and a changed value reaches a caller only
 * after that caller is recompiled. The class keeps no state and has no behaviour, and its private
 * constructor blocks instantiation.
 */
package com.talmeria;

import androidx.annotation.StringRes;

/**
 * Final, with only static constants and a private constructor, so it serves purely as a namespace.
 * Because the fields are compile-time constants, code compiled with this class can use them as
 * case labels in a switch over a string resource ID.
 */
public final class R$string {
  /**
   * First and lowest ID in the class. 2131820544 is 0x7F110000: the top byte 0x7F is the package
   * byte, 0x11 is the type byte shared by every value here, and the low 16 bits hold the entry
   * index, 0x0000 for this field. Each later field is one above the field before it, except at the
   * single jump noted further down.
   */
  @StringRes
  public static final int AMRGo = 2131820544;

  /**
   * The AMR-prefixed fields form one unbroken run from 2131820544 to 2131820607: 64 consecutive
   * IDs with entry indices 0x0000 through 0x003F.
   */
  @StringRes
  public static final int AMRVersion = 2131820545;

  @StringRes
  public static final int AMR_experiment_detail = 2131820546;

  @StringRes
  public static final int AMR_text_ad = 2131820547;

  @StringRes
  public static final int AMR_text_ad_all_caps = 2131820548;

  @StringRes
  public static final int AMR_text_adv_id = 2131820549;

  @StringRes
  public static final int AMR_text_amr_sdk_version = 2131820550;

  @StringRes
  public static final int AMR_text_app_id = 2131820551;

  @StringRes
  public static final int AMR_text_available_networks = 2131820552;

  @StringRes
  public static final int AMR_text_back = 2131820553;

  /**
   * A single-letter suffix such as c, n, s or x is part of the resource key as it stands, and the
   * key must match the field name exactly, including case, for a by-name lookup to find the same
   * ID.
   */
  @StringRes
  public static final int AMR_text_c = 2131820554;

  @StringRes
  public static final int AMR_text_calculated = 2131820555;

  @StringRes
  public static final int AMR_text_deneme = 2131820556;

  @StringRes
  public static final int AMR_text_info_big = 2131820557;

  @StringRes
  public static final int AMR_text_install = 2131820558;

  @StringRes
  public static final int AMR_text_n = 2131820559;

  @StringRes
  public static final int AMR_text_network = 2131820560;

  @StringRes
  public static final int AMR_text_only_line = 2131820561;

  @StringRes
  public static final int AMR_text_panel_popup_info = 2131820562;

  @StringRes
  public static final int AMR_text_priority_1 = 2131820563;

  @StringRes
  public static final int AMR_text_raw = 2131820564;

  @StringRes
  public static final int AMR_text_read_more = 2131820565;

  @StringRes
  public static final int AMR_text_s = 2131820566;

  @StringRes
  public static final int AMR_text_sdk_information = 2131820567;

  @StringRes
  public static final int AMR_text_sdk_version = 2131820568;

  @StringRes
  public static final int AMR_text_sponsored = 2131820569;

  @StringRes
  public static final int AMR_text_sponsored_ad = 2131820570;

  /**
   * Four consecutive IDs, 2131820571 through 2131820574, carry the test_cmp infix. Like every
   * field here, each holds only the ID, and the text is read from the resource table when
   * getString is called.
   */
  @StringRes
  public static final int AMR_text_test_cmp_additional_consent = 2131820571;

  @StringRes
  public static final int AMR_text_test_cmp_gdpr_applies = 2131820572;

  @StringRes
  public static final int AMR_text_test_cmp_id = 2131820573;

  @StringRes
  public static final int AMR_text_test_cmp_tc_consent_string = 2131820574;

  @StringRes
  public static final int AMR_text_test_i = 2131820575;

  /**
   * The AMR_text_test_suite_ fields run from 2131820576 to 2131820605, which is 30 consecutive
   * IDs.
   */
  @StringRes
  public static final int AMR_text_test_suite_adapterVersion = 2131820576;

  @StringRes
  public static final int AMR_text_test_suite_appVer = 2131820577;

  @StringRes
  public static final int AMR_text_test_suite_availableAdapters = 2131820578;

  @StringRes
  public static final int AMR_text_test_suite_checkErrors = 2131820579;

  @StringRes
  public static final int AMR_text_test_suite_consent = 2131820580;

  @StringRes
  public static final int AMR_text_test_suite_error = 2131820581;

  @StringRes
  public static final int AMR_text_test_suite_errorInfo = 2131820582;

  @StringRes
  public static final int AMR_text_test_suite_experiment = 2131820583;

  @StringRes
  public static final int AMR_text_test_suite_experiment_question = 2131820584;

  @StringRes
  public static final int AMR_text_test_suite_getZones = 2131820585;

  @StringRes
  public static final int AMR_text_test_suite_group = 2131820586;

  @StringRes
  public static final int AMR_text_test_suite_isChild = 2131820587;

  @StringRes
  public static final int AMR_text_test_suite_load = 2131820588;

  @StringRes
  public static final int AMR_text_test_suite_name = 2131820589;

  @StringRes
  public static final int AMR_text_test_suite_network = 2131820590;

  @StringRes
  public static final int AMR_text_test_suite_networkError = 2131820591;

  /**
   * networkPlural and networkSingular are two separate plain string entries (2131820592 and
   * 2131820593), not one plurals resource. Choosing between them is left to the caller, because
   * getQuantityString works on plurals resources, not on IDs of this type.
   */
  @StringRes
  public static final int AMR_text_test_suite_networkPlural = 2131820592;

  @StringRes
  public static final int AMR_text_test_suite_networkSingular = 2131820593;

  @StringRes
  public static final int AMR_text_test_suite_networkWarning = 2131820594;

  @StringRes
  public static final int AMR_text_test_suite_noError = 2131820595;

  @StringRes
  public static final int AMR_text_test_suite_noErrorInfo = 2131820596;

  @StringRes
  public static final int AMR_text_test_suite_placement = 2131820597;

  @StringRes
  public static final int AMR_text_test_suite_privacyStatus = 2131820598;

  @StringRes
  public static final int AMR_text_test_suite_sdkVersion = 2131820599;

  @StringRes
  public static final int AMR_text_test_suite_show = 2131820600;

  @StringRes
  public static final int AMR_text_test_suite_supAdTypes = 2131820601;

  @StringRes
  public static final int AMR_text_test_suite_title = 2131820602;

  @StringRes
  public static final int AMR_text_test_suite_wait = 2131820603;

  @StringRes
  public static final int AMR_text_test_suite_warningInfo = 2131820604;

  @StringRes
  public static final int AMR_text_test_suite_zone = 2131820605;

  /**
   * Last of the AMR run: 2131820606 minus 2131820544 gives entry index 62, and AMR_text_x after it
   * takes index 63.
   */
  @StringRes
  public static final int AMR_text_weight_fp = 2131820606;

  @StringRes
  public static final int AMR_text_x = 2131820607;

  /**
   * The AdMost_ fields take the next 11 IDs, 2131820608 through 2131820618, directly after the AMR
   * run.
   */
  @StringRes
  public static final int AdMost_continue_to_app = 2131820608;

  @StringRes
  public static final int AdMost_go_text = 2131820609;

  @StringRes
  public static final int AdMost_loading = 2131820610;

  /**
   * Shares its suffix with AMR_text_ad_all_caps but has a different ID (2131820611 against
   * 2131820548). The two are distinct resources and can hold different text, so one cannot replace
   * the other without checking both values.
   */
  @StringRes
  public static final int AdMost_text_ad_all_caps = 2131820611;

  @StringRes
  public static final int AdMost_text_skip = 2131820612;

  @StringRes
  public static final int AdMost_text_sponsored = 2131820613;

  @StringRes
  public static final int AdMost_text_x = 2131820614;

  @StringRes
  public static final int AdMost_video_close = 2131820615;

  @StringRes
  public static final int AdMost_video_connection_explanation = 2131820616;

  @StringRes
  public static final int AdMost_video_connection_title = 2131820617;

  @StringRes
  public static final int AdMost_video_continue = 2131820618;

  /**
   * Holds the ID of a string, not the string itself. Code that needs the class-name text must call
   * getString with this ID and read the result at run time.
   */
  @StringRes
  public static final int CronetProviderClassName = 2131820619;

  /**
   * The abc_ fields take 27 consecutive IDs, 2131820620 through 2131820646.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131820620;

  @StringRes
  public static final int abc_action_bar_up_description = 2131820621;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131820622;

  @StringRes
  public static final int abc_action_mode_done = 2131820623;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131820624;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131820625;

  @StringRes
  public static final int abc_capital_off = 2131820626;

  @StringRes
  public static final int abc_capital_on = 2131820627;

  /**
   * The nine shortcut-label fields sit in a row at 2131820628 through 2131820636, then
   * abc_prepend_shortcut_label follows at 2131820637.
   */
  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131820628;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131820629;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131820630;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131820631;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131820632;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131820633;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131820634;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131820635;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131820636;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131820637;

  @StringRes
  public static final int abc_search_hint = 2131820638;

  @StringRes
  public static final int abc_searchview_description_clear = 2131820639;

  @StringRes
  public static final int abc_searchview_description_query = 2131820640;

  @StringRes
  public static final int abc_searchview_description_search = 2131820641;

  @StringRes
  public static final int abc_searchview_description_submit = 2131820642;

  @StringRes
  public static final int abc_searchview_description_voice = 2131820643;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131820644;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131820645;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131820646;

  /**
   * Outside the abc_ run but still one above abc_toolbar_collapse_description (2131820646 + 1 =
   * 2131820647), because IDs here follow declaration order.
   */
  @StringRes
  public static final int ad_identifier = 2131820647;

  @StringRes
  public static final int adform_skip = 2131820648;

  /**
   * Twenty fields, 2131820649 through 2131820668, are named agc_ followed by 64 hexadecimal
   * characters, and those names sort in the same order as their IDs. Refer to them only by the
   * exact name, since changing a single character names a different resource.
   */
  @StringRes
  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820649;

  @StringRes
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820650;

  @StringRes
  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820651;

  @StringRes
  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820652;

  @StringRes
  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820653;

  @StringRes
  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820654;

  @StringRes
  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820655;

  @StringRes
  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820656;

  @StringRes
  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820657;

  @StringRes
  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820658;

  @StringRes
  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820659;

  @StringRes
  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820660;

  @StringRes
  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820661;

  @StringRes
  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820662;

  @StringRes
  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820663;

  @StringRes
  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820664;

  @StringRes
  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820665;

  @StringRes
  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820666;

  @StringRes
  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820667;

  @StringRes
  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820668;

  /**
   * The al_exo_ fields form the longest run before the tt_ block: 54 IDs, 2131820669 through
   * 2131820722.
   */
  @StringRes
  public static final int al_exo_controls_cc_disabled_description = 2131820669;

  @StringRes
  public static final int al_exo_controls_cc_enabled_description = 2131820670;

  @StringRes
  public static final int al_exo_controls_custom_playback_speed = 2131820671;

  @StringRes
  public static final int al_exo_controls_fastforward_description = 2131820672;

  @StringRes
  public static final int al_exo_controls_fullscreen_enter_description = 2131820673;

  @StringRes
  public static final int al_exo_controls_fullscreen_exit_description = 2131820674;

  @StringRes
  public static final int al_exo_controls_hide = 2131820675;

  @StringRes
  public static final int al_exo_controls_next_description = 2131820676;

  @StringRes
  public static final int al_exo_controls_overflow_hide_description = 2131820677;

  @StringRes
  public static final int al_exo_controls_overflow_show_description = 2131820678;

  @StringRes
  public static final int al_exo_controls_pause_description = 2131820679;

  @StringRes
  public static final int al_exo_controls_play_description = 2131820680;

  @StringRes
  public static final int al_exo_controls_playback_speed = 2131820681;

  @StringRes
  public static final int al_exo_controls_playback_speed_normal = 2131820682;

  @StringRes
  public static final int al_exo_controls_previous_description = 2131820683;

  @StringRes
  public static final int al_exo_controls_repeat_all_description = 2131820684;

  @StringRes
  public static final int al_exo_controls_repeat_off_description = 2131820685;

  @StringRes
  public static final int al_exo_controls_repeat_one_description = 2131820686;

  @StringRes
  public static final int al_exo_controls_rewind_description = 2131820687;

  @StringRes
  public static final int al_exo_controls_seek_bar_description = 2131820688;

  @StringRes
  public static final int al_exo_controls_settings_description = 2131820689;

  @StringRes
  public static final int al_exo_controls_show = 2131820690;

  @StringRes
  public static final int al_exo_controls_shuffle_off_description = 2131820691;

  @StringRes
  public static final int al_exo_controls_shuffle_on_description = 2131820692;

  @StringRes
  public static final int al_exo_controls_stop_description = 2131820693;

  @StringRes
  public static final int al_exo_controls_time_placeholder = 2131820694;

  @StringRes
  public static final int al_exo_controls_vr_description = 2131820695;

  /**
   * The download-status entries take 2131820696 through 2131820704, nine consecutive IDs inside
   * the al_exo_ run.
   */
  @StringRes
  public static final int al_exo_download_completed = 2131820696;

  @StringRes
  public static final int al_exo_download_description = 2131820697;

  @StringRes
  public static final int al_exo_download_downloading = 2131820698;

  @StringRes
  public static final int al_exo_download_failed = 2131820699;

  @StringRes
  public static final int al_exo_download_notification_channel_name = 2131820700;

  @StringRes
  public static final int al_exo_download_paused = 2131820701;

  @StringRes
  public static final int al_exo_download_paused_for_network = 2131820702;

  @StringRes
  public static final int al_exo_download_paused_for_wifi = 2131820703;

  @StringRes
  public static final int al_exo_download_removing = 2131820704;

  @StringRes
  public static final int al_exo_item_list = 2131820705;

  @StringRes
  public static final int al_exo_track_bitrate = 2131820706;

  @StringRes
  public static final int al_exo_track_mono = 2131820707;

  @StringRes
  public static final int al_exo_track_resolution = 2131820708;

  @StringRes
  public static final int al_exo_track_role_alternate = 2131820709;

  @StringRes
  public static final int al_exo_track_role_closed_captions = 2131820710;

  @StringRes
  public static final int al_exo_track_role_commentary = 2131820711;

  @StringRes
  public static final int al_exo_track_role_supplementary = 2131820712;

  /**
   * The track-selection entries take 2131820713 through 2131820717. Each is looked up on its own,
   * and none of them is derived from another.
   */
  @StringRes
  public static final int al_exo_track_selection_auto = 2131820713;

  @StringRes
  public static final int al_exo_track_selection_none = 2131820714;

  @StringRes
  public static final int al_exo_track_selection_title_audio = 2131820715;

  @StringRes
  public static final int al_exo_track_selection_title_text = 2131820716;

  @StringRes
  public static final int al_exo_track_selection_title_video = 2131820717;

  @StringRes
  public static final int al_exo_track_stereo = 2131820718;

  @StringRes
  public static final int al_exo_track_surround = 2131820719;

  @StringRes
  public static final int al_exo_track_surround_5_point_1 = 2131820720;

  @StringRes
  public static final int al_exo_track_surround_7_point_1 = 2131820721;

  @StringRes
  public static final int al_exo_track_unknown = 2131820722;

  /**
   * One above the last al_exo_ ID, 2131820722, and one below app_name.
   */
  @StringRes
  public static final int androidx_startup = 2131820723;

  /**
   * Entry index is 2131820724 minus 2131820544, which is 180 or 0x00B4, so this is the 181st ID in
   * the block.
   */
  @StringRes
  public static final int app_name = 2131820724;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131820725;

  /**
   * The applovin_ fields take 11 IDs, 2131820726 through 2131820736.
   */
  @StringRes
  public static final int applovin_agree_message = 2131820726;

  @StringRes
  public static final int applovin_alt_privacy_policy_text = 2131820727;

  @StringRes
  public static final int applovin_continue_button_text = 2131820728;

  @StringRes
  public static final int applovin_creative_debugger_disabled_text = 2131820729;

  @StringRes
  public static final int applovin_creative_debugger_no_ads_text = 2131820730;

  @StringRes
  public static final int applovin_list_item_image_description = 2131820731;

  @StringRes
  public static final int applovin_pp_and_tos_title = 2131820732;

  @StringRes
  public static final int applovin_pp_title = 2131820733;

  @StringRes
  public static final int applovin_privacy_policy_text = 2131820734;

  @StringRes
  public static final int applovin_terms_of_service_text = 2131820735;

  @StringRes
  public static final int applovin_terms_of_use_text = 2131820736;

  /**
   * Only one astropep-named field sits here. The hint_astropep_ fields come much later, at
   * 2131820866 to 2131820869, because order follows declaration.
   */
  @StringRes
  public static final int astropep_title_main = 2131820737;

  /**
   * The ayp_ fields take seven consecutive IDs, 2131820738 through 2131820744.
   */
  @StringRes
  public static final int ayp_custom_action_left = 2131820738;

  @StringRes
  public static final int ayp_custom_action_right = 2131820739;

  @StringRes
  public static final int ayp_full_screen_button = 2131820740;

  @StringRes
  public static final int ayp_live = 2131820741;

  @StringRes
  public static final int ayp_null_time = 2131820742;

  @StringRes
  public static final int ayp_open_video_in_youtube = 2131820743;

  @StringRes
  public static final int ayp_play_button = 2131820744;

  @StringRes
  public static final int bottom_sheet_behavior = 2131820745;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131820746;

  /**
   * Three campaign_ entries, 2131820747 through 2131820749. Each yields text from resources, so
   * any URL or name must be read with getString before use.
   */
  @StringRes
  public static final int campaign_appName = 2131820747;

  @StringRes
  public static final int campaign_iconUrl = 2131820748;

  @StringRes
  public static final int campaign_imageUrl = 2131820749;

  @StringRes
  public static final int card_content_descriptor = 2131820750;

  @StringRes
  public static final int character_counter_content_description = 2131820751;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131820752;

  @StringRes
  public static final int character_counter_pattern = 2131820753;

  @StringRes
  public static final int chip_text = 2131820754;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131820755;

  /**
   * clip_path_scan_bottom and clip_path_scan_top are ordinary string IDs of this type. Whatever
   * text they hold is fetched with getString like any other entry.
   */
  @StringRes
  public static final int clip_path_scan_bottom = 2131820756;

  @StringRes
  public static final int clip_path_scan_top = 2131820757;

  @StringRes
  public static final int close_button = 2131820758;

  /**
   * Holds a string ID like the rest. Any build identifier it names is read from the resource table
   * at run time, not from this constant.
   */
  @StringRes
  public static final int com_crashlytics_android_build_id = 2131820759;

  /**
   * The com_facebook_ fields take 23 consecutive IDs, 2131820760 through 2131820782.
   */
  @StringRes
  public static final int com_facebook_device_auth_instructions = 2131820760;

  @StringRes
  public static final int com_facebook_image_download_unknown_error = 2131820761;

  @StringRes
  public static final int com_facebook_internet_permission_error_message = 2131820762;

  @StringRes
  public static final int com_facebook_internet_permission_error_title = 2131820763;

  @StringRes
  public static final int com_facebook_like_button_liked = 2131820764;

  @StringRes
  public static final int com_facebook_like_button_not_liked = 2131820765;

  @StringRes
  public static final int com_facebook_loading = 2131820766;

  @StringRes
  public static final int com_facebook_loginview_cancel_action = 2131820767;

  @StringRes
  public static final int com_facebook_loginview_log_in_button = 2131820768;

  @StringRes
  public static final int com_facebook_loginview_log_in_button_continue = 2131820769;

  @StringRes
  public static final int com_facebook_loginview_log_in_button_long = 2131820770;

  @StringRes
  public static final int com_facebook_loginview_log_out_action = 2131820771;

  @StringRes
  public static final int com_facebook_loginview_log_out_button = 2131820772;

  @StringRes
  public static final int com_facebook_loginview_logged_in_as = 2131820773;

  @StringRes
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131820774;

  @StringRes
  public static final int com_facebook_send_button_text = 2131820775;

  @StringRes
  public static final int com_facebook_share_button_text = 2131820776;

  @StringRes
  public static final int com_facebook_smart_device_instructions = 2131820777;

  @StringRes
  public static final int com_facebook_smart_device_instructions_or = 2131820778;

  @StringRes
  public static final int com_facebook_smart_login_confirmation_cancel = 2131820779;

  @StringRes
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131820780;

  @StringRes
  public static final int com_facebook_smart_login_confirmation_title = 2131820781;

  @StringRes
  public static final int com_facebook_tooltip_default = 2131820782;

  @StringRes
  public static final int comment_menu_report_comment = 2131820783;

  /**
   * The common_google_play_services_ fields take 15 IDs, 2131820784 through 2131820798.
   */
  @StringRes
  public static final int common_google_play_services_enable_button = 2131820784;

  @StringRes
  public static final int common_google_play_services_enable_text = 2131820785;

  @StringRes
  public static final int common_google_play_services_enable_title = 2131820786;

  @StringRes
  public static final int common_google_play_services_install_button = 2131820787;

  @StringRes
  public static final int common_google_play_services_install_text = 2131820788;

  @StringRes
  public static final int common_google_play_services_install_title = 2131820789;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131820790;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131820791;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131820792;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131820793;

  @StringRes
  public static final int common_google_play_services_update_button = 2131820794;

  @StringRes
  public static final int common_google_play_services_update_text = 2131820795;

  @StringRes
  public static final int common_google_play_services_update_title = 2131820796;

  @StringRes
  public static final int common_google_play_services_updating_text = 2131820797;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131820798;

  @StringRes
  public static final int common_open_on_phone = 2131820799;

  @StringRes
  public static final int common_signin_button_text = 2131820800;

  @StringRes
  public static final int common_signin_button_text_long = 2131820801;

  @StringRes
  public static final int copied_to_clipboard = 2131820802;

  @StringRes
  public static final int copy_link = 2131820803;

  @StringRes
  public static final int copy_toast_msg = 2131820804;

  /**
   * The date_ fields take 12 IDs, 2131820805 through 2131820816. The ago, letter and left variants
   * are separate entries, so a caller picks the one it needs by name, with no offset arithmetic.
   */
  @StringRes
  public static final int date_days_ago_label = 2131820805;

  @StringRes
  public static final int date_days_ago_label_letter = 2131820806;

  @StringRes
  public static final int date_days_left_label = 2131820807;

  @StringRes
  public static final int date_hours_ago_label = 2131820808;

  @StringRes
  public static final int date_hours_ago_label_letter = 2131820809;

  @StringRes
  public static final int date_hours_left_label = 2131820810;

  @StringRes
  public static final int date_minutes_ago_label = 2131820811;

  @StringRes
  public static final int date_minutes_ago_label_letter = 2131820812;

  @StringRes
  public static final int date_minutes_left_label = 2131820813;

  @StringRes
  public static final int date_place_holder = 2131820814;

  @StringRes
  public static final int date_seconds_ago_label = 2131820815;

  @StringRes
  public static final int date_seconds_ago_label_letter = 2131820816;

  @StringRes
  public static final int deeplink_scheme = 2131820817;

  /**
   * Each of default_web_client_id and defaults holds a string ID. The configured text comes from
   * resources at run time.
   */
  @StringRes
  public static final int default_web_client_id = 2131820818;

  @StringRes
  public static final int defaults = 2131820819;

  /**
   * The dy-prefixed fields run in three groups: dyAction_ takes five IDs (2131820820 to
   * 2131820824), dyEffect_ takes four (2131820825 to 2131820828) and dyStrategy_ takes eight
   * (2131820829 to 2131820836).
   */
  @StringRes
  public static final int dyAction_getClick = 2131820820;

  @StringRes
  public static final int dyAction_getLogicClick = 2131820821;

  @StringRes
  public static final int dyAction_getLongClick = 2131820822;

  @StringRes
  public static final int dyAction_getMove = 2131820823;

  @StringRes
  public static final int dyAction_getWobble = 2131820824;

  @StringRes
  public static final int dyEffect_getCountDown = 2131820825;

  @StringRes
  public static final int dyEffect_getVisible = 2131820826;

  @StringRes
  public static final int dyEffect_getVisibleParam = 2131820827;

  @StringRes
  public static final int dyEffect_getWobble = 2131820828;

  @StringRes
  public static final int dyStrategy_feedback = 2131820829;

  @StringRes
  public static final int dyStrategy_getActivity = 2131820830;

  @StringRes
  public static final int dyStrategy_getClose = 2131820831;

  @StringRes
  public static final int dyStrategy_getDeeplink = 2131820832;

  @StringRes
  public static final int dyStrategy_getDownload = 2131820833;

  @StringRes
  public static final int dyStrategy_notice = 2131820834;

  @StringRes
  public static final int dyStrategy_permissionInfo = 2131820835;

  @StringRes
  public static final int dyStrategy_privateAddress = 2131820836;

  @StringRes
  public static final int enter_code_caps = 2131820837;

  @StringRes
  public static final int error_icon_content_description = 2131820838;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131820839;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131820840;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131820841;

  /**
   * Not part of the com_facebook_ run. It sits at 2131820842, between the fab_ and fallback_
   * entries, because IDs follow declaration order.
   */
  @StringRes
  public static final int facebook_app_id = 2131820842;

  @StringRes
  public static final int fallback_menu_item_copy_link = 2131820843;

  @StringRes
  public static final int fallback_menu_item_open_in_browser = 2131820844;

  @StringRes
  public static final int fallback_menu_item_share_link = 2131820845;

  @StringRes
  public static final int fb_login_protocol_scheme = 2131820846;

  @StringRes
  public static final int fcm_fallback_notification_channel_label = 2131820847;

  @StringRes
  public static final int find = 2131820848;

  /**
   * The configuration-style fields from here to google_storage_bucket, 2131820849 through
   * 2131820857, hold only resource IDs. Their text is read with getString when needed.
   */
  @StringRes
  public static final int firebase_database_url = 2131820849;

  @StringRes
  public static final int gcm_defaultSenderId = 2131820850;

  @StringRes
  public static final int gdpr_detail_text = 2131820851;

  @StringRes
  public static final int go_to_assistant = 2131820852;

  @StringRes
  public static final int google_api_key = 2131820853;

  @StringRes
  public static final int google_app_id = 2131820854;

  @StringRes
  public static final int google_crash_reporting_api_key = 2131820855;

  @StringRes
  public static final int google_scope = 2131820856;

  @StringRes
  public static final int google_storage_bucket = 2131820857;

  /**
   * The header_ fields take five IDs, 2131820858 through 2131820862.
   */
  @StringRes
  public static final int header_completed = 2131820858;

  @StringRes
  public static final int header_pull = 2131820859;

  @StringRes
  public static final int header_pull_over = 2131820860;

  @StringRes
  public static final int header_refreshing = 2131820861;

  @StringRes
  public static final int header_reset = 2131820862;

  @StringRes
  public static final int help = 2131820863;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131820864;

  @StringRes
  public static final int hide_detail = 2131820865;

  @StringRes
  public static final int hint_astropep_birth_city = 2131820866;

  @StringRes
  public static final int hint_astropep_birth_country = 2131820867;

  @StringRes
  public static final int hint_astropep_birth_date = 2131820868;

  @StringRes
  public static final int hint_astropep_birth_time = 2131820869;

  /**
   * The ia_ fields take six IDs, 2131820870 through 2131820875.
   */
  @StringRes
  public static final int ia_str_video_error = 2131820870;

  @StringRes
  public static final int ia_video_app_info_text = 2131820871;

  @StringRes
  public static final int ia_video_before_skip_format = 2131820872;

  @StringRes
  public static final int ia_video_install_now_text = 2131820873;

  @StringRes
  public static final int ia_video_instant_install_text = 2131820874;

  @StringRes
  public static final int ia_video_skip_text = 2131820875;

  @StringRes
  public static final int icon_content_description = 2131820876;

  @StringRes
  public static final int item_view_role_description = 2131820877;

  @StringRes
  public static final int kg_text_view = 2131820878;

  @StringRes
  public static final int kg_title_text_view = 2131820879;

  @StringRes
  public static final int l_text_view = 2131820880;

  @StringRes
  public static final int lb_text_view = 2131820881;

  @StringRes
  public static final int lb_title_text_view = 2131820882;

  /**
   * The three length_ fields take 2131820883 through 2131820885.
   */
  @StringRes
  public static final int length_monthly = 2131820883;

  @StringRes
  public static final int length_six_month = 2131820884;

  @StringRes
  public static final int length_yearly = 2131820885;

  /**
   * The mSplashData_ fields take six IDs, 2131820886 through 2131820891. Despite their setter-like
   * names, they are plain string IDs.
   */
  @StringRes
  public static final int mSplashData_setAdClickText = 2131820886;

  @StringRes
  public static final int mSplashData_setAppInfo = 2131820887;

  @StringRes
  public static final int mSplashData_setCountDownText = 2131820888;

  @StringRes
  public static final int mSplashData_setLogoImage = 2131820889;

  @StringRes
  public static final int mSplashData_setLogoText = 2131820890;

  @StringRes
  public static final int mSplashData_setNoticeImage = 2131820891;

  /**
   * The material_ fields take 15 IDs, 2131820892 through 2131820906.
   */
  @StringRes
  public static final int material_clock_display_divider = 2131820892;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131820893;

  @StringRes
  public static final int material_hour_selection = 2131820894;

  @StringRes
  public static final int material_hour_suffix = 2131820895;

  @StringRes
  public static final int material_minute_selection = 2131820896;

  @StringRes
  public static final int material_minute_suffix = 2131820897;

  @StringRes
  public static final int material_slider_range_end = 2131820898;

  @StringRes
  public static final int material_slider_range_start = 2131820899;

  @StringRes
  public static final int material_timepicker_am = 2131820900;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131820901;

  @StringRes
  public static final int material_timepicker_hour = 2131820902;

  @StringRes
  public static final int material_timepicker_minute = 2131820903;

  @StringRes
  public static final int material_timepicker_pm = 2131820904;

  @StringRes
  public static final int material_timepicker_select_time = 2131820905;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131820906;

  /**
   * The mbridge_ fields take 26 consecutive IDs, 2131820907 through 2131820932.
   */
  @StringRes
  public static final int mbridge_cm_feedback_btn_text = 2131820907;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_close_close = 2131820908;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_close_submit = 2131820909;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_fraud = 2131820910;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_misleading = 2131820911;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_not_play = 2131820912;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_other = 2131820913;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131820914;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131820915;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_privacy_des = 2131820916;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_submit_notice = 2131820917;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_title = 2131820918;

  @StringRes
  public static final int mbridge_reward_appdesc = 2131820919;

  @StringRes
  public static final int mbridge_reward_apptitle = 2131820920;

  @StringRes
  public static final int mbridge_reward_clickable_cta_btntext = 2131820921;

  @StringRes
  public static final int mbridge_reward_endcard_ad = 2131820922;

  @StringRes
  public static final int mbridge_reward_endcard_vast_notice = 2131820923;

  @StringRes
  public static final int mbridge_reward_heat_count_unit = 2131820924;

  @StringRes
  public static final int mbridge_reward_install = 2131820925;

  @StringRes
  public static final int mbridge_reward_video_view_reward_time_complete = 2131820926;

  @StringRes
  public static final int mbridge_reward_video_view_reward_time_left = 2131820927;

  @StringRes
  public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131820928;

  @StringRes
  public static final int mbridge_reward_viewed_text_str = 2131820929;

  @StringRes
  public static final int mbridge_splash_count_time_can_skip = 2131820930;

  @StringRes
  public static final int mbridge_splash_count_time_can_skip_not = 2131820931;

  @StringRes
  public static final int mbridge_splash_count_time_can_skip_s = 2131820932;

  @StringRes
  public static final int messenger_send_button_text = 2131820933;

  @StringRes
  public static final int ml_text_view = 2131820934;

  @StringRes
  public static final int modal_content_descriptor = 2131820935;

  @StringRes
  public static final int modal_inner_content_descriptor = 2131820936;

  @StringRes
  public static final int moderator_menu_change_category = 2131820937;

  @StringRes
  public static final int moderator_menu_delete = 2131820938;

  @StringRes
  public static final int moderator_menu_report = 2131820939;

  @StringRes
  public static final int monthly_price_place_holder = 2131820940;

  /**
   * The mtrl_ fields take 35 IDs, 2131820941 through 2131820975, and the picker entries fill most
   * of that range.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131820941;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131820942;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131820943;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820944;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131820945;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131820946;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131820947;

  @StringRes
  public static final int mtrl_picker_cancel = 2131820948;

  @StringRes
  public static final int mtrl_picker_confirm = 2131820949;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131820950;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131820951;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131820952;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131820953;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131820954;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131820955;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131820956;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131820957;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131820958;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131820959;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131820960;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131820961;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131820962;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131820963;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131820964;

  @StringRes
  public static final int mtrl_picker_save = 2131820965;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131820966;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820967;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820968;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131820969;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131820970;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131820971;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820972;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131820973;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820974;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131820975;

  /**
   * The three native_ fields take 2131820976 through 2131820978.
   */
  @StringRes
  public static final int native_body = 2131820976;

  @StringRes
  public static final int native_headline = 2131820977;

  @StringRes
  public static final int native_media_view = 2131820978;

  @StringRes
  public static final int no_thank_you = 2131820979;

  @StringRes
  public static final int notifications_permission_confirm = 2131820980;

  @StringRes
  public static final int notifications_permission_decline = 2131820981;

  @StringRes
  public static final int notifications_permission_title = 2131820982;

  @StringRes
  public static final int offers_caps = 2131820983;

  @StringRes
  public static final int offers_lows = 2131820984;

  @StringRes
  public static final int offerwall_detail = 2131820985;

  /**
   * The offline_ fields take seven IDs, 2131820986 through 2131820992.
   */
  @StringRes
  public static final int offline_notification_text = 2131820986;

  @StringRes
  public static final int offline_notification_title = 2131820987;

  @StringRes
  public static final int offline_opt_in_confirm = 2131820988;

  @StringRes
  public static final int offline_opt_in_confirmation = 2131820989;

  @StringRes
  public static final int offline_opt_in_decline = 2131820990;

  @StringRes
  public static final int offline_opt_in_message = 2131820991;

  @StringRes
  public static final int offline_opt_in_title = 2131820992;

  @StringRes
  public static final int open_detail = 2131820993;

  @StringRes
  public static final int open_with = 2131820994;

  @StringRes
  public static final int password_toggle_content_description = 2131820995;

  /**
   * The path_ fields take 12 IDs, 2131820996 through 2131821007. They are string IDs of the same
   * type as every other field here.
   */
  @StringRes
  public static final int path_cross_1 = 2131820996;

  @StringRes
  public static final int path_cross_2 = 2131820997;

  @StringRes
  public static final int path_password_eye = 2131820998;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131820999;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131821000;

  @StringRes
  public static final int path_password_strike_through = 2131821001;

  @StringRes
  public static final int path_ridge_1 = 2131821002;

  @StringRes
  public static final int path_ridge_2 = 2131821003;

  @StringRes
  public static final int path_ridge_3 = 2131821004;

  @StringRes
  public static final int path_ridge_4 = 2131821005;

  @StringRes
  public static final int path_ridge_5 = 2131821006;

  @StringRes
  public static final int path_tick = 2131821007;

  /**
   * Takes 2131821008, one above path_tick, although its name does not sort between its neighbours.
   * This shows that IDs here track declaration order, not name order.
   */
  @StringRes
  public static final int talmeria_name = 2131821008;

  @StringRes
  public static final int pepart_feed_title = 2131821009;

  @StringRes
  public static final int peptalk_answer_view_tag = 2131821010;

  @StringRes
  public static final int peptalk_main_title = 2131821011;

  @StringRes
  public static final int personalize_ad_experience = 2131821012;

  @StringRes
  public static final int pill_type_green = 2131821013;

  @StringRes
  public static final int pill_type_pink = 2131821014;

  @StringRes
  public static final int pill_type_purple = 2131821015;

  /**
   * The pinlock_ fields take eight IDs, 2131821016 through 2131821023.
   */
  @StringRes
  public static final int pinlock_fingerprint = 2131821016;

  @StringRes
  public static final int pinlock_firsttry = 2131821017;

  @StringRes
  public static final int pinlock_secondPin = 2131821018;

  @StringRes
  public static final int pinlock_secondtry = 2131821019;

  @StringRes
  public static final int pinlock_settitle = 2131821020;

  @StringRes
  public static final int pinlock_title = 2131821021;

  @StringRes
  public static final int pinlock_tryagain = 2131821022;

  @StringRes
  public static final int pinlock_wrongpin = 2131821023;

  @StringRes
  public static final int post_menu_block_user = 2131821024;

  @StringRes
  public static final int post_menu_report_post = 2131821025;

  @StringRes
  public static final int premium_discount = 2131821026;

  @StringRes
  public static final int premium_price = 2131821027;

  @StringRes
  public static final int project_id = 2131821028;

  /**
   * The qumpara_ fields take 19 IDs, 2131821029 through 2131821047. The numbered error entries are
   * separate resources, looked up by their full names.
   */
  @StringRes
  public static final int qumpara_enter_coupon_code = 2131821029;

  @StringRes
  public static final int qumpara_go_text = 2131821030;

  @StringRes
  public static final int qumpara_name = 2131821031;

  @StringRes
  public static final int qumpara_offerwall_desc_line1 = 2131821032;

  @StringRes
  public static final int qumpara_offerwall_desc_line2 = 2131821033;

  @StringRes
  public static final int qumpara_offerwall_desc_line3 = 2131821034;

  @StringRes
  public static final int qumpara_offerwall_desc_line4 = 2131821035;

  @StringRes
  public static final int qumpara_offerwall_desc_line5 = 2131821036;

  @StringRes
  public static final int qumpara_offerwall_error_251 = 2131821037;

  @StringRes
  public static final int qumpara_offerwall_error_256 = 2131821038;

  @StringRes
  public static final int qumpara_offerwall_error_code_subtitle = 2131821039;

  @StringRes
  public static final int qumpara_offerwall_error_code_title = 2131821040;

  @StringRes
  public static final int qumpara_offerwall_error_internet = 2131821041;

  @StringRes
  public static final int qumpara_offerwall_error_unknown = 2131821042;

  @StringRes
  public static final int qumpara_offerwall_success_code_subtitle = 2131821043;

  @StringRes
  public static final int qumpara_offerwall_success_code_title = 2131821044;

  @StringRes
  public static final int qumpara_offerwall_win = 2131821045;

  @StringRes
  public static final int qumpara_text_skip = 2131821046;

  @StringRes
  public static final int qumpara_text_x = 2131821047;

  @StringRes
  public static final int rationale_ask = 2131821048;

  @StringRes
  public static final int rationale_ask_again = 2131821049;

  @StringRes
  public static final int refresh = 2131821050;

  @StringRes
  public static final int s1 = 2131821051;

  @StringRes
  public static final int s2 = 2131821052;

  @StringRes
  public static final int s3 = 2131821053;

  @StringRes
  public static final int s4 = 2131821054;

  @StringRes
  public static final int s5 = 2131821055;

  @StringRes
  public static final int s6 = 2131821056;

  @StringRes
  public static final int s7 = 2131821057;

  @StringRes
  public static final int search_hint = 2131821058;

  @StringRes
  public static final int search_menu_title = 2131821059;

  @StringRes
  public static final int share_via = 2131821060;

  /**
   * The skip_rewarded_dialog_ fields take four IDs, 2131821061 through 2131821064.
   */
  @StringRes
  public static final int skip_rewarded_dialog_close_button = 2131821061;

  @StringRes
  public static final int skip_rewarded_dialog_keep_watching = 2131821062;

  @StringRes
  public static final int skip_rewarded_dialog_sub_title = 2131821063;

  @StringRes
  public static final int skip_rewarded_dialog_title = 2131821064;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131821065;

  @StringRes
  public static final int title_settings_dialog = 2131821066;

  /**
   * Start of the tt_ block. It spans 2131821067 to 2131821217, which is 151 values, but holds 148
   * fields because of the jump after tt_request_pb_error.
   */
  @StringRes
  public static final int tt_00_00 = 2131821067;

  @StringRes
  public static final int tt_ad_clicked_text = 2131821068;

  @StringRes
  public static final int tt_ad_close_text = 2131821069;

  @StringRes
  public static final int tt_ad_data_error = 2131821070;

  @StringRes
  public static final int tt_ad_is_closed = 2131821071;

  @StringRes
  public static final int tt_ad_logo_txt = 2131821072;

  @StringRes
  public static final int tt_ad_showed_text = 2131821073;

  @StringRes
  public static final int tt_adslot_empty = 2131821074;

  @StringRes
  public static final int tt_adslot_id_error = 2131821075;

  @StringRes
  public static final int tt_adslot_size_empty = 2131821076;

  @StringRes
  public static final int tt_adtype_not_match_rit = 2131821077;

  @StringRes
  public static final int tt_app_empty = 2131821078;

  @StringRes
  public static final int tt_app_name = 2131821079;

  @StringRes
  public static final int tt_auto_play_cancel_text = 2131821080;

  @StringRes
  public static final int tt_banner_ad_load_image_error = 2131821081;

  @StringRes
  public static final int tt_cancel = 2131821082;

  @StringRes
  public static final int tt_choose_language = 2131821083;

  @StringRes
  public static final int tt_click_to_replay = 2131821084;

  @StringRes
  public static final int tt_comment_num = 2131821085;

  @StringRes
  public static final int tt_comment_num_backup = 2131821086;

  @StringRes
  public static final int tt_comment_score = 2131821087;

  @StringRes
  public static final int tt_confirm_download = 2131821088;

  @StringRes
  public static final int tt_confirm_download_have_app_name = 2131821089;

  @StringRes
  public static final int tt_content_type = 2131821090;

  @StringRes
  public static final int tt_count_down_view = 2131821091;

  @StringRes
  public static final int tt_dislike_header_tv_back = 2131821092;

  @StringRes
  public static final int tt_dislike_header_tv_title = 2131821093;

  @StringRes
  public static final int tt_display_error = 2131821094;

  /**
   * The tt_error_ fields take 2131821095 through 2131821121, 27 consecutive IDs.
   */
  @StringRes
  public static final int tt_error_access_method_pass = 2131821095;

  @StringRes
  public static final int tt_error_ad_able_false_msg = 2131821096;

  @StringRes
  public static final int tt_error_ad_sec_false_msg = 2131821097;

  @StringRes
  public static final int tt_error_ad_type = 2131821098;

  @StringRes
  public static final int tt_error_adtype_differ = 2131821099;

  @StringRes
  public static final int tt_error_apk_sign_check_error = 2131821100;

  @StringRes
  public static final int tt_error_bidding_type = 2131821101;

  @StringRes
  public static final int tt_error_code_adcount_error = 2131821102;

  @StringRes
  public static final int tt_error_code_click_event_error = 2131821103;

  @StringRes
  public static final int tt_error_device_ip = 2131821104;

  @StringRes
  public static final int tt_error_empty_content = 2131821105;

  @StringRes
  public static final int tt_error_image_size = 2131821106;

  @StringRes
  public static final int tt_error_interstitial_version = 2131821107;

  @StringRes
  public static final int tt_error_media_id = 2131821108;

  @StringRes
  public static final int tt_error_media_type = 2131821109;

  @StringRes
  public static final int tt_error_new_register_limit = 2131821110;

  @StringRes
  public static final int tt_error_origin_ad_error = 2131821111;

  @StringRes
  public static final int tt_error_package_name = 2131821112;

  @StringRes
  public static final int tt_error_redirect = 2131821113;

  @StringRes
  public static final int tt_error_request_invalid = 2131821114;

  @StringRes
  public static final int tt_error_slot_id_app_id_differ = 2131821115;

  @StringRes
  public static final int tt_error_splash_ad_type = 2131821116;

  @StringRes
  public static final int tt_error_union_os_error = 2131821117;

  @StringRes
  public static final int tt_error_union_sdk_too_old = 2131821118;

  @StringRes
  public static final int tt_error_unknow = 2131821119;

  @StringRes
  public static final int tt_error_update_version = 2131821120;

  @StringRes
  public static final int tt_error_verify_reward = 2131821121;

  @StringRes
  public static final int tt_feedback_experience_text = 2131821122;

  @StringRes
  public static final int tt_feedback_submit_text = 2131821123;

  @StringRes
  public static final int tt_feedback_thank_text = 2131821124;

  @StringRes
  public static final int tt_frequent_call_erroe = 2131821125;

  @StringRes
  public static final int tt_full_screen_skip_tx = 2131821126;

  @StringRes
  public static final int tt_get_reward = 2131821127;

  @StringRes
  public static final int tt_init_setting_config_not_complete = 2131821128;

  @StringRes
  public static final int tt_insert_ad_load_image_error = 2131821129;

  @StringRes
  public static final int tt_label_cancel = 2131821130;

  @StringRes
  public static final int tt_label_ok = 2131821131;

  @StringRes
  public static final int tt_lack_android_manifest_configuration = 2131821132;

  @StringRes
  public static final int tt_load_creative_icon_error = 2131821133;

  @StringRes
  public static final int tt_load_creative_icon_response_error = 2131821134;

  @StringRes
  public static final int tt_load_failed_text = 2131821135;

  @StringRes
  public static final int tt_load_success_text = 2131821136;

  @StringRes
  public static final int tt_loading_language = 2131821137;

  @StringRes
  public static final int tt_logo_cn = 2131821138;

  @StringRes
  public static final int tt_logo_en = 2131821139;

  @StringRes
  public static final int tt_msgPlayable = 2131821140;

  @StringRes
  public static final int tt_negtiveBtnBtnText = 2131821141;

  @StringRes
  public static final int tt_negtive_txt = 2131821142;

  @StringRes
  public static final int tt_net_error = 2131821143;

  @StringRes
  public static final int tt_no_ad = 2131821144;

  @StringRes
  public static final int tt_no_ad_parse = 2131821145;

  @StringRes
  public static final int tt_no_network = 2131821146;

  @StringRes
  public static final int tt_no_thank_you = 2131821147;

  @StringRes
  public static final int tt_parse_fail = 2131821148;

  @StringRes
  public static final int tt_permission_denied = 2131821149;

  @StringRes
  public static final int tt_playable_btn_play = 2131821150;

  @StringRes
  public static final int tt_postiveBtnText = 2131821151;

  @StringRes
  public static final int tt_postiveBtnTextPlayable = 2131821152;

  @StringRes
  public static final int tt_postive_txt = 2131821153;

  @StringRes
  public static final int tt_privacy_title = 2131821154;

  @StringRes
  public static final int tt_reder_ad_load_timeout = 2131821155;

  /**
   * The tt_render_ fields take 2131821156 through 2131821162.
   */
  @StringRes
  public static final int tt_render_diff_template_invalid = 2131821156;

  @StringRes
  public static final int tt_render_fail_meta_invalid = 2131821157;

  @StringRes
  public static final int tt_render_fail_template_parse_error = 2131821158;

  @StringRes
  public static final int tt_render_fail_timeout = 2131821159;

  @StringRes
  public static final int tt_render_fail_unknown = 2131821160;

  @StringRes
  public static final int tt_render_main_template_invalid = 2131821161;

  @StringRes
  public static final int tt_render_render_parse_error = 2131821162;

  /**
   * Last ID before the one jump in this class: 2131821164 is entry index 620, or 0x026C.
   */
  @StringRes
  public static final int tt_request_body_error = 2131821163;

  @StringRes
  public static final int tt_request_pb_error = 2131821164;

  /**
   * Takes 2131821168, four above tt_request_pb_error, so 2131821165 through 2131821167 have no
   * field in this class. Code that derives an ID by adding an offset to another field's value
   * would reach an unnamed value across this point, so use the named constant.
   */
  @StringRes
  public static final int tt_reward_feedback = 2131821168;

  @StringRes
  public static final int tt_reward_full_skip = 2131821169;

  @StringRes
  public static final int tt_reward_msg = 2131821170;

  @StringRes
  public static final int tt_reward_screen_skip_tx = 2131821171;

  @StringRes
  public static final int tt_reward_video_show_error = 2131821172;

  @StringRes
  public static final int tt_ror_code_show_event_error = 2131821173;

  @StringRes
  public static final int tt_skip_ad_time_text = 2131821174;

  @StringRes
  public static final int tt_slide_up_3d = 2131821175;

  @StringRes
  public static final int tt_splash_ad_load_image_error = 2131821176;

  @StringRes
  public static final int tt_splash_brush_mask_hint = 2131821177;

  @StringRes
  public static final int tt_splash_brush_mask_title = 2131821178;

  @StringRes
  public static final int tt_splash_cache_expired_error = 2131821179;

  @StringRes
  public static final int tt_splash_cache_parse_error = 2131821180;

  @StringRes
  public static final int tt_splash_default_click_shake = 2131821181;

  @StringRes
  public static final int tt_splash_not_have_cache_error = 2131821182;

  @StringRes
  public static final int tt_splash_rock_text = 2131821183;

  @StringRes
  public static final int tt_splash_rock_top_text = 2131821184;

  @StringRes
  public static final int tt_splash_skip_tv = 2131821185;

  @StringRes
  public static final int tt_splash_wriggle_text = 2131821186;

  @StringRes
  public static final int tt_splash_wriggle_top_text = 2131821187;

  @StringRes
  public static final int tt_splash_wriggle_top_text_style_17 = 2131821188;

  @StringRes
  public static final int tt_suggestion_commit = 2131821189;

  @StringRes
  public static final int tt_suggestion_description = 2131821190;

  @StringRes
  public static final int tt_sys_error = 2131821191;

  @StringRes
  public static final int tt_template_load_fail = 2131821192;

  @StringRes
  public static final int tt_text_privacy_app_version = 2131821193;

  @StringRes
  public static final int tt_text_privacy_development = 2131821194;

  @StringRes
  public static final int tt_tip = 2131821195;

  @StringRes
  public static final int tt_toast_ad_on_rewarded = 2131821196;

  @StringRes
  public static final int tt_toast_later_download = 2131821197;

  @StringRes
  public static final int tt_toast_no_ad = 2131821198;

  @StringRes
  public static final int tt_toast_start_loading = 2131821199;

  @StringRes
  public static final int tt_toast_tiktok_ad_failed = 2131821200;

  @StringRes
  public static final int tt_try_now = 2131821201;

  @StringRes
  public static final int tt_txt_skip = 2131821202;

  @StringRes
  public static final int tt_unlike = 2131821203;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB take three distinct IDs,
   * 2131821204 through 2131821206. They differ by suffix only and are not interchangeable.
   */
  @StringRes
  public static final int tt_video_bytesize = 2131821204;

  @StringRes
  public static final int tt_video_bytesize_M = 2131821205;

  @StringRes
  public static final int tt_video_bytesize_MB = 2131821206;

  @StringRes
  public static final int tt_video_continue_play = 2131821207;

  @StringRes
  public static final int tt_video_dial_phone = 2131821208;

  @StringRes
  public static final int tt_video_download_apk = 2131821209;

  @StringRes
  public static final int tt_video_mobile_go_detail = 2131821210;

  @StringRes
  public static final int tt_video_retry_des = 2131821211;

  @StringRes
  public static final int tt_video_retry_des_txt = 2131821212;

  @StringRes
  public static final int tt_video_without_wifi_tips = 2131821213;

  @StringRes
  public static final int tt_wap_empty = 2131821214;

  @StringRes
  public static final int tt_web_title_default = 2131821215;

  @StringRes
  public static final int tt_will_play = 2131821216;

  @StringRes
  public static final int tt_yes_i_agree = 2131821217;

  @StringRes
  public static final int watermark_label_prefix = 2131821218;

  /**
   * The three website_ fields take 2131821219 through 2131821221, and each yields text through
   * getString.
   */
  @StringRes
  public static final int website_domain = 2131821219;

  @StringRes
  public static final int website_domain_www = 2131821220;

  @StringRes
  public static final int website_host = 2131821221;

  /**
   * Highest ID in the class. 2131821222 is 0x7F1102A6, entry index 678, yet there are 676 fields:
   * the 679 values from index 0 to 678 minus the three skipped after tt_request_pb_error.
   */
  @StringRes
  public static final int weight_edit_text_hint = 2131821222;

  /**
   * Private and empty, so code outside this class cannot create an instance with new. Every member
   * is static, so an instance would carry nothing anyway.
   */
  private R$string() {
  }
}
