/*
 * Maps drawable resource names to fixed int IDs of the form Android resource APIs accept, so code
 * can name a drawable as a compile-time constant rather than by a string. Every field is public
 * static final with a literal initializer, so javac copies each value into any class that reads
 * it, and a value changed here reaches callers only after they are recompiled. All values share
 * the upper 16 bits 0x7f08 and differ only in the low 16 bits, from 0x0042 to 0x05bc. Values rise
 * strictly down the listing, so no two names share an ID, but the sequence has gaps.
 */
package dormedor.com.amr_adapter_adcolony;

/**
 * The class is final and its only constructor is private, so it is never instantiated or
 * subclassed and acts only as a namespace of constants. Because every member is a constant
 * variable, any field can serve as a switch case label or sit inside another constant expression.
 * Every field is a plain int, so the compiler cannot catch a wrong field choice; any of them
 * yields a valid-looking ID.
 */
public final class R$drawable {
  /**
   * Lowest ID in the class. Read in the usual Android resource layout, 0x7f080042 has package byte
   * 0x7f, type byte 0x08 (shared by every field here) and entry index 0x0042, decimal 66. The
   * first 79 fields, down to the one at 0x7f080090, are consecutive: 0x90 − 0x42 + 1 = 79.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080042;

  public static final int abc_action_bar_item_background_material = 0x7f080043;

  public static final int abc_btn_borderless_material = 0x7f080044;

  public static final int abc_btn_check_material = 0x7f080045;

  /**
   * The _anim entry at 0x46 sits between 0x45 and 0x47 only because of how the names sort.
   * Adjacent IDs say nothing about which drawables belong together, so pick each one by name, not
   * by adding 1 to a neighbour.
   */
  public static final int abc_btn_check_material_anim = 0x7f080046;

  /**
   * The _000 and _015 suffixes are only part of the names. Their IDs 0x47 and 0x48 differ by 1
   * whatever the suffix numbers are, so a suffix can never be turned into an ID offset.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080047;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080048;

  public static final int abc_btn_colored_material = 0x7f080049;

  public static final int abc_btn_default_mtrl_shape = 0x7f08004a;

  public static final int abc_btn_radio_material = 0x7f08004b;

  public static final int abc_btn_radio_material_anim = 0x7f08004c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08004d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08004e;

  /**
   * Same rule for _00001 and _00012: the IDs are 0x4f and 0x50, one apart, though the suffixes
   * differ by 11.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080050;

  public static final int abc_cab_background_internal_bg = 0x7f080051;

  public static final int abc_cab_background_top_material = 0x7f080052;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080053;

  public static final int abc_control_background_material = 0x7f080054;

  public static final int abc_dialog_material_background = 0x7f080055;

  public static final int abc_edit_text_material = 0x7f080056;

  /**
   * Names are kept exactly as the resources are spelled, including short tokens such as mtrl, am
   * and api, and a field must be referenced by that exact spelling.
   */
  public static final int abc_ic_ab_back_material = 0x7f080057;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080058;

  public static final int abc_ic_clear_material = 0x7f080059;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005a;

  public static final int abc_ic_go_search_api_material = 0x7f08005b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08005d;

  public static final int abc_ic_menu_overflow_material = 0x7f08005e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080060;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080061;

  public static final int abc_ic_search_api_material = 0x7f080062;

  public static final int abc_ic_voice_search_api_material = 0x7f080063;

  public static final int abc_item_background_holo_dark = 0x7f080064;

  public static final int abc_item_background_holo_light = 0x7f080065;

  public static final int abc_list_divider_material = 0x7f080066;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080067;

  public static final int abc_list_focused_holo = 0x7f080068;

  public static final int abc_list_longpressed_holo = 0x7f080069;

  public static final int abc_list_pressed_holo_dark = 0x7f08006a;

  public static final int abc_list_pressed_holo_light = 0x7f08006b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08006c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08006d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08006e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08006f;

  public static final int abc_list_selector_holo_dark = 0x7f080070;

  public static final int abc_list_selector_holo_light = 0x7f080071;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080072;

  public static final int abc_popup_background_mtrl_mult = 0x7f080073;

  public static final int abc_ratingbar_indicator_material = 0x7f080074;

  public static final int abc_ratingbar_material = 0x7f080075;

  public static final int abc_ratingbar_small_material = 0x7f080076;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080077;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080078;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080079;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08007a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08007b;

  public static final int abc_seekbar_thumb_material = 0x7f08007c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08007d;

  public static final int abc_seekbar_track_material = 0x7f08007e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08007f;

  public static final int abc_spinner_textfield_background_material = 0x7f080080;

  public static final int abc_star_black_48dp = 0x7f080081;

  public static final int abc_star_half_black_48dp = 0x7f080082;

  public static final int abc_switch_thumb_material = 0x7f080083;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080084;

  public static final int abc_tab_indicator_material = 0x7f080085;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080086;

  public static final int abc_text_cursor_material = 0x7f080087;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080088;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080089;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08008a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08008b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08008c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08008d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08008e;

  public static final int abc_textfield_search_material = 0x7f08008f;

  /**
   * Ends the consecutive run that starts at 0x42. The next field jumps past unnamed indices.
   */
  public static final int abc_vector_test = 0x7f080090;

  /**
   * The run breaks here: this entry is 0x91 and the next is 0x94, so no field in this class holds
   * 0x92 or 0x93. Code that steps from a known ID by incrementing would land on values this class
   * does not name.
   */
  public static final int ad_button = 0x7f080091;

  public static final int ad_button_full = 0x7f080094;

  public static final int ad_button_tk = 0x7f080095;

  public static final int ad_circle = 0x7f080096;

  public static final int ad_close = 0x7f080097;

  /**
   * Another gap: the entry above is 0x97 and this one is 0x99, skipping 0x98. The _timer entry
   * then follows at 0x9a.
   */
  public static final int ad_close_black = 0x7f080099;

  public static final int ad_close_timer = 0x7f08009a;

  public static final int ad_flurry_starburst = 0x7f08009b;

  public static final int ad_image_back = 0x7f08009c;

  public static final int ad_mopub_daa = 0x7f08009d;

  public static final int ad_privacy_default_icon = 0x7f08009e;

  public static final int ad_sound_off = 0x7f08009f;

  public static final int ad_sound_on = 0x7f0800a0;

  public static final int ad_test_suite_back = 0x7f0800a1;

  public static final int ad_waterfall_circle = 0x7f0800a2;

