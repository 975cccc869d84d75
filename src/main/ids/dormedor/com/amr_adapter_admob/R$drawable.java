/*
 * Holds a fixed table of 676 named int constants, one per drawable name, that other code reads as
 * identifiers; the class has no methods, no instance state and nothing that changes at run time.
 * Each field is a static final int set from a literal, so javac copies its value into every class
 * that reads it, and a changed value only reaches a caller once that caller is recompiled. The
 * names are in string order and the values rise with them, but the numbering has gaps, so no
 * identifier can be worked out from another by arithmetic.
 */
package dormedor.com.amr_adapter_admob;

/**
 * Being final, the class cannot be subclassed, so the set of constants reachable through this type
 * is exactly the fields listed here. Every field is a compile-time constant, which lets callers
 * use these names as case labels in a switch statement; a switch over two of these names never
 * hits a duplicate-label error, because every value in the table is different from every other.
 */
public final class R$drawable {

    /**
     * The private constructor blocks instantiation from outside, and nothing inside creates an
     * instance, so the class is only ever used through its static fields and no object of it
     * exists. An added instance member would have no object to live on.
     */
    private R$drawable() {
    }

    /**
     * Values start at 2131230786 here and end at 2131232188 on the last field, a span of 1403
     * numbers holding only 676 names, so 727 numbers in that span match no field. This first run
     * is unbroken, though: the 79 fields from here to abc_vector_test take every value from
     * 2131230786 to 2131230864 in order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230786;

    public static final int abc_action_bar_item_background_material = 2131230787;

    public static final int abc_btn_borderless_material = 2131230788;

    /**
     * The material and anim variants sit next to each other (2131230789 and 2131230790) only
     * because their names sort next to each other; the shared prefix is what places them, and the
     * suffix gives no fixed offset between a base drawable and its variant.
     */
    public static final int abc_btn_check_material = 2131230789;

    public static final int abc_btn_check_material_anim = 2131230790;

    /**
     * The _000 and _015 suffixes are zero-padded, so string order and numeric order agree here:
     * _000 gets 2131230791 and _015 gets 2131230792. Without the padding the two orders would
     * differ, as the tt_slide_up fields further down show.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230791;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230792;

    public static final int abc_btn_colored_material = 2131230793;

    public static final int abc_btn_default_mtrl_shape = 2131230794;

    public static final int abc_btn_radio_material = 2131230795;

    public static final int abc_btn_radio_material_anim = 2131230796;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230797;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230798;

    /**
     * The _00001 and _00012 pair follows the same rule as the three-digit pair above: padding to
     * five digits keeps 2131230799 before 2131230800. The gap between the numbers in the names (1
     * to 12) is not reflected in the values, which differ by exactly one.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230799;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230800;

    public static final int abc_cab_background_internal_bg = 2131230801;

    public static final int abc_cab_background_top_material = 2131230802;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230803;

    public static final int abc_control_background_material = 2131230804;

    public static final int abc_dialog_material_background = 2131230805;

    public static final int abc_edit_text_material = 2131230806;

    public static final int abc_ic_ab_back_material = 2131230807;

    /**
     * Digits inside a name sort as text, so 24dp does not move this field; its value 2131230808
     * comes only from where "abc_ic_arrow" falls among the abc_ic names.
     */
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

    /**
     * These two frame names end in _000 and _005 and get 2131230840 and 2131230841; the step of
     * five in the names becomes a step of one in the values, so a frame number cannot be turned
     * into an identifier by scaling.
     */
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
     * "abc_star_black" sorts before "abc_star_half" because 'b' comes before 'h', which gives
     * 2131230849 and 2131230850; the order reflects letters, not how full the star is.
     */
    public static final int abc_star_black_48dp = 2131230849;

    public static final int abc_star_half_black_48dp = 2131230850;

    public static final int abc_switch_thumb_material = 2131230851;

    public static final int abc_switch_track_mtrl_alpha = 2131230852;

    public static final int abc_tab_indicator_material = 2131230853;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230854;

    public static final int abc_text_cursor_material = 2131230855;

    public static final int abc_text_select_handle_left_mtrl = 2131230856;

    public static final int abc_text_select_handle_middle_mtrl = 2131230857;

    public static final int abc_text_select_handle_right_mtrl = 2131230858;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230859;

    public static final int abc_textfield_default_mtrl_alpha = 2131230860;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230861;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230862;

    public static final int abc_textfield_search_material = 2131230863;

    /**
     * This closes the unbroken opening run at 2131230864. The next field, ad_button, is
     * 2131230865, still one higher, but the run after it breaks almost at once.
     */
    public static final int abc_vector_test = 2131230864;

    /**
     * The first gap in the table follows this field: ad_button is 2131230865 and ad_button_full is
     * 2131230868, so ad_button + 1 gives 2131230866, which matches no field here. Code that steps
     * from one identifier to the next by adding 1 would land on a number with no name in this
     * table.
     */
    public static final int ad_button = 2131230865;

    public static final int ad_button_full = 2131230868;

    public static final int ad_button_tk = 2131230869;

    public static final int ad_circle = 2131230870;

    /**
     * ad_close is 2131230871 and ad_close_black is 2131230873, a step of two, while ad_close_timer
     * follows at 2131230874, a step of one. Sibling names with a shared stem therefore do not sit
     * at a fixed distance from each other.
     */
    public static final int ad_close = 2131230871;

    public static final int ad_close_black = 2131230873;

    public static final int ad_close_timer = 2131230874;

    public static final int ad_flurry_starburst = 2131230875;

    public static final int ad_image_back = 2131230876;

    public static final int ad_mopub_daa = 2131230877;

    public static final int ad_privacy_default_icon = 2131230878;

    public static final int ad_sound_off = 2131230879;

    public static final int ad_sound_on = 2131230880;

    public static final int ad_test_suite_back = 2131230881;

    /**
     * From ad_close_black at 2131230873 the run is unbroken up to this field at 2131230882, the
     * last of the ad_ names. The next value, 2131230886, leaves a gap of three before the next
     * prefix.
     */
    public static final int ad_waterfall_circle = 2131230882;

