/*
 * Maps drawable resource names to the int identifiers Android uses to look those drawables up at
 * run time, with one public static final field per drawable. Nothing here runs: callers read a
 * field and pass the int to a resource lookup, which resolves it against the compiled resource
 * table. Fields appear in ascending name order, and their values rise in the same order but with
 * gaps, so no identifier can be derived from another by arithmetic. The class holds no mutable
 * state and cannot be instantiated, so no call order applies.
 */
package com.google.android.material;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that
 * references it. A changed value here reaches those classes only after they are recompiled.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class, 2131230786. Each following field holds a larger value
   * than the one above it, and the names run in alphabetical order alongside.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230786;

  public static final int abc_action_bar_item_background_material = 2131230787;

  public static final int abc_btn_borderless_material = 2131230788;

  public static final int abc_btn_check_material = 2131230789;

  public static final int abc_btn_check_material_anim = 2131230790;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230791;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230792;

  public static final int abc_btn_colored_material = 2131230793;

  public static final int abc_btn_default_mtrl_shape = 2131230794;

  public static final int abc_btn_radio_material = 2131230795;

  public static final int abc_btn_radio_material_anim = 2131230796;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230797;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230798;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230799;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230800;

  public static final int abc_cab_background_internal_bg = 2131230801;

  public static final int abc_cab_background_top_material = 2131230802;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230803;

  public static final int abc_control_background_material = 2131230804;

  public static final int abc_dialog_material_background = 2131230805;

  public static final int abc_edit_text_material = 2131230806;

  public static final int abc_ic_ab_back_material = 2131230807;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230808;

  public static final int abc_ic_clear_material = 2131230809;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230810;

  public static final int abc_ic_go_search_api_material = 2131230811;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230812;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230813;

  public static final int abc_ic_menu_overflow_material = 2131230814;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230815;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230816;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230817;

  public static final int abc_ic_search_api_material = 2131230818;

  public static final int abc_ic_voice_search_api_material = 2131230819;

  public static final int abc_item_background_holo_dark = 2131230820;

  public static final int abc_item_background_holo_light = 2131230821;

  public static final int abc_list_divider_material = 2131230822;

  public static final int abc_list_divider_mtrl_alpha = 2131230823;

  public static final int abc_list_focused_holo = 2131230824;

  public static final int abc_list_longpressed_holo = 2131230825;

  public static final int abc_list_pressed_holo_dark = 2131230826;

  public static final int abc_list_pressed_holo_light = 2131230827;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230828;

  public static final int abc_list_selector_background_transition_holo_light = 2131230829;

  public static final int abc_list_selector_disabled_holo_dark = 2131230830;

  public static final int abc_list_selector_disabled_holo_light = 2131230831;

  public static final int abc_list_selector_holo_dark = 2131230832;

  public static final int abc_list_selector_holo_light = 2131230833;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230834;

  public static final int abc_popup_background_mtrl_mult = 2131230835;

  public static final int abc_ratingbar_indicator_material = 2131230836;

  public static final int abc_ratingbar_material = 2131230837;

  public static final int abc_ratingbar_small_material = 2131230838;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230839;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230840;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230841;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230842;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230843;

  public static final int abc_seekbar_thumb_material = 2131230844;

  public static final int abc_seekbar_tick_mark_material = 2131230845;

  public static final int abc_seekbar_track_material = 2131230846;

  public static final int abc_spinner_mtrl_am_alpha = 2131230847;

  public static final int abc_spinner_textfield_background_material = 2131230848;

  /**
   * The value jumps from 2131230848 on the line above to 2131230851 here, a step of 3 rather than
   * 1. A field's place in this list therefore does not fix its value, and no identifier can be
   * computed by adding an offset to another.
   */
  public static final int abc_switch_thumb_material = 2131230851;

  public static final int abc_switch_track_mtrl_alpha = 2131230852;

  public static final int abc_tab_indicator_material = 2131230853;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230854;

  public static final int abc_text_cursor_material = 2131230855;

  /**
   * This is another step larger than 1, from 2131230855 above to 2131230859 here. Looping over a
   * numeric range of these values would reach integers that match no field of this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230859;

  public static final int abc_textfield_default_mtrl_alpha = 2131230860;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230861;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230862;

  public static final int abc_textfield_search_material = 2131230863;

  public static final int abc_vector_test = 2131230864;

  /**
   * The values leap here from 2131230864 to 2131231030, a step of 166 and the widest so far. This
   * is also where the abc_ names end.
   */
  public static final int avd_hide_password = 2131231030;

  public static final int avd_show_password = 2131231031;

  /**
   * The four btn_checkbox fields run from 2131231113 to 2131231116, and the four btn_radio fields
   * below run from 2131231118 to 2131231121. Each value is one higher than the last within its
   * group.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231113;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231114;

  public static final int btn_checkbox_unchecked_mtrl = 2131231115;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231116;

  public static final int btn_radio_off_mtrl = 2131231118;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231119;

  public static final int btn_radio_on_mtrl = 2131231120;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231121;

  public static final int design_bottom_navigation_item_background = 2131231207;

  public static final int design_fab_background = 2131231208;

  public static final int design_ic_visibility = 2131231209;

  public static final int design_ic_visibility_off = 2131231210;

  public static final int design_password_eye = 2131231211;

  public static final int design_snackbar_background = 2131231212;

  /**
   * Using the field rather than its literal lets the compiler check the reference. An int that
   * names no resource makes Android's Resources lookups throw Resources.NotFoundException at run
   * time instead.
   */
  public static final int ic_clock_black_24dp = 2131231303;

  public static final int ic_keyboard_black_24dp = 2131231319;

  public static final int ic_mtrl_checked_circle = 2131231324;

  public static final int ic_mtrl_chip_checked_black = 2131231325;

  public static final int ic_mtrl_chip_checked_circle = 2131231326;

  public static final int ic_mtrl_chip_close_circle = 2131231327;

  /**
   * Values skip from 2131231327 to 2131231526 here, a step of 199. The material_ group that
   * follows then runs without gaps through 2131231535.
   */
  public static final int material_cursor_drawable = 2131231526;

  public static final int material_ic_calendar_black_24dp = 2131231527;

  public static final int material_ic_clear_black_24dp = 2131231528;

  public static final int material_ic_edit_black_24dp = 2131231529;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231530;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231531;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231532;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231533;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231534;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231535;

  public static final int mtrl_dialog_background = 2131231723;

  public static final int mtrl_dropdown_arrow = 2131231724;

  public static final int mtrl_ic_arrow_drop_down = 2131231725;

  public static final int mtrl_ic_arrow_drop_up = 2131231726;

  public static final int mtrl_ic_cancel = 2131231727;

  public static final int mtrl_ic_error = 2131231728;

  public static final int mtrl_popupmenu_background = 2131231729;

  public static final int mtrl_popupmenu_background_dark = 2131231730;

  public static final int mtrl_tabs_default_indicator = 2131231731;

  public static final int navigation_empty_icon = 2131231732;

  /**
   * notification_action_background is 2131231734, two above navigation_empty_icon, and
   * notification_bg is 2131231736. Gaps therefore appear even inside one name prefix.
   */
  public static final int notification_action_background = 2131231734;

  public static final int notification_bg = 2131231736;

  public static final int notification_bg_low = 2131231737;

  public static final int notification_bg_low_normal = 2131231738;

  public static final int notification_bg_low_pressed = 2131231739;

  public static final int notification_bg_normal = 2131231740;

  public static final int notification_bg_normal_pressed = 2131231741;

  public static final int notification_icon_background = 2131231742;

  public static final int notification_template_icon_bg = 2131231743;

  public static final int notification_template_icon_low_bg = 2131231744;

  public static final int notification_tile_bg = 2131231745;

  public static final int notify_panel_notification_icon_bg = 2131231746;

  /**
   * The largest step in the class comes here, from 2131231746 to 2131231977, which is 231. Of the
   * last three fields, tooltip_frame_light at 2131231981 holds the highest value.
   */
  public static final int test_custom_background = 2131231977;

  public static final int tooltip_frame_dark = 2131231980;

  public static final int tooltip_frame_light = 2131231981;

  /**
   * The constructor is private and empty, and the class never calls it, so no instance exists and
   * the fields are reached only through the class name.
   */
  private R$drawable() {}
}