  /**
   * After 0xa2 the next ID is 0xa6, a gap of three. The two close-button entries at 0xa6 and 0xa7
   * differ only in the order of the words in their names, so choosing the wrong one still compiles
   * and resolves to the other drawable without any error.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f0800a6;

  public static final int admob_close_button_white_circle_black_cross = 0x7f0800a7;

  /**
   * 44 consecutive IDs share the al_exo_ prefix, 0xa9 through 0xd4: 14 controls_ entries at
   * 0xa9–0xb6, 8 notification_ entries at 0xb7–0xbe, and 22 styled_controls_ entries at 0xbf–0xd4.
   */
  public static final int al_exo_controls_fastforward = 0x7f0800a9;

  public static final int al_exo_controls_fullscreen_enter = 0x7f0800aa;

  public static final int al_exo_controls_fullscreen_exit = 0x7f0800ab;

  public static final int al_exo_controls_next = 0x7f0800ac;

  public static final int al_exo_controls_pause = 0x7f0800ad;

  public static final int al_exo_controls_play = 0x7f0800ae;

  public static final int al_exo_controls_previous = 0x7f0800af;

  /**
   * repeat_all, repeat_off and repeat_one sit at 0xb0, 0xb1 and 0xb2 in the spelling order of
   * their suffixes. Code that steps through these three states must map each state to its field
   * explicitly.
   */
  public static final int al_exo_controls_repeat_all = 0x7f0800b0;

  public static final int al_exo_controls_repeat_off = 0x7f0800b1;

  public static final int al_exo_controls_repeat_one = 0x7f0800b2;

  public static final int al_exo_controls_rewind = 0x7f0800b3;

  /**
   * Off comes before on (0xb4, 0xb5) because "off" sorts before "on". The same order holds for
   * every off/on pair in this class.
   */
  public static final int al_exo_controls_shuffle_off = 0x7f0800b4;

  public static final int al_exo_controls_shuffle_on = 0x7f0800b5;

  public static final int al_exo_controls_vr = 0x7f0800b6;

  /**
   * The notification_ entries reuse several controls_ suffixes at different IDs. For example, play
   * is 0xae in the controls_ group and 0xba here, so the two groups are not interchangeable.
   */
  public static final int al_exo_notification_fastforward = 0x7f0800b7;

  public static final int al_exo_notification_next = 0x7f0800b8;

  public static final int al_exo_notification_pause = 0x7f0800b9;

  public static final int al_exo_notification_play = 0x7f0800ba;

  public static final int al_exo_notification_previous = 0x7f0800bb;

  public static final int al_exo_notification_rewind = 0x7f0800bc;

  public static final int al_exo_notification_small_icon = 0x7f0800bd;

  public static final int al_exo_notification_stop = 0x7f0800be;

  /**
   * The styled_controls_ group repeats most controls_ suffixes, but no single offset links them:
   * fastforward is 0xa9 versus 0xc1 (offset 0x18), while play is 0xae versus 0xc8 (offset 0x1a),
   * because extra names such as check sort in between.
   */
  public static final int al_exo_styled_controls_audiotrack = 0x7f0800bf;

  public static final int al_exo_styled_controls_check = 0x7f0800c0;

  public static final int al_exo_styled_controls_fastforward = 0x7f0800c1;

  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800c2;

  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800c3;

  public static final int al_exo_styled_controls_next = 0x7f0800c4;

  /**
   * overflow_hide at 0xc5 and overflow_show at 0xc6 have no counterpart among the controls_
   * entries, one reason the offsets between the groups drift.
   */
  public static final int al_exo_styled_controls_overflow_hide = 0x7f0800c5;

  public static final int al_exo_styled_controls_overflow_show = 0x7f0800c6;

  public static final int al_exo_styled_controls_pause = 0x7f0800c7;

  public static final int al_exo_styled_controls_play = 0x7f0800c8;

  public static final int al_exo_styled_controls_previous = 0x7f0800c9;

  public static final int al_exo_styled_controls_repeat_all = 0x7f0800ca;

  public static final int al_exo_styled_controls_repeat_off = 0x7f0800cb;

  public static final int al_exo_styled_controls_repeat_one = 0x7f0800cc;

  public static final int al_exo_styled_controls_rewind = 0x7f0800cd;

  public static final int al_exo_styled_controls_settings = 0x7f0800ce;

  public static final int al_exo_styled_controls_shuffle_off = 0x7f0800cf;

  public static final int al_exo_styled_controls_shuffle_on = 0x7f0800d0;

  public static final int al_exo_styled_controls_speed = 0x7f0800d1;

  public static final int al_exo_styled_controls_subtitle_off = 0x7f0800d2;

  public static final int al_exo_styled_controls_subtitle_on = 0x7f0800d3;

  /**
   * Last of the al_exo_ run at 0xd4. The next ID is 0xd9, skipping four indices.
   */
  public static final int al_exo_styled_controls_vr = 0x7f0800d4;

  /**
   * From here, 84 consecutive IDs run from 0xd9 to 0x12c: 0x12c − 0xd9 + 1 = 84, matching the
   * declarations that share this prefix.
   */
  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800d9;

  /**
   * The entries from 0xda to 0xfb repeat many of the 0xa9–0xd4 suffixes under a different prefix,
   * split into ic_ and icon_ forms. A play drawable appears at 0xae, 0xc8 and 0xf2 alone, and
   * picking the wrong one of the three still gives a valid ID.
   */
  public static final int applovin_exo_edit_mode_logo = 0x7f0800da;

  public static final int applovin_exo_ic_audiotrack = 0x7f0800db;

  public static final int applovin_exo_ic_check = 0x7f0800dc;

  public static final int applovin_exo_ic_chevron_left = 0x7f0800dd;

  public static final int applovin_exo_ic_chevron_right = 0x7f0800de;

  public static final int applovin_exo_ic_default_album_image = 0x7f0800df;

  public static final int applovin_exo_ic_forward = 0x7f0800e0;

  public static final int applovin_exo_ic_fullscreen_enter = 0x7f0800e1;

  public static final int applovin_exo_ic_fullscreen_exit = 0x7f0800e2;

  public static final int applovin_exo_ic_pause_circle_filled = 0x7f0800e3;

  public static final int applovin_exo_ic_play_circle_filled = 0x7f0800e4;

  public static final int applovin_exo_ic_rewind = 0x7f0800e5;

  public static final int applovin_exo_ic_settings = 0x7f0800e6;

  public static final int applovin_exo_ic_skip_next = 0x7f0800e7;

  public static final int applovin_exo_ic_skip_previous = 0x7f0800e8;

  public static final int applovin_exo_ic_speed = 0x7f0800e9;

  public static final int applovin_exo_ic_subtitle_off = 0x7f0800ea;

  public static final int applovin_exo_ic_subtitle_on = 0x7f0800eb;

  /**
   * The icon_ sub-run holds 16 entries, 0xec–0xfb. Its stop entry at 0xfa has no counterpart among
   * the al_exo_controls_ names.
   */
  public static final int applovin_exo_icon_circular_play = 0x7f0800ec;