    /**
     * The two close-button fields share a long prefix and differ only in their colour words, and
     * "black_circle" sorts before "white_circle" by letter, which fixes 2131230886 before
     * 2131230887.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230886;

    public static final int admob_close_button_white_circle_black_cross = 2131230887;

    /**
     * The 44 al_exo fields that start here take every value from 2131230889 to 2131230932 without
     * a break, and the prefix sorts before "applovin" because 'l' comes before 'p'.
     */
    public static final int al_exo_controls_fastforward = 2131230889;

    public static final int al_exo_controls_fullscreen_enter = 2131230890;

    public static final int al_exo_controls_fullscreen_exit = 2131230891;

    public static final int al_exo_controls_next = 2131230892;

    public static final int al_exo_controls_pause = 2131230893;

    public static final int al_exo_controls_play = 2131230894;

    public static final int al_exo_controls_previous = 2131230895;

    public static final int al_exo_controls_repeat_all = 2131230896;

    public static final int al_exo_controls_repeat_off = 2131230897;

    public static final int al_exo_controls_repeat_one = 2131230898;

    public static final int al_exo_controls_rewind = 2131230899;

    public static final int al_exo_controls_shuffle_off = 2131230900;

    public static final int al_exo_controls_shuffle_on = 2131230901;

    public static final int al_exo_controls_vr = 2131230902;

    /**
     * The notification group sorts after the controls group because "notification" is greater than
     * "controls" as a string, so these values (2131230903 to 2131230910) come after every controls
     * value rather than being paired with the matching control.
     */
    public static final int al_exo_notification_fastforward = 2131230903;

    public static final int al_exo_notification_next = 2131230904;

    public static final int al_exo_notification_pause = 2131230905;

    public static final int al_exo_notification_play = 2131230906;

    public static final int al_exo_notification_previous = 2131230907;

    public static final int al_exo_notification_rewind = 2131230908;

    public static final int al_exo_notification_small_icon = 2131230909;

    public static final int al_exo_notification_stop = 2131230910;

    /**
     * "styled_controls" sorts after "notification", so this group (2131230911 to 2131230932) comes
     * last among the al_exo names. Each control icon appears under three prefixes, and the three
     * copies of one icon, such as pause at 2131230893, 2131230905 and 2131230919, share no common
     * offset.
     */
    public static final int al_exo_styled_controls_audiotrack = 2131230911;

    public static final int al_exo_styled_controls_check = 2131230912;

    public static final int al_exo_styled_controls_fastforward = 2131230913;

    public static final int al_exo_styled_controls_fullscreen_enter = 2131230914;

    public static final int al_exo_styled_controls_fullscreen_exit = 2131230915;

    public static final int al_exo_styled_controls_next = 2131230916;

    public static final int al_exo_styled_controls_overflow_hide = 2131230917;

    public static final int al_exo_styled_controls_overflow_show = 2131230918;

    public static final int al_exo_styled_controls_pause = 2131230919;

    public static final int al_exo_styled_controls_play = 2131230920;

    public static final int al_exo_styled_controls_previous = 2131230921;

    public static final int al_exo_styled_controls_repeat_all = 2131230922;

    public static final int al_exo_styled_controls_repeat_off = 2131230923;

    public static final int al_exo_styled_controls_repeat_one = 2131230924;

    public static final int al_exo_styled_controls_rewind = 2131230925;

    public static final int al_exo_styled_controls_settings = 2131230926;

    public static final int al_exo_styled_controls_shuffle_off = 2131230927;

    public static final int al_exo_styled_controls_shuffle_on = 2131230928;

    public static final int al_exo_styled_controls_speed = 2131230929;

    public static final int al_exo_styled_controls_subtitle_off = 2131230930;

    public static final int al_exo_styled_controls_subtitle_on = 2131230931;

    public static final int al_exo_styled_controls_vr = 2131230932;

    /**
     * A gap of four follows the al_exo block: al_exo_styled_controls_vr is 2131230932 and this
     * field is 2131230937. From here the table runs unbroken through 84 fields to
     * applovin_rounded_text_view_border at 2131231020.
     */
    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230937;

    public static final int applovin_exo_edit_mode_logo = 2131230938;

    /**
     * The ic names sort before the icon names because the underscore after "ic" (code 95) is
     * smaller than the 'o' in "icon" (code 111), so every ic field gets a lower value than any
     * icon field.
     */
    public static final int applovin_exo_ic_audiotrack = 2131230939;

    public static final int applovin_exo_ic_check = 2131230940;

    public static final int applovin_exo_ic_chevron_left = 2131230941;

    public static final int applovin_exo_ic_chevron_right = 2131230942;

    public static final int applovin_exo_ic_default_album_image = 2131230943;

    public static final int applovin_exo_ic_forward = 2131230944;

    public static final int applovin_exo_ic_fullscreen_enter = 2131230945;

    public static final int applovin_exo_ic_fullscreen_exit = 2131230946;

    public static final int applovin_exo_ic_pause_circle_filled = 2131230947;

    public static final int applovin_exo_ic_play_circle_filled = 2131230948;

    public static final int applovin_exo_ic_rewind = 2131230949;

    public static final int applovin_exo_ic_settings = 2131230950;

    public static final int applovin_exo_ic_skip_next = 2131230951;

    public static final int applovin_exo_ic_skip_previous = 2131230952;

    public static final int applovin_exo_ic_speed = 2131230953;

    public static final int applovin_exo_ic_subtitle_off = 2131230954;

    public static final int applovin_exo_ic_subtitle_on = 2131230955;

    /**
     * "icon_circular_play" sorts before "icon_fastforward" by letter, so this field is 2131230956
     * and the icon_ group runs on from it, one step per name, to icon_vr at 2131230971.
     */
    public static final int applovin_exo_icon_circular_play = 2131230956;

    public static final int applovin_exo_icon_fastforward = 2131230957;

    public static final int applovin_exo_icon_fullscreen_enter = 2131230958;

