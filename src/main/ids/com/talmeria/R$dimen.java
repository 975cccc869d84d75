/*
 * Assigns 681 dimension names to fixed int resource identifiers in the 0x7f07xxxx range. The class
 * is final and has a private constructor, so it is only read through its static fields. Each value
 * follows the Android resource ID layout: the top byte 0x7f is the package, the next byte 0x07 is
 * the resource type shared by every field here, and the low sixteen bits are an entry index.
 * Indices run from 0x0000 to 0x02a8 with no gaps or repeats and rise in step with the names. The
 * names are sorted by character code, so uppercase letters come before underscore and underscore
 * comes before lowercase. Every field is a compile-time constant, so Java copies its value into
 * each referencing class when that class is compiled.
 */
package com.talmeria;

/**
 * The final modifier and the private constructor at the end mean no subclass or instance can
 * exist. Because the 681 values are distinct constant expressions, they can serve as case labels
 * in one switch statement without a duplicate-label error.
 */
public final class R$dimen {
  /**
   * Entry index 0x0000 is the first value. In decimal 0x7f070000 is 2131165184, and each later
   * field adds exactly one, so the last value, 0x7f0702a8, is 2131165864. That is below
   * Integer.MAX_VALUE, and every value is positive because the top byte 0x7f leaves the sign bit
   * clear.
   */
  public static final int QumparaCloseIconSize = 0x7f070000;

  /**
   * This field holds entry index 1. For any field here, id & 0xFFFF gives its position in
   * declaration order (1 in this case), (id >>> 16) & 0xFF gives 0x07, and id >>> 24 gives 0x7f.
   */
  public static final int QumparaDefaultPadding = 0x7f070001;

  public static final int QumparaDialogCloseIconSize = 0x7f070002;

  public static final int QumparaDialogItemMargin = 0x7f070003;

  public static final int QumparaListItemImageSize = 0x7f070004;

  /**
   * Entry index 5 is the first of five names that begin with QumparaListViewItemMargin. Their
   * order comes from character comparison after that shared prefix, not from any grouping by
   * meaning.
   */
  public static final int QumparaListViewItemMargin = 0x7f070005;

  /**
   * QumparaListViewItemMarginLandscape sits before the two longer Landscape names because a name
   * that is a strict prefix of another sorts first. That gives index 6 here and 7 and 8 for the
   * longer names.
   */
  public static final int QumparaListViewItemMarginLandscape = 0x7f070006;

  /**
   * LeftRight comes before LongPhone because, after the shared text Landscape, the letter e (0x65)
   * is below o (0x6F). So this name takes index 7 and the next takes index 8.
   */
  public static final int QumparaListViewItemMarginLandscapeLeftRight = 0x7f070007;

  public static final int QumparaListViewItemMarginLandscapeLongPhone = 0x7f070008;

  /**
   * QumparaListViewItemMarginLeftRight, at index 9, comes after all three Landscape names. After
   * the common text MarginL, a (0x61) in Landscape is below e (0x65) in LeftRight.
   */
  public static final int QumparaListViewItemMarginLeftRight = 0x7f070009;

  /**
   * QumparaToolbarSize, at 0x000a = 10, is the last of eleven names that start with an uppercase
   * letter. Uppercase codes 0x41 to 0x5A are below every lowercase code, so all eleven come before
   * the abc_ names.
   */
  public static final int QumparaToolbarSize = 0x7f07000a;

  /**
   * This is the first lowercase name, at entry index 0x000b = 11, directly after the eleven
   * uppercase entries at indices 0 through 10.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07000b;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f07000c;

  public static final int abc_action_bar_default_height_material = 0x7f07000d;

  /**
   * The pair ending in padding_end_material and padding_start_material takes indices 0x0e = 14 and
   * 0x0f = 15. The order is e before s, not any layout direction.
   */
  public static final int abc_action_bar_default_padding_end_material = 0x7f07000e;

  public static final int abc_action_bar_default_padding_start_material = 0x7f07000f;

  public static final int abc_action_bar_elevation_material = 0x7f070010;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070011;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070012;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070013;

  /**
   * stacked_max_height (0x14 = 20) comes before stacked_tab_max_width (0x15 = 21) because m is
   * below t. The comparison stops at the first character that differs.
   */
  public static final int abc_action_bar_stacked_max_height = 0x7f070014;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070015;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070016;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070017;

  public static final int abc_action_button_min_height_material = 0x7f070018;

  public static final int abc_action_button_min_width_material = 0x7f070019;

  /**
   * The _overflow_material name comes after min_width_material because the shorter name's next
   * character, m, is below o. So this entry is 0x1a = 26 and the plain one is 0x19 = 25.
   */
  public static final int abc_action_button_min_width_overflow_material = 0x7f07001a;

  public static final int abc_alert_dialog_button_bar_height = 0x7f07001b;

  public static final int abc_alert_dialog_button_dimen = 0x7f07001c;

  public static final int abc_button_inset_horizontal_material = 0x7f07001d;

  public static final int abc_button_inset_vertical_material = 0x7f07001e;

  public static final int abc_button_padding_horizontal_material = 0x7f07001f;

  public static final int abc_button_padding_vertical_material = 0x7f070020;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070021;

  /**
   * abc_config_prefDialogWidth (0x22 = 34) comes before the abc_control_ names because, after
   * abc_con, f is below t. The uppercase D inside the name plays no part in where it sorts.
   */
  public static final int abc_config_prefDialogWidth = 0x7f070022;

  public static final int abc_control_corner_material = 0x7f070023;

  public static final int abc_control_inset_material = 0x7f070024;

  public static final int abc_control_padding_material = 0x7f070025;

  public static final int abc_dialog_corner_radius_material = 0x7f070026;

  public static final int abc_dialog_fixed_height_major = 0x7f070027;

  public static final int abc_dialog_fixed_height_minor = 0x7f070028;

  public static final int abc_dialog_fixed_width_major = 0x7f070029;

  public static final int abc_dialog_fixed_width_minor = 0x7f07002a;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002b;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f07002c;

  public static final int abc_dialog_min_width_major = 0x7f07002d;

  public static final int abc_dialog_min_width_minor = 0x7f07002e;

  public static final int abc_dialog_padding_material = 0x7f07002f;

  public static final int abc_dialog_padding_top_material = 0x7f070030;

  public static final int abc_dialog_title_divider_material = 0x7f070031;