  public static final int applovin_exo_icon_fastforward = 0x7f0800ed;

  public static final int applovin_exo_icon_fullscreen_enter = 0x7f0800ee;

  public static final int applovin_exo_icon_fullscreen_exit = 0x7f0800ef;

  public static final int applovin_exo_icon_next = 0x7f0800f0;

  public static final int applovin_exo_icon_pause = 0x7f0800f1;

  public static final int applovin_exo_icon_play = 0x7f0800f2;

  public static final int applovin_exo_icon_previous = 0x7f0800f3;

  public static final int applovin_exo_icon_repeat_all = 0x7f0800f4;

  public static final int applovin_exo_icon_repeat_off = 0x7f0800f5;

  public static final int applovin_exo_icon_repeat_one = 0x7f0800f6;

  public static final int applovin_exo_icon_rewind = 0x7f0800f7;

  public static final int applovin_exo_icon_shuffle_off = 0x7f0800f8;

  public static final int applovin_exo_icon_shuffle_on = 0x7f0800f9;

  public static final int applovin_exo_icon_stop = 0x7f0800fa;

  public static final int applovin_exo_icon_vr = 0x7f0800fb;

  public static final int applovin_exo_rounded_rectangle = 0x7f0800fc;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f0800fd;

  public static final int applovin_ic_check_mark_bordered = 0x7f0800fe;

  public static final int applovin_ic_check_mark_borderless = 0x7f0800ff;

  public static final int applovin_ic_disclosure_arrow = 0x7f080100;

  /**
   * 28 consecutive IDs, 0x101 through 0x11c, share one pattern: a common prefix plus a per-name
   * suffix, in alphabetical order. Code that picks one from a runtime name needs an explicit
   * name-to-field table, since the position of each entry reflects spelling only.
   */
  public static final int applovin_ic_mediation_adcolony = 0x7f080101;

  public static final int applovin_ic_mediation_admob = 0x7f080102;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f080103;

  public static final int applovin_ic_mediation_applovin = 0x7f080104;

  public static final int applovin_ic_mediation_bidmachine = 0x7f080105;

  public static final int applovin_ic_mediation_chartboost = 0x7f080106;

  public static final int applovin_ic_mediation_criteo = 0x7f080107;

  public static final int applovin_ic_mediation_facebook = 0x7f080108;

  public static final int applovin_ic_mediation_fyber = 0x7f080109;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f08010a;

  public static final int applovin_ic_mediation_hyprmx = 0x7f08010b;

  public static final int applovin_ic_mediation_inmobi = 0x7f08010c;

  public static final int applovin_ic_mediation_ironsource = 0x7f08010d;

  public static final int applovin_ic_mediation_line = 0x7f08010e;

  public static final int applovin_ic_mediation_maio = 0x7f08010f;

  public static final int applovin_ic_mediation_mintegral = 0x7f080110;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f080111;

  public static final int applovin_ic_mediation_mytarget = 0x7f080112;

  public static final int applovin_ic_mediation_nend = 0x7f080113;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f080114;

  public static final int applovin_ic_mediation_pangle = 0x7f080115;

  /**
   * This placeholder entry at 0x116 is an ordinary member of the run, between 0x115 and 0x117.
   * Nothing in its value sets it apart from its neighbours.
   */
  public static final int applovin_ic_mediation_placeholder = 0x7f080116;

  public static final int applovin_ic_mediation_smaato = 0x7f080117;

  public static final int applovin_ic_mediation_tiktok = 0x7f080118;

  public static final int applovin_ic_mediation_unity = 0x7f080119;

  public static final int applovin_ic_mediation_verve = 0x7f08011a;

  public static final int applovin_ic_mediation_vungle = 0x7f08011b;

  public static final int applovin_ic_mediation_yandex = 0x7f08011c;

  /**
   * mute_to_unmute (0x11d) and unmute_to_mute (0x123) are six indices apart, with unrelated names
   * between them. Code that switches between the two must reference both fields by name.
   */
  public static final int applovin_ic_mute_to_unmute = 0x7f08011d;

  public static final int applovin_ic_pause_icon = 0x7f08011e;

  public static final int applovin_ic_play_icon = 0x7f08011f;

  /**
   * Resources that differ only by a configuration qualifier share one ID. The distinct values
   * 0x120 and 0x121 therefore mark two separately named drawables, not a variant chosen at
   * runtime.
   */
  public static final int applovin_ic_privacy_icon = 0x7f080120;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f080121;

  public static final int applovin_ic_replay_icon = 0x7f080122;

  public static final int applovin_ic_unmute_to_mute = 0x7f080123;

  public static final int applovin_ic_warning = 0x7f080124;

  public static final int applovin_ic_warning_outline = 0x7f080125;

  public static final int applovin_ic_white_small = 0x7f080126;

  public static final int applovin_ic_x_mark = 0x7f080127;

  /**
   * The thumb and track entries take 0x128 and 0x129. The run ends three entries later at 0x12c.
   */
  public static final int applovin_mediation_debugger_switch_thumb = 0x7f080128;

  public static final int applovin_mediation_debugger_switch_track = 0x7f080129;

  public static final int applovin_rounded_black_background = 0x7f08012a;

  public static final int applovin_rounded_button = 0x7f08012b;

  public static final int applovin_rounded_text_view_border = 0x7f08012c;

  /**
   * After 0x12c the next ID is 0x136, a jump of 10. The hide and show entries at 0x136 and 0x137
   * are paired by name only.
   */
  public static final int avd_hide_password = 0x7f080136;

  public static final int avd_show_password = 0x7f080137;

  /**
   * The bg_ IDs are spread out: 0x149, 0x153, 0x155, 0x156 and 0x17a. Numeric distance here does
   * not follow listing position; the last two are 0x24 (36) apart though they are listed next to
   * each other.
   */
  public static final int bg_circle_overlay = 0x7f080149;

  public static final int bg_green = 0x7f080153;

  public static final int bg_green_medium = 0x7f080155;

  public static final int bg_green_playstore = 0x7f080156;

  public static final int bg_text_overlay = 0x7f08017a;

  /**
   * The checkbox entries fill 0x189–0x18c and the radio entries 0x18e–0x191. No field here holds
   * 0x18d, so the first radio entry is five past the first checkbox entry, not four.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080189;

  /**
   * Transition entries sort between the static states: checked 0x189, checked_to_unchecked 0x18a,
   * unchecked 0x18b, unchecked_to_checked 0x18c. Pick each by name; the order reflects spelling
   * only.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08018a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08018b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08018c;

  public static final int btn_radio_off_mtrl = 0x7f08018e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018f;

  public static final int btn_radio_on_mtrl = 0x7f080190;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080191;

  /**
   * Three consecutive IDs, 0x1ae–0x1b0, where the third (close) shares no prefix with the first
   * two. Consecutive values do not imply related resources.
   */
  public static final int circular_progress = 0x7f0801ae;