    public static final int applovin_exo_icon_fullscreen_exit = 2131230959;

    public static final int applovin_exo_icon_next = 2131230960;

    public static final int applovin_exo_icon_pause = 2131230961;

    public static final int applovin_exo_icon_play = 2131230962;

    public static final int applovin_exo_icon_previous = 2131230963;

    public static final int applovin_exo_icon_repeat_all = 2131230964;

    public static final int applovin_exo_icon_repeat_off = 2131230965;

    public static final int applovin_exo_icon_repeat_one = 2131230966;

    public static final int applovin_exo_icon_rewind = 2131230967;

    public static final int applovin_exo_icon_shuffle_off = 2131230968;

    public static final int applovin_exo_icon_shuffle_on = 2131230969;

    public static final int applovin_exo_icon_stop = 2131230970;

    public static final int applovin_exo_icon_vr = 2131230971;

    public static final int applovin_exo_rounded_rectangle = 2131230972;

    public static final int applovin_ic_baseline_add_circle_outline = 2131230973;

    public static final int applovin_ic_check_mark_bordered = 2131230974;

    public static final int applovin_ic_check_mark_borderless = 2131230975;

    public static final int applovin_ic_disclosure_arrow = 2131230976;

    /**
     * The 28 mediation icon fields that start here take the values 2131230977 to 2131231004 in
     * unbroken sequence, one per name in letter order; adding a name in the middle of this list
     * would move every later value in the table up by one.
     */
    public static final int applovin_ic_mediation_adcolony = 2131230977;

    public static final int applovin_ic_mediation_admob = 2131230978;

    public static final int applovin_ic_mediation_amazon_marketplace = 2131230979;

    public static final int applovin_ic_mediation_applovin = 2131230980;

    public static final int applovin_ic_mediation_bidmachine = 2131230981;

    public static final int applovin_ic_mediation_chartboost = 2131230982;

    public static final int applovin_ic_mediation_criteo = 2131230983;

    public static final int applovin_ic_mediation_facebook = 2131230984;

    public static final int applovin_ic_mediation_fyber = 2131230985;

    public static final int applovin_ic_mediation_google_ad_manager = 2131230986;

    public static final int applovin_ic_mediation_hyprmx = 2131230987;

    public static final int applovin_ic_mediation_inmobi = 2131230988;

    public static final int applovin_ic_mediation_ironsource = 2131230989;

    public static final int applovin_ic_mediation_line = 2131230990;

    public static final int applovin_ic_mediation_maio = 2131230991;

    public static final int applovin_ic_mediation_mintegral = 2131230992;

    public static final int applovin_ic_mediation_mobilefuse = 2131230993;

    public static final int applovin_ic_mediation_mytarget = 2131230994;

    public static final int applovin_ic_mediation_nend = 2131230995;

    public static final int applovin_ic_mediation_ogury_presage = 2131230996;

    public static final int applovin_ic_mediation_pangle = 2131230997;

    /**
     * The placeholder entry is sorted among the other mediation names like any of them, so its
     * value 2131230998 sits between pangle (2131230997) and smaato (2131230999) and does not mark
     * it out in any way.
     */
    public static final int applovin_ic_mediation_placeholder = 2131230998;

    public static final int applovin_ic_mediation_smaato = 2131230999;

    public static final int applovin_ic_mediation_tiktok = 2131231000;

    public static final int applovin_ic_mediation_unity = 2131231001;

    public static final int applovin_ic_mediation_verve = 2131231002;

    public static final int applovin_ic_mediation_vungle = 2131231003;

    public static final int applovin_ic_mediation_yandex = 2131231004;

    /**
     * mute_to_unmute (2131231005) and unmute_to_mute (2131231011) are six apart because the five
     * names from pause_icon to warning_outline sort between them; the two directions of one toggle
     * are not adjacent.
     */
    public static final int applovin_ic_mute_to_unmute = 2131231005;

    public static final int applovin_ic_pause_icon = 2131231006;

    public static final int applovin_ic_play_icon = 2131231007;

    public static final int applovin_ic_privacy_icon = 2131231008;

    public static final int applovin_ic_privacy_icon_layered_list = 2131231009;

    public static final int applovin_ic_replay_icon = 2131231010;

    public static final int applovin_ic_unmute_to_mute = 2131231011;

    public static final int applovin_ic_warning = 2131231012;

    public static final int applovin_ic_warning_outline = 2131231013;

    public static final int applovin_ic_white_small = 2131231014;

    public static final int applovin_ic_x_mark = 2131231015;

    /**
     * The thumb and track names differ only in their last word, and "thumb" sorts before "track",
     * so thumb is 2131231016 and track 2131231017.
     */
    public static final int applovin_mediation_debugger_switch_thumb = 2131231016;

    public static final int applovin_mediation_debugger_switch_track = 2131231017;

    public static final int applovin_rounded_black_background = 2131231018;

    public static final int applovin_rounded_button = 2131231019;

    public static final int applovin_rounded_text_view_border = 2131231020;

    /**
     * A gap of nine follows the unbroken run that ends at 2131231020; this field is 2131231030 and
     * its pair avd_show_password is 2131231031, where "hide" sorts before "show".
     */
    public static final int avd_hide_password = 2131231030;

    public static final int avd_show_password = 2131231031;

    /**
     * The bg_ values are widely spaced: 2131231049, 2131231059, 2131231061, 2131231062 and
     * 2131231098. Between bg_green and bg_green_medium the step is two, so a suffix added to a
     * name again gives no predictable offset.
     */
    public static final int bg_circle_overlay = 2131231049;

    public static final int bg_green = 2131231059;

    public static final int bg_green_medium = 2131231061;

    public static final int bg_green_playstore = 2131231062;

    public static final int bg_text_overlay = 2131231098;