  /**
   * The names ending in _dark always come just before the matching _light name (d is below l), as
   * in this pair at 0x32 = 50 and 0x33 = 51.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070032;

  public static final int abc_disabled_alpha_material_light = 0x7f070033;

  public static final int abc_dropdownitem_icon_width = 0x7f070034;

  public static final int abc_dropdownitem_text_padding_left = 0x7f070035;

  public static final int abc_dropdownitem_text_padding_right = 0x7f070036;

  public static final int abc_edit_text_inset_bottom_material = 0x7f070037;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f070038;

  public static final int abc_edit_text_inset_top_material = 0x7f070039;

  public static final int abc_floating_window_z = 0x7f07003a;

  public static final int abc_list_item_height_large_material = 0x7f07003b;

  public static final int abc_list_item_height_material = 0x7f07003c;

  public static final int abc_list_item_height_small_material = 0x7f07003d;

  public static final int abc_list_item_padding_horizontal_material = 0x7f07003e;

  public static final int abc_panel_menu_list_width = 0x7f07003f;

  public static final int abc_progress_bar_height_material = 0x7f070040;

  public static final int abc_search_view_preferred_height = 0x7f070041;

  public static final int abc_search_view_preferred_width = 0x7f070042;

  public static final int abc_seekbar_track_background_height_material = 0x7f070043;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070044;

  public static final int abc_select_dialog_padding_start_material = 0x7f070045;

  /**
   * The three abc_star_ entries take indices 0x46 to 0x48 (70 to 72) in the order big, medium,
   * small. That order comes only from b < m < s in their suffixes.
   */
  public static final int abc_star_big = 0x7f070046;

  public static final int abc_star_medium = 0x7f070047;

  public static final int abc_star_small = 0x7f070048;

  public static final int abc_switch_padding = 0x7f070049;

  /**
   * The abc_text_size_ block runs from 0x4a = 74 to 0x5b = 91, which is 18 consecutive entries.
   * The digits in body_1 and body_2 and in display_1 through display_4 also sort as characters.
   */
  public static final int abc_text_size_body_1_material = 0x7f07004a;

  public static final int abc_text_size_body_2_material = 0x7f07004b;

  public static final int abc_text_size_button_material = 0x7f07004c;

  public static final int abc_text_size_caption_material = 0x7f07004d;

  public static final int abc_text_size_display_1_material = 0x7f07004e;

  public static final int abc_text_size_display_2_material = 0x7f07004f;

  public static final int abc_text_size_display_3_material = 0x7f070050;

  public static final int abc_text_size_display_4_material = 0x7f070051;

  public static final int abc_text_size_headline_material = 0x7f070052;

  public static final int abc_text_size_large_material = 0x7f070053;

  public static final int abc_text_size_medium_material = 0x7f070054;

  public static final int abc_text_size_menu_header_material = 0x7f070055;

  public static final int abc_text_size_menu_material = 0x7f070056;

  public static final int abc_text_size_small_material = 0x7f070057;

  public static final int abc_text_size_subhead_material = 0x7f070058;

  /**
   * abc_text_size_subtitle_material_toolbar comes before the two title names because s is below t.
   * The two title entries follow, and the bare one sorts first because it is a prefix of the
   * _toolbar one.
   */
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070059;

  public static final int abc_text_size_title_material = 0x7f07005a;

  public static final int abc_text_size_title_material_toolbar = 0x7f07005b;

  /**
   * action_bar_size, at 0x5c = 92, follows the whole abc_ block. The second characters differ, b
   * against c, so every abc_ name sorts before any act name.
   */
  public static final int action_bar_size = 0x7f07005c;

  /**
   * activity_horizontal_margin (0x5d = 93) comes after action_bar_size because, after the shared
   * acti, o is below v. The two activity_ names then order by h before v.
   */
  public static final int activity_horizontal_margin = 0x7f07005d;

  public static final int activity_vertical_margin = 0x7f07005e;

  public static final int advice_item_top_margins = 0x7f07005f;

  /**
   * The al_exo_ block spans 0x60 = 96 to 0x82 = 130, which is 35 entries. It comes after
   * advice_item_top_margins because l is below d's successor letters only at the second character:
   * d (0x64) is below l (0x6C).
   */
  public static final int al_exo_error_message_height = 0x7f070060;

  public static final int al_exo_error_message_margin_bottom = 0x7f070061;

  public static final int al_exo_error_message_text_padding_horizontal = 0x7f070062;

  public static final int al_exo_error_message_text_padding_vertical = 0x7f070063;

  public static final int al_exo_error_message_text_size = 0x7f070064;

  public static final int al_exo_icon_horizontal_margin = 0x7f070065;

  public static final int al_exo_icon_padding = 0x7f070066;

  public static final int al_exo_icon_padding_bottom = 0x7f070067;

  public static final int al_exo_icon_size = 0x7f070068;

  public static final int al_exo_icon_text_size = 0x7f070069;

  public static final int al_exo_media_button_height = 0x7f07006a;

  public static final int al_exo_media_button_width = 0x7f07006b;

  /**
   * al_exo_setting_width comes before al_exo_settings_height because underscore (0x5F) is below s
   * (0x73). So 0x6c = 108 is followed by the settings_ names starting at 0x6d = 109.
   */
  public static final int al_exo_setting_width = 0x7f07006c;

  public static final int al_exo_settings_height = 0x7f07006d;

  public static final int al_exo_settings_icon_size = 0x7f07006e;

  public static final int al_exo_settings_main_text_size = 0x7f07006f;

  public static final int al_exo_settings_offset = 0x7f070070;

  public static final int al_exo_settings_sub_text_size = 0x7f070071;

  public static final int al_exo_settings_text_height = 0x7f070072;

  /**
   * The al_exo_small_ names (0x73 to 0x77) come after every al_exo_settings_ name because m is
   * below e only in reverse: after s, e (0x65) is below m (0x6D). They then come before styled_
   * because m is below t.
   */
  public static final int al_exo_small_icon_height = 0x7f070073;

  public static final int al_exo_small_icon_horizontal_margin = 0x7f070074;

  public static final int al_exo_small_icon_padding_horizontal = 0x7f070075;

  public static final int al_exo_small_icon_padding_vertical = 0x7f070076;

  public static final int al_exo_small_icon_width = 0x7f070077;

  public static final int al_exo_styled_bottom_bar_height = 0x7f070078;

  public static final int al_exo_styled_bottom_bar_margin_top = 0x7f070079;

  public static final int al_exo_styled_bottom_bar_time_padding = 0x7f07007a;

  public static final int al_exo_styled_controls_padding = 0x7f07007b;

  public static final int al_exo_styled_minimal_controls_margin_bottom = 0x7f07007c;

  public static final int al_exo_styled_progress_bar_height = 0x7f07007d;

  public static final int al_exo_styled_progress_dragged_thumb_size = 0x7f07007e;

  public static final int al_exo_styled_progress_enabled_thumb_size = 0x7f07007f;

  public static final int al_exo_styled_progress_layout_height = 0x7f070080;

  public static final int al_exo_styled_progress_margin_bottom = 0x7f070081;

  public static final int al_exo_styled_progress_touch_target_height = 0x7f070082;