  public static final int circular_progress_background = 0x7f0801af;

  /**
   * close at 0x1b0 is its own ID. The other close names, ad_close 0x97, ia_close 0x216 and
   * ic_close 0x248, each resolve separately, so a short name never aliases a longer one.
   */
  public static final int close = 0x7f0801b0;

  public static final int common_full_open_on_phone = 0x7f0801cc;

  /**
   * 18 consecutive IDs from 0x1cd to 0x1de form two groups of nine with identical suffix sets, the
   * first starting at 0x1cd and the second at 0x1d6. Here each entry and its twin differ by
   * exactly 9, but only because the suffixes match; code should still name both fields.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0801cd;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801ce;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801cf;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801d0;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801d1;

  public static final int common_google_signin_btn_icon_light = 0x7f0801d2;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801d3;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801d4;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801d5;

  public static final int common_google_signin_btn_text_dark = 0x7f0801d6;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801d7;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801d8;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801d9;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801da;

  public static final int common_google_signin_btn_text_light = 0x7f0801db;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801dc;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801dd;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801de;

  /**
   * Five design_ IDs, 0x1e8–0x1ec. The visibility and visibility_off pair sits at 0x1e9 and 0x1ea.
   */
  public static final int design_fab_background = 0x7f0801e8;

  public static final int design_ic_visibility = 0x7f0801e9;

  public static final int design_ic_visibility_off = 0x7f0801ea;

  public static final int design_password_eye = 0x7f0801eb;

  public static final int design_snackbar_background = 0x7f0801ec;

  /**
   * 0x1ee, after a skipped 0x1ed.
   */
  public static final int digital_turbine_logo = 0x7f0801ee;

  /**
   * After a jump of 0x19 (25) from 0x1ee, four consecutive IDs run 0x207–0x20a. The two logo
   * colour forms at 0x209 and 0x20a are chosen only by picking the field.
   */
  public static final int fyber_clip_drawable = 0x7f080207;

  public static final int fyber_info_button = 0x7f080208;

  public static final int fyber_logo_green = 0x7f080209;

  public static final int fyber_logo_white = 0x7f08020a;

  /**
   * Two IDs, 0x20e and 0x20f, with disabled before standard by spelling. The _18 suffix is part of
   * the name only.
   */
  public static final int googleg_disabled_color_18 = 0x7f08020e;

  public static final int googleg_standard_color_18 = 0x7f08020f;

  /**
   * 21 consecutive IDs, 0x215 through 0x229. Mute states are spread across the run: mute 0x220,
   * sel_mute 0x227, sel_mute_w 0x228 and unmute 0x229, so mute and unmute are 9 apart.
   */
  public static final int ia_circle_overlay_bg = 0x7f080215;

  public static final int ia_close = 0x7f080216;

  public static final int ia_collapse = 0x7f080217;

  public static final int ia_expand = 0x7f080218;

  /**
   * The ib_ sub-run holds seven entries, 0x219–0x21f. Each arrow direction has a plain and an un-
   * form at separate IDs.
   */
  public static final int ia_ib_background = 0x7f080219;

  public static final int ia_ib_close = 0x7f08021a;

  public static final int ia_ib_left_arrow = 0x7f08021b;

  public static final int ia_ib_refresh = 0x7f08021c;

  public static final int ia_ib_right_arrow = 0x7f08021d;

  public static final int ia_ib_unleft_arrow = 0x7f08021e;

  public static final int ia_ib_unright_arrow = 0x7f08021f;

  public static final int ia_mute = 0x7f080220;

  public static final int ia_play = 0x7f080221;

  public static final int ia_progress_bar_drawable = 0x7f080222;

  /**
   * Three overlay backgrounds at 0x223, 0x224 and 0x225 differ only by suffix. Each is a distinct
   * resource, not a qualifier variant.
   */
  public static final int ia_round_overlay_bg = 0x7f080223;

  public static final int ia_round_overlay_bg_fyber = 0x7f080224;

  public static final int ia_round_overlay_bg_with_close = 0x7f080225;

  /**
   * The combined expand/collapse entry at 0x226 is separate from collapse at 0x217 and expand at
   * 0x218, so a caller wanting one state chooses among three IDs.
   */
  public static final int ia_sel_expand_collapse = 0x7f080226;

  public static final int ia_sel_mute = 0x7f080227;

  public static final int ia_sel_mute_w = 0x7f080228;

  public static final int ia_unmute = 0x7f080229;

  /**
   * The ic_ entries are sparse: 0x247, 0x248, 0x257, then 0x25c–0x25f. From 0x248 to 0x257 is a
   * step of 15.
   */
  public static final int ic_clock_black_24dp = 0x7f080247;

  public static final int ic_close = 0x7f080248;

  public static final int ic_keyboard_black_24dp = 0x7f080257;

  /**
   * checked_circle at 0x25c and chip_checked_circle at 0x25e are distinct IDs, even though both
   * names end in checked_circle.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08025c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08025d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08025e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08025f;

  /**
   * The IDs jump from 0x25f to 0x326, a gap of 0xc7 (199). Ten consecutive material_ entries then
   * run 0x326–0x32f.
   */
  public static final int material_cursor_drawable = 0x7f080326;

  public static final int material_ic_calendar_black_24dp = 0x7f080327;

  public static final int material_ic_clear_black_24dp = 0x7f080328;

  public static final int material_ic_edit_black_24dp = 0x7f080329;

  /**
   * The four keyboard_arrow entries at 0x32a–0x32d sort as left, next, previous, right. As a
   * result, neither the left/right pair nor the next/previous pair is adjacent.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08032a;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08032b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08032c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08032d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08032e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08032f;

  /**
   * 148 fields from 0x334 to 0x3c8 share one prefix. The run is consecutive except that 0x341 is
   * skipped, so 0x3c8 − 0x334 + 1 = 149 indices hold 148 names.
   */
  public static final int mbridge_banner_close = 0x7f080334;

  public static final int mbridge_bottom_media_control = 0x7f080335;

  public static final int mbridge_cm_alertview_bg = 0x7f080336;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f080337;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080338;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080339;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f08033a;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08033b;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f08033c;

  /**
   * The backward group at 0x33d–0x340 and the forward group at 0x34e–0x351 use the same four
   * suffixes 17 apart. That offset comes from the names that happen to sort between them, so it is
   * not a rule to compute with.
   */
  public static final int mbridge_cm_backward = 0x7f08033d;

  public static final int mbridge_cm_backward_disabled = 0x7f08033e;