    /**
     * The four checkbox fields take 2131231113 to 2131231116 in a row, and the radio fields resume
     * at 2131231118, leaving one number between the two groups with no name here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231113;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231114;

    public static final int btn_checkbox_unchecked_mtrl = 2131231115;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231116;

    /**
     * The radio group runs from 2131231118 to 2131231121. "off" sorts before "on" because 'f'
     * comes before 'n', so each off state comes before the matching on state.
     */
    public static final int btn_radio_off_mtrl = 2131231118;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231119;

    public static final int btn_radio_on_mtrl = 2131231120;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231121;

    /**
     * circular_progress and circular_progress_background take 2131231150 and 2131231151, and close
     * follows at 2131231152; a plain name with a suffix added directly after it sorts straight
     * after the plain name.
     */
    public static final int circular_progress = 2131231150;

    public static final int circular_progress_background = 2131231151;

    public static final int close = 2131231152;

    /**
     * The 19 common_ fields take every value from 2131231180 to 2131231198 in unbroken order.
     * Within each colour the plain name comes first and its suffixed forms follow, for example
     * dark at 2131231181 before dark_focused at 2131231182.
     */
    public static final int common_full_open_on_phone = 2131231180;

    public static final int common_google_signin_btn_icon_dark = 2131231181;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231182;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231183;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231184;

    public static final int common_google_signin_btn_icon_disabled = 2131231185;

    public static final int common_google_signin_btn_icon_light = 2131231186;

    public static final int common_google_signin_btn_icon_light_focused = 2131231187;

    public static final int common_google_signin_btn_icon_light_normal = 2131231188;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231189;

    public static final int common_google_signin_btn_text_dark = 2131231190;

    public static final int common_google_signin_btn_text_dark_focused = 2131231191;

    public static final int common_google_signin_btn_text_dark_normal = 2131231192;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231193;

    public static final int common_google_signin_btn_text_disabled = 2131231194;

    public static final int common_google_signin_btn_text_light = 2131231195;

    public static final int common_google_signin_btn_text_light_focused = 2131231196;

    public static final int common_google_signin_btn_text_light_normal = 2131231197;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231198;

    /**
     * The design_ fields run from 2131231208 to 2131231212, and digital_turbine_logo follows at
     * 2131231214, so one number between them matches no field.
     */
    public static final int design_fab_background = 2131231208;

    public static final int design_ic_visibility = 2131231209;

    public static final int design_ic_visibility_off = 2131231210;

    public static final int design_password_eye = 2131231211;

    public static final int design_snackbar_background = 2131231212;

    public static final int digital_turbine_logo = 2131231214;

    /**
     * The next four fields take 2131231239 to 2131231242, twenty-five above the last design value;
     * the two googleg fields follow at 2131231246 and 2131231247, after a further gap.
     */
    public static final int fyber_clip_drawable = 2131231239;

    public static final int fyber_info_button = 2131231240;

    public static final int fyber_logo_green = 2131231241;

    public static final int fyber_logo_white = 2131231242;

    public static final int googleg_disabled_color_18 = 2131231246;

    public static final int googleg_standard_color_18 = 2131231247;

    /**
     * The 21 ia_ fields run unbroken from 2131231253 to 2131231273. "ia_ib_unleft_arrow" sorts
     * after "ia_ib_right_arrow" because 'u' comes after 'r', so the un- forms land at the end of
     * the ib group, not next to their plain forms.
     */
    public static final int ia_circle_overlay_bg = 2131231253;

    public static final int ia_close = 2131231254;

    public static final int ia_collapse = 2131231255;

    public static final int ia_expand = 2131231256;

    public static final int ia_ib_background = 2131231257;

    public static final int ia_ib_close = 2131231258;

    public static final int ia_ib_left_arrow = 2131231259;

    public static final int ia_ib_refresh = 2131231260;

    public static final int ia_ib_right_arrow = 2131231261;

    public static final int ia_ib_unleft_arrow = 2131231262;

    public static final int ia_ib_unright_arrow = 2131231263;

    public static final int ia_mute = 2131231264;

    public static final int ia_play = 2131231265;

    public static final int ia_progress_bar_drawable = 2131231266;

    public static final int ia_round_overlay_bg = 2131231267;

    public static final int ia_round_overlay_bg_fyber = 2131231268;

    public static final int ia_round_overlay_bg_with_close = 2131231269;

    public static final int ia_sel_expand_collapse = 2131231270;

    public static final int ia_sel_mute = 2131231271;

    public static final int ia_sel_mute_w = 2131231272;

    public static final int ia_unmute = 2131231273;

    /**
     * The ic_ values are scattered: 2131231303, 2131231304, then 2131231319, then 2131231324 to
     * 2131231327. Sixteen numbers lie between the close icon and the clock icon's neighbours
     * further on, so a position in this list cannot be turned into a value.
     */
    public static final int ic_clock_black_24dp = 2131231303;

    public static final int ic_close = 2131231304;

    public static final int ic_keyboard_black_24dp = 2131231319;

    public static final int ic_mtrl_checked_circle = 2131231324;

    public static final int ic_mtrl_chip_checked_black = 2131231325;

    public static final int ic_mtrl_chip_checked_circle = 2131231326;

    public static final int ic_mtrl_chip_close_circle = 2131231327;

    /**
     * The ten material_ fields take 2131231526 to 2131231535 in order, far above the ic_ values
     * (the last was 2131231327), which shows how large a single gap in this table can be.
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

    /**
     * The mbridge_ block starts at 2131231540 and runs unbroken to mbridge_cm_backward_selected at
     * 2131231552; the next field, mbridge_cm_btn_shake, is 2131231554.
     */
    public static final int mbridge_banner_close = 2131231540;

    public static final int mbridge_bottom_media_control = 2131231541;

    public static final int mbridge_cm_alertview_bg = 2131231542;

    public static final int mbridge_cm_alertview_cancel_bg = 2131231543;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231544;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231545;

    public static final int mbridge_cm_alertview_confirm_bg = 2131231546;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231547;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231548;

    public static final int mbridge_cm_backward = 2131231549;

    public static final int mbridge_cm_backward_disabled = 2131231550;

    public static final int mbridge_cm_backward_nor = 2131231551;