  /**
   * appcompat_dialog_background_inset, at 0x83 = 131, follows the al_exo_ block because p is above
   * l at the second character. It also comes before the next block because c is below l after app.
   */
  public static final int appcompat_dialog_background_inset = 0x7f070083;

  /**
   * The eight entries from 0x84 to 0x8b (132 to 139) share one prefix. Within it,
   * mediationDebugger names sort by character code, so DetailListItem comes before SectionHeight
   * and SectionHeight before SectionTextSize.
   */
  public static final int applovin_sdk_actionBarHeight = 0x7f070084;

  public static final int applovin_sdk_adControlButton_height = 0x7f070085;

  public static final int applovin_sdk_adControlButton_width = 0x7f070086;

  public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f070087;

  public static final int applovin_sdk_mediationDebuggerSectionHeight = 0x7f070088;

  public static final int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f070089;

  public static final int applovin_sdk_mrec_height = 0x7f07008a;

  public static final int applovin_sdk_mrec_width = 0x7f07008b;

  public static final int attempts_margintop = 0x7f07008c;

  /**
   * ayp_12sp comes before ayp_8dp because names compare digit by digit. The character 1 (0x31) is
   * below 8 (0x38), so the digits give no numeric order.
   */
  public static final int ayp_12sp = 0x7f07008d;

  public static final int ayp_8dp = 0x7f07008e;

  public static final int ayp_menu_dialog_container_margin = 0x7f07008f;

  public static final int ayp_menu_item_padding = 0x7f070090;

  public static final int ayp_menu_item_text_size = 0x7f070091;

  /**
   * bannerContentWeight (0x92 = 146) comes before bannerWeightSum (0x93 = 147) because uppercase C
   * is below uppercase W.
   */
  public static final int bannerContentWeight = 0x7f070092;

  public static final int bannerWeightSum = 0x7f070093;

  public static final int browser_actions_context_menu_max_width = 0x7f070094;

  public static final int browser_actions_context_menu_min_padding = 0x7f070095;

  /**
   * button_border is entry 0x96 = 150 and sorts after the browser_ names at the third character,
   * where r is below u.
   */
  public static final int button_border = 0x7f070096;

  public static final int calendar_circle_wh = 0x7f070097;

  public static final int card_gaps = 0x7f070098;

  public static final int cardview_compat_inset_shadow = 0x7f070099;

  public static final int cardview_default_elevation = 0x7f07009a;

  public static final int cardview_default_radius = 0x7f07009b;

  public static final int circular_progress_border = 0x7f07009c;

  public static final int clock_face_margin_start = 0x7f07009d;

  public static final int close_button_size = 0x7f07009e;

  /**
   * The com_ block runs from 0x9f = 159 to 0xae = 174, which is 16 entries. The likeboxcountview
   * names come before the likeview names because b is below i.
   */
  public static final int com_facebook_auth_dialog_corner_radius = 0x7f07009f;

  public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f0700a0;

  public static final int com_facebook_button_corner_radius = 0x7f0700a1;

  public static final int com_facebook_button_login_corner_radius = 0x7f0700a2;

  public static final int com_facebook_likeboxcountview_border_radius = 0x7f0700a3;

  public static final int com_facebook_likeboxcountview_border_width = 0x7f0700a4;

  public static final int com_facebook_likeboxcountview_caret_height = 0x7f0700a5;

  public static final int com_facebook_likeboxcountview_caret_width = 0x7f0700a6;

  public static final int com_facebook_likeboxcountview_text_padding = 0x7f0700a7;

  public static final int com_facebook_likeboxcountview_text_size = 0x7f0700a8;

  public static final int com_facebook_likeview_edge_padding = 0x7f0700a9;

  public static final int com_facebook_likeview_internal_padding = 0x7f0700aa;

  public static final int com_facebook_likeview_text_size = 0x7f0700ab;

  public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0700ac;

  public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0700ad;

  public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0700ae;

  /**
   * The compat_ names come after the com_ block: after com, underscore (0x5F) is below p (0x70).
   * So compat_button_inset_horizontal_material takes 0xaf = 175.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f0700af;

  public static final int compat_button_inset_vertical_material = 0x7f0700b0;

  public static final int compat_button_padding_horizontal_material = 0x7f0700b1;

  public static final int compat_button_padding_vertical_material = 0x7f0700b2;

  public static final int compat_control_corner_material = 0x7f0700b3;

  public static final int compat_notification_large_icon_max_height = 0x7f0700b4;

  public static final int compat_notification_large_icon_max_width = 0x7f0700b5;

  /**
   * day_wheel_small_text, at 0xb6 = 182, comes before every default name because a is below e at
   * the second character.
   */
  public static final int day_wheel_small_text = 0x7f0700b6;

  /**
   * The ten camel-case default names (0xb7 to 0xc0) come before defaultUrlSize and all default_
   * names. Uppercase letters 0x41 to 0x5A sort below underscore 0x5F.
   */
  public static final int defaultDividerHeight = 0x7f0700b7;

  public static final int defaultMenuCornerRadius = 0x7f0700b8;

  public static final int defaultMenuDropShadowCornerRadius = 0x7f0700b9;

  public static final int defaultMenuDropShadowSize = 0x7f0700ba;

  public static final int defaultMenuLayoutMargin = 0x7f0700bb;

  public static final int defaultMenuTextPaddingLeft = 0x7f0700bc;

  public static final int defaultMenuTextPaddingRight = 0x7f0700bd;

  public static final int defaultMenuTextSize = 0x7f0700be;

  public static final int defaultProgressBarHeight = 0x7f0700bf;

  public static final int defaultTitleSize = 0x7f0700c0;

  /**
   * defaultUrlSize, at 0xc1 = 193, is the last camel-case default name. U (0x55) is below
   * underscore (0x5F), so it still comes before default_button_size.
   */
  public static final int defaultUrlSize = 0x7f0700c1;

  /**
   * default_button_size starts the underscore-separated default_ names at 0xc2 = 194. They
   * continue through default_vertical_spacing at 0xc9 = 201.
   */
  public static final int default_button_size = 0x7f0700c2;

  /**
   * default_delete_button_size_height (0xc3) comes before _width (0xc4) because h is below w. The
   * same rule orders other height and width pairs in this class.
   */
  public static final int default_delete_button_size_height = 0x7f0700c3;

  public static final int default_delete_button_size_width = 0x7f0700c4;

  public static final int default_dimension = 0x7f0700c5;

  public static final int default_horizontal_spacing = 0x7f0700c6;

  public static final int default_margin = 0x7f0700c7;

  public static final int default_text_size = 0x7f0700c8;

  public static final int default_vertical_spacing = 0x7f0700c9;

  /**
   * delete_radius, at 0xca = 202, comes before the design_ block because, after de, l is below s.
   */
  public static final int delete_radius = 0x7f0700ca;