  public static final int mbridge_cm_backward_nor = 0x7f08033f;

  public static final int mbridge_cm_backward_selected = 0x7f080340;

  /**
   * The run resumes here at 0x342 after 0x340. No field in this class holds 0x341.
   */
  public static final int mbridge_cm_btn_shake = 0x7f080342;

  public static final int mbridge_cm_circle_50black = 0x7f080343;

  public static final int mbridge_cm_end_animation = 0x7f080344;

  public static final int mbridge_cm_exits = 0x7f080345;

  public static final int mbridge_cm_exits_nor = 0x7f080346;

  public static final int mbridge_cm_exits_selected = 0x7f080347;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f080348;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f080349;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08034a;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08034b;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08034c;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f08034d;

  public static final int mbridge_cm_forward = 0x7f08034e;

  public static final int mbridge_cm_forward_disabled = 0x7f08034f;

  public static final int mbridge_cm_forward_nor = 0x7f080350;

  public static final int mbridge_cm_forward_selected = 0x7f080351;

  public static final int mbridge_cm_head = 0x7f080352;

  public static final int mbridge_cm_highlight = 0x7f080353;

  public static final int mbridge_cm_progress = 0x7f080354;

  public static final int mbridge_cm_progress_drawable = 0x7f080355;

  public static final int mbridge_cm_progress_icon = 0x7f080356;

  public static final int mbridge_cm_refresh = 0x7f080357;

  public static final int mbridge_cm_refresh_nor = 0x7f080358;

  public static final int mbridge_cm_refresh_selected = 0x7f080359;

  public static final int mbridge_cm_tail = 0x7f08035a;

  /**
   * Two star pairs sit at 0x35b–0x35e. Use the fourth name exactly as spelled; its spelling is
   * also why it sorts after the sel entry, reversing the nor/sel order of the first pair.
   */
  public static final int mbridge_demo_star_nor = 0x7f08035b;

  public static final int mbridge_demo_star_sel = 0x7f08035c;

  public static final int mbridge_download_message_dialog_star_sel = 0x7f08035d;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f08035e;

  public static final int mbridge_finger_media_control = 0x7f08035f;

  public static final int mbridge_icon_click_circle = 0x7f080360;

  public static final int mbridge_icon_click_hand = 0x7f080361;

  public static final int mbridge_icon_play_bg = 0x7f080362;

  public static final int mbridge_native_advanced_close_icon = 0x7f080363;

  public static final int mbridge_native_bg_loading_camera = 0x7f080364;

  public static final int mbridge_nativex_close = 0x7f080365;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080366;

  public static final int mbridge_nativex_cta_land_pre = 0x7f080367;

  public static final int mbridge_nativex_cta_por_nor = 0x7f080368;

  public static final int mbridge_nativex_cta_por_pre = 0x7f080369;

  public static final int mbridge_nativex_full_land_close = 0x7f08036a;

  public static final int mbridge_nativex_full_protial_close = 0x7f08036b;

  public static final int mbridge_nativex_fullview_background = 0x7f08036c;

  public static final int mbridge_nativex_pause = 0x7f08036d;

  public static final int mbridge_nativex_play = 0x7f08036e;

  public static final int mbridge_nativex_play_bg = 0x7f08036f;

  public static final int mbridge_nativex_play_progress = 0x7f080370;

  /**
   * The eight sound entries, 0x371–0x378, are consecutive and in suffix order only because single
   * digits 1–8 sort the same as numbers. The slide_up frames further down show a 10 suffix
   * breaking this.
   */
  public static final int mbridge_nativex_sound1 = 0x7f080371;

  public static final int mbridge_nativex_sound2 = 0x7f080372;

  public static final int mbridge_nativex_sound3 = 0x7f080373;

  public static final int mbridge_nativex_sound4 = 0x7f080374;

  public static final int mbridge_nativex_sound5 = 0x7f080375;

  public static final int mbridge_nativex_sound6 = 0x7f080376;

  public static final int mbridge_nativex_sound7 = 0x7f080377;

  public static final int mbridge_nativex_sound8 = 0x7f080378;

  /**
   * The animation entry at 0x379 directly follows sound8, so incrementing past the last frame
   * lands on a valid but different drawable instead of failing.
   */
  public static final int mbridge_nativex_sound_animation = 0x7f080379;

  public static final int mbridge_nativex_sound_bg = 0x7f08037a;

  public static final int mbridge_nativex_sound_close = 0x7f08037b;

  public static final int mbridge_nativex_sound_open = 0x7f08037c;

  public static final int mbridge_order_layout_list_bg = 0x7f08037d;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08037e;

  public static final int mbridge_reward_close = 0x7f08037f;

  public static final int mbridge_reward_close_ec = 0x7f080380;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f080381;

  public static final int mbridge_reward_end_land_shape = 0x7f080382;

  public static final int mbridge_reward_end_pager_logo = 0x7f080383;

  public static final int mbridge_reward_end_shape_oval = 0x7f080384;

  public static final int mbridge_reward_flag_cn = 0x7f080385;

  public static final int mbridge_reward_flag_en = 0x7f080386;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f080387;

  public static final int mbridge_reward_notice = 0x7f080388;

  public static final int mbridge_reward_popview_close = 0x7f080389;

  public static final int mbridge_reward_shape_choice = 0x7f08038a;

  public static final int mbridge_reward_shape_choice_rl = 0x7f08038b;

  public static final int mbridge_reward_shape_end_pager = 0x7f08038c;

  public static final int mbridge_reward_shape_mf_selector = 0x7f08038d;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f08038e;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f08038f;

  public static final int mbridge_reward_shape_order = 0x7f080390;

  public static final int mbridge_reward_shape_order_history = 0x7f080391;

  public static final int mbridge_reward_shape_progress = 0x7f080392;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080393;

  public static final int mbridge_reward_sound_close = 0x7f080394;

  public static final int mbridge_reward_sound_open = 0x7f080395;