    public static final int mbridge_cm_backward_selected = 2131231552;

    /**
     * From this field at 2131231554 the numbering is unbroken through 135 fields to
     * mbridge_video_common_half_star at 2131231688, so within that stretch each name's value is
     * exactly one above the one before it.
     */
    public static final int mbridge_cm_btn_shake = 2131231554;

    public static final int mbridge_cm_circle_50black = 2131231555;

    public static final int mbridge_cm_end_animation = 2131231556;

    public static final int mbridge_cm_exits = 2131231557;

    public static final int mbridge_cm_exits_nor = 2131231558;

    public static final int mbridge_cm_exits_selected = 2131231559;

    public static final int mbridge_cm_feedback_btn_bg = 2131231560;

    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231561;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231562;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231563;

    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231564;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231565;

    public static final int mbridge_cm_forward = 2131231566;

    public static final int mbridge_cm_forward_disabled = 2131231567;

    public static final int mbridge_cm_forward_nor = 2131231568;

    public static final int mbridge_cm_forward_selected = 2131231569;

    public static final int mbridge_cm_head = 2131231570;

    public static final int mbridge_cm_highlight = 2131231571;

    public static final int mbridge_cm_progress = 2131231572;

    public static final int mbridge_cm_progress_drawable = 2131231573;

    public static final int mbridge_cm_progress_icon = 2131231574;

    public static final int mbridge_cm_refresh = 2131231575;

    public static final int mbridge_cm_refresh_nor = 2131231576;

    public static final int mbridge_cm_refresh_selected = 2131231577;

    public static final int mbridge_cm_tail = 2131231578;

    public static final int mbridge_demo_star_nor = 2131231579;

    public static final int mbridge_demo_star_sel = 2131231580;

    /**
     * These two star fields must be used exactly as spelled, dialog in one and dilaog in the
     * other; the spellings set the order too, since "dialog" sorts before "dilaog", giving
     * 2131231581 and 2131231582.
     */
    public static final int mbridge_download_message_dialog_star_sel = 2131231581;

    public static final int mbridge_download_message_dilaog_star_nor = 2131231582;

    public static final int mbridge_finger_media_control = 2131231583;

    public static final int mbridge_icon_click_circle = 2131231584;

    public static final int mbridge_icon_click_hand = 2131231585;

    public static final int mbridge_icon_play_bg = 2131231586;

    public static final int mbridge_native_advanced_close_icon = 2131231587;

    public static final int mbridge_native_bg_loading_camera = 2131231588;

    public static final int mbridge_nativex_close = 2131231589;

    public static final int mbridge_nativex_cta_land_nor = 2131231590;

    public static final int mbridge_nativex_cta_land_pre = 2131231591;

    public static final int mbridge_nativex_cta_por_nor = 2131231592;

    public static final int mbridge_nativex_cta_por_pre = 2131231593;

    public static final int mbridge_nativex_full_land_close = 2131231594;

    public static final int mbridge_nativex_full_protial_close = 2131231595;

    public static final int mbridge_nativex_fullview_background = 2131231596;

    public static final int mbridge_nativex_pause = 2131231597;

    public static final int mbridge_nativex_play = 2131231598;

    public static final int mbridge_nativex_play_bg = 2131231599;

    public static final int mbridge_nativex_play_progress = 2131231600;

    /**
     * The eight sound frames take 2131231601 to 2131231608, so sound1 + 3 happens to equal sound4
     * here. That only holds because the suffixes are single digits; a ninth frame named sound10
     * would sort before sound2 and break the pattern, as the tt_slide_up fields do.
     */
    public static final int mbridge_nativex_sound1 = 2131231601;

    public static final int mbridge_nativex_sound2 = 2131231602;

    public static final int mbridge_nativex_sound3 = 2131231603;

    public static final int mbridge_nativex_sound4 = 2131231604;

    public static final int mbridge_nativex_sound5 = 2131231605;

    public static final int mbridge_nativex_sound6 = 2131231606;

    public static final int mbridge_nativex_sound7 = 2131231607;

    public static final int mbridge_nativex_sound8 = 2131231608;

    public static final int mbridge_nativex_sound_animation = 2131231609;

    public static final int mbridge_nativex_sound_bg = 2131231610;

    public static final int mbridge_nativex_sound_close = 2131231611;

    public static final int mbridge_nativex_sound_open = 2131231612;

    public static final int mbridge_order_layout_list_bg = 2131231613;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231614;

    public static final int mbridge_reward_close = 2131231615;

    public static final int mbridge_reward_close_ec = 2131231616;

    public static final int mbridge_reward_end_close_shape_oval = 2131231617;

    public static final int mbridge_reward_end_land_shape = 2131231618;

    public static final int mbridge_reward_end_pager_logo = 2131231619;

    public static final int mbridge_reward_end_shape_oval = 2131231620;

    public static final int mbridge_reward_flag_cn = 2131231621;

    public static final int mbridge_reward_flag_en = 2131231622;

    public static final int mbridge_reward_more_offer_default_bg = 2131231623;

    public static final int mbridge_reward_notice = 2131231624;

    public static final int mbridge_reward_popview_close = 2131231625;

    public static final int mbridge_reward_shape_choice = 2131231626;

    public static final int mbridge_reward_shape_choice_rl = 2131231627;

    public static final int mbridge_reward_shape_end_pager = 2131231628;

    public static final int mbridge_reward_shape_mf_selector = 2131231629;

    public static final int mbridge_reward_shape_mof_like_normal = 2131231630;

    public static final int mbridge_reward_shape_mof_like_pressed = 2131231631;

    public static final int mbridge_reward_shape_order = 2131231632;

    public static final int mbridge_reward_shape_order_history = 2131231633;

    public static final int mbridge_reward_shape_progress = 2131231634;

    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231635;

    public static final int mbridge_reward_sound_close = 2131231636;

    public static final int mbridge_reward_sound_open = 2131231637;