  /**
   * The design_ block spans 0xcb = 203 to 0xf9 = 249, which is 47 entries. Subgroups for appbar,
   * bottom, fab, navigation, snackbar, tab and textinput follow one another only through character
   * order.
   */
  public static final int design_appbar_elevation = 0x7f0700cb;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f0700cc;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f0700cd;

  public static final int design_bottom_navigation_active_text_size = 0x7f0700ce;

  public static final int design_bottom_navigation_elevation = 0x7f0700cf;

  public static final int design_bottom_navigation_height = 0x7f0700d0;

  public static final int design_bottom_navigation_icon_size = 0x7f0700d1;

  public static final int design_bottom_navigation_item_max_width = 0x7f0700d2;

  public static final int design_bottom_navigation_item_min_width = 0x7f0700d3;

  public static final int design_bottom_navigation_label_padding = 0x7f0700d4;

  public static final int design_bottom_navigation_margin = 0x7f0700d5;

  public static final int design_bottom_navigation_shadow_height = 0x7f0700d6;

  public static final int design_bottom_navigation_text_size = 0x7f0700d7;

  public static final int design_bottom_sheet_elevation = 0x7f0700d8;

  public static final int design_bottom_sheet_modal_elevation = 0x7f0700d9;

  /**
   * design_bottom_sheet_peek_height_min closes the bottom_ names at 0xda = 218. bottom_navigation
   * names come before bottom_sheet names because n is below s.
   */
  public static final int design_bottom_sheet_peek_height_min = 0x7f0700da;

  public static final int design_fab_border_width = 0x7f0700db;

  public static final int design_fab_elevation = 0x7f0700dc;

  public static final int design_fab_image_size = 0x7f0700dd;

  public static final int design_fab_size_mini = 0x7f0700de;

  public static final int design_fab_size_normal = 0x7f0700df;

  public static final int design_fab_translation_z_hovered_focused = 0x7f0700e0;

  public static final int design_fab_translation_z_pressed = 0x7f0700e1;

  public static final int design_navigation_elevation = 0x7f0700e2;

  public static final int design_navigation_icon_padding = 0x7f0700e3;

  public static final int design_navigation_icon_size = 0x7f0700e4;

  public static final int design_navigation_item_horizontal_padding = 0x7f0700e5;

  public static final int design_navigation_item_icon_padding = 0x7f0700e6;

  public static final int design_navigation_max_width = 0x7f0700e7;

  public static final int design_navigation_padding_bottom = 0x7f0700e8;

  public static final int design_navigation_separator_vertical_padding = 0x7f0700e9;

  public static final int design_snackbar_action_inline_max_width = 0x7f0700ea;

  public static final int design_snackbar_action_text_color_alpha = 0x7f0700eb;

  public static final int design_snackbar_background_corner_radius = 0x7f0700ec;

  public static final int design_snackbar_elevation = 0x7f0700ed;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700ee;

  public static final int design_snackbar_max_width = 0x7f0700ef;

  public static final int design_snackbar_min_width = 0x7f0700f0;

  public static final int design_snackbar_padding_horizontal = 0x7f0700f1;

  public static final int design_snackbar_padding_vertical = 0x7f0700f2;

  /**
   * design_snackbar_padding_vertical_2lines comes right after design_snackbar_padding_vertical, at
   * 0xf3 = 243, because the shorter name is its prefix.
   */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700f3;

  public static final int design_snackbar_text_size = 0x7f0700f4;

  public static final int design_tab_max_width = 0x7f0700f5;

  public static final int design_tab_scrollable_min_width = 0x7f0700f6;

  public static final int design_tab_text_size = 0x7f0700f7;

  public static final int design_tab_text_size_2line = 0x7f0700f8;

  public static final int design_textinput_caption_translate_y = 0x7f0700f9;

  /**
   * dialogHeightPct (0xfa = 250) and dialogWidthPct (0xfb = 251) come after the design_ block
   * because, after d, i is above e.
   */
  public static final int dialogHeightPct = 0x7f0700fa;

  public static final int dialogWidthPct = 0x7f0700fb;

  /**
   * The dimen_size_ names sort as strings, not numbers: 10, 15, 2, 20, 25, 5. So dimen_size_2 gets
   * 0xfe = 254, after dimen_size_15, and dimen_size_5 is last at 0x101 = 257.
   */
  public static final int dimen_size_10 = 0x7f0700fc;

  public static final int dimen_size_15 = 0x7f0700fd;

  public static final int dimen_size_2 = 0x7f0700fe;

  /**
   * dimen_size_20 holds 0xff = 255, the largest entry index that fits in one byte. The next field
   * carries into the upper byte of the sixteen-bit entry field while the type byte 0x07 stays the
   * same.
   */
  public static final int dimen_size_20 = 0x7f0700ff;

  /**
   * At 0x100 = 256 the entry index needs its second byte for the first time. The full value,
   * 0x7f070100, still has 0x07 in its type byte, so masking with 0xFFFF gives 256.
   */
  public static final int dimen_size_25 = 0x7f070100;

  public static final int dimen_size_5 = 0x7f070101;

  /**
   * The disabled_alpha_ pair (0x102, 0x103) comes after dimen_size_5 because, after di, m is below
   * s. Within the pair, dark comes before light.
   */
  public static final int disabled_alpha_material_dark = 0x7f070102;

  public static final int disabled_alpha_material_light = 0x7f070103;

  public static final int dot_border = 0x7f070104;

  public static final int dot_diameter = 0x7f070105;

  public static final int dot_margintop = 0x7f070106;

  public static final int dot_spacing = 0x7f070107;

  /**
   * elevation is a single-word name at 0x108 = 264. It comes after every d name and before the
   * fastscroll_ names because e is below f.
   */
  public static final int elevation = 0x7f070108;

  public static final int fastscroll_default_thickness = 0x7f070109;

  public static final int fastscroll_margin = 0x7f07010a;

  public static final int fastscroll_minimum_range = 0x7f07010b;

  /**
   * finger_icon (0x10c = 268) comes before finger_icon_marginbottom and finger_icon_margintop
   * because it is their prefix. Those two then order by b before t.
   */
  public static final int finger_icon = 0x7f07010c;

  public static final int finger_icon_marginbottom = 0x7f07010d;

  public static final int finger_icon_margintop = 0x7f07010e;

  public static final int finger_text_marginbottom = 0x7f07010f;

  /**
   * fingerprint_height (0x110 = 272) comes after finger_text_marginbottom because, after finger,
   * underscore (0x5F) is below p (0x70).
   */
  public static final int fingerprint_height = 0x7f070110;

  public static final int fingerprint_width = 0x7f070111;

  /**
   * hello_text_mt (0x112 = 274) comes before hi_text_font_size (0x113) because e is below i at the
   * second character.
   */
  public static final int hello_text_mt = 0x7f070112;