  /**
   * 16 title entries run 0x396–0x3a5. Seven name tokens each have land and por forms (0x396–0x3a3,
   * e.g. en land 0x398, en por 0x399), then zh at 0x3a4 and zh_trad at 0x3a5 with no land/por
   * split. A lookup keyed on token and orientation must handle those last two separately.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080396;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f080397;

  public static final int mbridge_reward_two_title_en_land = 0x7f080398;

  public static final int mbridge_reward_two_title_en_por = 0x7f080399;

  public static final int mbridge_reward_two_title_france_land = 0x7f08039a;

  public static final int mbridge_reward_two_title_france_por = 0x7f08039b;

  public static final int mbridge_reward_two_title_germany_land = 0x7f08039c;

  public static final int mbridge_reward_two_title_germany_por = 0x7f08039d;

  public static final int mbridge_reward_two_title_japan_land = 0x7f08039e;

  public static final int mbridge_reward_two_title_japan_por = 0x7f08039f;

  public static final int mbridge_reward_two_title_korea_land = 0x7f0803a0;

  public static final int mbridge_reward_two_title_korea_por = 0x7f0803a1;

  public static final int mbridge_reward_two_title_russian_land = 0x7f0803a2;

  public static final int mbridge_reward_two_title_russian_por = 0x7f0803a3;

  public static final int mbridge_reward_two_title_zh = 0x7f0803a4;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f0803a5;

  public static final int mbridge_reward_user = 0x7f0803a6;

  public static final int mbridge_reward_vast_end_close = 0x7f0803a7;

  public static final int mbridge_reward_vast_end_ok = 0x7f0803a8;

  public static final int mbridge_reward_video_icon = 0x7f0803a9;

  public static final int mbridge_reward_video_progress_bg = 0x7f0803aa;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f0803ab;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f0803ac;

  /**
   * The shape entries run 0x3ad–0x3b2. The _14 and _10 tails are part of the names and unrelated
   * to the IDs.
   */
  public static final int mbridge_shape_btn = 0x7f0803ad;

  public static final int mbridge_shape_corners_bg = 0x7f0803ae;

  public static final int mbridge_shape_line = 0x7f0803af;

  public static final int mbridge_shape_splash_circle_14 = 0x7f0803b0;

  public static final int mbridge_shape_splash_corners_14 = 0x7f0803b1;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0803b2;

  public static final int mbridge_slide_hand = 0x7f0803b3;

  public static final int mbridge_slide_rightarrow = 0x7f0803b4;

  /**
   * The en corner entry at 0x3b5 precedes zh at 0x3b6 by spelling. Neither resolves to the other.
   */
  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0803b5;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0803b6;

  public static final int mbridge_splash_btn_arrow_right = 0x7f0803b7;

  public static final int mbridge_splash_btn_circle = 0x7f0803b8;

  public static final int mbridge_splash_btn_finger = 0x7f0803b9;

  public static final int mbridge_splash_btn_go = 0x7f0803ba;

  public static final int mbridge_splash_btn_light = 0x7f0803bb;

  /**
   * Three button backgrounds: gray 0x3bc, gray_55 0x3bd and green 0x3be. The _55 tail is part of
   * the name only.
   */
  public static final int mbridge_splash_button_bg_gray = 0x7f0803bc;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f0803bd;

  public static final int mbridge_splash_button_bg_green = 0x7f0803be;

  public static final int mbridge_splash_close_bg = 0x7f0803bf;

  public static final int mbridge_splash_m_circle = 0x7f0803c0;

  public static final int mbridge_splash_notice = 0x7f0803c1;

  public static final int mbridge_splash_pop_ad = 0x7f0803c2;

  public static final int mbridge_splash_pop_ad_en = 0x7f0803c3;

  public static final int mbridge_splash_popview_close = 0x7f0803c4;

  public static final int mbridge_splash_popview_default = 0x7f0803c5;

  /**
   * The last three entries of the 148-name run end at 0x3c8.
   */
  public static final int mbridge_video_common_full_star = 0x7f0803c6;

  public static final int mbridge_video_common_full_while_star = 0x7f0803c7;

  public static final int mbridge_video_common_half_star = 0x7f0803c8;

  /**
   * The IDs jump from 0x3c8 to 0x3eb, a gap of 35. Nine mtrl_ entries run 0x3eb–0x3f3, and the
   * next entry at 0x3f4 continues without a break.
   */
  public static final int mtrl_dialog_background = 0x7f0803eb;

  public static final int mtrl_dropdown_arrow = 0x7f0803ec;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803ed;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803ee;

  public static final int mtrl_ic_cancel = 0x7f0803ef;

  public static final int mtrl_ic_error = 0x7f0803f0;

  public static final int mtrl_popupmenu_background = 0x7f0803f1;

  public static final int mtrl_popupmenu_background_dark = 0x7f0803f2;

  public static final int mtrl_tabs_default_indicator = 0x7f0803f3;

  public static final int navigation_empty_icon = 0x7f0803f4;

  /**
   * No field here holds 0x3f5 or 0x3f7, on either side of this entry at 0x3f6. From 0x3f8 the IDs
   * run unbroken to 0x402.
   */
  public static final int notification_action_background = 0x7f0803f6;

  public static final int notification_bg = 0x7f0803f8;

  public static final int notification_bg_low = 0x7f0803f9;

  public static final int notification_bg_low_normal = 0x7f0803fa;

  public static final int notification_bg_low_pressed = 0x7f0803fb;

  public static final int notification_bg_normal = 0x7f0803fc;

  public static final int notification_bg_normal_pressed = 0x7f0803fd;

  public static final int notification_icon_background = 0x7f0803fe;

  public static final int notification_template_icon_bg = 0x7f0803ff;

  public static final int notification_template_icon_low_bg = 0x7f080400;

  public static final int notification_tile_bg = 0x7f080401;

  /**
   * This entry at 0x402 follows 0x401 because "notification_" sorts before "notify_".
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080402;

  /**
   * Three outline_ IDs, 0x403–0x405, with volume_off before volume_up by spelling.
   */
  public static final int outline_skip_next_white_18dp = 0x7f080403;

  public static final int outline_volume_off_white_18dp = 0x7f080404;

  public static final int outline_volume_up_white_18dp = 0x7f080405;

  /**
   * The IDs jump from 0x405 to 0x4e9, a gap of 0xe4 (228). The two test_ entries at 0x4e9 and
   * 0x4ea are followed by a skipped 0x4eb.
   */
  public static final int test_custom_background = 0x7f0804e9;

  public static final int test_level_drawable = 0x7f0804ea;

  public static final int tooltip_frame_dark = 0x7f0804ec;

  public static final int tooltip_frame_light = 0x7f0804ed;

  /**
   * From 0x4f1 to 0x5af the fields share the tt_ prefix: 191 indices holding 187 names, with
   * single-index gaps at 0x504, 0x512, 0x516 and 0x5ab.
   */
  public static final int tt_ad_arrow_backward = 0x7f0804f1;

  public static final int tt_ad_arrow_backward_wrapper = 0x7f0804f2;

  public static final int tt_ad_arrow_forward = 0x7f0804f3;

  public static final int tt_ad_arrow_forward_wrapper = 0x7f0804f4;

  /**
   * The number groups in these two names are part of the names; the IDs are simply 0x4f5 and
   * 0x4f6.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f0804f5;

  public static final int tt_ad_closed_background_320_50 = 0x7f0804f6;

  public static final int tt_ad_closed_logo_red = 0x7f0804f7;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f0804f8;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0804f9;

  public static final int tt_ad_feedback = 0x7f0804fa;

  /**
   * Two three-part sets share the suffixes left, mid and right: 0x4fb–0x4fd here and 0x500–0x502
   * below, five apart because two other names sort in between.
   */
  public static final int tt_ad_landing_loading_three_left = 0x7f0804fb;