    /**
     * Each language appears as a land and a por field in a row, land first because 'l' sorts
     * before 'p', so arabia_land is 2131231638 and arabia_por 2131231639. The two zh fields break
     * the pairing by having no orientation suffix.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131231638;

    public static final int mbridge_reward_two_title_arabia_por = 2131231639;

    public static final int mbridge_reward_two_title_en_land = 2131231640;

    public static final int mbridge_reward_two_title_en_por = 2131231641;

    public static final int mbridge_reward_two_title_france_land = 2131231642;

    public static final int mbridge_reward_two_title_france_por = 2131231643;

    public static final int mbridge_reward_two_title_germany_land = 2131231644;

    public static final int mbridge_reward_two_title_germany_por = 2131231645;

    public static final int mbridge_reward_two_title_japan_land = 2131231646;

    public static final int mbridge_reward_two_title_japan_por = 2131231647;

    public static final int mbridge_reward_two_title_korea_land = 2131231648;

    public static final int mbridge_reward_two_title_korea_por = 2131231649;

    public static final int mbridge_reward_two_title_russian_land = 2131231650;

    public static final int mbridge_reward_two_title_russian_por = 2131231651;

    public static final int mbridge_reward_two_title_zh = 2131231652;

    public static final int mbridge_reward_two_title_zh_trad = 2131231653;

    public static final int mbridge_reward_user = 2131231654;

    public static final int mbridge_reward_vast_end_close = 2131231655;

    public static final int mbridge_reward_vast_end_ok = 2131231656;

    public static final int mbridge_reward_video_icon = 2131231657;

    public static final int mbridge_reward_video_progress_bg = 2131231658;

    public static final int mbridge_reward_video_progressbar_bg = 2131231659;

    public static final int mbridge_reward_video_time_count_num_bg = 2131231660;

    public static final int mbridge_shape_btn = 2131231661;

    public static final int mbridge_shape_corners_bg = 2131231662;

    public static final int mbridge_shape_line = 2131231663;

    /**
     * The trailing numbers in these shape names (14, 14, 10) are part of the text only; they do
     * not change the value, which steps by one from 2131231664 to 2131231666 in name order.
     */
    public static final int mbridge_shape_splash_circle_14 = 2131231664;

    public static final int mbridge_shape_splash_corners_14 = 2131231665;

    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131231666;

    public static final int mbridge_slide_hand = 2131231667;

    public static final int mbridge_slide_rightarrow = 2131231668;

    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131231669;

    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131231670;

    public static final int mbridge_splash_btn_arrow_right = 2131231671;

    public static final int mbridge_splash_btn_circle = 2131231672;

    public static final int mbridge_splash_btn_finger = 2131231673;

    public static final int mbridge_splash_btn_go = 2131231674;

    public static final int mbridge_splash_btn_light = 2131231675;

    public static final int mbridge_splash_button_bg_gray = 2131231676;

    public static final int mbridge_splash_button_bg_gray_55 = 2131231677;

    public static final int mbridge_splash_button_bg_green = 2131231678;

    public static final int mbridge_splash_close_bg = 2131231679;

    public static final int mbridge_splash_m_circle = 2131231680;

    public static final int mbridge_splash_notice = 2131231681;

    public static final int mbridge_splash_pop_ad = 2131231682;

    public static final int mbridge_splash_pop_ad_en = 2131231683;

    public static final int mbridge_splash_popview_close = 2131231684;

    public static final int mbridge_splash_popview_default = 2131231685;

    public static final int mbridge_video_common_full_star = 2131231686;

    public static final int mbridge_video_common_full_while_star = 2131231687;

    public static final int mbridge_video_common_half_star = 2131231688;

    /**
     * The mtrl_ fields take 2131231723 to 2131231731, then navigation_empty_icon is 2131231732;
     * notification_action_background is 2131231734, leaving 2131231733 with no name.
     */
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
     * notification_action_background (2131231734) and notification_bg (2131231736) are two apart,
     * and from notification_bg the run goes on unbroken through notify_panel_notification_icon_bg
     * and the outline_ fields to 2131231749.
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

    public static final int outline_skip_next_white_18dp = 2131231747;

    public static final int outline_volume_off_white_18dp = 2131231748;

    public static final int outline_volume_up_white_18dp = 2131231749;

    /**
     * The jump here is the largest in the table: outline_volume_up_white_18dp is 2131231749 and
     * test_custom_background is 2131231977, a step of 228.
     */
    public static final int test_custom_background = 2131231977;

    public static final int test_level_drawable = 2131231978;

    /**
     * The tooltip pair takes 2131231980 and 2131231981, one above test_level_drawable's 2131231978
     * plus a one-number gap, and "dark" sorts before "light".
     */
    public static final int tooltip_frame_dark = 2131231980;

    public static final int tooltip_frame_light = 2131231981;

    /**
     * The tt_ block opens here at 2131231985 and runs unbroken to tt_ad_logo at 2131232003;
     * tt_ad_logo_new then jumps to 2131232005.
     */
    public static final int tt_ad_arrow_backward = 2131231985;

    public static final int tt_ad_arrow_backward_wrapper = 2131231986;

    public static final int tt_ad_arrow_forward = 2131231987;

    public static final int tt_ad_arrow_forward_wrapper = 2131231988;

    public static final int tt_ad_closed_background_300_250 = 2131231989;

    public static final int tt_ad_closed_background_320_50 = 2131231990;

    public static final int tt_ad_closed_logo_red = 2131231991;

    public static final int tt_ad_cover_btn_begin_bg = 2131231992;

    public static final int tt_ad_download_progress_bar_horizontal = 2131231993;

    public static final int tt_ad_feedback = 2131231994;

    public static final int tt_ad_landing_loading_three_left = 2131231995;

    public static final int tt_ad_landing_loading_three_mid = 2131231996;

    public static final int tt_ad_landing_loading_three_right = 2131231997;

    public static final int tt_ad_link = 2131231998;

    public static final int tt_ad_loading_rect = 2131231999;

    public static final int tt_ad_loading_three_left = 2131232000;

    public static final int tt_ad_loading_three_mid = 2131232001;