  public static final int hi_text_font_size = 0x7f070113;

  /**
   * The highlight_ names (0x114 to 0x116) come before the hint_ names because, after hi, g is
   * below n.
   */
  public static final int highlight_alpha_material_colored = 0x7f070114;

  public static final int highlight_alpha_material_dark = 0x7f070115;

  public static final int highlight_alpha_material_light = 0x7f070116;

  public static final int hint_alpha_material_dark = 0x7f070117;

  public static final int hint_alpha_material_light = 0x7f070118;

  /**
   * hint_pressed_alpha_material_dark, at 0x119 = 281, comes after both hint_alpha_ entries because
   * a is below p.
   */
  public static final int hint_pressed_alpha_material_dark = 0x7f070119;

  public static final int hint_pressed_alpha_material_light = 0x7f07011a;

  /**
   * The ia_ block spans 0x11b = 283 to 0x13c = 316, which is 34 entries. It comes before
   * identifier_ because, after i, a is below d.
   */
  public static final int ia_bg_corner_radius = 0x7f07011b;

  public static final int ia_button_padding_lateral = 0x7f07011c;

  public static final int ia_endcard_button_margin_bottom = 0x7f07011d;

  public static final int ia_endcard_button_padding_vertical = 0x7f07011e;

  public static final int ia_endcard_hand_margin_button = 0x7f07011f;

  /**
   * The four endcard_overlay_button_ entries (0x120 to 0x123) run height_large, height_medium,
   * width_large, width_medium. First h is below w, then l is below m.
   */
  public static final int ia_endcard_overlay_button_height_large = 0x7f070120;

  public static final int ia_endcard_overlay_button_height_medium = 0x7f070121;

  public static final int ia_endcard_overlay_button_width_large = 0x7f070122;

  public static final int ia_endcard_overlay_button_width_medium = 0x7f070123;

  public static final int ia_identifier_overlay_margin_bottom = 0x7f070124;

  public static final int ia_identifier_overlay_margin_left = 0x7f070125;

  public static final int ia_image_control_padding = 0x7f070126;

  public static final int ia_image_control_size = 0x7f070127;

  public static final int ia_inner_drawable_padding = 0x7f070128;

  public static final int ia_overlay_control_margin = 0x7f070129;

  public static final int ia_overlay_stroke_width = 0x7f07012a;

  public static final int ia_play_button_size = 0x7f07012b;

  public static final int ia_progress_bar_height = 0x7f07012c;

  public static final int ia_round_control_padding = 0x7f07012d;

  /**
   * ia_round_control_size comes before ia_round_control_size_clickable (0x12f = 303) because it is
   * the longer name's prefix.
   */
  public static final int ia_round_control_size = 0x7f07012e;

  public static final int ia_round_control_size_clickable = 0x7f07012f;

  public static final int ia_round_overlay_radius = 0x7f070130;

  public static final int ia_video_control_margin = 0x7f070131;

  public static final int ia_video_overlay_button_width = 0x7f070132;

  public static final int ia_video_overlay_cta_button_height = 0x7f070133;

  public static final int ia_video_overlay_cta_button_margin = 0x7f070134;

  public static final int ia_video_overlay_cta_button_padding = 0x7f070135;

  public static final int ia_video_overlay_cta_button_width = 0x7f070136;

  public static final int ia_video_overlay_margin_bottom = 0x7f070137;

  /**
   * The ia_video_overlay_text_ names order as large, large_for_cta, large_plus, small. The bare
   * large is a prefix of the next two, f is below p, and l is below s. That gives 0x138 to 0x13b.
   */
  public static final int ia_video_overlay_text_large = 0x7f070138;

  public static final int ia_video_overlay_text_large_for_cta = 0x7f070139;

  public static final int ia_video_overlay_text_large_plus = 0x7f07013a;

  public static final int ia_video_overlay_text_small = 0x7f07013b;

  public static final int ia_video_text_padding = 0x7f07013c;

  /**
   * The identifier_ block spans 0x13d = 317 to 0x144 = 324. Within it, image names come before
   * layout names, then padding, then text, by i < l < p < t.
   */
  public static final int identifier_image_height = 0x7f07013d;

  public static final int identifier_image_width = 0x7f07013e;

  public static final int identifier_layout_height = 0x7f07013f;

  public static final int identifier_layout_width = 0x7f070140;

  public static final int identifier_padding = 0x7f070141;

  public static final int identifier_text_height = 0x7f070142;

  public static final int identifier_text_text_size = 0x7f070143;

  public static final int identifier_text_width = 0x7f070144;

  /**
   * The intro_ block spans 0x145 = 325 to 0x153 = 339, which is 15 entries. It comes before
   * item_touch_helper_ because, after i, n is below t.
   */
  public static final int intro_button_height = 0x7f070145;

  public static final int intro_button_margin_bottom = 0x7f070146;

  public static final int intro_button_text_size = 0x7f070147;

  public static final int intro_button_width = 0x7f070148;

  public static final int intro_close_button_margin_left = 0x7f070149;

  public static final int intro_edit_text_margin_right = 0x7f07014a;

  public static final int intro_page_margin_left = 0x7f07014b;

  public static final int intro_page_margin_right = 0x7f07014c;

  public static final int intro_register_mail_layout_height = 0x7f07014d;

  public static final int intro_text_main_mt = 0x7f07014e;

  public static final int intro_text_size = 0x7f07014f;

  /**
   * intro_text_size_small (0x150 = 336) follows intro_text_size (0x14f = 335) because the shorter
   * name is its prefix.
   */
  public static final int intro_text_size_small = 0x7f070150;

  public static final int intro_top_bar_height = 0x7f070151;

  public static final int intro_wheel_number_text_size = 0x7f070152;

  public static final int intro_wheel_select_area_size = 0x7f070153;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070154;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070155;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070156;

  /**
   * large_padding (0x157 = 343) comes before layout_maxwidth because, after la, r is below y.
   */
  public static final int large_padding = 0x7f070157;

  public static final int layout_maxwidth = 0x7f070158;

  public static final int layout_padding = 0x7f070159;

  public static final int lockview_margin = 0x7f07015a;

  /**
   * The material_ block spans 0x15b = 347 to 0x177 = 375, which is 29 entries. Names with font_1_3
   * come before font_2_0 because the character 1 is below 2.
   */
  public static final int material_clock_display_padding = 0x7f07015b;

  public static final int material_clock_face_margin_top = 0x7f07015c;

  public static final int material_clock_hand_center_dot_radius = 0x7f07015d;

  public static final int material_clock_hand_padding = 0x7f07015e;

  public static final int material_clock_hand_stroke_width = 0x7f07015f;

  public static final int material_clock_number_text_size = 0x7f070160;

  public static final int material_clock_period_toggle_height = 0x7f070161;

  public static final int material_clock_period_toggle_margin_left = 0x7f070162;