  public static final int tt_ad_landing_loading_three_mid = 0x7f0804fc;

  public static final int tt_ad_landing_loading_three_right = 0x7f0804fd;

  public static final int tt_ad_link = 0x7f0804fe;

  public static final int tt_ad_loading_rect = 0x7f0804ff;

  public static final int tt_ad_loading_three_left = 0x7f080500;

  public static final int tt_ad_loading_three_mid = 0x7f080501;

  public static final int tt_ad_loading_three_right = 0x7f080502;

  public static final int tt_ad_logo = 0x7f080503;

  /**
   * 0x504 is skipped between logo at 0x503 and logo_new at 0x505.
   */
  public static final int tt_ad_logo_new = 0x7f080505;

  public static final int tt_ad_logo_reward_full = 0x7f080506;

  public static final int tt_ad_refresh = 0x7f080507;

  public static final int tt_ad_report_info_bg = 0x7f080508;

  public static final int tt_ad_report_info_button_bg = 0x7f080509;

  public static final int tt_ad_skip_btn_bg = 0x7f08050a;

  public static final int tt_ad_skip_btn_bg2 = 0x7f08050b;

  public static final int tt_ad_threedots = 0x7f08050c;

  public static final int tt_ad_xmark = 0x7f08050d;

  public static final int tt_app_open_top_bg = 0x7f08050e;

  public static final int tt_back_video = 0x7f08050f;

  public static final int tt_backup_btn_1 = 0x7f080510;

  public static final int tt_backup_btn_2 = 0x7f080511;

  /**
   * 0x512 is skipped between backup_btn_2 at 0x511 and this entry at 0x513.
   */
  public static final int tt_browser_download_selector = 0x7f080513;

  public static final int tt_browser_progress_style = 0x7f080514;

  public static final int tt_button_back = 0x7f080515;

  /**
   * 0x516 is skipped before this entry at 0x517. From here the run has no gap until 0x5ab.
   */
  public static final int tt_circle_solid_mian = 0x7f080517;

  public static final int tt_close_btn = 0x7f080518;

  public static final int tt_close_move_detail = 0x7f080519;

  public static final int tt_close_move_details_normal = 0x7f08051a;

  public static final int tt_close_move_details_pressed = 0x7f08051b;

  public static final int tt_comment_tv = 0x7f08051c;

  public static final int tt_custom_dialog_bg = 0x7f08051d;

  public static final int tt_detail_video_btn_bg = 0x7f08051e;

  /**
   * The dislike entries fill 0x51f–0x526. Names must be used as spelled, including the seletor and
   * cancle forms.
   */
  public static final int tt_dislike_bottom_seletor = 0x7f08051f;

  public static final int tt_dislike_cancle_bg_selector = 0x7f080520;

  public static final int tt_dislike_dialog_bg = 0x7f080521;

  public static final int tt_dislike_icon = 0x7f080522;

  public static final int tt_dislike_icon2 = 0x7f080523;

  public static final int tt_dislike_middle_seletor = 0x7f080524;

  public static final int tt_dislike_top_bg = 0x7f080525;

  public static final int tt_dislike_top_seletor = 0x7f080526;

  public static final int tt_download_corner_bg = 0x7f080527;

  public static final int tt_enlarge_video = 0x7f080528;

  public static final int tt_forward_video = 0x7f080529;

  public static final int tt_full_reward_loading_progress_style = 0x7f08052a;

  public static final int tt_interact_circle = 0x7f08052b;

  public static final int tt_interact_four_transparent_round_rect = 0x7f08052c;

  public static final int tt_interact_oval = 0x7f08052d;

  public static final int tt_interact_round_rect = 0x7f08052e;

  public static final int tt_interact_round_rect_stroke = 0x7f08052f;

  public static final int tt_item_background_material = 0x7f080530;

  public static final int tt_landingpage_loading_1_progress_style = 0x7f080531;

  public static final int tt_landingpage_loading_text_rect = 0x7f080532;

  /**
   * The _for_dark entries at 0x535, 0x537 and 0x539 are separate IDs. Qualifier variants would
   * share one ID, so picking a dark form means choosing the field in code.
   */
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080533;

  public static final int tt_leftbackicon_selector = 0x7f080534;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f080535;

  public static final int tt_lefterbackicon_titlebar = 0x7f080536;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080537;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f080538;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080539;

  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f08053a;

  /**
   * mute at 0x53b and unmute at 0x5a0 are 0x65 (101) apart. Each also has a separate _wrapper
   * entry, at 0x53d and 0x5a1.
   */
  public static final int tt_mute = 0x7f08053b;

  public static final int tt_mute_btn_bg = 0x7f08053c;

  public static final int tt_mute_wrapper = 0x7f08053d;

  public static final int tt_new_pause_video = 0x7f08053e;

  public static final int tt_new_pause_video_press = 0x7f08053f;

  public static final int tt_new_play_video = 0x7f080540;

  public static final int tt_normalscreen_loading = 0x7f080541;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f080542;

  public static final int tt_pangle_ad_close_drawable = 0x7f080543;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f080544;

  public static final int tt_pangle_banner_btn_bg = 0x7f080545;

  public static final int tt_pangle_btn_bg = 0x7f080546;

  public static final int tt_pangle_close_icon = 0x7f080547;

  public static final int tt_pangle_logo_white = 0x7f080548;

  public static final int tt_pangle_star_empty_bg = 0x7f080549;

  public static final int tt_pangle_star_full_bg = 0x7f08054a;

  public static final int tt_play_movebar_textpage = 0x7f08054b;

  public static final int tt_playable_btn_bk = 0x7f08054c;

  public static final int tt_playable_progress_style = 0x7f08054d;

  public static final int tt_privacy_back_icon = 0x7f08054e;

  public static final int tt_privacy_bg = 0x7f08054f;

  public static final int tt_privacy_btn_bg = 0x7f080550;

  public static final int tt_privacy_progress_style = 0x7f080551;

  public static final int tt_privacy_webview_bg = 0x7f080552;

  public static final int tt_refreshing_video_textpage = 0x7f080553;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080554;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080555;

  public static final int tt_reward_countdown_bg = 0x7f080556;

  public static final int tt_reward_dislike_icon = 0x7f080557;

  public static final int tt_reward_full_feedback = 0x7f080558;

  /**
   * full_mute at 0x559 and full_unmute at 0x55c are three apart, with two bar entries sorted
   * between them.
   */
  public static final int tt_reward_full_mute = 0x7f080559;