    public static final int tt_ad_loading_three_right = 2131232002;

    public static final int tt_ad_logo = 2131232003;

    /**
     * tt_ad_logo_new (2131232005) is two above tt_ad_logo (2131232003), so a name built by adding
     * a suffix to another is not always the next value even when nothing between them is listed.
     */
    public static final int tt_ad_logo_new = 2131232005;

    public static final int tt_ad_logo_reward_full = 2131232006;

    public static final int tt_ad_refresh = 2131232007;

    public static final int tt_ad_report_info_bg = 2131232008;

    public static final int tt_ad_report_info_button_bg = 2131232009;

    public static final int tt_ad_skip_btn_bg = 2131232010;

    public static final int tt_ad_skip_btn_bg2 = 2131232011;

    public static final int tt_ad_threedots = 2131232012;

    public static final int tt_ad_xmark = 2131232013;

    public static final int tt_app_open_top_bg = 2131232014;

    public static final int tt_back_video = 2131232015;

    public static final int tt_backup_btn_1 = 2131232016;

    public static final int tt_backup_btn_2 = 2131232017;

    /**
     * After tt_backup_btn_2 at 2131232017 this field is 2131232019, and tt_button_back at
     * 2131232021 is followed by tt_circle_solid_mian at 2131232023, two more single-number gaps.
     */
    public static final int tt_browser_download_selector = 2131232019;

    public static final int tt_browser_progress_style = 2131232020;

    public static final int tt_button_back = 2131232021;

    /**
     * From this field at 2131232023 the run is unbroken through 148 fields to
     * tt_video_progress_drawable at 2131232170.
     */
    public static final int tt_circle_solid_mian = 2131232023;

    public static final int tt_close_btn = 2131232024;

    public static final int tt_close_move_detail = 2131232025;

    public static final int tt_close_move_details_normal = 2131232026;

    public static final int tt_close_move_details_pressed = 2131232027;

    public static final int tt_comment_tv = 2131232028;

    public static final int tt_custom_dialog_bg = 2131232029;

    public static final int tt_detail_video_btn_bg = 2131232030;

    public static final int tt_dislike_bottom_seletor = 2131232031;

    public static final int tt_dislike_cancle_bg_selector = 2131232032;

    public static final int tt_dislike_dialog_bg = 2131232033;

    public static final int tt_dislike_icon = 2131232034;

    public static final int tt_dislike_icon2 = 2131232035;

    public static final int tt_dislike_middle_seletor = 2131232036;

    public static final int tt_dislike_top_bg = 2131232037;

    public static final int tt_dislike_top_seletor = 2131232038;

    public static final int tt_download_corner_bg = 2131232039;

    public static final int tt_enlarge_video = 2131232040;

    public static final int tt_forward_video = 2131232041;

    public static final int tt_full_reward_loading_progress_style = 2131232042;

    public static final int tt_interact_circle = 2131232043;

    public static final int tt_interact_four_transparent_round_rect = 2131232044;

    public static final int tt_interact_oval = 2131232045;

    public static final int tt_interact_round_rect = 2131232046;

    public static final int tt_interact_round_rect_stroke = 2131232047;

    public static final int tt_item_background_material = 2131232048;

    public static final int tt_landingpage_loading_1_progress_style = 2131232049;

    public static final int tt_landingpage_loading_text_rect = 2131232050;

    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131232051;

    public static final int tt_leftbackicon_selector = 2131232052;

    public static final int tt_leftbackicon_selector_for_dark = 2131232053;

    public static final int tt_lefterbackicon_titlebar = 2131232054;

    public static final int tt_lefterbackicon_titlebar_for_dark = 2131232055;

    public static final int tt_lefterbackicon_titlebar_press = 2131232056;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131232057;

    public static final int tt_lefterbackicon_titlebar_press_wrapper = 2131232058;

    public static final int tt_mute = 2131232059;

    public static final int tt_mute_btn_bg = 2131232060;

    public static final int tt_mute_wrapper = 2131232061;

    public static final int tt_new_pause_video = 2131232062;

    public static final int tt_new_pause_video_press = 2131232063;

    public static final int tt_new_play_video = 2131232064;

    public static final int tt_normalscreen_loading = 2131232065;

    public static final int tt_pangle_ad_close_btn_bg = 2131232066;

    public static final int tt_pangle_ad_close_drawable = 2131232067;

    public static final int tt_pangle_ad_mute_btn_bg = 2131232068;

    public static final int tt_pangle_banner_btn_bg = 2131232069;

    public static final int tt_pangle_btn_bg = 2131232070;

    public static final int tt_pangle_close_icon = 2131232071;

    public static final int tt_pangle_logo_white = 2131232072;

    public static final int tt_pangle_star_empty_bg = 2131232073;

    public static final int tt_pangle_star_full_bg = 2131232074;

    public static final int tt_play_movebar_textpage = 2131232075;

    public static final int tt_playable_btn_bk = 2131232076;

    public static final int tt_playable_progress_style = 2131232077;

    public static final int tt_privacy_back_icon = 2131232078;

    public static final int tt_privacy_bg = 2131232079;

    public static final int tt_privacy_btn_bg = 2131232080;

    public static final int tt_privacy_progress_style = 2131232081;

    public static final int tt_privacy_webview_bg = 2131232082;

    public static final int tt_refreshing_video_textpage = 2131232083;

    public static final int tt_refreshing_video_textpage_normal = 2131232084;

    public static final int tt_refreshing_video_textpage_pressed = 2131232085;

    public static final int tt_reward_countdown_bg = 2131232086;

    public static final int tt_reward_dislike_icon = 2131232087;

    public static final int tt_reward_full_feedback = 2131232088;

    public static final int tt_reward_full_mute = 2131232089;

    public static final int tt_reward_full_new_bar_bg = 2131232090;

    public static final int tt_reward_full_new_bar_btn_bg = 2131232091;

    public static final int tt_reward_full_unmute = 2131232092;

    public static final int tt_reward_full_video_backup_btn_bg = 2131232093;