  public static final int material_clock_period_toggle_width = 0x7f070163;

  public static final int material_clock_size = 0x7f070164;

  public static final int material_cursor_inset_bottom = 0x7f070165;

  public static final int material_cursor_inset_top = 0x7f070166;

  public static final int material_cursor_width = 0x7f070167;

  public static final int material_emphasis_disabled = 0x7f070168;

  public static final int material_emphasis_high_type = 0x7f070169;

  public static final int material_emphasis_medium = 0x7f07016a;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f07016b;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f07016c;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f07016d;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f07016e;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f07016f;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070170;

  public static final int material_helper_text_default_padding_top = 0x7f070171;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070172;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f070173;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070174;

  public static final int material_text_view_test_line_height = 0x7f070175;

  public static final int material_text_view_test_line_height_override = 0x7f070176;

  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070177;

  /**
   * The eleven entries from 0x178 = 376 to 0x182 = 386 share one prefix. They come before md_
   * because, after m, b is below d.
   */
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f070178;

  public static final int mbridge_video_common_alertview_button_height = 0x7f070179;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f07017a;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f07017b;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f07017c;

  public static final int mbridge_video_common_alertview_button_width = 0x7f07017d;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f07017e;

  public static final int mbridge_video_common_alertview_content_size = 0x7f07017f;

  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070180;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070181;

  public static final int mbridge_video_common_alertview_title_size = 0x7f070182;

  /**
   * The md_ block spans 0x183 = 387 to 0x1a6 = 422, which is 36 entries. The md_button_ names make
   * up its largest run.
   */
  public static final int md_action_corner_radius = 0x7f070183;

  public static final int md_bg_corner_radius = 0x7f070184;

  public static final int md_button_frame_vertical_padding = 0x7f070185;

  public static final int md_button_height = 0x7f070186;

  public static final int md_button_inset_horizontal = 0x7f070187;

  public static final int md_button_inset_vertical = 0x7f070188;

  public static final int md_button_min_width = 0x7f070189;

  public static final int md_button_padding_frame_side = 0x7f07018a;

  public static final int md_button_padding_horizontal = 0x7f07018b;

  /**
   * md_button_padding_horizontal_internalexternal comes straight after
   * md_button_padding_horizontal, at 0x18c = 396, because it extends that name.
   */
  public static final int md_button_padding_horizontal_internalexternal = 0x7f07018c;

  public static final int md_button_padding_vertical = 0x7f07018d;

  public static final int md_button_textpadding_horizontal = 0x7f07018e;

  public static final int md_button_textsize = 0x7f07018f;

  public static final int md_content_padding_bottom = 0x7f070190;

  public static final int md_content_padding_top = 0x7f070191;

  public static final int md_content_textsize = 0x7f070192;

  public static final int md_dialog_frame_margin = 0x7f070193;

  public static final int md_dialog_horizontal_margin = 0x7f070194;

  public static final int md_dialog_max_width = 0x7f070195;

  public static final int md_dialog_vertical_margin = 0x7f070196;

  public static final int md_divider_height = 0x7f070197;

  public static final int md_icon_margin = 0x7f070198;

  public static final int md_icon_max_size = 0x7f070199;

  public static final int md_listitem_control_margin = 0x7f07019a;

  public static final int md_listitem_height = 0x7f07019b;

  public static final int md_listitem_margin_left = 0x7f07019c;

  public static final int md_listitem_textsize = 0x7f07019d;

  public static final int md_listitem_vertical_margin = 0x7f07019e;

  public static final int md_listitem_vertical_margin_choice = 0x7f07019f;

  public static final int md_neutral_button_margin = 0x7f0701a0;

  public static final int md_notitle_vertical_padding = 0x7f0701a1;

  /**
   * md_notitle_vertical_padding_more (0x1a2 = 418) follows md_notitle_vertical_padding under the
   * same prefix rule.
   */
  public static final int md_notitle_vertical_padding_more = 0x7f0701a2;

  public static final int md_simplelistitem_padding_top = 0x7f0701a3;

  public static final int md_title_frame_margin_bottom = 0x7f0701a4;

  public static final int md_title_frame_margin_bottom_less = 0x7f0701a5;

  public static final int md_title_textsize = 0x7f0701a6;

  /**
   * medium_padding, at 0x1a7 = 423, comes after all md_ names because, after m, d (0x64) is below
   * e (0x65).
   */
  public static final int medium_padding = 0x7f0701a7;

  public static final int menusWidth = 0x7f0701a8;

  /**
   * minImageHeight and minImageWidth (0x1a9, 0x1aa) come before min_video_container_size because
   * uppercase I (0x49) is below underscore (0x5F).
   */
  public static final int minImageHeight = 0x7f0701a9;

  public static final int minImageWidth = 0x7f0701aa;

  public static final int min_video_container_size = 0x7f0701ab;

  /**
   * The mtrl_ block is the largest here. It spans 0x1ac = 428 to 0x262 = 610, which is 183
   * entries, and its internal groups are ordered only by character code.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701ac;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701ad;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701ae;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701af;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701b0;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701b1;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701b2;

  public static final int mtrl_badge_radius = 0x7f0701b3;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701b4;

  public static final int mtrl_badge_text_size = 0x7f0701b5;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0701b6;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0701b7;

  public static final int mtrl_badge_with_text_radius = 0x7f0701b8;

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701b9;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701ba;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701bb;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701bc;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701bd;

  public static final int mtrl_bottomappbar_height = 0x7f0701be;

  /**
   * The mtrl_btn_ names start at 0x1bf = 447 and end with mtrl_btn_z at 0x1d5 = 469. The bare z
   * sorts after text_size because t is below z.
   */
  public static final int mtrl_btn_corner_radius = 0x7f0701bf;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701c0;

  public static final int mtrl_btn_disabled_elevation = 0x7f0701c1;

  public static final int mtrl_btn_disabled_z = 0x7f0701c2;

  public static final int mtrl_btn_elevation = 0x7f0701c3;

  public static final int mtrl_btn_focused_z = 0x7f0701c4;

  public static final int mtrl_btn_hovered_z = 0x7f0701c5;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701c6;

  public static final int mtrl_btn_icon_padding = 0x7f0701c7;

  public static final int mtrl_btn_inset = 0x7f0701c8;

  public static final int mtrl_btn_letter_spacing = 0x7f0701c9;

  public static final int mtrl_btn_padding_bottom = 0x7f0701ca;

  public static final int mtrl_btn_padding_left = 0x7f0701cb;

  public static final int mtrl_btn_padding_right = 0x7f0701cc;

  public static final int mtrl_btn_padding_top = 0x7f0701cd;

  public static final int mtrl_btn_pressed_z = 0x7f0701ce;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0701cf;

  public static final int mtrl_btn_stroke_size = 0x7f0701d0;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701d1;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0701d2;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0701d3;