  public static final int tt_reward_full_new_bar_bg = 0x7f08055a;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f08055b;

  public static final int tt_reward_full_unmute = 0x7f08055c;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f08055d;

  public static final int tt_reward_video_download_btn_bg = 0x7f08055e;

  public static final int tt_seek_progress = 0x7f08055f;

  public static final int tt_seek_thumb = 0x7f080560;

  public static final int tt_seek_thumb_fullscreen = 0x7f080561;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f080562;

  /**
   * The selector entry at 0x563 sits between press at 0x562 and normal at 0x564. It is its own
   * resource, not an alias for either.
   */
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f080563;

  public static final int tt_seek_thumb_normal = 0x7f080564;

  public static final int tt_seek_thumb_press = 0x7f080565;

  public static final int tt_shadow_btn_back = 0x7f080566;

  /**
   * The _withoutnight entries at 0x567, 0x56b and 0x56c are distinct IDs from their plain forms at
   * 0x566 and 0x569.
   */
  public static final int tt_shadow_btn_back_withoutnight = 0x7f080567;

  public static final int tt_shadow_fullscreen_top = 0x7f080568;

  public static final int tt_shadow_lefterback_titlebar = 0x7f080569;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f08056a;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08056b;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08056c;

  public static final int tt_shrink_fullscreen = 0x7f08056d;

  public static final int tt_shrink_video = 0x7f08056e;

  public static final int tt_skip_btn = 0x7f08056f;

  public static final int tt_skip_btn_wrapper = 0x7f080570;

  /**
   * The frame names sort as strings, so tt_slide_up_1 is 0x571 and _10 through _15 are
   * 0x572–0x577, while _2 through _9 are 0x578–0x57f. tt_slide_up_1 + 1 therefore gives 0x572,
   * which is _10, not _2. A 15-frame sequence must list the fields in numeric order by name.
   */
  public static final int tt_slide_up_1 = 0x7f080571;

  public static final int tt_slide_up_10 = 0x7f080572;

  public static final int tt_slide_up_11 = 0x7f080573;

  public static final int tt_slide_up_12 = 0x7f080574;

  public static final int tt_slide_up_13 = 0x7f080575;

  public static final int tt_slide_up_14 = 0x7f080576;

  public static final int tt_slide_up_15 = 0x7f080577;

  public static final int tt_slide_up_2 = 0x7f080578;

  public static final int tt_slide_up_3 = 0x7f080579;

  public static final int tt_slide_up_4 = 0x7f08057a;

  public static final int tt_slide_up_5 = 0x7f08057b;

  public static final int tt_slide_up_6 = 0x7f08057c;

  public static final int tt_slide_up_7 = 0x7f08057d;

  public static final int tt_slide_up_8 = 0x7f08057e;

  public static final int tt_slide_up_9 = 0x7f08057f;

  public static final int tt_splash_brush_bg = 0x7f080580;

  public static final int tt_splash_hand = 0x7f080581;

  public static final int tt_splash_hand2 = 0x7f080582;

  public static final int tt_splash_hand3 = 0x7f080583;

  public static final int tt_splash_mute = 0x7f080584;

  public static final int tt_splash_rock = 0x7f080585;

  public static final int tt_splash_shake_hand = 0x7f080586;

  public static final int tt_splash_slide_right_bg = 0x7f080587;

  public static final int tt_splash_slide_right_circle = 0x7f080588;

  /**
   * tt_splash_slide_up_10 at 0x589 is a different ID from tt_slide_up_10 at 0x572. It is the only
   * numbered entry with its prefix here.
   */
  public static final int tt_splash_slide_up_10 = 0x7f080589;

  public static final int tt_splash_slide_up_arrow = 0x7f08058a;

  public static final int tt_splash_slide_up_bg = 0x7f08058b;

  public static final int tt_splash_slide_up_circle = 0x7f08058c;

  public static final int tt_splash_slide_up_finger = 0x7f08058d;

  public static final int tt_splash_twist = 0x7f08058e;

  public static final int tt_splash_unlock_btn_bg = 0x7f08058f;

  public static final int tt_splash_unlock_icon_empty = 0x7f080590;

  /**
   * The arrow at 0x591 and its _wrapper at 0x592 are separate IDs, like the other _wrapper pairs
   * in this run.
   */
  public static final int tt_splash_unlock_image_arrow = 0x7f080591;

  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f080592;

  public static final int tt_splash_unlock_image_go = 0x7f080593;

  public static final int tt_splash_unmute = 0x7f080594;

  public static final int tt_star = 0x7f080595;

  public static final int tt_star_thick = 0x7f080596;

  public static final int tt_stop_movebar_textpage = 0x7f080597;

  public static final int tt_suggestion_logo = 0x7f080598;

  /**
   * Seven titlebar close IDs run 0x599–0x59f: plain, drawable, for_dark, press, press_for_dark,
   * seletor and seletor_for_dark.
   */
  public static final int tt_titlebar_close = 0x7f080599;

  public static final int tt_titlebar_close_drawable = 0x7f08059a;

  public static final int tt_titlebar_close_for_dark = 0x7f08059b;

  public static final int tt_titlebar_close_press = 0x7f08059c;

  public static final int tt_titlebar_close_press_for_dark = 0x7f08059d;

  public static final int tt_titlebar_close_seletor = 0x7f08059e;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f08059f;

  public static final int tt_unmute = 0x7f0805a0;

  public static final int tt_unmute_wrapper = 0x7f0805a1;

  public static final int tt_up_slide = 0x7f0805a2;

  public static final int tt_user = 0x7f0805a3;

  public static final int tt_user_info = 0x7f0805a4;

  public static final int tt_video_black_desc_gradient = 0x7f0805a5;

  public static final int tt_video_close = 0x7f0805a6;

  /**
   * video_close at 0x5a6 and video_close_drawable at 0x5a7 are distinct; the _drawable tail names
   * a separate resource.
   */
  public static final int tt_video_close_drawable = 0x7f0805a7;

  public static final int tt_video_loading_progress_bar = 0x7f0805a8;

  public static final int tt_video_progress = 0x7f0805a9;

  public static final int tt_video_progress_drawable = 0x7f0805aa;

  /**
   * 0x5ab is skipped between 0x5aa above and this entry at 0x5ac.
   */
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0805ac;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0805ad;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0805ae;

  public static final int tt_white_slide_up = 0x7f0805af;

  /**
   * Highest ID: low 16 bits 0x05bc, decimal 1468, 0xd (13) past 0x5af. Across the class the
   * indices span 0x42 to 0x5bc, 1403 values holding 676 names.
   */
  public static final int white_hand = 0x7f0805bc;

  /**
   * The only constructor, private and empty, so no other class can create an instance.
   */
  private R$drawable() {}
}