    public static final int tt_reward_video_download_btn_bg = 2131232094;

    public static final int tt_seek_progress = 2131232095;

    public static final int tt_seek_thumb = 2131232096;

    public static final int tt_seek_thumb_fullscreen = 2131232097;

    public static final int tt_seek_thumb_fullscreen_press = 2131232098;

    public static final int tt_seek_thumb_fullscreen_selector = 2131232099;

    public static final int tt_seek_thumb_normal = 2131232100;

    public static final int tt_seek_thumb_press = 2131232101;

    public static final int tt_shadow_btn_back = 2131232102;

    public static final int tt_shadow_btn_back_withoutnight = 2131232103;

    public static final int tt_shadow_fullscreen_top = 2131232104;

    public static final int tt_shadow_lefterback_titlebar = 2131232105;

    public static final int tt_shadow_lefterback_titlebar_press = 2131232106;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131232107;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131232108;

    public static final int tt_shrink_fullscreen = 2131232109;

    public static final int tt_shrink_video = 2131232110;

    public static final int tt_skip_btn = 2131232111;

    public static final int tt_skip_btn_wrapper = 2131232112;

    /**
     * The frame numbers here are not zero-padded, so the values follow string order, not frame
     * order: _1 is 2131232113, _10 to _15 are 2131232114 to 2131232119, and _2 is 2131232120. Code
     * that plays the frames by ascending value would show 1, 10, 11 ... 15, 2, 3 ... 9, so each
     * frame has to be picked by its own name.
     */
    public static final int tt_slide_up_1 = 2131232113;

    public static final int tt_slide_up_10 = 2131232114;

    public static final int tt_slide_up_11 = 2131232115;

    public static final int tt_slide_up_12 = 2131232116;

    public static final int tt_slide_up_13 = 2131232117;

    public static final int tt_slide_up_14 = 2131232118;

    public static final int tt_slide_up_15 = 2131232119;

    public static final int tt_slide_up_2 = 2131232120;

    public static final int tt_slide_up_3 = 2131232121;

    public static final int tt_slide_up_4 = 2131232122;

    public static final int tt_slide_up_5 = 2131232123;

    public static final int tt_slide_up_6 = 2131232124;

    public static final int tt_slide_up_7 = 2131232125;

    public static final int tt_slide_up_8 = 2131232126;

    /**
     * _9 is the last frame by value (2131232127) even though it is not the highest frame number;
     * _15 at 2131232119 comes eight places earlier.
     */
    public static final int tt_slide_up_9 = 2131232127;

    public static final int tt_splash_brush_bg = 2131232128;

    public static final int tt_splash_hand = 2131232129;

    public static final int tt_splash_hand2 = 2131232130;

    public static final int tt_splash_hand3 = 2131232131;

    public static final int tt_splash_mute = 2131232132;

    public static final int tt_splash_rock = 2131232133;

    public static final int tt_splash_shake_hand = 2131232134;

    public static final int tt_splash_slide_right_bg = 2131232135;

    public static final int tt_splash_slide_right_circle = 2131232136;

    /**
     * Though its name ends in _10, this field is not part of the tt_slide_up sequence; "tt_splash"
     * sorts after "tt_slide", so its value 2131232137 comes after every tt_slide_up frame.
     */
    public static final int tt_splash_slide_up_10 = 2131232137;

    public static final int tt_splash_slide_up_arrow = 2131232138;

    public static final int tt_splash_slide_up_bg = 2131232139;

    public static final int tt_splash_slide_up_circle = 2131232140;

    public static final int tt_splash_slide_up_finger = 2131232141;

    public static final int tt_splash_twist = 2131232142;

    public static final int tt_splash_unlock_btn_bg = 2131232143;

    public static final int tt_splash_unlock_icon_empty = 2131232144;

    public static final int tt_splash_unlock_image_arrow = 2131232145;

    public static final int tt_splash_unlock_image_arrow_wrapper = 2131232146;

    public static final int tt_splash_unlock_image_go = 2131232147;

    public static final int tt_splash_unmute = 2131232148;

    public static final int tt_star = 2131232149;

    public static final int tt_star_thick = 2131232150;

    public static final int tt_stop_movebar_textpage = 2131232151;

    public static final int tt_suggestion_logo = 2131232152;

    public static final int tt_titlebar_close = 2131232153;

    public static final int tt_titlebar_close_drawable = 2131232154;

    public static final int tt_titlebar_close_for_dark = 2131232155;

    public static final int tt_titlebar_close_press = 2131232156;

    public static final int tt_titlebar_close_press_for_dark = 2131232157;

    public static final int tt_titlebar_close_seletor = 2131232158;

    public static final int tt_titlebar_close_seletor_for_dark = 2131232159;

    public static final int tt_unmute = 2131232160;

    public static final int tt_unmute_wrapper = 2131232161;

    public static final int tt_up_slide = 2131232162;

    public static final int tt_user = 2131232163;

    public static final int tt_user_info = 2131232164;

    public static final int tt_video_black_desc_gradient = 2131232165;

    public static final int tt_video_close = 2131232166;

    public static final int tt_video_close_drawable = 2131232167;

    public static final int tt_video_loading_progress_bar = 2131232168;

    public static final int tt_video_progress = 2131232169;

    public static final int tt_video_progress_drawable = 2131232170;

    /**
     * One number is skipped after tt_video_progress_drawable (2131232170); this field is
     * 2131232172 and the white_ tt fields run unbroken to 2131232175.
     */
    public static final int tt_white_lefterbackicon_titlebar = 2131232172;

    public static final int tt_white_lefterbackicon_titlebar_press = 2131232173;

    public static final int tt_white_righterbackicon_titlebar = 2131232174;

    public static final int tt_white_slide_up = 2131232175;

    /**
     * This is the largest value in the table, 2131232188, thirteen above tt_white_slide_up. A
     * lookup table sized from these values would have to cover the whole span from 2131230786 to
     * here, 1403 slots for 676 names.
     */
    public static final int white_hand = 2131232188;
}