  public static final int mtrl_btn_text_size = 0x7f0701d4;

  public static final int mtrl_btn_z = 0x7f0701d5;

  /**
   * The mtrl_calendar_ names run from 0x1d6 = 470 to 0x1ff = 511, which is 42 entries. The run
   * ends exactly where the entry index reaches 0x1ff.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0701d6;

  public static final int mtrl_calendar_action_height = 0x7f0701d7;

  public static final int mtrl_calendar_action_padding = 0x7f0701d8;

  public static final int mtrl_calendar_bottom_padding = 0x7f0701d9;

  public static final int mtrl_calendar_content_padding = 0x7f0701da;

  public static final int mtrl_calendar_day_corner = 0x7f0701db;

  public static final int mtrl_calendar_day_height = 0x7f0701dc;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701dd;

  public static final int mtrl_calendar_day_today_stroke = 0x7f0701de;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f0701df;

  public static final int mtrl_calendar_day_width = 0x7f0701e0;

  public static final int mtrl_calendar_days_of_week_height = 0x7f0701e1;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f0701e2;

  public static final int mtrl_calendar_header_content_padding = 0x7f0701e3;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701e4;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f0701e5;

  public static final int mtrl_calendar_header_height = 0x7f0701e6;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701e7;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f0701e8;

  public static final int mtrl_calendar_header_text_padding = 0x7f0701e9;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701ea;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701eb;

  public static final int mtrl_calendar_landscape_header_width = 0x7f0701ec;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701ed;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701ee;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f0701ef;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701f0;

  public static final int mtrl_calendar_navigation_height = 0x7f0701f1;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f0701f2;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701f3;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701f4;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0701f5;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0701f6;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0701f7;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f0701f8;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0701f9;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0701fa;

  public static final int mtrl_calendar_year_corner = 0x7f0701fb;

  public static final int mtrl_calendar_year_height = 0x7f0701fc;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0701fd;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0701fe;

  public static final int mtrl_calendar_year_width = 0x7f0701ff;

  /**
   * This is index 0x200 = 512, the first entry whose low sixteen bits are at least 512. It still
   * shares type byte 0x07 with every other field.
   */
  public static final int mtrl_card_checked_icon_margin = 0x7f070200;

  public static final int mtrl_card_checked_icon_size = 0x7f070201;

  public static final int mtrl_card_corner_radius = 0x7f070202;

  public static final int mtrl_card_dragged_z = 0x7f070203;

  public static final int mtrl_card_elevation = 0x7f070204;

  public static final int mtrl_card_spacing = 0x7f070205;

  public static final int mtrl_chip_pressed_translation_z = 0x7f070206;

  public static final int mtrl_chip_text_size = 0x7f070207;

  public static final int mtrl_edittext_rectangle_top_offset = 0x7f070208;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070209;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07020a;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07020b;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f07020c;

  public static final int mtrl_extended_fab_corner_radius = 0x7f07020d;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f07020e;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07020f;

  public static final int mtrl_extended_fab_elevation = 0x7f070210;

  public static final int mtrl_extended_fab_end_padding = 0x7f070211;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070212;

  public static final int mtrl_extended_fab_icon_size = 0x7f070213;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070214;

  public static final int mtrl_extended_fab_min_height = 0x7f070215;

  public static final int mtrl_extended_fab_min_width = 0x7f070216;

  public static final int mtrl_extended_fab_start_padding = 0x7f070217;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070218;

  public static final int mtrl_extended_fab_top_padding = 0x7f070219;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f07021a;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07021b;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07021c;

  public static final int mtrl_fab_elevation = 0x7f07021d;

  public static final int mtrl_fab_min_touch_target = 0x7f07021e;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07021f;

  public static final int mtrl_fab_translation_z_pressed = 0x7f070220;

  public static final int mtrl_high_ripple_default_alpha = 0x7f070221;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f070222;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070223;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070224;

  public static final int mtrl_large_touch_target = 0x7f070225;

  public static final int mtrl_low_ripple_default_alpha = 0x7f070226;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f070227;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070228;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070229;

  public static final int mtrl_min_touch_target_size = 0x7f07022a;

  public static final int mtrl_navigation_elevation = 0x7f07022b;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07022c;

  public static final int mtrl_navigation_item_icon_padding = 0x7f07022d;

  public static final int mtrl_navigation_item_icon_size = 0x7f07022e;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07022f;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070230;

  /**
   * The mtrl_progress_circular_inset names order as bare, extra_small, medium, small (0x231 to
   * 0x234), which follows e < m < s. The size and track_thickness names below use the same order.
   */
  public static final int mtrl_progress_circular_inset = 0x7f070231;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f070232;

  public static final int mtrl_progress_circular_inset_medium = 0x7f070233;

  public static final int mtrl_progress_circular_inset_small = 0x7f070234;

  /**
   * mtrl_progress_circular_radius (0x235 = 565) comes before the _size names because r is below s.
   */
  public static final int mtrl_progress_circular_radius = 0x7f070235;

  public static final int mtrl_progress_circular_size = 0x7f070236;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f070237;

  public static final int mtrl_progress_circular_size_medium = 0x7f070238;

  public static final int mtrl_progress_circular_size_small = 0x7f070239;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f07023a;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f07023b;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f07023c;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f07023d;

  public static final int mtrl_progress_track_thickness = 0x7f07023e;

  public static final int mtrl_shape_corner_size_large_component = 0x7f07023f;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f070240;

  public static final int mtrl_shape_corner_size_small_component = 0x7f070241;

  public static final int mtrl_slider_halo_radius = 0x7f070242;

  public static final int mtrl_slider_label_padding = 0x7f070243;

  public static final int mtrl_slider_label_radius = 0x7f070244;

  public static final int mtrl_slider_label_square_side = 0x7f070245;

  public static final int mtrl_slider_thumb_elevation = 0x7f070246;

  public static final int mtrl_slider_thumb_radius = 0x7f070247;

  public static final int mtrl_slider_track_height = 0x7f070248;

  public static final int mtrl_slider_track_side_padding = 0x7f070249;

  public static final int mtrl_slider_track_top = 0x7f07024a;

  public static final int mtrl_slider_widget_height = 0x7f07024b;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f07024c;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f07024d;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07024e;

  public static final int mtrl_snackbar_margin = 0x7f07024f;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070250;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f070251;

  public static final int mtrl_switch_thumb_elevation = 0x7f070252;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070253;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070254;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070255;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070256;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070257;

  public static final int mtrl_textinput_counter_margin_start = 0x7f070258;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070259;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07025a;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f07025b;

  public static final int mtrl_toolbar_default_height = 0x7f07025c;

  /**
   * The tooltip names in this block use camel case, such as arrowSize, cornerSize, minHeight and
   * minWidth. Those names still sort only by their lowercase first characters a, c and m.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f07025d;

  public static final int mtrl_tooltip_cornerSize = 0x7f07025e;

  public static final int mtrl_tooltip_minHeight = 0x7f07025f;

  public static final int mtrl_tooltip_minWidth = 0x7f070260;

  public static final int mtrl_tooltip_padding = 0x7f070261;

  /**
   * mtrl_transition_shared_axis_slide_distance, at 0x262 = 610, is the last mtrl_ entry.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070262;

  /**
   * normal_big_text_dimens (0x263 = 611) comes before the notification_ names because, after no, r
   * is below t.
   */
  public static final int normal_big_text_dimens = 0x7f070263;

  /**
   * The notification_ block spans 0x264 = 612 to 0x272 = 626, which is 15 entries.
   * notification_top_pad_large_text follows notification_top_pad because the shorter name is its
   * prefix.
   */
  public static final int notification_action_icon_size = 0x7f070264;

  public static final int notification_action_text_size = 0x7f070265;

  public static final int notification_big_circle_margin = 0x7f070266;

  public static final int notification_content_margin_start = 0x7f070267;

  public static final int notification_large_icon_height = 0x7f070268;

  public static final int notification_large_icon_width = 0x7f070269;

  public static final int notification_main_column_padding_top = 0x7f07026a;

  public static final int notification_media_narrow_margin = 0x7f07026b;

  public static final int notification_right_icon_size = 0x7f07026c;

  public static final int notification_right_side_padding_top = 0x7f07026d;

  public static final int notification_small_icon_background_padding = 0x7f07026e;

  public static final int notification_small_icon_size_as_large = 0x7f07026f;

  public static final int notification_subtext_size = 0x7f070270;

  public static final int notification_top_pad = 0x7f070271;

  public static final int notification_top_pad_large_text = 0x7f070272;

  /**
   * paddingSmall, at 0x273 = 627, comes before the pepzine_ names because a is below e.
   */
  public static final int paddingSmall = 0x7f070273;

  public static final int pepzine_content_image_height = 0x7f070274;

  public static final int pepzine_list_desc_size = 0x7f070275;

  public static final int pepzine_list_padding_common = 0x7f070276;

  public static final int pepzine_list_title_size = 0x7f070277;

  public static final int radius_corner = 0x7f070278;

  /**
   * The search_bar_ names (0x279 to 0x27f) come before search_icon_padding and the search_view_
   * names because, after search_, b is below i and i is below v.
   */
  public static final int search_bar_filter_section_marin_left = 0x7f070279;

  public static final int search_bar_height = 0x7f07027a;

  public static final int search_bar_left_icon_left_margin = 0x7f07027b;

  public static final int search_bar_right_icon_right_margin = 0x7f07027c;

  public static final int search_bar_search_input_left_margin = 0x7f07027d;

  public static final int search_bar_search_input_right_margin = 0x7f07027e;

  public static final int search_bar_text_size = 0x7f07027f;

  public static final int search_icon_padding = 0x7f070280;

  public static final int search_view_corner_radius = 0x7f070281;

  public static final int search_view_text_padding = 0x7f070282;

  /**
   * skip_button_height (0x283 = 643) comes before skip_button_width by h < w. Both come before
   * small_padding because k is below m.
   */
  public static final int skip_button_height = 0x7f070283;

  public static final int skip_button_width = 0x7f070284;

  public static final int small_padding = 0x7f070285;

  /**
   * The square_button_ names order as icon_size, padding, size (0x286 to 0x288), which follows i <
   * p < s.
   */
  public static final int square_button_icon_size = 0x7f070286;

  public static final int square_button_padding = 0x7f070287;

  public static final int square_button_size = 0x7f070288;

  public static final int subtitle_corner_radius = 0x7f070289;

  public static final int subtitle_outline_width = 0x7f07028a;

  public static final int subtitle_shadow_offset = 0x7f07028b;

  public static final int subtitle_shadow_radius = 0x7f07028c;

  /**
   * suggestion_body_text_size (0x28d = 653) comes after the subtitle_ names because, after su, b
   * is below g.
   */
  public static final int suggestion_body_text_size = 0x7f07028d;

  /**
   * test_mtrl_calendar_day_cornerSize sorts under t by its first characters, at 0x28e = 654, far
   * from the other mtrl_ names.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f07028e;

  public static final int text_content_margin = 0x7f07028f;

  public static final int text_margin = 0x7f070290;

  /**
   * textsize_attempts (0x291 = 657) comes after text_margin because, after text, underscore (0x5F)
   * is below s (0x73).
   */
  public static final int textsize_attempts = 0x7f070291;

  public static final int textsize_fingerprint = 0x7f070292;

  public static final int textsize_title = 0x7f070293;

  /**
   * title_marginend, title_marginstart and title_margintop take 0x294 to 0x296 in the order e, s,
   * t.
   */
  public static final int title_marginend = 0x7f070294;

  public static final int title_marginstart = 0x7f070295;

  public static final int title_margintop = 0x7f070296;

  /**
   * toolbarHeight (0x297 = 663) comes before the tooltip_ names because, after too, l is below t.
   */
  public static final int toolbarHeight = 0x7f070297;

  public static final int tooltip_corner_radius = 0x7f070298;

  public static final int tooltip_horizontal_padding = 0x7f070299;

  public static final int tooltip_margin = 0x7f07029a;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f07029b;

  public static final int tooltip_precise_anchor_threshold = 0x7f07029c;

  public static final int tooltip_vertical_padding = 0x7f07029d;

  /**
   * tooltip_y_offset_non_touch (0x29e) comes before tooltip_y_offset_touch (0x29f) because n is
   * below t.
   */
  public static final int tooltip_y_offset_non_touch = 0x7f07029e;

  public static final int tooltip_y_offset_touch = 0x7f07029f;

  /**
   * The tt_ names (0x2a0 to 0x2a3) come after every tooltip_ name because, after t, o is below t.
   */
  public static final int tt_video_container_maxheight = 0x7f0702a0;

  public static final int tt_video_container_minheight = 0x7f0702a1;

  public static final int tt_video_cover_padding_horizon = 0x7f0702a2;

  public static final int tt_video_cover_padding_vertical = 0x7f0702a3;

  public static final int very_small_padding = 0x7f0702a4;

  public static final int video_button_size = 0x7f0702a5;

  public static final int video_container_size = 0x7f0702a6;

  public static final int video_element_margin = 0x7f0702a7;

  /**
   * video_text_size is the last field, at entry index 0x2a8 = 680. So indices 0 through 680 cover
   * exactly 681 fields.
   */
  public static final int video_text_size = 0x7f0702a8;

  /**
   * The private constructor blocks instantiation from outside the class, so together with final
   * the class exists only as a holder of its static constants.
   */
  private R$dimen() {
  }
}
