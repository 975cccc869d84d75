package com.talmeria;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int _ic_new_app_log = 0x7f080041;
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080042;
        public static final int abc_action_bar_item_background_material = 0x7f080043;
        public static final int abc_btn_borderless_material = 0x7f080044;
        public static final int abc_btn_check_material = 0x7f080045;
        public static final int abc_btn_check_material_anim = 0x7f080046;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080047;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080048;
        public static final int abc_btn_colored_material = 0x7f080049;
        public static final int abc_btn_default_mtrl_shape = 0x7f08004a;
        public static final int abc_btn_radio_material = 0x7f08004b;
        public static final int abc_btn_radio_material_anim = 0x7f08004c;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08004d;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08004e;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004f;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080050;
        public static final int abc_cab_background_internal_bg = 0x7f080051;
        public static final int abc_cab_background_top_material = 0x7f080052;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080053;
        public static final int abc_control_background_material = 0x7f080054;
        public static final int abc_dialog_material_background = 0x7f080055;
        public static final int abc_edit_text_material = 0x7f080056;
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
        public static final int abc_vector_test = 0x7f080090;
        public static final int ad_button = 0x7f080091;
        public static final int ad_button_admost = 0x7f080092;
        public static final int ad_button_amr = 0x7f080093;
        public static final int ad_button_full = 0x7f080094;
        public static final int ad_button_tk = 0x7f080095;
        public static final int ad_circle = 0x7f080096;
        public static final int ad_close = 0x7f080097;
        public static final int ad_close_admost = 0x7f080098;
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
        public static final int adapty_feature_icon = 0x7f0800a3;
        public static final int adapty_new_penguin = 0x7f0800a4;
        public static final int adapty_penguen = 0x7f0800a5;
        public static final int admob_close_button_black_circle_white_cross = 0x7f0800a6;
        public static final int admob_close_button_white_circle_black_cross = 0x7f0800a7;
        public static final int admost_right_arrow = 0x7f0800a8;
        public static final int al_exo_controls_fastforward = 0x7f0800a9;
        public static final int al_exo_controls_fullscreen_enter = 0x7f0800aa;
        public static final int al_exo_controls_fullscreen_exit = 0x7f0800ab;
        public static final int al_exo_controls_next = 0x7f0800ac;
        public static final int al_exo_controls_pause = 0x7f0800ad;
        public static final int al_exo_controls_play = 0x7f0800ae;
        public static final int al_exo_controls_previous = 0x7f0800af;
        public static final int al_exo_controls_repeat_all = 0x7f0800b0;
        public static final int al_exo_controls_repeat_off = 0x7f0800b1;
        public static final int al_exo_controls_repeat_one = 0x7f0800b2;
        public static final int al_exo_controls_rewind = 0x7f0800b3;
        public static final int al_exo_controls_shuffle_off = 0x7f0800b4;
        public static final int al_exo_controls_shuffle_on = 0x7f0800b5;
        public static final int al_exo_controls_vr = 0x7f0800b6;
        public static final int al_exo_notification_fastforward = 0x7f0800b7;
        public static final int al_exo_notification_next = 0x7f0800b8;
        public static final int al_exo_notification_pause = 0x7f0800b9;
        public static final int al_exo_notification_play = 0x7f0800ba;
        public static final int al_exo_notification_previous = 0x7f0800bb;
        public static final int al_exo_notification_rewind = 0x7f0800bc;
        public static final int al_exo_notification_small_icon = 0x7f0800bd;
        public static final int al_exo_notification_stop = 0x7f0800be;
        public static final int al_exo_styled_controls_audiotrack = 0x7f0800bf;
        public static final int al_exo_styled_controls_check = 0x7f0800c0;
        public static final int al_exo_styled_controls_fastforward = 0x7f0800c1;
        public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800c2;
        public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800c3;
        public static final int al_exo_styled_controls_next = 0x7f0800c4;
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
        public static final int al_exo_styled_controls_vr = 0x7f0800d4;
        public static final int amost_rounded_edge = 0x7f0800d5;
        public static final int amt_adchoices = 0x7f0800d6;
        public static final int amt_sound_off = 0x7f0800d7;
        public static final int amt_sound_on = 0x7f0800d8;
        public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800d9;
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
        public static final int applovin_ic_mediation_placeholder = 0x7f080116;
        public static final int applovin_ic_mediation_smaato = 0x7f080117;
        public static final int applovin_ic_mediation_tiktok = 0x7f080118;
        public static final int applovin_ic_mediation_unity = 0x7f080119;
        public static final int applovin_ic_mediation_verve = 0x7f08011a;
        public static final int applovin_ic_mediation_vungle = 0x7f08011b;
        public static final int applovin_ic_mediation_yandex = 0x7f08011c;
        public static final int applovin_ic_mute_to_unmute = 0x7f08011d;
        public static final int applovin_ic_pause_icon = 0x7f08011e;
        public static final int applovin_ic_play_icon = 0x7f08011f;
        public static final int applovin_ic_privacy_icon = 0x7f080120;
        public static final int applovin_ic_privacy_icon_layered_list = 0x7f080121;
        public static final int applovin_ic_replay_icon = 0x7f080122;
        public static final int applovin_ic_unmute_to_mute = 0x7f080123;
        public static final int applovin_ic_warning = 0x7f080124;
        public static final int applovin_ic_warning_outline = 0x7f080125;
        public static final int applovin_ic_white_small = 0x7f080126;
        public static final int applovin_ic_x_mark = 0x7f080127;
        public static final int applovin_mediation_debugger_switch_thumb = 0x7f080128;
        public static final int applovin_mediation_debugger_switch_track = 0x7f080129;
        public static final int applovin_rounded_black_background = 0x7f08012a;
        public static final int applovin_rounded_button = 0x7f08012b;
        public static final int applovin_rounded_text_view_border = 0x7f08012c;
        public static final int aquarius = 0x7f08012d;
        public static final int aries = 0x7f08012e;
        public static final int arrow = 0x7f08012f;
        public static final int arrow_back = 0x7f080130;
        public static final int assistant_end = 0x7f080131;
        public static final int assistant_speech = 0x7f080132;
        public static final int astropep_premium_info_layout_shape = 0x7f080133;
        public static final int astropep_tek_1 = 0x7f080134;
        public static final int auth_background = 0x7f080135;
        public static final int avd_hide_password = 0x7f080136;
        public static final int avd_show_password = 0x7f080137;
        public static final int ayp_background_item_selected = 0x7f080138;
        public static final int ayp_drop_shadow_bottom = 0x7f080139;
        public static final int ayp_drop_shadow_top = 0x7f08013a;
        public static final int ayp_ic_fullscreen_24dp = 0x7f08013b;
        public static final int ayp_ic_fullscreen_exit_24dp = 0x7f08013c;
        public static final int ayp_ic_menu_24dp = 0x7f08013d;
        public static final int ayp_ic_pause_36dp = 0x7f08013e;
        public static final int ayp_ic_play_36dp = 0x7f08013f;
        public static final int ayp_ic_youtube_24dp = 0x7f080140;
        public static final int ayp_shape_rounded_corners = 0x7f080141;
        public static final int back = 0x7f080142;
        public static final int back_chevron = 0x7f080143;
        public static final int back_vector = 0x7f080144;
        public static final int bg_address_bg_grey = 0x7f080145;
        public static final int bg_astropep_gradient = 0x7f080146;
        public static final int bg_astropep_input_layout = 0x7f080147;
        public static final int bg_blue_button = 0x7f080148;
        public static final int bg_circle_overlay = 0x7f080149;
        public static final int bg_custom_check_box_selector = 0x7f08014a;
        public static final int bg_custom_checked = 0x7f08014b;
        public static final int bg_custom_not_checked = 0x7f08014c;
        public static final int bg_day_overlay = 0x7f08014d;
        public static final int bg_day_shadow_overlay = 0x7f08014e;
        public static final int bg_dialog_white_radius = 0x7f08014f;
        public static final int bg_forgot_my_pill = 0x7f080150;
        public static final int bg_get_info_button = 0x7f080151;
        public static final int bg_gradient_button = 0x7f080152;
        public static final int bg_green = 0x7f080153;
        public static final int bg_green_light_radius_button = 0x7f080154;
        public static final int bg_green_medium = 0x7f080155;
        public static final int bg_green_playstore = 0x7f080156;
        public static final int bg_most_popular = 0x7f080157;
        public static final int bg_peapp_calendar_pepcoin = 0x7f080158;
        public static final int bg_pepclub_tablayout_gradientt = 0x7f080159;
        public static final int bg_pepcoin_cart = 0x7f08015a;
        public static final int bg_pepstore_gradient_radius = 0x7f08015b;
        public static final int bg_pill_reminder_default_action = 0x7f08015c;
        public static final int bg_price_view = 0x7f08015d;
        public static final int bg_price_view_selected = 0x7f08015e;
        public static final int bg_priceview_selected_border = 0x7f08015f;
        public static final int bg_purchasebutton_radius = 0x7f080160;
        public static final int bg_purchaseitems = 0x7f080161;
        public static final int bg_purchaseitems_selected = 0x7f080162;
        public static final int bg_red_purchaseitems_selected = 0x7f080163;
        public static final int bg_reminder_green_gradient = 0x7f080164;
        public static final int bg_reminder_green_gradient_radius23 = 0x7f080165;
        public static final int bg_reminder_green_gradient_radius8 = 0x7f080166;
        public static final int bg_reminder_green_not_selected = 0x7f080167;
        public static final int bg_reminder_green_selected = 0x7f080168;
        public static final int bg_reminder_pink_gradient = 0x7f080169;
        public static final int bg_reminder_pink_gradient_radius23 = 0x7f08016a;
        public static final int bg_reminder_pink_gradient_radius8 = 0x7f08016b;
        public static final int bg_reminder_pink_not_selected = 0x7f08016c;
        public static final int bg_reminder_pink_selected = 0x7f08016d;
        public static final int bg_reminder_purple_gradient = 0x7f08016e;
        public static final int bg_reminder_purple_gradient_radius23 = 0x7f08016f;
        public static final int bg_reminder_purple_gradient_radius8 = 0x7f080170;
        public static final int bg_reminder_purple_not_selected = 0x7f080171;
        public static final int bg_reminder_purple_selected = 0x7f080172;
        public static final int bg_reminder_save = 0x7f080173;
        public static final int bg_save_button_inactive = 0x7f080174;
        public static final int bg_save_radius = 0x7f080175;
        public static final int bg_selected_pill_day = 0x7f080176;
        public static final int bg_settings_pepcoin_gray = 0x7f080177;
        public static final int bg_stroke_white = 0x7f080178;
        public static final int bg_strong_pink_radius = 0x7f080179;
        public static final int bg_text_overlay = 0x7f08017a;
        public static final int bg_took_my_pill = 0x7f08017b;
        public static final int bg_video_watched_dialog_button = 0x7f08017c;
        public static final int bg_watch_now_pep_store = 0x7f08017d;
        public static final int bg_white_oval = 0x7f08017e;
        public static final int bg_white_radius = 0x7f08017f;
        public static final int bg_white_radius_8dp = 0x7f080180;
        public static final int bg_white_with_devider = 0x7f080181;
        public static final int big_pause_btn = 0x7f080182;
        public static final int big_pause_btn2 = 0x7f080183;
        public static final int big_play_btn = 0x7f080184;
        public static final int big_play_btn2 = 0x7f080185;
        public static final int big_repeat_btn = 0x7f080186;
        public static final int big_repeat_btn2 = 0x7f080187;
        public static final int birthday_icon = 0x7f080188;
        public static final int btn_checkbox_checked_mtrl = 0x7f080189;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08018a;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08018b;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08018c;
        public static final int btn_clear = 0x7f08018d;
        public static final int btn_radio_off_mtrl = 0x7f08018e;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018f;
        public static final int btn_radio_on_mtrl = 0x7f080190;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080191;
        public static final int cancer = 0x7f080192;
        public static final int capricornus = 0x7f080193;
        public static final int cards_flow = 0x7f080194;
        public static final int cards_freedays = 0x7f080195;
        public static final int cards_get_pregnant = 0x7f080196;
        public static final int cards_mood_angry = 0x7f080197;
        public static final int cards_mood_bored = 0x7f080198;
        public static final int cards_mood_calm = 0x7f080199;
        public static final int cards_mood_emotional = 0x7f08019a;
        public static final int cards_pain = 0x7f08019b;
        public static final int cards_period = 0x7f08019c;
        public static final int cards_pregnancy_baby_status = 0x7f08019d;
        public static final int cards_pregnancy_baby_week = 0x7f08019e;
        public static final int cards_pregnancy_fertile = 0x7f08019f;
        public static final int cards_pregnancy_important_days = 0x7f0801a0;
        public static final int cards_pregnancy_mother_week = 0x7f0801a1;
        public static final int cards_pregnancy_nutrition = 0x7f0801a2;
        public static final int cards_pregnancy_ovulation = 0x7f0801a3;
        public static final int cards_pregnancy_pms = 0x7f0801a4;
        public static final int cards_pregnancy_psychology = 0x7f0801a5;
        public static final int cards_pregnancy_self_care = 0x7f0801a6;
        public static final int circle = 0x7f0801a7;
        public static final int circle_profile_bordered = 0x7f0801a8;
        public static final int circle_shape = 0x7f0801a9;
        public static final int circle_white = 0x7f0801aa;
        public static final int circlebutton_notpressed = 0x7f0801ab;
        public static final int circlebutton_pressed = 0x7f0801ac;
        public static final int circlebutton_selector = 0x7f0801ad;
        public static final int circular_progress = 0x7f0801ae;
        public static final int circular_progress_background = 0x7f0801af;
        public static final int close = 0x7f0801b0;
        public static final int close_vector = 0x7f0801b1;
        public static final int closebtn = 0x7f0801b2;
        public static final int collapse = 0x7f0801b3;
        public static final int color_cursor_white = 0x7f0801b4;
        public static final int com_facebook_auth_dialog_background = 0x7f0801b5;
        public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801b6;
        public static final int com_facebook_auth_dialog_header_background = 0x7f0801b7;
        public static final int com_facebook_button_background = 0x7f0801b8;
        public static final int com_facebook_button_icon = 0x7f0801b9;
        public static final int com_facebook_button_like_background = 0x7f0801ba;
        public static final int com_facebook_button_like_icon_selected = 0x7f0801bb;
        public static final int com_facebook_button_send_background = 0x7f0801bc;
        public static final int com_facebook_button_send_icon_blue = 0x7f0801bd;
        public static final int com_facebook_button_send_icon_white = 0x7f0801be;
        public static final int com_facebook_close = 0x7f0801bf;
        public static final int com_facebook_favicon_blue = 0x7f0801c0;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f0801c1;
        public static final int com_facebook_profile_picture_blank_square = 0x7f0801c2;
        public static final int com_facebook_send_button_icon = 0x7f0801c3;
        public static final int com_facebook_tooltip_black_background = 0x7f0801c4;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f0801c5;
        public static final int com_facebook_tooltip_black_topnub = 0x7f0801c6;
        public static final int com_facebook_tooltip_black_xout = 0x7f0801c7;
        public static final int com_facebook_tooltip_blue_background = 0x7f0801c8;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0801c9;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f0801ca;
        public static final int com_facebook_tooltip_blue_xout = 0x7f0801cb;
        public static final int common_full_open_on_phone = 0x7f0801cc;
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
        public static final int condom = 0x7f0801df;
        public static final int cpmplete_icon = 0x7f0801e0;
        public static final int crown = 0x7f0801e1;
        public static final int daily = 0x7f0801e2;
        public static final int day_background = 0x7f0801e3;
        public static final int day_background_selected = 0x7f0801e4;
        public static final int default_day_background = 0x7f0801e5;
        public static final int default_green_button = 0x7f0801e6;
        public static final int design_bottom_navigation_item_background = 0x7f0801e7;
        public static final int design_fab_background = 0x7f0801e8;
        public static final int design_ic_visibility = 0x7f0801e9;
        public static final int design_ic_visibility_off = 0x7f0801ea;
        public static final int design_password_eye = 0x7f0801eb;
        public static final int design_snackbar_background = 0x7f0801ec;
        public static final int diamond = 0x7f0801ed;
        public static final int digital_turbine_logo = 0x7f0801ee;
        public static final int dislike = 0x7f0801ef;
        public static final int divider_background = 0x7f0801f0;
        public static final int dot_background = 0x7f0801f1;
        public static final int dot_empty = 0x7f0801f2;
        public static final int dot_filled = 0x7f0801f3;
        public static final int edit = 0x7f0801f4;
        public static final int elenatal_logo = 0x7f0801f5;
        public static final int email = 0x7f0801f6;
        public static final int facebook = 0x7f0801f7;
        public static final int fertility_circle = 0x7f0801f8;
        public static final int fill_78 = 0x7f0801f9;
        public static final int fingerprint = 0x7f0801fa;
        public static final int fingerprint_scan = 0x7f0801fb;
        public static final int fingerprint_to_cross = 0x7f0801fc;
        public static final int fingerprint_to_tick = 0x7f0801fd;
        public static final int fingerprintwhite = 0x7f0801fe;
        public static final int flow = 0x7f0801ff;
        public static final int forward = 0x7f080200;
        public static final int forward_vector = 0x7f080201;
        public static final int friend = 0x7f080202;
        public static final int fullscreen_off_btn = 0x7f080203;
        public static final int fullscreen_off_btn2 = 0x7f080204;
        public static final int fullscreen_on_btn = 0x7f080205;
        public static final int fullscreen_on_btn2 = 0x7f080206;
        public static final int fyber_clip_drawable = 0x7f080207;
        public static final int fyber_info_button = 0x7f080208;
        public static final int fyber_logo_green = 0x7f080209;
        public static final int fyber_logo_white = 0x7f08020a;
        public static final int gemini = 0x7f08020b;
        public static final int get_info_bubble = 0x7f08020c;
        public static final int google = 0x7f08020d;
        public static final int googleg_disabled_color_18 = 0x7f08020e;
        public static final int googleg_standard_color_18 = 0x7f08020f;
        public static final int group = 0x7f080210;
        public static final int group_2 = 0x7f080211;
        public static final int group_3 = 0x7f080212;
        public static final int header_item_selector = 0x7f080213;
        public static final int i_facebook = 0x7f080214;
        public static final int ia_circle_overlay_bg = 0x7f080215;
        public static final int ia_close = 0x7f080216;
        public static final int ia_collapse = 0x7f080217;
        public static final int ia_expand = 0x7f080218;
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
        public static final int ia_round_overlay_bg = 0x7f080223;
        public static final int ia_round_overlay_bg_fyber = 0x7f080224;
        public static final int ia_round_overlay_bg_with_close = 0x7f080225;
        public static final int ia_sel_expand_collapse = 0x7f080226;
        public static final int ia_sel_mute = 0x7f080227;
        public static final int ia_sel_mute_w = 0x7f080228;
        public static final int ia_unmute = 0x7f080229;
        public static final int ic_action_action_search = 0x7f08022a;
        public static final int ic_action_navigation_arrow_back = 0x7f08022b;
        public static final int ic_action_navigation_arrow_back_inverted = 0x7f08022c;
        public static final int ic_action_navigation_close = 0x7f08022d;
        public static final int ic_action_navigation_close_inverted = 0x7f08022e;
        public static final int ic_action_voice_search = 0x7f08022f;
        public static final int ic_action_voice_search_inverted = 0x7f080230;
        public static final int ic_action_volume_off = 0x7f080231;
        public static final int ic_action_volume_on = 0x7f080232;
        public static final int ic_add_next_day_pill = 0x7f080233;
        public static final int ic_add_white = 0x7f080234;
        public static final int ic_arrow_back_black_24dp = 0x7f080235;
        public static final int ic_assistant_close = 0x7f080236;
        public static final int ic_assistant_oval = 0x7f080237;
        public static final int ic_audio_off_circle = 0x7f080238;
        public static final int ic_audio_on_circle = 0x7f080239;
        public static final int ic_back_default_green = 0x7f08023a;
        public static final int ic_back_pepzine = 0x7f08023b;
        public static final int ic_backspace = 0x7f08023c;
        public static final int ic_black_check = 0x7f08023d;
        public static final int ic_blocked_users_right_icon = 0x7f08023e;
        public static final int ic_bookmark_active = 0x7f08023f;
        public static final int ic_bookmark_passive = 0x7f080240;
        public static final int ic_brightness_1_black_24dp = 0x7f080241;
        public static final int ic_calendar_action_play = 0x7f080242;
        public static final int ic_category = 0x7f080243;
        public static final int ic_check_dark = 0x7f080244;
        public static final int ic_chevron_right = 0x7f080245;
        public static final int ic_clear_black_24dp = 0x7f080246;
        public static final int ic_clock_black_24dp = 0x7f080247;
        public static final int ic_close = 0x7f080248;
        public static final int ic_close_black_24dp = 0x7f080249;
        public static final int ic_close_dark = 0x7f08024a;
        public static final int ic_close_new = 0x7f08024b;
        public static final int ic_close_pepzine = 0x7f08024c;
        public static final int ic_close_red = 0x7f08024d;
        public static final int ic_delete_survey = 0x7f08024e;
        public static final int ic_empty_check = 0x7f08024f;
        public static final int ic_fingerprint = 0x7f080250;
        public static final int ic_forum_notification = 0x7f080251;
        public static final int ic_fullscreen_off_circle = 0x7f080252;
        public static final int ic_fullscreen_on_circle = 0x7f080253;
        public static final int ic_green_check = 0x7f080254;
        public static final int ic_history_black_24dp = 0x7f080255;
        public static final int ic_invert_colors_black_24dp = 0x7f080256;
        public static final int ic_keyboard_black_24dp = 0x7f080257;
        public static final int ic_like_active = 0x7f080258;
        public static final int ic_like_passive = 0x7f080259;
        public static final int ic_mic_black_24dp = 0x7f08025a;
        public static final int ic_more_vert_black_24dp = 0x7f08025b;
        public static final int ic_mtrl_checked_circle = 0x7f08025c;
        public static final int ic_mtrl_chip_checked_black = 0x7f08025d;
        public static final int ic_mtrl_chip_checked_circle = 0x7f08025e;
        public static final int ic_mtrl_chip_close_circle = 0x7f08025f;
        public static final int ic_new_orkid = 0x7f080260;
        public static final int ic_new_settings = 0x7f080261;
        public static final int ic_next_day_pill = 0x7f080262;
        public static final int ic_note_future = 0x7f080263;
        public static final int ic_orkid = 0x7f080264;
        public static final int ic_ovulation = 0x7f080265;
        public static final int ic_pause_circle = 0x7f080266;
        public static final int ic_pause_pepart_story_advice = 0x7f080267;
        public static final int ic_pep_premium_header = 0x7f080268;
        public static final int ic_pepcoin_blury = 0x7f080269;
        public static final int ic_pepcoin_earned_dialog_play = 0x7f08026a;
        public static final int ic_pepcoin_earned_dialog_play_disable = 0x7f08026b;
        public static final int ic_pepcoin_text = 0x7f08026c;
        public static final int ic_pepforum_addbutton = 0x7f08026d;
        public static final int ic_period = 0x7f08026e;
        public static final int ic_pill_add = 0x7f08026f;
        public static final int ic_pill_green = 0x7f080270;
        public static final int ic_pill_pink = 0x7f080271;
        public static final int ic_pill_purple = 0x7f080272;
        public static final int ic_play_circle = 0x7f080273;
        public static final int ic_play_pepart_story_advice = 0x7f080274;
        public static final int ic_plus_bgless = 0x7f080275;
        public static final int ic_pregnancy = 0x7f080276;
        public static final int ic_premium_star = 0x7f080277;
        public static final int ic_red_check = 0x7f080278;
        public static final int ic_repeat_circle = 0x7f080279;
        public static final int ic_save_dark = 0x7f08027a;
        public static final int ic_search_black_24dp = 0x7f08027b;
        public static final int ic_search_gray = 0x7f08027c;
        public static final int ic_setting_status_selected = 0x7f08027d;
        public static final int ic_setting_status_unselected = 0x7f08027e;
        public static final int ic_share = 0x7f08027f;
        public static final int ic_shuffle_white = 0x7f080280;
        public static final int ic_spoil_me = 0x7f080281;
        public static final int ic_suggestion = 0x7f080282;
        public static final int ic_trimester = 0x7f080283;
        public static final int ic_verified = 0x7f080284;
        public static final int ic_vip_add_button = 0x7f080285;
        public static final int ic_zotlo = 0x7f080286;
        public static final int icon_002_reminder = 0x7f080287;
        public static final int icon_003_menstrual_cycle = 0x7f080288;
        public static final int icon_004_shield = 0x7f080289;
        public static final int icon_005_settings = 0x7f08028a;
        public static final int icon_adchoices = 0x7f08028b;
        public static final int icon_back_arrow_green = 0x7f08028c;
        public static final int icon_black_flag = 0x7f08028d;
        public static final int icon_bookmark_count = 0x7f08028e;
        public static final int icon_bookmark_count_white = 0x7f08028f;
        public static final int icon_close = 0x7f080290;
        public static final int icon_close_black = 0x7f080291;
        public static final int icon_comment_count = 0x7f080292;
        public static final int icon_comment_count_black = 0x7f080293;
        public static final int icon_comment_count_white = 0x7f080294;
        public static final int icon_cyclele = 0x7f080295;
        public static final int icon_down_comment = 0x7f080296;
        public static final int icon_email = 0x7f080297;
        public static final int icon_feed_astropep = 0x7f080298;
        public static final int icon_feed_bottom = 0x7f080299;
        public static final int icon_feed_laughme = 0x7f08029a;
        public static final int icon_feed_magicanswer = 0x7f08029b;
        public static final int icon_feed_spoilme = 0x7f08029c;
        public static final int icon_feed_tarot = 0x7f08029d;
        public static final int icon_forum_admission = 0x7f08029e;
        public static final int icon_forum_admission_dark = 0x7f08029f;
        public static final int icon_forum_question = 0x7f0802a0;
        public static final int icon_forum_question_dark = 0x7f0802a1;
        public static final int icon_forum_report = 0x7f0802a2;
        public static final int icon_forum_report_black = 0x7f0802a3;
        public static final int icon_forum_survey = 0x7f0802a4;
        public static final int icon_forum_survey_dark = 0x7f0802a5;
        public static final int icon_hide_password = 0x7f0802a6;
        public static final int icon_light_notification_passive = 0x7f0802a7;
        public static final int icon_like_count = 0x7f0802a8;
        public static final int icon_like_count_white = 0x7f0802a9;
        public static final int icon_log_symptoms = 0x7f0802aa;
        public static final int icon_magic = 0x7f0802ab;
        public static final int icon_mq1 = 0x7f0802ac;
        public static final int icon_mq2 = 0x7f0802ad;
        public static final int icon_mq3 = 0x7f0802ae;
        public static final int icon_mq4 = 0x7f0802af;
        public static final int icon_mq5 = 0x7f0802b0;
        public static final int icon_mq6 = 0x7f0802b1;
        public static final int icon_orgasm_card = 0x7f0802b2;
        public static final int icon_ovulation = 0x7f0802b3;
        public static final int icon_password = 0x7f0802b4;
        public static final int icon_pause = 0x7f0802b5;
        public static final int icon_pepforum_add_button = 0x7f0802b6;
        public static final int icon_period = 0x7f0802b7;
        public static final int icon_personal = 0x7f0802b8;
        public static final int icon_pms = 0x7f0802b9;
        public static final int icon_ractangle_self = 0x7f0802ba;
        public static final int icon_ractangle_surprise = 0x7f0802bb;
        public static final int icon_reply_comment = 0x7f0802bc;
        public static final int icon_send_comment = 0x7f0802bd;
        public static final int icon_sex_card = 0x7f0802be;
        public static final int icon_share = 0x7f0802bf;
        public static final int icon_show_password = 0x7f0802c0;
        public static final int icon_skip = 0x7f0802c1;
        public static final int icon_soundoff = 0x7f0802c2;
        public static final int icon_soundon = 0x7f0802c3;
        public static final int icon_tab_close_asistant = 0x7f0802c4;
        public static final int icon_tab_close_calendar = 0x7f0802c5;
        public static final int icon_tab_close_pep_land = 0x7f0802c6;
        public static final int icon_tab_close_pepzine = 0x7f0802c7;
        public static final int icon_tab_close_settings = 0x7f0802c8;
        public static final int icon_tab_open_pep_forum = 0x7f0802c9;
        public static final int icon_up_comment = 0x7f0802ca;
        public static final int image_placeholder = 0x7f0802cb;
        public static final int img_10_pep_coin_text = 0x7f0802cc;
        public static final int img_20_pep_coin_text = 0x7f0802cd;
        public static final int img_assistant_advice_cart_corner = 0x7f0802ce;
        public static final int img_astropep = 0x7f0802cf;
        public static final int img_astropep_assistant_card = 0x7f0802d0;
        public static final int img_card_layout_sex = 0x7f0802d1;
        public static final int img_decrease_water_active = 0x7f0802d2;
        public static final int img_decrease_water_passive = 0x7f0802d3;
        public static final int img_empty_water = 0x7f0802d4;
        public static final int img_fire = 0x7f0802d5;
        public static final int img_full_water = 0x7f0802d6;
        public static final int img_increase_water = 0x7f0802d7;
        public static final int img_kotex_bg = 0x7f0802d8;
        public static final int img_log_symptoms_diary = 0x7f0802d9;
        public static final int img_log_symptoms_water = 0x7f0802da;
        public static final int img_log_symptoms_weight = 0x7f0802db;
        public static final int img_make_me_laugh_assistant_card = 0x7f0802dc;
        public static final int img_notification_alert_bg = 0x7f0802dd;
        public static final int img_notification_top = 0x7f0802de;
        public static final int img_orgasm_bg = 0x7f0802df;
        public static final int img_pepart_assistant_card = 0x7f0802e0;
        public static final int img_pepart_story_card = 0x7f0802e1;
        public static final int img_pepcoin = 0x7f0802e2;
        public static final int img_premium_pepqueen = 0x7f0802e3;
        public static final int img_sexual_health_assistant_card = 0x7f0802e4;
        public static final int img_story_card_layout_free = 0x7f0802e5;
        public static final int img_story_card_layout_fun = 0x7f0802e6;
        public static final int img_story_card_layout_important_day = 0x7f0802e7;
        public static final int img_story_card_layout_ovulation = 0x7f0802e8;
        public static final int img_story_card_layout_period = 0x7f0802e9;
        public static final int img_story_card_layout_pms = 0x7f0802ea;
        public static final int img_story_card_layout_pregnancy_baby = 0x7f0802eb;
        public static final int img_story_card_layout_pregnancy_mother = 0x7f0802ec;
        public static final int img_story_card_layout_pregnancy_tip = 0x7f0802ed;
        public static final int img_symptoms_acne = 0x7f0802ee;
        public static final int img_symptoms_backache = 0x7f0802ef;
        public static final int img_symptoms_bloating = 0x7f0802f0;
        public static final int img_symptoms_constipation = 0x7f0802f1;
        public static final int img_symptoms_cramps = 0x7f0802f2;
        public static final int img_symptoms_cravings = 0x7f0802f3;
        public static final int img_symptoms_diarrhea = 0x7f0802f4;
        public static final int img_symptoms_every_things_ok = 0x7f0802f5;
        public static final int img_symptoms_fatigue = 0x7f0802f6;
        public static final int img_symptoms_feel_angry = 0x7f0802f7;
        public static final int img_symptoms_feel_bored = 0x7f0802f8;
        public static final int img_symptoms_feel_calm = 0x7f0802f9;
        public static final int img_symptoms_feel_emotion = 0x7f0802fa;
        public static final int img_symptoms_flow_high = 0x7f0802fb;
        public static final int img_symptoms_flow_low = 0x7f0802fc;
        public static final int img_symptoms_flow_medium = 0x7f0802fd;
        public static final int img_symptoms_headache = 0x7f0802fe;
        public static final int img_symptoms_insomnia = 0x7f0802ff;
        public static final int img_symptoms_nausea = 0x7f080300;
        public static final int img_symptoms_ovulation_test_didnttest = 0x7f080301;
        public static final int img_symptoms_ovulation_test_mymethod = 0x7f080302;
        public static final int img_symptoms_ovulation_test_negative = 0x7f080303;
        public static final int img_symptoms_ovulation_test_positive = 0x7f080304;
        public static final int img_symptoms_pain_high = 0x7f080305;
        public static final int img_symptoms_pain_low = 0x7f080306;
        public static final int img_symptoms_pain_medium = 0x7f080307;
        public static final int img_symptoms_pain_no = 0x7f080308;
        public static final int img_symptoms_tender_breasts = 0x7f080309;
        public static final int img_symptoms_vagina_discharge_creamy = 0x7f08030a;
        public static final int img_symptoms_vagina_discharge_eggwhite = 0x7f08030b;
        public static final int img_symptoms_vagina_discharge_nodischarge = 0x7f08030c;
        public static final int img_symptoms_vagina_discharge_spotting = 0x7f08030d;
        public static final int img_symptoms_vagina_discharge_sticky = 0x7f08030e;
        public static final int img_symptoms_vagina_discharge_unusual = 0x7f08030f;
        public static final int img_symptoms_vagina_discharge_watery = 0x7f080310;
        public static final int img_sypmtoms_intercourse_nosex = 0x7f080311;
        public static final int img_sypmtoms_intercourse_protected = 0x7f080312;
        public static final int img_sypmtoms_intercourse_un_protected = 0x7f080313;
        public static final int info_icon_calendar = 0x7f080314;
        public static final int info_icon_new = 0x7f080315;
        public static final int instagram = 0x7f080316;
        public static final int intercourse = 0x7f080317;
        public static final int intro_bg = 0x7f080318;
        public static final int intro_buttons = 0x7f080319;
        public static final int intro_buttons_inactive = 0x7f08031a;
        public static final int intro_logo = 0x7f08031b;
        public static final int iv_back_red = 0x7f08031c;
        public static final int kotex_shadow_bg = 0x7f08031d;
        public static final int leo = 0x7f08031e;
        public static final int libra = 0x7f08031f;
        public static final int like_assistant = 0x7f080320;
        public static final int line_button_s = 0x7f080321;
        public static final int lockednew = 0x7f080322;
        public static final int log_symptoms_selector = 0x7f080323;
        public static final int logo = 0x7f080324;
        public static final int love = 0x7f080325;
        public static final int material_cursor_drawable = 0x7f080326;
        public static final int material_ic_calendar_black_24dp = 0x7f080327;
        public static final int material_ic_clear_black_24dp = 0x7f080328;
        public static final int material_ic_edit_black_24dp = 0x7f080329;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08032a;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08032b;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08032c;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08032d;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08032e;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08032f;
        public static final int mbridge_arrow_down_white = 0x7f080330;
        public static final int mbridge_arrow_down_white_blackbg = 0x7f080331;
        public static final int mbridge_arrow_up_black = 0x7f080332;
        public static final int mbridge_arrow_up_white = 0x7f080333;
        public static final int mbridge_banner_close = 0x7f080334;
        public static final int mbridge_bottom_media_control = 0x7f080335;
        public static final int mbridge_cm_alertview_bg = 0x7f080336;
        public static final int mbridge_cm_alertview_cancel_bg = 0x7f080337;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080338;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080339;
        public static final int mbridge_cm_alertview_confirm_bg = 0x7f08033a;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08033b;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f08033c;
        public static final int mbridge_cm_backward = 0x7f08033d;
        public static final int mbridge_cm_backward_disabled = 0x7f08033e;
        public static final int mbridge_cm_backward_nor = 0x7f08033f;
        public static final int mbridge_cm_backward_selected = 0x7f080340;
        public static final int mbridge_cm_browser = 0x7f080341;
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
        public static final int mbridge_nativex_sound1 = 0x7f080371;
        public static final int mbridge_nativex_sound2 = 0x7f080372;
        public static final int mbridge_nativex_sound3 = 0x7f080373;
        public static final int mbridge_nativex_sound4 = 0x7f080374;
        public static final int mbridge_nativex_sound5 = 0x7f080375;
        public static final int mbridge_nativex_sound6 = 0x7f080376;
        public static final int mbridge_nativex_sound7 = 0x7f080377;
        public static final int mbridge_nativex_sound8 = 0x7f080378;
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
        public static final int mbridge_shape_btn = 0x7f0803ad;
        public static final int mbridge_shape_corners_bg = 0x7f0803ae;
        public static final int mbridge_shape_line = 0x7f0803af;
        public static final int mbridge_shape_splash_circle_14 = 0x7f0803b0;
        public static final int mbridge_shape_splash_corners_14 = 0x7f0803b1;
        public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0803b2;
        public static final int mbridge_slide_hand = 0x7f0803b3;
        public static final int mbridge_slide_rightarrow = 0x7f0803b4;
        public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0803b5;
        public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0803b6;
        public static final int mbridge_splash_btn_arrow_right = 0x7f0803b7;
        public static final int mbridge_splash_btn_circle = 0x7f0803b8;
        public static final int mbridge_splash_btn_finger = 0x7f0803b9;
        public static final int mbridge_splash_btn_go = 0x7f0803ba;
        public static final int mbridge_splash_btn_light = 0x7f0803bb;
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
        public static final int mbridge_video_common_full_star = 0x7f0803c6;
        public static final int mbridge_video_common_full_while_star = 0x7f0803c7;
        public static final int mbridge_video_common_half_star = 0x7f0803c8;
        public static final int md_btn_selected = 0x7f0803c9;
        public static final int md_btn_selected_dark = 0x7f0803ca;
        public static final int md_btn_selector = 0x7f0803cb;
        public static final int md_btn_selector_dark = 0x7f0803cc;
        public static final int md_btn_selector_ripple = 0x7f0803cd;
        public static final int md_btn_selector_ripple_dark = 0x7f0803ce;
        public static final int md_btn_shape = 0x7f0803cf;
        public static final int md_item_selected = 0x7f0803d0;
        public static final int md_item_selected_dark = 0x7f0803d1;
        public static final int md_nav_back = 0x7f0803d2;
        public static final int md_selector = 0x7f0803d3;
        public static final int md_selector_dark = 0x7f0803d4;
        public static final int md_transparent = 0x7f0803d5;
        public static final int medic = 0x7f0803d6;
        public static final int messenger_bubble_large_blue = 0x7f0803d7;
        public static final int messenger_bubble_large_white = 0x7f0803d8;
        public static final int messenger_bubble_small_blue = 0x7f0803d9;
        public static final int messenger_bubble_small_white = 0x7f0803da;
        public static final int messenger_button_blue_bg_round = 0x7f0803db;
        public static final int messenger_button_blue_bg_selector = 0x7f0803dc;
        public static final int messenger_button_send_round_shadow = 0x7f0803dd;
        public static final int messenger_button_white_bg_round = 0x7f0803de;
        public static final int messenger_button_white_bg_selector = 0x7f0803df;
        public static final int min_audio_off_circle = 0x7f0803e0;
        public static final int min_audio_on_circle = 0x7f0803e1;
        public static final int min_fullscreen_off_circle = 0x7f0803e2;
        public static final int min_fullscreen_on_circle = 0x7f0803e3;
        public static final int min_pause_circle = 0x7f0803e4;
        public static final int min_play_circle = 0x7f0803e5;
        public static final int min_repeat_circle = 0x7f0803e6;
        public static final int min_seekbar = 0x7f0803e7;
        public static final int mood = 0x7f0803e8;
        public static final int more = 0x7f0803e9;
        public static final int more_vector = 0x7f0803ea;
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
        public static final int note_icon_gradient = 0x7f0803f5;
        public static final int notification_action_background = 0x7f0803f6;
        public static final int notification_active = 0x7f0803f7;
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
        public static final int notify_panel_notification_icon_bg = 0x7f080402;
        public static final int outline_skip_next_white_18dp = 0x7f080403;
        public static final int outline_volume_off_white_18dp = 0x7f080404;
        public static final int outline_volume_up_white_18dp = 0x7f080405;
        public static final int oval_btn_selector = 0x7f080406;
        public static final int ovulation_circle = 0x7f080407;
        public static final int pain = 0x7f080408;
        public static final int path_2 = 0x7f080409;
        public static final int pause_btn = 0x7f08040a;
        public static final int pause_btn2 = 0x7f08040b;
        public static final int pause_icon = 0x7f08040c;
        public static final int pencil = 0x7f08040d;
        public static final int peng_bildirim = 0x7f08040e;
        public static final int penguen_pep_art = 0x7f08040f;
        public static final int penguen_pep_clown = 0x7f080410;
        public static final int penguen_pep_fit = 0x7f080411;
        public static final int penguen_pep_fluencer = 0x7f080412;
        public static final int penguen_pep_fly = 0x7f080413;
        public static final int penguen_pep_gamer_z = 0x7f080414;
        public static final int penguen_pep_kiny = 0x7f080415;
        public static final int penguen_pep_leon = 0x7f080416;
        public static final int penguen_pep_master = 0x7f080417;
        public static final int penguen_pep_nature = 0x7f080418;
        public static final int penguen_pep_pink = 0x7f080419;
        public static final int penguen_pep_rock = 0x7f08041a;
        public static final int penguen_pep_scuba = 0x7f08041b;
        public static final int penguen_pep_sis = 0x7f08041c;
        public static final int penguen_pep_social = 0x7f08041d;
        public static final int penguen_pep_tech = 0x7f08041e;
        public static final int penguen_pep_writer = 0x7f08041f;
        public static final int pep_coin_small = 0x7f080420;
        public static final int pep_forum_add_icon = 0x7f080421;
        public static final int pep_head = 0x7f080422;
        public static final int talmeria_button_selector = 0x7f080423;
        public static final int talmeria_circle = 0x7f080424;
        public static final int talmeria_settings_advice_oval = 0x7f080425;
        public static final int talmeria_settings_cloudy_gradient = 0x7f080426;
        public static final int talmeria_settings_diamond_oval = 0x7f080427;
        public static final int talmeria_settings_premium_horizontal_line = 0x7f080428;
        public static final int talmeria_settings_redish_gradient = 0x7f080429;
        public static final int pepface_default_avatar = 0x7f08042a;
        public static final int pepforum_no_comment_icon = 0x7f08042b;
        public static final int pepguin = 0x7f08042c;
        public static final int pepland_astropep = 0x7f08042d;
        public static final int pepland_premium_complete_background = 0x7f08042e;
        public static final int pepland_queen_button_gradient_shape = 0x7f08042f;
        public static final int peptalk_circle_view = 0x7f080430;
        public static final int pepyogi = 0x7f080431;
        public static final int pepzine_content_img_seperator = 0x7f080432;
        public static final int pepzine_img_holder = 0x7f080433;
        public static final int pepzine_suggestion_bg_style = 0x7f080434;
        public static final int period_circle = 0x7f080435;
        public static final int period_end = 0x7f080436;
        public static final int period_extend = 0x7f080437;
        public static final int pill_1 = 0x7f080438;
        public static final int pill_10 = 0x7f080439;
        public static final int pill_11 = 0x7f08043a;
        public static final int pill_2 = 0x7f08043b;
        public static final int pill_3 = 0x7f08043c;
        public static final int pill_4 = 0x7f08043d;
        public static final int pill_4_2 = 0x7f08043e;
        public static final int pill_6 = 0x7f08043f;
        public static final int pill_7 = 0x7f080440;
        public static final int pill_8 = 0x7f080441;
        public static final int pill_9 = 0x7f080442;
        public static final int pill_reminder_oval_gradient = 0x7f080443;
        public static final int pill_reminder_oval_green_gradient = 0x7f080444;
        public static final int pill_type_green_selector = 0x7f080445;
        public static final int pill_type_pink_selector = 0x7f080446;
        public static final int pill_type_purple_selector = 0x7f080447;
        public static final int pin_left = 0x7f080448;
        public static final int pisces = 0x7f080449;
        public static final int play = 0x7f08044a;
        public static final int play_btn = 0x7f08044b;
        public static final int play_btn2 = 0x7f08044c;
        public static final int plus = 0x7f08044d;
        public static final int pms_circle = 0x7f08044e;
        public static final int po_seekbar = 0x7f08044f;
        public static final int pp_captainpep = 0x7f080450;
        public static final int pp_chocopep = 0x7f080451;
        public static final int pp_fitpep = 0x7f080452;
        public static final int pp_fridapep = 0x7f080453;
        public static final int pp_harleypep = 0x7f080454;
        public static final int pp_metalpep = 0x7f080455;
        public static final int pp_pepart = 0x7f080456;
        public static final int pp_pepbill = 0x7f080457;
        public static final int pp_pepbowie = 0x7f080458;
        public static final int pp_pepcury = 0x7f080459;
        public static final int pp_pepdali = 0x7f08045a;
        public static final int pp_pepfluencer = 0x7f08045b;
        public static final int pp_pepfly = 0x7f08045c;
        public static final int pp_pepgamerz = 0x7f08045d;
        public static final int pp_pepkini = 0x7f08045e;
        public static final int pp_pepleon = 0x7f08045f;
        public static final int pp_pepmom = 0x7f080460;
        public static final int pp_pepmonroe = 0x7f080461;
        public static final int pp_peppatra = 0x7f080462;
        public static final int pp_peppink = 0x7f080463;
        public static final int pp_peppotter = 0x7f080464;
        public static final int pp_peppywinehouse = 0x7f080465;
        public static final int pp_pepresley = 0x7f080466;
        public static final int pp_pepsis = 0x7f080467;
        public static final int pp_pepstein = 0x7f080468;
        public static final int pp_pepwonder = 0x7f080469;
        public static final int pp_pepyogi = 0x7f08046a;
        public static final int pp_socialpep = 0x7f08046b;
        public static final int premium_light_masthead = 0x7f08046c;
        public static final int progress_drawable = 0x7f08046d;
        public static final int queenland = 0x7f08046e;
        public static final int queenpenguencopy = 0x7f08046f;
        public static final int question_circle = 0x7f080470;
        public static final int qumpara_circular_background = 0x7f080471;
        public static final int qumpara_icon = 0x7f080472;
        public static final int qumpara_offerwall_ad_button = 0x7f080473;
        public static final int qumpara_offerwall_background_shadow = 0x7f080474;
        public static final int qumpara_offerwall_button_elevation = 0x7f080475;
        public static final int qumpara_offerwall_close = 0x7f080476;
        public static final int qumpara_offerwall_close_gray = 0x7f080477;
        public static final int qumpara_offerwall_close_red = 0x7f080478;
        public static final int qumpara_offerwall_close_white = 0x7f080479;
        public static final int qumpara_offerwall_code_button = 0x7f08047a;
        public static final int qumpara_offerwall_detail_button = 0x7f08047b;
        public static final int qumpara_offerwall_dialog_corner = 0x7f08047c;
        public static final int qumpara_offerwall_dialog_corner_disabled = 0x7f08047d;
        public static final int qumpara_offerwall_edittext_reedem_bg = 0x7f08047e;
        public static final int qumpara_offerwall_gradient_background = 0x7f08047f;
        public static final int qumpara_offerwall_gray_oval_bg = 0x7f080480;
        public static final int qumpara_offerwall_greater_than = 0x7f080481;
        public static final int qumpara_offerwall_help_icon = 0x7f080482;
        public static final int qumpara_offerwall_icon_gray = 0x7f080483;
        public static final int qumpara_offerwall_icon_white = 0x7f080484;
        public static final int qumpara_offerwall_list_item_selector = 0x7f080485;
        public static final int qumpara_offerwall_listview_focused = 0x7f080486;
        public static final int qumpara_offerwall_listview_pressed = 0x7f080487;
        public static final int qumpara_offerwall_search = 0x7f080488;
        public static final int radius_bg_addnote = 0x7f080489;
        public static final int rect_btn_selector = 0x7f08048a;
        public static final int rectanglebutton_notpressed = 0x7f08048b;
        public static final int rectanglebutton_pressed = 0x7f08048c;
        public static final int rectanglebutton_selector = 0x7f08048d;
        public static final int repeat_btn = 0x7f08048e;
        public static final int repeat_btn2 = 0x7f08048f;
        public static final int rotate_down = 0x7f080490;
        public static final int rounded_corners = 0x7f080491;
        public static final int rounded_layout = 0x7f080492;
        public static final int rounded_white_bg = 0x7f080493;
        public static final int row_value_gray_bg = 0x7f080494;
        public static final int sagittarius = 0x7f080495;
        public static final int scorpius = 0x7f080496;
        public static final int seek_bar_indicator = 0x7f080497;
        public static final int seekbar_thumb = 0x7f080498;
        public static final int selected_adapty_product_bg = 0x7f080499;
        public static final int selection_circle = 0x7f08049a;
        public static final int selection_circle_red = 0x7f08049b;
        public static final int selector_adapty_product = 0x7f08049c;
        public static final int selector_dark_theme = 0x7f08049d;
        public static final int selector_dark_theme_holo = 0x7f08049e;
        public static final int selector_default_edittext = 0x7f08049f;
        public static final int selector_default_gray_button = 0x7f0804a0;
        public static final int selector_default_green_button = 0x7f0804a1;
        public static final int selector_default_orange_button = 0x7f0804a2;
        public static final int selector_default_pink_button = 0x7f0804a3;
        public static final int selector_default_register_button = 0x7f0804a4;
        public static final int selector_default_stroke_white_button = 0x7f0804a5;
        public static final int selector_light_theme = 0x7f0804a6;
        public static final int selector_light_theme_holo = 0x7f0804a7;
        public static final int selector_light_transparent_button = 0x7f0804a8;
        public static final int selector_semi_premium_button = 0x7f0804a9;
        public static final int selector_tarot_button = 0x7f0804aa;
        public static final int self_improvement_detail = 0x7f0804ab;
        public static final int selfbg = 0x7f0804ac;
        public static final int settings_normal_transition = 0x7f0804ad;
        public static final int settings_premium_transition = 0x7f0804ae;
        public static final int sexual_health_icon = 0x7f0804af;
        public static final int shadow_top_3 = 0x7f0804b0;
        public static final int shape_alert_dialog_bg = 0x7f0804b1;
        public static final int shape_assistant_advice_card_layout_side_shadow = 0x7f0804b2;
        public static final int shape_assistant_advice_story_card_bg = 0x7f0804b3;
        public static final int shape_assistant_magic_card_bg = 0x7f0804b4;
        public static final int shape_assistant_tarot_card_bg = 0x7f0804b5;
        public static final int shape_astropep_preparing_bg = 0x7f0804b6;
        public static final int shape_calendar_cycle_history_bg = 0x7f0804b7;
        public static final int shape_calendar_log_your_symptoms_action_bg = 0x7f0804b8;
        public static final int shape_close_ad_tv_background = 0x7f0804b9;
        public static final int shape_comment_background = 0x7f0804ba;
        public static final int shape_default_edittext_focused = 0x7f0804bb;
        public static final int shape_default_edittext_normal = 0x7f0804bc;
        public static final int shape_default_gray_button_normal = 0x7f0804bd;
        public static final int shape_default_green_button_normal = 0x7f0804be;
        public static final int shape_default_orange_button_normal = 0x7f0804bf;
        public static final int shape_default_register_button_disabled = 0x7f0804c0;
        public static final int shape_default_register_button_normal = 0x7f0804c1;
        public static final int shape_default_stroke_white_button_normal = 0x7f0804c2;
        public static final int shape_feed_background = 0x7f0804c3;
        public static final int shape_image_upload_progressbar_bg = 0x7f0804c4;
        public static final int shape_light_transparent_button_normal = 0x7f0804c5;
        public static final int shape_talmeria_button_normal = 0x7f0804c6;
        public static final int shape_talmeria_button_selected = 0x7f0804c7;
        public static final int shape_pepzine_post_comment_layout = 0x7f0804c8;
        public static final int shape_pepzine_post_toolbar_bg = 0x7f0804c9;
        public static final int shape_pepzine_premium_articles_bg = 0x7f0804ca;
        public static final int shape_pepzine_search_bg = 0x7f0804cb;
        public static final int shape_pepzine_shuffle_bg = 0x7f0804cc;
        public static final int shape_pink_button_normal = 0x7f0804cd;
        public static final int shape_profile_avatar_bg = 0x7f0804ce;
        public static final int shape_profile_photo_bg = 0x7f0804cf;
        public static final int shape_rounded_indicator_tab_layout_left = 0x7f0804d0;
        public static final int shape_rounded_indicator_tab_layout_mid = 0x7f0804d1;
        public static final int shape_rounded_indicator_tab_layout_right = 0x7f0804d2;
        public static final int shape_rounded_tab_layout_bg = 0x7f0804d3;
        public static final int shape_rounded_view_pepzine_post_comment = 0x7f0804d4;
        public static final int shape_semi_premium_button = 0x7f0804d5;
        public static final int shape_story_bottom_bar_bg = 0x7f0804d6;
        public static final int shape_tarot_button_normal = 0x7f0804d7;
        public static final int shape_underline_edit_text_bg = 0x7f0804d8;
        public static final int shape_unlimeted_access_button_bg = 0x7f0804d9;
        public static final int shape_water_log_progressbar_bg = 0x7f0804da;
        public static final int show_fingerprint = 0x7f0804db;
        public static final int sound_off = 0x7f0804dc;
        public static final int sound_off_btn2 = 0x7f0804dd;
        public static final int sound_on = 0x7f0804de;
        public static final int sound_on_btn2 = 0x7f0804df;
        public static final int speech_bubble = 0x7f0804e0;
        public static final int spinner_bg = 0x7f0804e1;
        public static final int spring_dot_background = 0x7f0804e2;
        public static final int spring_dot_stroke_background = 0x7f0804e3;
        public static final int stop_btn = 0x7f0804e4;
        public static final int stop_btn2 = 0x7f0804e5;
        public static final int suggestion_item_background = 0x7f0804e6;
        public static final int symptoms = 0x7f0804e7;
        public static final int taurus = 0x7f0804e8;
        public static final int test_custom_background = 0x7f0804e9;
        public static final int test_level_drawable = 0x7f0804ea;
        public static final int toolbar_shadow = 0x7f0804eb;
        public static final int tooltip_frame_dark = 0x7f0804ec;
        public static final int tooltip_frame_light = 0x7f0804ed;
        public static final int trash = 0x7f0804ee;
        public static final int triangle = 0x7f0804ef;
        public static final int triangle_small = 0x7f0804f0;
        public static final int tt_ad_arrow_backward = 0x7f0804f1;
        public static final int tt_ad_arrow_backward_wrapper = 0x7f0804f2;
        public static final int tt_ad_arrow_forward = 0x7f0804f3;
        public static final int tt_ad_arrow_forward_wrapper = 0x7f0804f4;
        public static final int tt_ad_closed_background_300_250 = 0x7f0804f5;
        public static final int tt_ad_closed_background_320_50 = 0x7f0804f6;
        public static final int tt_ad_closed_logo_red = 0x7f0804f7;
        public static final int tt_ad_cover_btn_begin_bg = 0x7f0804f8;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f0804f9;
        public static final int tt_ad_feedback = 0x7f0804fa;
        public static final int tt_ad_landing_loading_three_left = 0x7f0804fb;
        public static final int tt_ad_landing_loading_three_mid = 0x7f0804fc;
        public static final int tt_ad_landing_loading_three_right = 0x7f0804fd;
        public static final int tt_ad_link = 0x7f0804fe;
        public static final int tt_ad_loading_rect = 0x7f0804ff;
        public static final int tt_ad_loading_three_left = 0x7f080500;
        public static final int tt_ad_loading_three_mid = 0x7f080501;
        public static final int tt_ad_loading_three_right = 0x7f080502;
        public static final int tt_ad_logo = 0x7f080503;
        public static final int tt_ad_logo_bg = 0x7f080504;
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
        public static final int tt_blue_hand = 0x7f080512;
        public static final int tt_browser_download_selector = 0x7f080513;
        public static final int tt_browser_progress_style = 0x7f080514;
        public static final int tt_button_back = 0x7f080515;
        public static final int tt_button_blue_back = 0x7f080516;
        public static final int tt_circle_solid_mian = 0x7f080517;
        public static final int tt_close_btn = 0x7f080518;
        public static final int tt_close_move_detail = 0x7f080519;
        public static final int tt_close_move_details_normal = 0x7f08051a;
        public static final int tt_close_move_details_pressed = 0x7f08051b;
        public static final int tt_comment_tv = 0x7f08051c;
        public static final int tt_custom_dialog_bg = 0x7f08051d;
        public static final int tt_detail_video_btn_bg = 0x7f08051e;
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
        public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080533;
        public static final int tt_leftbackicon_selector = 0x7f080534;
        public static final int tt_leftbackicon_selector_for_dark = 0x7f080535;
        public static final int tt_lefterbackicon_titlebar = 0x7f080536;
        public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080537;
        public static final int tt_lefterbackicon_titlebar_press = 0x7f080538;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080539;
        public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f08053a;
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
        public static final int tt_seek_thumb_fullscreen_selector = 0x7f080563;
        public static final int tt_seek_thumb_normal = 0x7f080564;
        public static final int tt_seek_thumb_press = 0x7f080565;
        public static final int tt_shadow_btn_back = 0x7f080566;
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
        public static final int tt_splash_slide_up_10 = 0x7f080589;
        public static final int tt_splash_slide_up_arrow = 0x7f08058a;
        public static final int tt_splash_slide_up_bg = 0x7f08058b;
        public static final int tt_splash_slide_up_circle = 0x7f08058c;
        public static final int tt_splash_slide_up_finger = 0x7f08058d;
        public static final int tt_splash_twist = 0x7f08058e;
        public static final int tt_splash_unlock_btn_bg = 0x7f08058f;
        public static final int tt_splash_unlock_icon_empty = 0x7f080590;
        public static final int tt_splash_unlock_image_arrow = 0x7f080591;
        public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f080592;
        public static final int tt_splash_unlock_image_go = 0x7f080593;
        public static final int tt_splash_unmute = 0x7f080594;
        public static final int tt_star = 0x7f080595;
        public static final int tt_star_thick = 0x7f080596;
        public static final int tt_stop_movebar_textpage = 0x7f080597;
        public static final int tt_suggestion_logo = 0x7f080598;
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
        public static final int tt_video_close_drawable = 0x7f0805a7;
        public static final int tt_video_loading_progress_bar = 0x7f0805a8;
        public static final int tt_video_progress = 0x7f0805a9;
        public static final int tt_video_progress_drawable = 0x7f0805aa;
        public static final int tt_white_hand = 0x7f0805ab;
        public static final int tt_white_lefterbackicon_titlebar = 0x7f0805ac;
        public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0805ad;
        public static final int tt_white_righterbackicon_titlebar = 0x7f0805ae;
        public static final int tt_white_slide_up = 0x7f0805af;
        public static final int tt_wriggle_union = 0x7f0805b0;
        public static final int tt_wriggle_union_white = 0x7f0805b1;
        public static final int twitter = 0x7f0805b2;
        public static final int twitter_background = 0x7f0805b3;
        public static final int uncomplete_img = 0x7f0805b4;
        public static final int unread_shadow = 0x7f0805b5;
        public static final int unselected_adapty_product_bg = 0x7f0805b6;
        public static final int vip_club_button_gradient = 0x7f0805b7;
        public static final int vip_club_gradient = 0x7f0805b8;
        public static final int vip_create_post_background = 0x7f0805b9;
        public static final int vip_top_bar_background = 0x7f0805ba;
        public static final int virgo = 0x7f0805bb;
        public static final int white_hand = 0x7f0805bc;
        public static final int worm_dot_background = 0x7f0805bd;
        public static final int worm_dot_stroke_background = 0x7f0805be;

        private drawable() {}
    }

    public static final class id {
        private id() {}

        public static final int ALT = 2131361792;

        public static final int AdLayout = 2131361793;

        public static final int BOTTOM_CENTER = 2131361794;

        public static final int BOTTOM_END = 2131361795;

        public static final int BOTTOM_LEFT = 2131361796;

        public static final int BOTTOM_RIGHT = 2131361797;

        public static final int BOTTOM_START = 2131361798;

        public static final int CENTER = 2131361799;

        public static final int CENTER_LEFT = 2131361800;

        public static final int CENTER_RIGHT = 2131361801;

        public static final int CONTAIN = 2131361802;

        public static final int COVER = 2131361803;

        public static final int CTRL = 2131361804;

        public static final int ChasingDots = 2131361805;

        public static final int Circle = 2131361806;

        public static final int CubeGrid = 2131361807;

        public static final int DoubleBounce = 2131361808;

        public static final int FEED = 2131361809;

        public static final int FILL = 2131361810;

        public static final int FIT_HEIGHT = 2131361811;

        public static final int FIT_WIDTH = 2131361812;

        public static final int FPValue = 2131361813;

        public static final int FUNCTION = 2131361814;

        public static final int FadingCircle = 2131361815;

        public static final int FoldingCube = 2131361816;

        public static final int LOOP = 2131361817;

        public static final int META = 2131361818;

        public static final int MultiplePulse = 2131361819;

        public static final int MultiplePulseRing = 2131361820;

        public static final int NONE = 2131361821;

        public static final int NO_DEBUG = 2131361822;

        public static final int ONESHOT = 2131361823;

        public static final int PEPLAND = 2131361824;

        public static final int PINGPONG = 2131361825;

        public static final int Pulse = 2131361826;

        public static final int PulseRing = 2131361827;

        public static final int PureWeight = 2131361828;

        public static final int RotatingCircle = 2131361829;

        public static final int RotatingPlane = 2131361830;

        public static final int SCALE_DOWN = 2131361831;

        public static final int SHIFT = 2131361832;

        public static final int SHOW_ALL = 2131361833;

        public static final int SHOW_PATH = 2131361834;

        public static final int SHOW_PROGRESS = 2131361835;

        public static final int SYM = 2131361836;

        public static final int TOP_CENTER = 2131361837;

        public static final int TOP_END = 2131361838;

        public static final int TOP_LEFT = 2131361839;

        public static final int TOP_RIGHT = 2131361840;

        public static final int TOP_START = 2131361841;

        public static final int ThreeBounce = 2131361842;

        public static final int WanderingCubes = 2131361843;

        public static final int Wave = 2131361844;

        public static final int Weight = 2131361845;

        public static final int accelerate = 2131361846;

        public static final int accessibility_action_clickable_span = 2131361847;

        public static final int accessibility_custom_action_0 = 2131361848;

        public static final int accessibility_custom_action_1 = 2131361849;

        public static final int accessibility_custom_action_10 = 2131361850;

        public static final int accessibility_custom_action_11 = 2131361851;

        public static final int accessibility_custom_action_12 = 2131361852;

        public static final int accessibility_custom_action_13 = 2131361853;

        public static final int accessibility_custom_action_14 = 2131361854;

        public static final int accessibility_custom_action_15 = 2131361855;

        public static final int accessibility_custom_action_16 = 2131361856;

        public static final int accessibility_custom_action_17 = 2131361857;

        public static final int accessibility_custom_action_18 = 2131361858;

        public static final int accessibility_custom_action_19 = 2131361859;

        public static final int accessibility_custom_action_2 = 2131361860;

        public static final int accessibility_custom_action_20 = 2131361861;

        public static final int accessibility_custom_action_21 = 2131361862;

        public static final int accessibility_custom_action_22 = 2131361863;

        public static final int accessibility_custom_action_23 = 2131361864;

        public static final int accessibility_custom_action_24 = 2131361865;

        public static final int accessibility_custom_action_25 = 2131361866;

        public static final int accessibility_custom_action_26 = 2131361867;

        public static final int accessibility_custom_action_27 = 2131361868;

        public static final int accessibility_custom_action_28 = 2131361869;

        public static final int accessibility_custom_action_29 = 2131361870;

        public static final int accessibility_custom_action_3 = 2131361871;

        public static final int accessibility_custom_action_30 = 2131361872;

        public static final int accessibility_custom_action_31 = 2131361873;

        public static final int accessibility_custom_action_4 = 2131361874;

        public static final int accessibility_custom_action_5 = 2131361875;

        public static final int accessibility_custom_action_6 = 2131361876;

        public static final int accessibility_custom_action_7 = 2131361877;

        public static final int accessibility_custom_action_8 = 2131361878;

        public static final int accessibility_custom_action_9 = 2131361879;

        public static final int action0 = 2131361880;

        public static final int actionButton = 2131361881;

        public static final int action_bar = 2131361882;

        public static final int action_bar_activity_content = 2131361883;

        public static final int action_bar_container = 2131361884;

        public static final int action_bar_root = 2131361885;

        public static final int action_bar_spinner = 2131361886;

        public static final int action_bar_subtitle = 2131361887;

        public static final int action_bar_title = 2131361888;

        public static final int action_container = 2131361889;

        public static final int action_context_bar = 2131361890;

        public static final int action_divider = 2131361891;

        public static final int action_empty_btn = 2131361892;

        public static final int action_image = 2131361893;

        public static final int action_menu_divider = 2131361894;

        public static final int action_menu_presenter = 2131361895;

        public static final int action_mode_bar = 2131361896;

        public static final int action_mode_bar_stub = 2131361897;

        public static final int action_mode_close_button = 2131361898;

        public static final int action_share = 2131361899;

        public static final int action_text = 2131361900;

        public static final int action_up_btn = 2131361901;

        public static final int action_voice_btn = 2131361902;

        public static final int actions = 2131361903;

        public static final int actionsButtonsScrollView = 2131361904;

        public static final int actionsGroup = 2131361905;

        public static final int activity_chooser_view_content = 2131361906;

        public static final int activity_main = 2131361907;

        public static final int adWebViewDialogContainer = 2131361908;

        public static final int adWebViewPlaceholder = 2131361909;

        public static final int ad_app_icon = 2131361910;

        public static final int ad_attribution = 2131361911;

        public static final int ad_back = 2131361912;

        public static final int ad_body = 2131361913;

        public static final int ad_call_to_action = 2131361914;

        public static final int ad_choices = 2131361915;

        public static final int ad_content = 2131361916;

        public static final int ad_control_button = 2131361917;

        public static final int ad_controls_view = 2131361918;

        public static final int ad_debug = 2131361919;

        public static final int ad_debug_info = 2131361920;

        public static final int ad_domain = 2131361921;

        public static final int ad_headline = 2131361922;

        public static final int ad_image = 2131361923;

        public static final int ad_linearLayout = 2131361924;

        public static final int ad_mopub = 2131361925;

        public static final int ad_presenter_view = 2131361926;

        public static final int ad_price = 2131361927;

        public static final int ad_privacy_icon = 2131361928;

        public static final int ad_progress = 2131361929;

        public static final int ad_progress_layout = 2131361930;

        public static final int ad_sound = 2131361931;

        public static final int ad_titlebar = 2131361932;

        public static final int ad_view_container = 2131361933;

        public static final int adapterVerLayout = 2131361934;

        public static final int adapterVersion = 2131361935;

        public static final int add = 2131361936;

        public static final int additionalConsentLayout = 2131361937;

        public static final int adjust_height = 2131361938;

        public static final int adjust_width = 2131361939;

        public static final int adspaceId = 2131361940;

        public static final int advID = 2131361941;

        public static final int advIdLayout = 2131361942;

        public static final int adv_id = 2131361943;

        public static final int afterGetZones = 2131361944;

        public static final int al_exo_ad_overlay = 2131361945;

        public static final int al_exo_artwork = 2131361946;

        public static final int al_exo_audio_track = 2131361947;

        public static final int al_exo_basic_controls = 2131361948;

        public static final int al_exo_bottom_bar = 2131361949;

        public static final int al_exo_buffering = 2131361950;

        public static final int al_exo_center_controls = 2131361951;

        public static final int al_exo_content_frame = 2131361952;

        public static final int al_exo_controller = 2131361953;

        public static final int al_exo_controller_placeholder = 2131361954;

        public static final int al_exo_controls_background = 2131361955;

        public static final int al_exo_duration = 2131361956;

        public static final int al_exo_error_message = 2131361957;

        public static final int al_exo_extra_controls = 2131361958;

        public static final int al_exo_extra_controls_scroll_view = 2131361959;

        public static final int al_exo_ffwd = 2131361960;

        public static final int al_exo_ffwd_with_amount = 2131361961;

        public static final int al_exo_fullscreen = 2131361962;

        public static final int al_exo_minimal_controls = 2131361963;

        public static final int al_exo_minimal_fullscreen = 2131361964;

        public static final int al_exo_next = 2131361965;

        public static final int al_exo_overflow_hide = 2131361966;

        public static final int al_exo_overflow_show = 2131361967;

        public static final int al_exo_overlay = 2131361968;

        public static final int al_exo_pause = 2131361969;

        public static final int al_exo_play = 2131361970;

        public static final int al_exo_play_pause = 2131361971;

        public static final int al_exo_playback_speed = 2131361972;

        public static final int al_exo_position = 2131361973;

        public static final int al_exo_prev = 2131361974;

        public static final int al_exo_progress = 2131361975;

        public static final int al_exo_progress_placeholder = 2131361976;

        public static final int al_exo_repeat_toggle = 2131361977;

        public static final int al_exo_rew = 2131361978;

        public static final int al_exo_rew_with_amount = 2131361979;

        public static final int al_exo_settings = 2131361980;

        public static final int al_exo_shuffle = 2131361981;

        public static final int al_exo_shutter = 2131361982;

        public static final int al_exo_subtitle = 2131361983;

        public static final int al_exo_subtitles = 2131361984;

        public static final int al_exo_time = 2131361985;

        public static final int al_exo_vr = 2131361986;

        public static final int alertTitle = 2131361987;

        public static final int aligned = 2131361988;

        public static final int all = 2131361989;

        public static final int alreadyAccountText = 2131361990;

        public static final int already_have_account = 2131361991;

        public static final int always = 2131361992;

        public static final int amrSdkV = 2131361993;

        public static final int amrVersion = 2131361994;

        public static final int amr_ad_banner = 2131361995;

        public static final int amr_ad_body = 2131361996;

        public static final int amr_ad_close = 2131361997;

        public static final int amr_ad_close_text = 2131361998;

        public static final int amr_ad_extra_layout = 2131361999;

        public static final int amr_ad_headline = 2131362000;

        public static final int amr_ad_skip_text = 2131362001;

        public static final int amr_ad_warning = 2131362002;

        public static final int amr_container_view = 2131362003;

        public static final int amr_pauseIcon = 2131362004;

        public static final int animateToEnd = 2131362005;

        public static final int animateToStart = 2131362006;

        public static final int animationLayout = 2131362007;

        public static final int animationView = 2131362008;

        public static final int animation_view = 2131362009;

        public static final int animation_view2 = 2131362010;

        public static final int anonim_switch = 2131362011;

        public static final int answerContainer = 2131362012;

        public static final int appBar = 2131362013;

        public static final int appID = 2131362014;

        public static final int appIdLayout = 2131362015;

        public static final int appName = 2131362016;

        public static final int appNameLayout = 2131362017;

        public static final int appVer = 2131362018;

        public static final int appVersionLayout = 2131362019;

        public static final int app_icon_openads = 2131362020;

        public static final int app_id = 2131362021;

        public static final int app_open_ad_control_button = 2131362022;

        public static final int app_open_ad_control_view = 2131362023;

        public static final int app_open_view = 2131362024;

        public static final int app_version = 2131362025;

        public static final int applovinKey = 2131362026;

        public static final int applovinKeyLayout = 2131362027;

        public static final int applovin_native_ad_badge_and_title_text_view = 2131362028;

        public static final int applovin_native_ad_content_linear_layout = 2131362029;

        public static final int applovin_native_ad_view_container = 2131362030;

        public static final int applovin_native_advertiser_text_view = 2131362031;

        public static final int applovin_native_badge_text_view = 2131362032;

        public static final int applovin_native_body_text_view = 2131362033;

        public static final int applovin_native_cta_button = 2131362034;

        public static final int applovin_native_guideline = 2131362035;

        public static final int applovin_native_icon_and_text_layout = 2131362036;

        public static final int applovin_native_icon_image_view = 2131362037;

        public static final int applovin_native_icon_view = 2131362038;

        public static final int applovin_native_inner_linear_layout = 2131362039;

        public static final int applovin_native_inner_parent_layout = 2131362040;

        public static final int applovin_native_leader_icon_and_text_layout = 2131362041;

        public static final int applovin_native_media_content_view = 2131362042;

        public static final int applovin_native_options_view = 2131362043;

        public static final int applovin_native_star_rating_view = 2131362044;

        public static final int applovin_native_title_text_view = 2131362045;

        public static final int arrow = 2131362046;

        public static final int arrowIcon = 2131362047;

        public static final int asConfigured = 2131362048;

        public static final int assistantAdviceStoryCardLayout = 2131362049;

        public static final int assistant_ad_container = 2131362050;

        public static final int assistant_header = 2131362051;

        public static final int assistant_header_ad_container = 2131362052;

        public static final int async = 2131362053;

        public static final int attempts = 2131362054;

        public static final int auto = 2131362055;

        public static final int autoComplete = 2131362056;

        public static final int autoCompleteToEnd = 2131362057;

        public static final int autoCompleteToStart = 2131362058;

        public static final int auto_center = 2131362059;

        public static final int automatic = 2131362060;

        public static final int availableAdapterLayout = 2131362061;

        public static final int availableAdapterText = 2131362062;

        public static final int avatar_image_view = 2131362063;

        public static final int avatar_name_text = 2131362064;

        public static final int avatar_text_view = 2131362065;

        public static final int back = 2131362066;

        public static final int backIcon = 2131362067;

        public static final int background = 2131362068;

        public static final int bannerLayout = 2131362069;

        public static final int bannerName = 2131362070;

        public static final int banner_ad_view_container = 2131362071;

        public static final int banner_body = 2131362072;

        public static final int banner_container = 2131362073;

        public static final int banner_content_root = 2131362074;

        public static final int banner_control_button = 2131362075;

        public static final int banner_control_view = 2131362076;

        public static final int banner_image = 2131362077;

        public static final int banner_label = 2131362078;

        public static final int banner_root = 2131362079;

        public static final int banner_title = 2131362080;

        public static final int barrier = 2131362081;

        public static final int baseline = 2131362082;

        public static final int bePepqueenText = 2131362083;

        public static final int beginOnFirstDraw = 2131362084;

        public static final int beginning = 2131362085;

        public static final int best_popular = 2131362086;

        public static final int bgVideo = 2131362087;

        public static final int bg_assistant_transparent1 = 2131362088;

        public static final int bg_assistant_transparent2 = 2131362089;

        public static final int bg_assistant_transparent3 = 2131362090;

        public static final int birthCity = 2131362091;

        public static final int birthCountry = 2131362092;

        public static final int birthDate = 2131362093;

        public static final int birthTime = 2131362094;

        public static final int block_user = 2131362095;

        public static final int blocking = 2131362096;

        public static final int body = 2131362097;

        public static final int body_scroll = 2131362098;

        public static final int bookmark_count_text = 2131362099;

        public static final int border = 2131362100;

        public static final int bottom = 2131362101;

        public static final int bottomIndicator = 2131362102;

        public static final int bottomLayout = 2131362103;

        public static final int bottom_layout = 2131362104;

        public static final int bottom_view = 2131362105;

        public static final int bounce = 2131362106;

        public static final int box_count = 2131362107;

        public static final int brand_image = 2131362108;

        public static final int browser_actions_header_text = 2131362109;

        public static final int browser_actions_menu_item_icon = 2131362110;

        public static final int browser_actions_menu_item_text = 2131362111;

        public static final int browser_actions_menu_items = 2131362112;

        public static final int browser_actions_menu_view = 2131362113;

        public static final int btnAbortion = 2131362114;

        public static final int btnBePremium = 2131362115;

        public static final int btnChangeBirthDate = 2131362116;

        public static final int btnChooseTarot = 2131362117;

        public static final int btnClose = 2131362118;

        public static final int btnContinue = 2131362119;

        public static final int btnNext = 2131362120;

        public static final int btnNotPregnant = 2131362121;

        public static final int btnOkey = 2131362122;

        public static final int btnOpenPremium = 2131362123;

        public static final int btnOpenSetting = 2131362124;

        public static final int btnPositive = 2131362125;

        public static final int btnRegl = 2131362126;

        public static final int btnRewarded = 2131362127;

        public static final int btnSave = 2131362128;

        public static final int btnSetting = 2131362129;

        public static final int btnWeek = 2131362130;

        public static final int btnZotlo = 2131362131;

        public static final int button = 2131362132;

        public static final int buttonAwesome = 2131362133;

        public static final int buttonImage = 2131362134;

        public static final int buttonLay = 2131362135;

        public static final int buttonPanel = 2131362136;

        public static final int button_be_pepqueen = 2131362137;

        public static final int button_be_premium = 2131362138;

        public static final int button_container = 2131362139;

        public static final int button_info = 2131362140;

        public static final int button_save = 2131362141;

        public static final int cache_measures = 2131362142;

        public static final int calendar = 2131362143;

        public static final int calendarBackground = 2131362144;

        public static final int calendarContainer = 2131362145;

        public static final int calendarLayout = 2131362146;

        public static final int campaignImage = 2131362147;

        public static final int campaignLayout = 2131362148;

        public static final int campaignTitle = 2131362149;

        public static final int cancelYoutubeVideo = 2131362150;

        public static final int cancel_action = 2131362151;

        public static final int cancel_button = 2131362152;

        public static final int cancel_card_view = 2131362153;

        public static final int card = 2131362154;

        public static final int cardView = 2131362155;

        public static final int card_content_root = 2131362156;

        public static final int card_root = 2131362157;

        public static final int category = 2131362158;

        public static final int categoryDivider = 2131362159;

        public static final int categoryName = 2131362160;

        public static final int center = 2131362161;

        public static final int centerLayout = 2131362162;

        public static final int center_horizontal = 2131362163;

        public static final int center_vertical = 2131362164;

        public static final int chain = 2131362165;

        public static final int chains = 2131362166;

        public static final int change_category = 2131362167;

        public static final int change_value = 2131362168;

        public static final int checkErrors = 2131362169;

        public static final int check_privacy_policy = 2131362170;

        public static final int check_user_info_policy = 2131362171;

        public static final int checkbox = 2131362172;

        public static final int checked = 2131362173;

        public static final int chip = 2131362174;

        public static final int chip1 = 2131362175;

        public static final int chip2 = 2131362176;

        public static final int chip3 = 2131362177;

        public static final int chip_group = 2131362178;

        public static final int choices = 2131362179;

        public static final int choose_avatar_description_text = 2131362180;

        public static final int choose_avatar_text = 2131362181;

        public static final int chronometer = 2131362182;

        public static final int circle = 2131362183;

        public static final int circle_center = 2131362184;

        public static final int circle_container = 2131362185;

        public static final int circle_image = 2131362186;

        public static final int circular = 2131362187;

        public static final int clBanner = 2131362188;

        public static final int clCalendarShowcase = 2131362189;

        public static final int clContinue = 2131362190;

        public static final int clFirstPage = 2131362191;

        public static final int clHeader = 2131362192;

        public static final int clRoot = 2131362193;

        public static final int clSecondPage = 2131362194;

        public static final int clSemiPremiumLayout = 2131362195;

        public static final int clText = 2131362196;

        public static final int clear_btn = 2131362197;

        public static final int clear_text = 2131362198;

        public static final int clip_horizontal = 2131362199;

        public static final int clip_vertical = 2131362200;

        public static final int clockwise = 2131362201;

        public static final int close = 2131362202;

        public static final int closeButton = 2131362203;

        public static final int closeIcon = 2131362204;

        public static final int closePopUpButton = 2131362205;

        public static final int closeReplyCommentImage = 2131362206;

        public static final int closeTestSuit = 2131362207;

        public static final int close_button = 2131362208;

        public static final int close_button_container = 2131362209;

        public static final int cmpAdditionalConsent = 2131362210;

        public static final int cmpConsentString = 2131362211;

        public static final int cmpGDPRApplies = 2131362212;

        public static final int cmpGDPRAppliesLayout = 2131362213;

        public static final int cmpId = 2131362214;

        public static final int cmpIdLayout = 2131362215;

        public static final int code_edittext = 2131362216;

        public static final int collapseActionView = 2131362217;

        public static final int collapse_button = 2131362218;

        public static final int color = 2131362219;

        public static final int colorPoint = 2131362220;

        public static final int com_facebook_body_frame = 2131362221;

        public static final int com_facebook_button_xout = 2131362222;

        public static final int com_facebook_device_auth_instructions = 2131362223;

        public static final int com_facebook_fragment_container = 2131362224;

        public static final int com_facebook_login_fragment_progress_bar = 2131362225;

        public static final int com_facebook_smart_instructions_0 = 2131362226;

        public static final int com_facebook_smart_instructions_or = 2131362227;

        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362228;

        public static final int com_facebook_tooltip_bubble_view_text_body = 2131362229;

        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362230;

        public static final int commentSpinner = 2131362231;

        public static final int comment_count_text = 2131362232;

        public static final int comment_edit_text = 2131362233;

        public static final int comment_image_view = 2131362234;

        public static final int comment_name_text = 2131362235;

        public static final int comment_text = 2131362236;

        public static final int commentsAnimationView = 2131362237;

        public static final int comments_layout = 2131362238;

        public static final int comments_recycler_view = 2131362239;

        public static final int comments_title_text = 2131362240;

        public static final int confirm_button = 2131362241;

        public static final int confirmation_code = 2131362242;

        public static final int consentLayout = 2131362243;

        public static final int consentText = 2131362244;

        public static final int constraintCollapsed = 2131362245;

        public static final int constraintExpanded = 2131362246;

        public static final int constraintLayout = 2131362247;

        public static final int contact = 2131362248;

        public static final int container = 2131362249;

        public static final int container_click_progress = 2131362250;

        public static final int container_content = 2131362251;

        public static final int container_privacy_policy = 2131362252;

        public static final int container_root = 2131362253;

        public static final int container_splash = 2131362254;

        public static final int container_user_info = 2131362255;

        public static final int contanier = 2131362256;

        public static final int content = 2131362257;

        public static final int contentCategory = 2131362258;

        public static final int contentDescription = 2131362259;

        public static final int contentImage = 2131362260;

        public static final int contentPanel = 2131362261;

        public static final int contentTitle = 2131362262;

        public static final int content_layout = 2131362263;

        public static final int contiguous = 2131362264;

        public static final int controls_container = 2131362265;

        public static final int coordinator = 2131362266;

        public static final int coordinatorLayout = 2131362267;

        public static final int cos = 2131362268;

        public static final int counterclockwise = 2131362269;

        public static final int createPostButton = 2131362270;

        public static final int current_price = 2131362271;

        public static final int custom = 2131362272;

        public static final int customPanel = 2131362273;

        public static final int custom_action_left_button = 2131362274;

        public static final int custom_action_right_button = 2131362275;

        public static final int custom_views = 2131362276;

        public static final int cut = 2131362277;

        public static final int cvAd = 2131362278;

        public static final int cvBadge = 2131362279;

        public static final int cvBadgeForum = 2131362280;

        public static final int cvBePremium = 2131362281;

        public static final int cvBg = 2131362282;

        public static final int cvBook = 2131362283;

        public static final int cvContent = 2131362284;

        public static final int cvContinue = 2131362285;

        public static final int cvContinueRoot = 2131362286;

        public static final int cvFacebookButton = 2131362287;

        public static final int cvGoogleButton = 2131362288;

        public static final int cvHeader = 2131362289;

        public static final int cvIcon = 2131362290;

        public static final int cvImage = 2131362291;

        public static final int cvInfo = 2131362292;

        public static final int cvKg = 2131362293;

        public static final int cvLb = 2131362294;

        public static final int cvLeftStatus = 2131362295;

        public static final int cvMadamPep = 2131362296;

        public static final int cvMovie = 2131362297;

        public static final int cvMusic = 2131362298;

        public static final int cvNegative = 2131362299;

        public static final int cvNote = 2131362300;

        public static final int cvRemainingTime = 2131362301;

        public static final int cvRightStatus = 2131362302;

        public static final int cvRoot = 2131362303;

        public static final int cvSubmit = 2131362304;

        public static final int cvTab = 2131362305;

        public static final int cvTitle = 2131362306;

        public static final int cvTitle1 = 2131362307;

        public static final int cvTitle2 = 2131362308;

        public static final int cvTitle3 = 2131362309;

        public static final int cvTitle4 = 2131362310;

        public static final int cvTvTitle = 2131362311;

        public static final int cv_animation = 2131362312;

        public static final int cv_root = 2131362313;

        public static final int cycle_ovulation_explanation = 2131362314;

        public static final int dark = 2131362315;

        public static final int dataBinding = 2131362316;

        public static final int date = 2131362317;

        public static final int date_picker_actions = 2131362318;

        public static final int date_text = 2131362319;

        public static final int dayDetails = 2131362320;

        public static final int dayText = 2131362321;

        public static final int day_background = 2131362322;

        public static final int day_text = 2131362323;

        public static final int decelerate = 2131362324;

        public static final int decelerateAndComplete = 2131362325;

        public static final int decor_content_parent = 2131362326;

        public static final int default_activity_button = 2131362327;

        public static final int delete = 2131362328;

        public static final int deltaRelative = 2131362329;

        public static final int demote_common_words = 2131362330;

        public static final int demote_rfc822_hostnames = 2131362331;

        public static final int dependency_ordering = 2131362332;

        public static final int desc = 2131362333;

        public static final int descTextView = 2131362334;

        public static final int desc_detail_layout = 2131362335;

        public static final int description = 2131362336;

        public static final int design_bottom_sheet = 2131362337;

        public static final int design_menu_item_action_area = 2131362338;

        public static final int design_menu_item_action_area_stub = 2131362339;

        public static final int design_menu_item_text = 2131362340;

        public static final int design_navigation_view = 2131362341;

        public static final int detailImageView = 2131362342;

        public static final int details = 2131362343;

        public static final int devider = 2131362344;

        public static final int dialog_button = 2131362345;

        public static final int dimensions = 2131362346;

        public static final int direct = 2131362347;

        public static final int disableHome = 2131362348;

        public static final int disablePostScroll = 2131362349;

        public static final int disableScroll = 2131362350;

        public static final int discount = 2131362351;

        public static final int disjoint = 2131362352;

        public static final int dislike = 2131362353;

        public static final int display_always = 2131362354;

        public static final int divider = 2131362355;

        public static final int dividerView = 2131362356;

        public static final int dlFifth = 2131362357;

        public static final int dlFirst = 2131362358;

        public static final int dlFourth = 2131362359;

        public static final int dlSecond = 2131362360;

        public static final int dlSeventh = 2131362361;

        public static final int dlSixth = 2131362362;

        public static final int dlThird = 2131362363;

        public static final int dot = 2131362364;

        public static final int dots_indicator = 2131362365;

        public static final int dragDown = 2131362366;

        public static final int dragEnd = 2131362367;

        public static final int dragLeft = 2131362368;

        public static final int dragRight = 2131362369;

        public static final int dragStart = 2131362370;

        public static final int dragUp = 2131362371;

        public static final int drop = 2131362372;

        public static final int drop_shadow_bottom = 2131362373;

        public static final int drop_shadow_top = 2131362374;

        public static final int dropdown_menu = 2131362375;

        public static final int dynamic = 2131362376;

        public static final int easeIn = 2131362377;

        public static final int easeInOut = 2131362378;

        public static final int easeOut = 2131362379;

        public static final int easyRefreshLayout = 2131362380;

        public static final int ecpmLay = 2131362381;

        public static final int edAddress = 2131362382;

        public static final int edCity = 2131362383;

        public static final int edCounty = 2131362384;

        public static final int edNameAndSurname = 2131362385;

        public static final int edPhone = 2131362386;

        public static final int edit_image = 2131362387;

        public static final int edit_query = 2131362388;

        public static final int edt_new_password = 2131362389;

        public static final int edt_new_password_repeat = 2131362390;

        public static final int edt_old_password = 2131362391;

        public static final int elastic = 2131362392;

        public static final int email = 2131362393;

        public static final int email_report_tv = 2131362394;

        public static final int emptyView2 = 2131362395;

        public static final int end = 2131362396;

        public static final int endToStart = 2131362397;

        public static final int end_padder = 2131362398;

        public static final int enterAlways = 2131362399;

        public static final int enterAlwaysCollapsed = 2131362400;

        public static final int errorListView = 2131362401;

        public static final int errorMessage = 2131362402;

        public static final int etBirthday = 2131362403;

        public static final int etContent = 2131362404;

        public static final int etDetail = 2131362405;

        public static final int etEmail = 2131362406;

        public static final int etName = 2131362407;

        public static final int etPassword = 2131362408;

        public static final int etQuestion = 2131362409;

        public static final int etSearch = 2131362410;

        public static final int etSelective = 2131362411;

        public static final int etValue = 2131362412;

        public static final int exitUntilCollapsed = 2131362413;

        public static final int exo_check = 2131362414;

        public static final int exo_icon = 2131362415;

        public static final int exo_main_text = 2131362416;

        public static final int exo_settings_listview = 2131362417;

        public static final int exo_sub_text = 2131362418;

        public static final int exo_text = 2131362419;

        public static final int exo_track_selection_view = 2131362420;

        public static final int expand_activities_button = 2131362421;

        public static final int expanded_menu = 2131362422;

        public static final int experimentCheckBox = 2131362423;

        public static final int experimentHeader = 2131362424;

        public static final int experimentId = 2131362425;

        public static final int experimentLinearLayout = 2131362426;

        public static final int experimentName = 2131362427;

        public static final int extra_views_container = 2131362428;

        public static final int facebok_login = 2131362429;

        public static final int facebook = 2131362430;

        public static final int fade = 2131362431;

        public static final int field_pill_reminder_time = 2131362432;

        public static final int field_pill_start_date = 2131362433;

        public static final int fill = 2131362434;

        public static final int fillWithAnimation = 2131362435;

        public static final int fill_horizontal = 2131362436;

        public static final int fill_vertical = 2131362437;

        public static final int filled = 2131362438;

        public static final int fingerText = 2131362439;

        public static final int fingerView = 2131362440;

        public static final int firstBookmarkCountText = 2131362441;

        public static final int firstCommentCountText = 2131362442;

        public static final int firstLikeCountText = 2131362443;

        public static final int fit = 2131362444;

        public static final int fitToContents = 2131362445;

        public static final int fixed = 2131362446;

        public static final int fixed_height = 2131362447;

        public static final int fixed_width = 2131362448;

        public static final int flAdBanner = 2131362449;

        public static final int flBookmark = 2131362450;

        public static final int flBtnBg = 2131362451;

        public static final int flCalendarContent = 2131362452;

        public static final int flCancel = 2131362453;

        public static final int flContainer = 2131362454;

        public static final int flContent = 2131362455;

        public static final int flDontShowAgain = 2131362456;

        public static final int flFirst = 2131362457;

        public static final int flFourth = 2131362458;

        public static final int flGradient = 2131362459;

        public static final int flImageRoot = 2131362460;

        public static final int flLike = 2131362461;

        public static final int flMainRoot = 2131362462;

        public static final int flNotNow = 2131362463;

        public static final int flRead = 2131362464;

        public static final int flRoot = 2131362465;

        public static final int flSearch = 2131362466;

        public static final int flSecond = 2131362467;

        public static final int flSemiPremiumContent = 2131362468;

        public static final int flShare = 2131362469;

        public static final int flSpectatorAssistant = 2131362470;

        public static final int flSpectatorProfile = 2131362471;

        public static final int flSpectatorProfileForum = 2131362472;

        public static final int flTabToExpand = 2131362473;

        public static final int flTabToExpandBg = 2131362474;

        public static final int flThird = 2131362475;

        public static final int flToday = 2131362476;

        public static final int flWatchAd = 2131362477;

        public static final int flip = 2131362478;

        public static final int floating = 2131362479;

        public static final int forever = 2131362480;

        public static final int forgotMyPillButton = 2131362481;

        public static final int forward = 2131362482;

        public static final int fourthBookmarkCountText = 2131362483;

        public static final int fourthCommentCountText = 2131362484;

        public static final int fourthLikeCountText = 2131362485;

        public static final int fragment_container_view_tag = 2131362486;

        public static final int fullscreen_button = 2131362487;

        public static final int fyber_identifier_image = 2131362488;

        public static final int fyber_identifier_text = 2131362489;

        public static final int getZones = 2131362490;

        public static final int get_info_back = 2131362491;

        public static final int get_info_bottom_button = 2131362492;

        public static final int get_info_date_selector = 2131362493;

        public static final int get_info_desc = 2131362494;

        public static final int get_info_title = 2131362495;

        public static final int get_info_top_button = 2131362496;

        public static final int get_info_wheel_selector = 2131362497;

        public static final int ghost_view = 2131362498;

        public static final int ghost_view_holder = 2131362499;

        public static final int glAssistant = 2131362500;

        public static final int glAssistant2 = 2131362501;

        public static final int glide_custom_view_target_tag = 2131362502;

        public static final int gone = 2131362503;

        public static final int gradient = 2131362504;

        public static final int graph = 2131362505;

        public static final int graph_wrap = 2131362506;

        public static final int gridLayout = 2131362507;

        public static final int groupHeader = 2131362508;

        public static final int groupName = 2131362509;

        public static final int group_divider = 2131362510;

        public static final int grouping = 2131362511;

        public static final int groups = 2131362512;

        public static final int guideline = 2131362513;

        public static final int guideline2 = 2131362514;

        public static final int guideline3 = 2131362515;

        public static final int hand_animation = 2131362516;

        public static final int hardware = 2131362517;

        public static final int has_comments_layout = 2131362518;

        public static final int has_comments_layout_for_semi_premium = 2131362519;

        public static final int has_no_comments_text = 2131362520;

        public static final int head = 2131362521;

        public static final int header = 2131362522;

        public static final int headerParallaxImage = 2131362523;

        public static final int header_title = 2131362524;

        public static final int header_view = 2131362525;

        public static final int hello_text = 2131362526;

        public static final int helpIcon = 2131362527;

        public static final int hideable = 2131362528;

        public static final int home = 2131362529;

        public static final int homeAsUp = 2131362530;

        public static final int honorRequest = 2131362531;

        public static final int horizontal = 2131362532;

        public static final int html = 2131362533;

        public static final int ia_ad_content = 2131362534;

        public static final int ia_b_end_card_call_to_action = 2131362535;

        public static final int ia_buffering_overlay = 2131362536;

        public static final int ia_click_overlay = 2131362537;

        public static final int ia_clickable_close_button = 2131362538;

        public static final int ia_close_button_background_item = 2131362539;

        public static final int ia_cta_container = 2131362540;

        public static final int ia_default_endcard_video_overlay = 2131362541;

        public static final int ia_endcard_tv_app_info_button = 2131362542;

        public static final int ia_endcard_video_overlay = 2131362543;

        public static final int ia_fl_close_button = 2131362544;

        public static final int ia_identifier_overlay = 2131362545;

        public static final int ia_iv_close_button = 2131362546;

        public static final int ia_iv_expand_collapse_button = 2131362547;

        public static final int ia_iv_last_frame = 2131362548;

        public static final int ia_iv_mute_button = 2131362549;

        public static final int ia_iv_mute_button_new = 2131362550;

        public static final int ia_iv_play_button = 2131362551;

        public static final int ia_iv_skip = 2131362552;

        public static final int ia_paused_video_overlay = 2131362553;

        public static final int ia_texture_view_host = 2131362554;

        public static final int ia_tv_app_info_button = 2131362555;

        public static final int ia_tv_call_to_action = 2131362556;

        public static final int ia_tv_close_button = 2131362557;

        public static final int ia_tv_remaining_time = 2131362558;

        public static final int ia_tv_skip = 2131362559;

        public static final int ia_tv_skip_left = 2131362560;

        public static final int ia_video_controls_overlay = 2131362561;

        public static final int ia_video_progressbar = 2131362562;

        public static final int ia_video_progressbar_new = 2131362563;

        public static final int ibBack = 2131362564;

        public static final int ibBookmark = 2131362565;

        public static final int ibCategory = 2131362566;

        public static final int ibClose = 2131362567;

        public static final int ibnotifications = 2131362568;

        public static final int icon = 2131362569;

        public static final int icon1 = 2131362570;

        public static final int icon2 = 2131362571;

        public static final int icon5 = 2131362572;

        public static final int icon6 = 2131362573;

        public static final int icon_close = 2131362574;

        public static final int icon_delete_survey = 2131362575;

        public static final int icon_group = 2131362576;

        public static final int icon_image = 2131362577;

        public static final int icon_only = 2131362578;

        public static final int icon_send_comment = 2131362579;

        public static final int icon_uri = 2131362580;

        public static final int id_progress_layout = 2131362581;

        public static final int ifRoom = 2131362582;

        public static final int ignore = 2131362583;

        public static final int ignoreRequest = 2131362584;

        public static final int imReady = 2131362585;

        public static final int image = 2131362586;

        public static final int imageLogo = 2131362587;

        public static final int imagePepguin = 2131362588;

        public static final int imageView = 2131362589;

        public static final int imageView2 = 2131362590;

        public static final int image_astropep = 2131362591;

        public static final int image_content_root = 2131362592;

        public static final int image_root = 2131362593;

        public static final int image_view = 2131362594;

        public static final int imgAddSurvey = 2131362595;

        public static final int imgBg = 2131362596;

        public static final int imgBottom = 2131362597;

        public static final int imgCenter = 2131362598;

        public static final int imgChevron = 2131362599;

        public static final int imgCloseAds = 2131362600;

        public static final int imgIcon = 2131362601;

        public static final int imgIcon2 = 2131362602;

        public static final int imgIcon3 = 2131362603;

        public static final int imgNoComments = 2131362604;

        public static final int imgNotification = 2131362605;

        public static final int imgPremiumMasthead = 2131362606;

        public static final int imgPremiumStar = 2131362607;

        public static final int imgUserAvatar = 2131362608;

        public static final int imgView = 2131362609;

        public static final int img_add_next_day_pill = 2131362610;

        public static final int img_background = 2131362611;

        public static final int img_blurred_bg = 2131362612;

        public static final int img_brand = 2131362613;

        public static final int img_user_avatar = 2131362614;

        public static final int img_verified = 2131362615;

        public static final int index_entity_types = 2131362616;

        public static final int indicator_dots = 2131362617;

        public static final int info = 2131362618;

        public static final int inline = 2131362619;

        public static final int inn_texture_view = 2131362620;

        public static final int inneractive_vast_endcard_gif = 2131362621;

        public static final int inneractive_vast_endcard_html = 2131362622;

        public static final int inneractive_vast_endcard_iframe = 2131362623;

        public static final int inneractive_vast_endcard_static = 2131362624;

        public static final int inneractive_webview_internal_browser = 2131362625;

        public static final int inneractive_webview_mraid = 2131362626;

        public static final int inneractive_webview_report_ad = 2131362627;

        public static final int inneractive_webview_vast_endcard = 2131362628;

        public static final int inneractive_webview_vast_vpaid = 2131362629;

        public static final int input_text = 2131362630;

        public static final int instagram = 2131362631;

        public static final int instant_message = 2131362632;

        public static final int intent_action = 2131362633;

        public static final int intent_activity = 2131362634;

        public static final int intent_data = 2131362635;

        public static final int intent_data_id = 2131362636;

        public static final int intent_extra_data = 2131362637;

        public static final int internal_store_content = 2131362638;

        public static final int interstitial_control_button = 2131362639;

        public static final int interstitial_control_view = 2131362640;

        public static final int intro_fundemental_info = 2131362641;

        public static final int intro_main_vertical_line = 2131362642;

        public static final int invisible = 2131362643;

        public static final int inward = 2131362644;

        public static final int isCached = 2131362645;

        public static final int isChildLayout = 2131362646;

        public static final int isChildText = 2131362647;

        public static final int isFilled = 2131362648;

        public static final int isShown = 2131362649;

        public static final int italic = 2131362650;

        public static final int item = 2131362651;

        public static final int itemContainer = 2131362652;

        public static final int item_asset_layout = 2131362653;

        public static final int item_background = 2131362654;

        public static final int item_check = 2131362655;

        public static final int item_desc = 2131362656;

        public static final int item_desc_alternative = 2131362657;

        public static final int item_image = 2131362658;

        public static final int item_prize_image = 2131362659;

        public static final int item_prize_value = 2131362660;

        public static final int item_reward_detail = 2131362661;

        public static final int item_save = 2131362662;

        public static final int item_status = 2131362663;

        public static final int item_title = 2131362664;

        public static final int item_top_header_bold = 2131362665;

        public static final int item_touch_helper_previous_elevation = 2131362666;

        public static final int item_visit = 2131362667;

        public static final int itemview_root_layout = 2131362668;

        public static final int ivAdviceImage = 2131362669;

        public static final int ivAdviceStatus = 2131362670;

        public static final int ivAssistantClose = 2131362671;

        public static final int ivAssistantOval = 2131362672;

        public static final int ivBack = 2131362673;

        public static final int ivBg = 2131362674;

        public static final int ivBook = 2131362675;

        public static final int ivBookmark = 2131362676;

        public static final int ivCategoryFilter = 2131362677;

        public static final int ivCheck = 2131362678;

        public static final int ivChecked = 2131362679;

        public static final int ivCircle = 2131362680;

        public static final int ivClose = 2131362681;

        public static final int ivCloseSearch = 2131362682;

        public static final int ivContent = 2131362683;

        public static final int ivDec = 2131362684;

        public static final int ivDiary = 2131362685;

        public static final int ivDiaryCardView = 2131362686;

        public static final int ivEditReminderTime = 2131362687;

        public static final int ivFeedIcon = 2131362688;

        public static final int ivFirst = 2131362689;

        public static final int ivFirstPageClose = 2131362690;

        public static final int ivFourth = 2131362691;

        public static final int ivHeader = 2131362692;

        public static final int ivIcon = 2131362693;

        public static final int ivInc = 2131362694;

        public static final int ivItem = 2131362695;

        public static final int ivLeftStatus = 2131362696;

        public static final int ivLike = 2131362697;

        public static final int ivMovie = 2131362698;

        public static final int ivMoviePlay = 2131362699;

        public static final int ivMusic = 2131362700;

        public static final int ivMusicPlay = 2131362701;

        public static final int ivOrkid = 2131362702;

        public static final int ivPenguin = 2131362703;

        public static final int ivPepcoin = 2131362704;

        public static final int ivPepcoinStyledText = 2131362705;

        public static final int ivPepguin = 2131362706;

        public static final int ivRightStatus = 2131362707;

        public static final int ivSecond = 2131362708;

        public static final int ivShadow = 2131362709;

        public static final int ivShare = 2131362710;

        public static final int ivThird = 2131362711;

        public static final int ivVerified = 2131362712;

        public static final int ivWater = 2131362713;

        public static final int ivWeight = 2131362714;

        public static final int iv_close = 2131362715;

        public static final int iv_forum_report = 2131362716;

        public static final int iv_report = 2131362717;

        public static final int jumpToEnd = 2131362718;

        public static final int jumpToStart = 2131362719;

        public static final int keep_going_explore = 2131362720;

        public static final int keep_watching_button = 2131362721;

        public static final int labelGroup = 2131362722;

        public static final int labeled = 2131362723;

        public static final int large = 2131362724;

        public static final int largeLabel = 2131362725;

        public static final int large_icon_uri = 2131362726;

        public static final int layout = 2131362727;

        public static final int left = 2131362728;

        public static final int leftLine = 2131362729;

        public static final int leftToRight = 2131362730;

        public static final int left_action = 2131362731;

        public static final int left_container = 2131362732;

        public static final int left_icon = 2131362733;

        public static final int light = 2131362734;

        public static final int like = 2131362735;

        public static final int likeContainer = 2131362736;

        public static final int like_comment_icon = 2131362737;

        public static final int like_count_text = 2131362738;

        public static final int line1 = 2131362739;

        public static final int line3 = 2131362740;

        public static final int linear = 2131362741;

        public static final int listMode = 2131362742;

        public static final int listView = 2131362743;

        public static final int list_item = 2131362744;

        public static final int live_video_indicator = 2131362745;

        public static final int llAddPill = 2131362746;

        public static final int llAdvice = 2131362747;

        public static final int llAmount = 2131362748;

        public static final int llAnimClick = 2131362749;

        public static final int llAnimation = 2131362750;

        public static final int llBack = 2131362751;

        public static final int llBanner = 2131362752;

        public static final int llBottomBar = 2131362753;

        public static final int llCategoryFilter = 2131362754;

        public static final int llChosen = 2131362755;

        public static final int llCommentCount = 2131362756;

        public static final int llCommentHeader = 2131362757;

        public static final int llCommentsHeader = 2131362758;

        public static final int llContainerVolume = 2131362759;

        public static final int llContent = 2131362760;

        public static final int llContinueButton = 2131362761;

        public static final int llDays = 2131362762;

        public static final int llDiary = 2131362763;

        public static final int llEmptyState = 2131362764;

        public static final int llFeatures = 2131362765;

        public static final int llFeedView = 2131362766;

        public static final int llFirstCommentsLayout = 2131362767;

        public static final int llFirstPremium = 2131362768;

        public static final int llFourthCommentsLayout = 2131362769;

        public static final int llFourthPremium = 2131362770;

        public static final int llFullScreenView = 2131362771;

        public static final int llHeader = 2131362772;

        public static final int llHistoryContent = 2131362773;

        public static final int llItemLayout = 2131362774;

        public static final int llItemLayout2 = 2131362775;

        public static final int llItems = 2131362776;

        public static final int llName = 2131362777;

        public static final int llPassword = 2131362778;

        public static final int llPaywall = 2131362779;

        public static final int llPepart = 2131362780;

        public static final int llPepcoin = 2131362781;

        public static final int llPregnancy = 2131362782;

        public static final int llPremium = 2131362783;

        public static final int llPremiumImage = 2131362784;

        public static final int llProgress = 2131362785;

        public static final int llRelatedPost = 2131362786;

        public static final int llReplyCommentHeader = 2131362787;

        public static final int llReport = 2131362788;

        public static final int llRoot = 2131362789;

        public static final int llRvNewNotifications = 2131362790;

        public static final int llSecondCommentsLayout = 2131362791;

        public static final int llSecondPremium = 2131362792;

        public static final int llSendCommentLayout = 2131362793;

        public static final int llSend_comment_button = 2131362794;

        public static final int llShareLayout = 2131362795;

        public static final int llSimpleContent = 2131362796;

        public static final int llSurvey = 2131362797;

        public static final int llTabLayout = 2131362798;

        public static final int llThirdCommentsLayout = 2131362799;

        public static final int llThirdPremium = 2131362800;

        public static final int llTitle = 2131362801;

        public static final int llTitle1 = 2131362802;

        public static final int llToolbar = 2131362803;

        public static final int llToolbarForSemiPremiumLayout = 2131362804;

        public static final int llTrackPeriod = 2131362805;

        public static final int llUser = 2131362806;

        public static final int llWantToPregnant = 2131362807;

        public static final int llWater = 2131362808;

        public static final int llWaterIntake = 2131362809;

        public static final int llWebView = 2131362810;

        public static final int llWeight = 2131362811;

        public static final int loadButton = 2131362812;

        public static final int loadingIcon = 2131362813;

        public static final int loadingLayout = 2131362814;

        public static final int loadingText = 2131362815;

        public static final int loading_video = 2131362816;

        public static final int location = 2131362817;

        public static final int locationsRecycler = 2131362818;

        public static final int logSymptomsHeaderLayout = 2131362819;

        public static final int logo = 2131362820;

        public static final int logout_text = 2131362821;

        public static final int lottieAnimationView = 2131362822;

        public static final int lottie_layer_name = 2131362823;

        public static final int marginView = 2131362824;

        public static final int masked = 2131362825;

        public static final int match_global_nicknames = 2131362826;

        public static final int material_clock_display = 2131362827;

        public static final int material_clock_face = 2131362828;

        public static final int material_clock_hand = 2131362829;

        public static final int material_clock_period_am_button = 2131362830;

        public static final int material_clock_period_pm_button = 2131362831;

        public static final int material_clock_period_toggle = 2131362832;

        public static final int material_hour_text_input = 2131362833;

        public static final int material_hour_tv = 2131362834;

        public static final int material_label = 2131362835;

        public static final int material_minute_text_input = 2131362836;

        public static final int material_minute_tv = 2131362837;

        public static final int material_textinput_timepicker = 2131362838;

        public static final int material_timepicker_cancel_button = 2131362839;

        public static final int material_timepicker_container = 2131362840;

        public static final int material_timepicker_edit_text = 2131362841;

        public static final int material_timepicker_mode_button = 2131362842;

        public static final int material_timepicker_ok_button = 2131362843;

        public static final int material_timepicker_view = 2131362844;

        public static final int material_value_index = 2131362845;

        public static final int mbridgeAttached = 2131362846;

        public static final int mbridgeClicked = 2131362847;

        public static final int mbridgeDetached = 2131362848;

        public static final int mbridge_animation_click_view = 2131362849;

        public static final int mbridge_bottom_finger_bg = 2131362850;

        public static final int mbridge_bottom_icon_iv = 2131362851;

        public static final int mbridge_bottom_item_rl = 2131362852;

        public static final int mbridge_bottom_iv = 2131362853;

        public static final int mbridge_bottom_play_bg = 2131362854;

        public static final int mbridge_bottom_ration = 2131362855;

        public static final int mbridge_bottom_title_tv = 2131362856;

        public static final int mbridge_bt_container = 2131362857;

        public static final int mbridge_bt_container_root = 2131362858;

        public static final int mbridge_center_view = 2131362859;

        public static final int mbridge_choice_frl = 2131362860;

        public static final int mbridge_choice_one_countdown_tv = 2131362861;

        public static final int mbridge_cta_layout = 2131362862;

        public static final int mbridge_ec_layout_center = 2131362863;

        public static final int mbridge_ec_layout_top = 2131362864;

        public static final int mbridge_full_animation_content = 2131362865;

        public static final int mbridge_full_animation_player = 2131362866;

        public static final int mbridge_full_iv_close = 2131362867;

        public static final int mbridge_full_pb_loading = 2131362868;

        public static final int mbridge_full_player_parent = 2131362869;

        public static final int mbridge_full_rl_close = 2131362870;

        public static final int mbridge_full_rl_playcontainer = 2131362871;

        public static final int mbridge_full_tv_display_content = 2131362872;

        public static final int mbridge_full_tv_display_description = 2131362873;

        public static final int mbridge_full_tv_display_icon = 2131362874;

        public static final int mbridge_full_tv_display_title = 2131362875;

        public static final int mbridge_full_tv_feeds_star = 2131362876;

        public static final int mbridge_full_tv_install = 2131362877;

        public static final int mbridge_interstitial_pb = 2131362878;

        public static final int mbridge_iv_adbanner = 2131362879;

        public static final int mbridge_iv_adbanner_bg = 2131362880;

        public static final int mbridge_iv_appicon = 2131362881;

        public static final int mbridge_iv_close = 2131362882;

        public static final int mbridge_iv_flag = 2131362883;

        public static final int mbridge_iv_icon = 2131362884;

        public static final int mbridge_iv_iconbg = 2131362885;

        public static final int mbridge_iv_link = 2131362886;

        public static final int mbridge_iv_logo = 2131362887;

        public static final int mbridge_iv_pause = 2131362888;

        public static final int mbridge_iv_play = 2131362889;

        public static final int mbridge_iv_playend_pic = 2131362890;

        public static final int mbridge_iv_sound = 2131362891;

        public static final int mbridge_iv_sound_animation = 2131362892;

        public static final int mbridge_iv_vastclose = 2131362893;

        public static final int mbridge_iv_vastok = 2131362894;

        public static final int mbridge_layout_bottomLayout = 2131362895;

        public static final int mbridge_ll_loading = 2131362896;

        public static final int mbridge_ll_playerview_container = 2131362897;

        public static final int mbridge_lv_desc_tv = 2131362898;

        public static final int mbridge_lv_icon_iv = 2131362899;

        public static final int mbridge_lv_item_rl = 2131362900;

        public static final int mbridge_lv_iv = 2131362901;

        public static final int mbridge_lv_iv_bg = 2131362902;

        public static final int mbridge_lv_iv_burl = 2131362903;

        public static final int mbridge_lv_iv_cover = 2131362904;

        public static final int mbridge_lv_sv_starlevel = 2131362905;

        public static final int mbridge_lv_title_tv = 2131362906;

        public static final int mbridge_lv_tv_install = 2131362907;

        public static final int mbridge_more_offer_ll_item = 2131362908;

        public static final int mbridge_moreoffer_hls = 2131362909;

        public static final int mbridge_my_big_img = 2131362910;

        public static final int mbridge_native_ec_controller = 2131362911;

        public static final int mbridge_native_ec_layer_layout = 2131362912;

        public static final int mbridge_native_ec_layout = 2131362913;

        public static final int mbridge_native_endcard_feed_btn = 2131362914;

        public static final int mbridge_native_order_camp_controller = 2131362915;

        public static final int mbridge_native_order_camp_feed_btn = 2131362916;

        public static final int mbridge_native_pb = 2131362917;

        public static final int mbridge_native_rl_root = 2131362918;

        public static final int mbridge_nativex_webview_layout = 2131362919;

        public static final int mbridge_nativex_webview_layout_webview = 2131362920;

        public static final int mbridge_order_view_h_lv = 2131362921;

        public static final int mbridge_order_view_iv_close = 2131362922;

        public static final int mbridge_order_view_lv = 2131362923;

        public static final int mbridge_order_viewed_tv = 2131362924;

        public static final int mbridge_playercommon_ll_loading = 2131362925;

        public static final int mbridge_playercommon_ll_sur_container = 2131362926;

        public static final int mbridge_playercommon_rl_root = 2131362927;

        public static final int mbridge_progress = 2131362928;

        public static final int mbridge_progressBar = 2131362929;

        public static final int mbridge_progressBar1 = 2131362930;

        public static final int mbridge_reward_bottom_layout = 2131362931;

        public static final int mbridge_reward_bottom_widget = 2131362932;

        public static final int mbridge_reward_choice_one_like_iv = 2131362933;

        public static final int mbridge_reward_click_tv = 2131362934;

        public static final int mbridge_reward_cta_layout = 2131362935;

        public static final int mbridge_reward_desc_tv = 2131362936;

        public static final int mbridge_reward_end_card_item_iv = 2131362937;

        public static final int mbridge_reward_end_card_item_title_tv = 2131362938;

        public static final int mbridge_reward_end_card_like_tv = 2131362939;

        public static final int mbridge_reward_end_card_more_offer_rl = 2131362940;

        public static final int mbridge_reward_end_card_offer_title_rl = 2131362941;

        public static final int mbridge_reward_header_layout = 2131362942;

        public static final int mbridge_reward_icon_riv = 2131362943;

        public static final int mbridge_reward_logo_iv = 2131362944;

        public static final int mbridge_reward_popview = 2131362945;

        public static final int mbridge_reward_root_container = 2131362946;

        public static final int mbridge_reward_scale_webview_layout = 2131362947;

        public static final int mbridge_reward_segment_progressbar = 2131362948;

        public static final int mbridge_reward_stars_mllv = 2131362949;

        public static final int mbridge_reward_title_tv = 2131362950;

        public static final int mbridge_rl_content = 2131362951;

        public static final int mbridge_rl_mediaview_root = 2131362952;

        public static final int mbridge_rl_playing_close = 2131362953;

        public static final int mbridge_sound_switch = 2131362954;

        public static final int mbridge_splash_feedback = 2131362955;

        public static final int mbridge_splash_iv_foregroundimage = 2131362956;

        public static final int mbridge_splash_iv_icon = 2131362957;

        public static final int mbridge_splash_iv_image = 2131362958;

        public static final int mbridge_splash_iv_image_bg = 2131362959;

        public static final int mbridge_splash_iv_link = 2131362960;

        public static final int mbridge_splash_landscape_foreground = 2131362961;

        public static final int mbridge_splash_layout_appinfo = 2131362962;

        public static final int mbridge_splash_layout_foreground = 2131362963;

        public static final int mbridge_splash_topcontroller = 2131362964;

        public static final int mbridge_splash_tv_adcircle = 2131362965;

        public static final int mbridge_splash_tv_adrect = 2131362966;

        public static final int mbridge_splash_tv_app_desc = 2131362967;

        public static final int mbridge_splash_tv_appinfo = 2131362968;

        public static final int mbridge_splash_tv_click = 2131362969;

        public static final int mbridge_splash_tv_permission = 2131362970;

        public static final int mbridge_splash_tv_privacy = 2131362971;

        public static final int mbridge_splash_tv_skip = 2131362972;

        public static final int mbridge_splash_tv_title = 2131362973;

        public static final int mbridge_sv_starlevel = 2131362974;

        public static final int mbridge_tag_icon = 2131362975;

        public static final int mbridge_tag_title = 2131362976;

        public static final int mbridge_temp_container = 2131362977;

        public static final int mbridge_textView = 2131362978;

        public static final int mbridge_text_layout = 2131362979;

        public static final int mbridge_textureview = 2131362980;

        public static final int mbridge_title_layout = 2131362981;

        public static final int mbridge_top_control = 2131362982;

        public static final int mbridge_top_finger_bg = 2131362983;

        public static final int mbridge_top_icon_iv = 2131362984;

        public static final int mbridge_top_item_rl = 2131362985;

        public static final int mbridge_top_iv = 2131362986;

        public static final int mbridge_top_play_bg = 2131362987;

        public static final int mbridge_top_ration = 2131362988;

        public static final int mbridge_top_title_tv = 2131362989;

        public static final int mbridge_tv_appdesc = 2131362990;

        public static final int mbridge_tv_apptitle = 2131362991;

        public static final int mbridge_tv_count = 2131362992;

        public static final int mbridge_tv_cta = 2131362993;

        public static final int mbridge_tv_desc = 2131362994;

        public static final int mbridge_tv_install = 2131362995;

        public static final int mbridge_tv_number = 2131362996;

        public static final int mbridge_tv_number_layout = 2131362997;

        public static final int mbridge_tv_reward_status = 2131362998;

        public static final int mbridge_tv_title = 2131362999;

        public static final int mbridge_tv_vasttag = 2131363000;

        public static final int mbridge_tv_vasttitle = 2131363001;

        public static final int mbridge_vec_btn = 2131363002;

        public static final int mbridge_vec_iv_close = 2131363003;

        public static final int mbridge_vec_iv_icon = 2131363004;

        public static final int mbridge_vec_tv_desc = 2131363005;

        public static final int mbridge_vec_tv_title = 2131363006;

        public static final int mbridge_vfpv = 2131363007;

        public static final int mbridge_vfpv_fl = 2131363008;

        public static final int mbridge_video_common_alertview_cancel_button = 2131363009;

        public static final int mbridge_video_common_alertview_confirm_button = 2131363010;

        public static final int mbridge_video_common_alertview_contentview = 2131363011;

        public static final int mbridge_video_common_alertview_contentview_scrollview = 2131363012;

        public static final int mbridge_video_common_alertview_private_action_button = 2131363013;

        public static final int mbridge_video_common_alertview_titleview = 2131363014;

        public static final int mbridge_video_progress_bar = 2131363015;

        public static final int mbridge_video_templete_container = 2131363016;

        public static final int mbridge_video_templete_progressbar = 2131363017;

        public static final int mbridge_video_templete_videoview = 2131363018;

        public static final int mbridge_video_templete_webview_parent = 2131363019;

        public static final int mbridge_videoview_bg = 2131363020;

        public static final int mbridge_view_cover = 2131363021;

        public static final int mbridge_viewgroup_ctaroot = 2131363022;

        public static final int mbridge_windwv_close = 2131363023;

        public static final int mbridge_windwv_content_rl = 2131363024;

        public static final int md_buttonDefaultNegative = 2131363025;

        public static final int md_buttonDefaultNeutral = 2131363026;

        public static final int md_buttonDefaultPositive = 2131363027;

        public static final int md_content = 2131363028;

        public static final int md_contentListViewFrame = 2131363029;

        public static final int md_contentRecyclerView = 2131363030;

        public static final int md_contentScrollView = 2131363031;

        public static final int md_control = 2131363032;

        public static final int md_customViewFrame = 2131363033;

        public static final int md_icon = 2131363034;

        public static final int md_label = 2131363035;

        public static final int md_minMax = 2131363036;

        public static final int md_promptCheckbox = 2131363037;

        public static final int md_root = 2131363038;

        public static final int md_title = 2131363039;

        public static final int md_titleFrame = 2131363040;

        public static final int mediaLayout = 2131363041;

        public static final int media_actions = 2131363042;

        public static final int menuBackground = 2131363043;

        public static final int menuCopyLink = 2131363044;

        public static final int menuCopyLinkTv = 2131363045;

        public static final int menuFind = 2131363046;

        public static final int menuFindTv = 2131363047;

        public static final int menuLayout = 2131363048;

        public static final int menuOpenWith = 2131363049;

        public static final int menuOpenWithTv = 2131363050;

        public static final int menuRefresh = 2131363051;

        public static final int menuRefreshTv = 2131363052;

        public static final int menuShareVia = 2131363053;

        public static final int menuShareViaTv = 2131363054;

        public static final int menu_button = 2131363055;

        public static final int menu_root = 2131363056;

        public static final int menu_view = 2131363057;

        public static final int message = 2131363058;

        public static final int message_body = 2131363059;

        public static final int message_title = 2131363060;

        public static final int messenger_send_button = 2131363061;

        public static final int middle = 2131363062;

        public static final int mini = 2131363063;

        public static final int modal_content_root = 2131363064;

        public static final int modal_root = 2131363065;

        public static final int month = 2131363066;

        public static final int month_grid = 2131363067;

        public static final int month_navigation_bar = 2131363068;

        public static final int month_navigation_fragment_toggle = 2131363069;

        public static final int month_navigation_next = 2131363070;

        public static final int month_navigation_previous = 2131363071;

        public static final int month_place_holder = 2131363072;

        public static final int month_title = 2131363073;

        public static final int monthly = 2131363074;

        public static final int monthly_price = 2131363075;

        public static final int more = 2131363076;

        public static final int motion_base = 2131363077;

        public static final int mraid_video_view = 2131363078;

        public static final int mrec_ad_view_container = 2131363079;

        public static final int mrec_control_button = 2131363080;

        public static final int mrec_control_view = 2131363081;

        public static final int mtrl_anchor_parent = 2131363082;

        public static final int mtrl_calendar_day_selector_frame = 2131363083;

        public static final int mtrl_calendar_days_of_week = 2131363084;

        public static final int mtrl_calendar_frame = 2131363085;

        public static final int mtrl_calendar_main_pane = 2131363086;

        public static final int mtrl_calendar_months = 2131363087;

        public static final int mtrl_calendar_selection_frame = 2131363088;

        public static final int mtrl_calendar_text_input_frame = 2131363089;

        public static final int mtrl_calendar_year_selector_frame = 2131363090;

        public static final int mtrl_card_checked_layer_id = 2131363091;

        public static final int mtrl_child_content_container = 2131363092;

        public static final int mtrl_internal_children_alpha_tag = 2131363093;

        public static final int mtrl_motion_snapshot_view = 2131363094;

        public static final int mtrl_picker_fullscreen = 2131363095;

        public static final int mtrl_picker_header = 2131363096;

        public static final int mtrl_picker_header_selection_text = 2131363097;

        public static final int mtrl_picker_header_title_and_selection = 2131363098;

        public static final int mtrl_picker_header_toggle = 2131363099;

        public static final int mtrl_picker_text_input_date = 2131363100;

        public static final int mtrl_picker_text_input_range_end = 2131363101;

        public static final int mtrl_picker_text_input_range_start = 2131363102;

        public static final int mtrl_picker_title_text = 2131363103;

        public static final int mtrl_view_tag_bottom_padding = 2131363104;

        public static final int multiply = 2131363105;

        public static final int native_ad_view_container = 2131363106;

        public static final int native_banner_switch = 2131363107;

        public static final int native_control_button = 2131363108;

        public static final int native_control_view = 2131363109;

        public static final int native_mrec_switch = 2131363110;

        public static final int navigation = 2131363111;

        public static final int navigation_assistant = 2131363112;

        public static final int navigation_calendar = 2131363113;

        public static final int navigation_header_container = 2131363114;

        public static final int navigation_pepland = 2131363115;

        public static final int navigation_pepzine = 2131363116;

        public static final int navigation_settings = 2131363117;

        public static final int negative = 2131363118;

        public static final int nested_scroll_view = 2131363119;

        public static final int networkErrorInfo = 2131363120;

        public static final int networkErrorsHeader = 2131363121;

        public static final int networkHeader = 2131363122;

        public static final int networkInfoErrors = 2131363123;

        public static final int networkListInfo = 2131363124;

        public static final int networkName = 2131363125;

        public static final int networkNameInfo = 2131363126;

        public static final int network_available = 2131363127;

        public static final int never = 2131363128;

        public static final int never_display = 2131363129;

        public static final int noErrorText = 2131363130;

        public static final int noLeftAction = 2131363131;

        public static final int noPayment = 2131363132;

        public static final int noSDKError = 2131363133;

        public static final int noScroll = 2131363134;

        public static final int none = 2131363135;

        public static final int normal = 2131363136;

        public static final int normalLayout = 2131363137;

        public static final int nothing = 2131363138;

        public static final int notifIcon = 2131363139;

        public static final int notification_background = 2131363140;

        public static final int notification_main_column = 2131363141;

        public static final int notification_main_column_container = 2131363142;

        public static final int notification_switch = 2131363143;

        public static final int notification_text = 2131363144;

        public static final int nsFirstPage = 2131363145;

        public static final int nsSecondPage = 2131363146;

        public static final int numberPicker = 2131363147;

        public static final int number_picker = 2131363148;

        public static final int off = 2131363149;

        public static final int offerwall_recyclerview = 2131363150;

        public static final int old_password_layout = 2131363151;

        public static final int old_price = 2131363152;

        public static final int omnibox_title_section = 2131363153;

        public static final int omnibox_url_section = 2131363154;

        public static final int on = 2131363155;

        public static final int onAttachStateChangeListener = 2131363156;

        public static final int onDateChanged = 2131363157;

        public static final int one = 2131363158;

        public static final int open = 2131363159;

        public static final int open_graph = 2131363160;

        public static final int other = 2131363161;

        public static final int outline = 2131363162;

        public static final int outward = 2131363163;

        public static final int packed = 2131363164;

        public static final int page = 2131363165;

        public static final int panel = 2131363166;

        public static final int parallax = 2131363167;

        public static final int parent = 2131363168;

        public static final int parentPanel = 2131363169;

        public static final int parentRelative = 2131363170;

        public static final int parent_matrix = 2131363171;

        public static final int password_layout = 2131363172;

        public static final int password_rules = 2131363173;

        public static final int password_toggle = 2131363174;

        public static final int path = 2131363175;

        public static final int pathRelative = 2131363176;

        public static final int peekHeight = 2131363177;

        public static final int pep_calendar = 2131363178;

        public static final int pep_forum_top_bar = 2131363179;

        public static final int pep_head = 2131363180;

        public static final int talmeria_calendar = 2131363181;

        public static final int pepartType = 2131363182;

        public static final int pepstoreIntroAnimation = 2131363183;

        public static final int peptalkDailyView = 2131363184;

        public static final int peptalkImage = 2131363185;

        public static final int peptalkQuestionView = 2131363186;

        public static final int peptalkVideo = 2131363187;

        public static final int pepzine_ad_container = 2131363188;

        public static final int pepzine_category_list_swiper = 2131363189;

        public static final int pepzine_category_recycler_view = 2131363190;

        public static final int pepzine_item_content = 2131363191;

        public static final int pepzine_item_image = 2131363192;

        public static final int pepzine_item_title = 2131363193;

        public static final int percent = 2131363194;

        public static final int pillItem = 2131363195;

        public static final int pill_image = 2131363196;

        public static final int pill_item_constraint = 2131363197;

        public static final int pill_name = 2131363198;

        public static final int pill_text = 2131363199;

        public static final int pill_type_texts_container = 2131363200;

        public static final int pillsRecycler = 2131363201;

        public static final int pin = 2131363202;

        public static final int pinlockView = 2131363203;

        public static final int placementHeader = 2131363204;

        public static final int placementName = 2131363205;

        public static final int plain = 2131363206;

        public static final int playImage = 2131363207;

        public static final int play_button = 2131363208;

        public static final int play_pause_button = 2131363209;

        public static final int player_overlay_audio = 2131363210;

        public static final int player_overlay_button_skip = 2131363211;

        public static final int player_overlay_fullscreen = 2131363212;

        public static final int player_overlay_length = 2131363213;

        public static final int player_overlay_play = 2131363214;

        public static final int player_overlay_seekbar = 2131363215;

        public static final int player_overlay_time = 2131363216;

        public static final int pms_help = 2131363217;

        public static final int point = 2131363218;

        public static final int popup_advice_layout = 2131363219;

        public static final int popup_advice_view = 2131363220;

        public static final int position = 2131363221;

        public static final int positive = 2131363222;

        public static final int postDescription = 2131363223;

        public static final int postDetailHeaderLayout = 2131363224;

        public static final int postLayout = 2131363225;

        public static final int pregnancyViewRoot = 2131363226;

        public static final int pregnancy_pregnancy_info = 2131363227;

        public static final int pregnant = 2131363228;

        public static final int premium_desc = 2131363229;

        public static final int premium_length = 2131363230;

        public static final int premium_selection_layout = 2131363231;

        public static final int premium_status_text = 2131363232;

        public static final int premium_title = 2131363233;

        public static final int primary_button = 2131363234;

        public static final int priorityLevel = 2131363235;

        public static final int privacyLayout = 2131363236;

        public static final int privacyText = 2131363237;

        public static final int privacy_icon = 2131363238;

        public static final int privacy_icon_button = 2131363239;

        public static final int privacy_policy = 2131363240;

        public static final int privacy_policy_layout = 2131363241;

        public static final int progress = 2131363242;

        public static final int progressBar = 2131363243;

        public static final int progress_bar = 2131363244;

        public static final int progress_circular = 2131363245;

        public static final int progress_horizontal = 2131363246;

        public static final int progress_overlay = 2131363247;

        public static final int progress_text = 2131363248;

        public static final int queenImage = 2131363249;

        public static final int question = 2131363250;

        public static final int qumparaHelpLayout = 2131363251;

        public static final int qumparaIcon = 2131363252;

        public static final int qumparaRedeemCodeBar = 2131363253;

        public static final int qumparaStoreLayout = 2131363254;

        public static final int qumparaToolbar = 2131363255;

        public static final int qumpara_number_1 = 2131363256;

        public static final int qumpara_number_2 = 2131363257;

        public static final int qumpara_number_3 = 2131363258;

        public static final int qumpara_number_4 = 2131363259;

        public static final int qumpara_number_5 = 2131363260;

        public static final int radio = 2131363261;

        public static final int radio_button1 = 2131363262;

        public static final int radio_button2 = 2131363263;

        public static final int radio_button3 = 2131363264;

        public static final int radio_group = 2131363265;

        public static final int rate_root_layout = 2131363266;

        public static final int ratio = 2131363267;

        public static final int rbCategory = 2131363268;

        public static final int rbPregnancy = 2131363269;

        public static final int rbProduct = 2131363270;

        public static final int rbTrackPeriod = 2131363271;

        public static final int rbWantToPregnant = 2131363272;

        public static final int readButton = 2131363273;

        public static final int ready = 2131363274;

        public static final int rectangles = 2131363275;

        public static final int recyclerView = 2131363276;

        public static final int recyclerViewSearch = 2131363277;

        public static final int recycler_view = 2131363278;

        public static final int regionListTopBar = 2131363279;

        public static final int regionSave = 2131363280;

        public static final int regionTitle = 2131363281;

        public static final int regionsRecyclerView = 2131363282;

        public static final int register_new_button = 2131363283;

        public static final int regl_main_text = 2131363284;

        public static final int repeat_password_layout = 2131363285;

        public static final int repliesRecyclerView = 2131363286;

        public static final int replyCommentLayout = 2131363287;

        public static final int report = 2131363288;

        public static final int report_ad_button = 2131363289;

        public static final int report_drawn = 2131363290;

        public static final int report_post = 2131363291;

        public static final int restart = 2131363292;

        public static final int restoreButton = 2131363293;

        public static final int reverse = 2131363294;

        public static final int reverseSawtooth = 2131363295;

        public static final int reviewRating = 2131363296;

        public static final int rewarded_control_button = 2131363297;

        public static final int rewarded_control_view = 2131363298;

        public static final int rewarded_interstitial_control_button = 2131363299;

        public static final int rewarded_interstitial_control_view = 2131363300;

        public static final int rfc822 = 2131363301;

        public static final int rgCauses = 2131363302;

        public static final int right = 2131363303;

        public static final int rightArrowIcon = 2131363304;

        public static final int rightLine = 2131363305;

        public static final int rightToLeft = 2131363306;

        public static final int right_container = 2131363307;

        public static final int right_icon = 2131363308;

        public static final int right_side = 2131363309;

        public static final int riveAnim = 2131363310;

        public static final int rlRoot = 2131363311;

        public static final int rlTitle = 2131363312;

        public static final int root = 2131363313;

        public static final int rootLayout = 2131363314;

        public static final int rootView = 2131363315;

        public static final int rounded = 2131363316;

        public static final int rowIcon = 2131363317;

        public static final int rowSubTitle = 2131363318;

        public static final int rowTitle = 2131363319;

        public static final int rowValue = 2131363320;

        public static final int row_index_key = 2131363321;

        public static final int rvAvatars = 2131363322;

        public static final int rvBlockedUsers = 2131363323;

        public static final int rvCategories = 2131363324;

        public static final int rvItems = 2131363325;

        public static final int rvNotificationsNew = 2131363326;

        public static final int rvProducts = 2131363327;

        public static final int rvReviews = 2131363328;

        public static final int save_non_transition_alpha = 2131363329;

        public static final int save_overlay_view = 2131363330;

        public static final int save_text = 2131363331;

        public static final int sawtooth = 2131363332;

        public static final int scale = 2131363333;

        public static final int scale_down = 2131363334;

        public static final int screen = 2131363335;

        public static final int scroll = 2131363336;

        public static final int scrollContainer = 2131363337;

        public static final int scrollIndicatorDown = 2131363338;

        public static final int scrollIndicatorUp = 2131363339;

        public static final int scrollView = 2131363340;

        public static final int scrollViewTestSuite = 2131363341;

        public static final int scroll_view = 2131363342;

        public static final int scrollable = 2131363343;

        public static final int sdkInfoLayout = 2131363344;

        public static final int sdkVerLayout = 2131363345;

        public static final int sdkVersion = 2131363346;

        public static final int sdkVersionLayout = 2131363347;

        public static final int searchTextView = 2131363348;

        public static final int search_badge = 2131363349;

        public static final int search_bar = 2131363350;

        public static final int search_bar_left_action_container = 2131363351;

        public static final int search_bar_mic_or_ex = 2131363352;

        public static final int search_bar_overflow_menu = 2131363353;

        public static final int search_bar_search_progress = 2131363354;

        public static final int search_bar_text = 2131363355;

        public static final int search_button = 2131363356;

        public static final int search_close_btn = 2131363357;

        public static final int search_edit_frame = 2131363358;

        public static final int search_go_btn = 2131363359;

        public static final int search_input_parent = 2131363360;

        public static final int search_layout = 2131363361;

        public static final int search_mag_icon = 2131363362;

        public static final int search_plate = 2131363363;

        public static final int search_query_section = 2131363364;

        public static final int search_src_text = 2131363365;

        public static final int search_suggestions_section = 2131363366;

        public static final int search_top_bar = 2131363367;

        public static final int search_voice_btn = 2131363368;

        public static final int secondBookmarkCountText = 2131363369;

        public static final int secondCommentCountText = 2131363370;

        public static final int secondLikeCountText = 2131363371;

        public static final int secondary_button = 2131363372;

        public static final int selectCategory = 2131363373;

        public static final int select_birthday = 2131363374;

        public static final int select_dialog_listview = 2131363375;

        public static final int selected = 2131363376;

        public static final int selection_type = 2131363377;

        public static final int send_code_button = 2131363378;

        public static final int settingsIcon = 2131363379;

        public static final int settingsTotalPepcoin = 2131363380;

        public static final int settings_address = 2131363381;

        public static final int settings_appsettings = 2131363382;

        public static final int settings_automatic_averages = 2131363383;

        public static final int settings_birthday = 2131363384;

        public static final int settings_blocked_users = 2131363385;

        public static final int settings_change_language = 2131363386;

        public static final int settings_circle_length = 2131363387;

        public static final int settings_cycle_and_ovulation = 2131363388;

        public static final int settings_cycle_length = 2131363389;

        public static final int settings_delete_user = 2131363390;

        public static final int settings_email = 2131363391;

        public static final int settings_friend_imageview = 2131363392;

        public static final int settings_haptic_feedback = 2131363393;

        public static final int settings_header_user_name = 2131363394;

        public static final int settings_help_and_support = 2131363395;

        public static final int settings_name = 2131363396;

        public static final int settings_new_password = 2131363397;

        public static final int settings_ovulation_day = 2131363398;

        public static final int settings_passcode = 2131363399;

        public static final int settings_period_length = 2131363400;

        public static final int settings_personal = 2131363401;

        public static final int settings_pms = 2131363402;

        public static final int settings_point_imageview = 2131363403;

        public static final int settings_point_textview = 2131363404;

        public static final int settings_recyclerview = 2131363405;

        public static final int settings_regl_cycle = 2131363406;

        public static final int settings_reminder = 2131363407;

        public static final int settings_reminder_enable_disable = 2131363408;

        public static final int settings_reminder_notification_like = 2131363409;

        public static final int settings_reminder_notification_product = 2131363410;

        public static final int settings_reminder_notification_reply = 2131363411;

        public static final int settings_reminder_notification_sweet = 2131363412;

        public static final int settings_reminder_ovulation = 2131363413;

        public static final int settings_reminder_period_couple_days = 2131363414;

        public static final int settings_reminder_period_end = 2131363415;

        public static final int settings_reminder_period_start = 2131363416;

        public static final int settings_reminder_text = 2131363417;

        public static final int settings_reminder_time = 2131363418;

        public static final int settings_reset_all_data = 2131363419;

        public static final int settings_restore_in_app = 2131363420;

        public static final int settings_root = 2131363421;

        public static final int settings_share_friends = 2131363422;

        public static final int settings_sound = 2131363423;

        public static final int settings_text = 2131363424;

        public static final int shadowLayout = 2131363425;

        public static final int share_contacts_dialog_layout = 2131363426;

        public static final int share_content = 2131363427;

        public static final int share_dialog_layout = 2131363428;

        public static final int share_layout = 2131363429;

        public static final int share_root_layout = 2131363430;

        public static final int shortcut = 2131363431;

        public static final int showButton = 2131363432;

        public static final int showCustom = 2131363433;

        public static final int showHamburger = 2131363434;

        public static final int showHome = 2131363435;

        public static final int showSearch = 2131363436;

        public static final int showTitle = 2131363437;

        public static final int show_mrec_button = 2131363438;

        public static final int show_native_button = 2131363439;

        public static final int show_password_icon = 2131363440;

        public static final int simpleVideoView = 2131363441;

        public static final int sin = 2131363442;

        public static final int single_choice_text = 2131363443;

        public static final int six_month = 2131363444;

        public static final int skipCollapsed = 2131363445;

        public static final int skip_dialog_sub_title_textview = 2131363446;

        public static final int skip_dialog_title_textview = 2131363447;

        public static final int slide = 2131363448;

        public static final int small = 2131363449;

        public static final int smallLabel = 2131363450;

        public static final int smart = 2131363451;

        public static final int snackbar_action = 2131363452;

        public static final int snackbar_text = 2131363453;

        public static final int snap = 2131363454;

        public static final int snapMargins = 2131363455;

        public static final int software = 2131363456;

        public static final int soon = 2131363457;

        public static final int sound = 2131363458;

        public static final int spacer = 2131363459;

        public static final int special_effects_controller_view_tag = 2131363460;

        public static final int speech_buble = 2131363461;

        public static final int spherical_gl_surface_view = 2131363462;

        public static final int spin_kit = 2131363463;

        public static final int spinnerExperiment = 2131363464;

        public static final int spinnerGroup = 2131363465;

        public static final int spinnerNetwork = 2131363466;

        public static final int spinnerPlacement = 2131363467;

        public static final int spinnerZone = 2131363468;

        public static final int spline = 2131363469;

        public static final int split_action_bar = 2131363470;

        public static final int sponsorLayout = 2131363471;

        public static final int sponsorText = 2131363472;

        public static final int sponsored_text = 2131363473;

        public static final int spread = 2131363474;

        public static final int spread_inside = 2131363475;

        public static final int spring_dot = 2131363476;

        public static final int square = 2131363477;

        public static final int src_atop = 2131363478;

        public static final int src_in = 2131363479;

        public static final int src_over = 2131363480;

        public static final int standard = 2131363481;

        public static final int start = 2131363482;

        public static final int startHorizontal = 2131363483;

        public static final int startToEnd = 2131363484;

        public static final int startVertical = 2131363485;

        public static final int staticLayout = 2131363486;

        public static final int staticPostLayout = 2131363487;

        public static final int statusIcons = 2131363488;

        public static final int statusView = 2131363489;

        public static final int status_bar_latest_event_content = 2131363490;

        public static final int status_textview = 2131363491;

        public static final int stop = 2131363492;

        public static final int stretch = 2131363493;

        public static final int submenuarrow = 2131363494;

        public static final int submit = 2131363495;

        public static final int submit_area = 2131363496;

        public static final int subscribeButton = 2131363497;

        public static final int subtitle = 2131363498;

        public static final int successIcon = 2131363499;

        public static final int suggestion_icon = 2131363500;

        public static final int suggestion_list = 2131363501;

        public static final int suggestion_text = 2131363502;

        public static final int suggestions_list = 2131363503;

        public static final int suggestions_list_container = 2131363504;

        public static final int supAdLayout = 2131363505;

        public static final int supAdTypes = 2131363506;

        public static final int surface_view = 2131363507;

        public static final int swap = 2131363508;

        public static final int sweet_notification_container = 2131363509;

        public static final int sweet_notifications_recycler_view = 2131363510;

        public static final int swipeRefreshLayout = 2131363511;

        public static final int switchIcon = 2131363512;

        public static final int tabLayout = 2131363513;

        public static final int tabMode = 2131363514;

        public static final int tag_accessibility_actions = 2131363515;

        public static final int tag_accessibility_clickable_spans = 2131363516;

        public static final int tag_accessibility_heading = 2131363517;

        public static final int tag_accessibility_pane_title = 2131363518;

        public static final int tag_on_apply_window_listener = 2131363519;

        public static final int tag_on_receive_content_listener = 2131363520;

        public static final int tag_on_receive_content_mime_types = 2131363521;

        public static final int tag_screen_reader_focusable = 2131363522;

        public static final int tag_state_description = 2131363523;

        public static final int tag_transition_group = 2131363524;

        public static final int tag_unhandled_key_event_manager = 2131363525;

        public static final int tag_unhandled_key_listeners = 2131363526;

        public static final int tag_window_insets_animation_callback = 2131363527;

        public static final int tarot_description_text = 2131363528;

        public static final int tarot_welcome_text = 2131363529;

        public static final int tcConsentLayout = 2131363530;

        public static final int terms_of_use = 2131363531;

        public static final int test_checkbox_android_button_tint = 2131363532;

        public static final int test_checkbox_app_button_tint = 2131363533;

        public static final int test_radiobutton_android_button_tint = 2131363534;

        public static final int test_radiobutton_app_button_tint = 2131363535;

        public static final int text = 2131363536;

        public static final int text1 = 2131363537;

        public static final int text2 = 2131363538;

        public static final int textBaloonLayout = 2131363539;

        public static final int textEnd = 2131363540;

        public static final int textPinkDate = 2131363541;

        public static final int textPinkNumber = 2131363542;

        public static final int textSpacerNoButtons = 2131363543;

        public static final int textSpacerNoTitle = 2131363544;

        public static final int textStart = 2131363545;

        public static final int textTop = 2131363546;

        public static final int textView = 2131363547;

        public static final int textViewError = 2131363548;

        public static final int textWatcher = 2131363549;

        public static final int text_input_end_icon = 2131363550;

        public static final int text_input_error_icon = 2131363551;

        public static final int text_input_start_icon = 2131363552;

        public static final int text_pill_reminder_time = 2131363553;

        public static final int text_pill_start_date = 2131363554;

        public static final int text_pill_time = 2131363555;

        public static final int text_pill_type = 2131363556;

        public static final int text_privacy_policy = 2131363557;

        public static final int text_select_pill_type = 2131363558;

        public static final int text_selected_pill_type = 2131363559;

        public static final int text_user_info_policy = 2131363560;

        public static final int textinput_counter = 2131363561;

        public static final int textinput_error = 2131363562;

        public static final int textinput_helper_text = 2131363563;

        public static final int textinput_placeholder = 2131363564;

        public static final int textinput_prefix_text = 2131363565;

        public static final int textinput_suffix_text = 2131363566;

        public static final int texture_view = 2131363567;

        public static final int thinWorm = 2131363568;

        public static final int thing_proto = 2131363569;

        public static final int thirdBookmarkCountText = 2131363570;

        public static final int thirdCommentCountText = 2131363571;

        public static final int thirdLikeCountText = 2131363572;

        public static final int time = 2131363573;

        public static final int title = 2131363574;

        public static final int title1 = 2131363575;

        public static final int title2 = 2131363576;

        public static final int title3 = 2131363577;

        public static final int title4 = 2131363578;

        public static final int titleAdmost = 2131363579;

        public static final int titleContainer = 2131363580;

        public static final int titleDividerNoCustom = 2131363581;

        public static final int titleView = 2131363582;

        public static final int title_template = 2131363583;

        public static final int title_text_view = 2131363584;

        public static final int toggle = 2131363585;

        public static final int tookMyPillButton = 2131363586;

        public static final int toolbar = 2131363587;

        public static final int toolbarLayout = 2131363588;

        public static final int toolbarText = 2131363589;

        public static final int toolbarTitle = 2131363590;

        public static final int top = 2131363591;

        public static final int topIndicator = 2131363592;

        public static final int topPanel = 2131363593;

        public static final int topPart = 2131363594;

        public static final int top_featured_text_view = 2131363595;

        public static final int top_layout = 2131363596;

        public static final int top_view = 2131363597;

        public static final int touch_outside = 2131363598;

        public static final int trackingMenstruation = 2131363599;

        public static final int transitionToEnd = 2131363600;

        public static final int transitionToStart = 2131363601;

        public static final int transition_current_scene = 2131363602;

        public static final int transition_layout_save = 2131363603;

        public static final int transition_position = 2131363604;

        public static final int transition_scene_layoutid_cache = 2131363605;

        public static final int transition_transform = 2131363606;

        public static final int transparent_pepland = 2131363607;

        public static final int transparent_view = 2131363608;

        public static final int trash = 2131363609;

        public static final int trial_usage_time = 2131363610;

        public static final int triangle = 2131363611;

        public static final int tt_id_is_video_picture = 2131363612;

        public static final int tt_id_root_web_view = 2131363613;

        public static final int tvAddPill = 2131363614;

        public static final int tvAdviceType = 2131363615;

        public static final int tvAmount = 2131363616;

        public static final int tvBack = 2131363617;

        public static final int tvBookmarkCount = 2131363618;

        public static final int tvBtnTitle = 2131363619;

        public static final int tvButtonSubtitle = 2131363620;

        public static final int tvButtonText = 2131363621;

        public static final int tvButtonTitle = 2131363622;

        public static final int tvCancel = 2131363623;

        public static final int tvCategory = 2131363624;

        public static final int tvCategoryName = 2131363625;

        public static final int tvCity = 2131363626;

        public static final int tvClose = 2131363627;

        public static final int tvCommentCount = 2131363628;

        public static final int tvCompleted = 2131363629;

        public static final int tvCongratulations = 2131363630;

        public static final int tvContainerVolume = 2131363631;

        public static final int tvContent = 2131363632;

        public static final int tvContinue = 2131363633;

        public static final int tvCounty = 2131363634;

        public static final int tvCurrentPrice = 2131363635;

        public static final int tvCycleLength = 2131363636;

        public static final int tvCycleLengthTitle = 2131363637;

        public static final int tvDate = 2131363638;

        public static final int tvDay = 2131363639;

        public static final int tvDesc = 2131363640;

        public static final int tvDescription = 2131363641;

        public static final int tvDescription2 = 2131363642;

        public static final int tvDescription3 = 2131363643;

        public static final int tvDetail = 2131363644;

        public static final int tvDetailNumberOfLetters = 2131363645;

        public static final int tvDiaryDesc = 2131363646;

        public static final int tvDiaryTitle = 2131363647;

        public static final int tvDontShowAgain = 2131363648;

        public static final int tvEmptyValidation = 2131363649;

        public static final int tvEnterInfo = 2131363650;

        public static final int tvFifth = 2131363651;

        public static final int tvFirst = 2131363652;

        public static final int tvFirstCategory = 2131363653;

        public static final int tvFirstPageSubtitle = 2131363654;

        public static final int tvFirstPageTitle = 2131363655;

        public static final int tvFirstPremiumArticle = 2131363656;

        public static final int tvFirstTitle = 2131363657;

        public static final int tvForgotPassword = 2131363658;

        public static final int tvFourth = 2131363659;

        public static final int tvFourthCategory = 2131363660;

        public static final int tvFourthPremiumArticle = 2131363661;

        public static final int tvFourthTitle = 2131363662;

        public static final int tvHeader = 2131363663;

        public static final int tvHowAreYou = 2131363664;

        public static final int tvHowToUse = 2131363665;

        public static final int tvInfo = 2131363666;

        public static final int tvInformation = 2131363667;

        public static final int tvKg = 2131363668;

        public static final int tvLastPeriod = 2131363669;

        public static final int tvLastPeriodDay = 2131363670;

        public static final int tvLastPeriodStartDate = 2131363671;

        public static final int tvLb = 2131363672;

        public static final int tvLeftStatusDate = 2131363673;

        public static final int tvLeftStatusInfo = 2131363674;

        public static final int tvLeftStatusTitle = 2131363675;

        public static final int tvLikeCount = 2131363676;

        public static final int tvLoadMore = 2131363677;

        public static final int tvLoadMoreComment = 2131363678;

        public static final int tvLoading = 2131363679;

        public static final int tvLogYour = 2131363680;

        public static final int tvMadamPep = 2131363681;

        public static final int tvMoreOptions = 2131363682;

        public static final int tvNegative = 2131363683;

        public static final int tvNew = 2131363684;

        public static final int tvNotNow = 2131363685;

        public static final int tvNumber = 2131363686;

        public static final int tvNumber2 = 2131363687;

        public static final int tvNumber3 = 2131363688;

        public static final int tvOldPrice = 2131363689;

        public static final int tvOpinion = 2131363690;

        public static final int tvOr = 2131363691;

        public static final int tvPasswordResetDescription = 2131363692;

        public static final int tvPepartSubTitle = 2131363693;

        public static final int tvPepartTitle = 2131363694;

        public static final int tvPepcoin = 2131363695;

        public static final int tvPepcoinDescription = 2131363696;

        public static final int tvPercent = 2131363697;

        public static final int tvPeriodGeneralTitle = 2131363698;

        public static final int tvPeriodLength = 2131363699;

        public static final int tvPeriodLengthTitle = 2131363700;

        public static final int tvPremium = 2131363701;

        public static final int tvPremiumArticle = 2131363702;

        public static final int tvPremiumDescription = 2131363703;

        public static final int tvPremiumSubtitle = 2131363704;

        public static final int tvPremiumTitle = 2131363705;

        public static final int tvPrivacyPolicy = 2131363706;

        public static final int tvProduct = 2131363707;

        public static final int tvPublish = 2131363708;

        public static final int tvQuestionNumberOfLetters = 2131363709;

        public static final int tvQuestionTitle = 2131363710;

        public static final int tvRead = 2131363711;

        public static final int tvReadTime = 2131363712;

        public static final int tvReglInfo = 2131363713;

        public static final int tvReglTotalDay = 2131363714;

        public static final int tvRemainingTime = 2131363715;

        public static final int tvReplyComment = 2131363716;

        public static final int tvResetPassword = 2131363717;

        public static final int tvReview = 2131363718;

        public static final int tvReviewed = 2131363719;

        public static final int tvRightStatusDate = 2131363720;

        public static final int tvRightStatusInfo = 2131363721;

        public static final int tvRightStatusTitle = 2131363722;

        public static final int tvSave = 2131363723;

        public static final int tvScreenTitle = 2131363724;

        public static final int tvSecond = 2131363725;

        public static final int tvSecondCategory = 2131363726;

        public static final int tvSecondPageSubtitle = 2131363727;

        public static final int tvSecondPageTitle = 2131363728;

        public static final int tvSecondPremiumArticle = 2131363729;

        public static final int tvSecondTitle = 2131363730;

        public static final int tvSeeAll = 2131363731;

        public static final int tvSelectCategory = 2131363732;

        public static final int tvSelectYourPeriod = 2131363733;

        public static final int tvSelective = 2131363734;

        public static final int tvSemiPremiumTitle = 2131363735;

        public static final int tvSetAnonimUser = 2131363736;

        public static final int tvSeventh = 2131363737;

        public static final int tvShareCount = 2131363738;

        public static final int tvSignIn = 2131363739;

        public static final int tvSixth = 2131363740;

        public static final int tvSubTile = 2131363741;

        public static final int tvSubTitle = 2131363742;

        public static final int tvSubtitle = 2131363743;

        public static final int tvSurveySubtitle = 2131363744;

        public static final int tvSurveyTitle = 2131363745;

        public static final int tvSymptoms = 2131363746;

        public static final int tvTabItem = 2131363747;

        public static final int tvTabToExpand = 2131363748;

        public static final int tvTermsOfUse = 2131363749;

        public static final int tvThird = 2131363750;

        public static final int tvThirdCategory = 2131363751;

        public static final int tvThirdPremiumArticle = 2131363752;

        public static final int tvThirdTitle = 2131363753;

        public static final int tvTitle = 2131363754;

        public static final int tvTitleAddress = 2131363755;

        public static final int tvTitleNameAndSurname = 2131363756;

        public static final int tvTitlePhone = 2131363757;

        public static final int tvToday = 2131363758;

        public static final int tvTotalPepcoin = 2131363759;

        public static final int tvUserName = 2131363760;

        public static final int tvUsername = 2131363761;

        public static final int tvVipForum = 2131363762;

        public static final int tvWatchAds = 2131363763;

        public static final int tvWaterDesc = 2131363764;

        public static final int tvWaterIntake = 2131363765;

        public static final int tvWaterLog = 2131363766;

        public static final int tvWaterTitle = 2131363767;

        public static final int tvWaterTotal = 2131363768;

        public static final int tvWeightDesc = 2131363769;

        public static final int tvWeightTitle = 2131363770;

        public static final int tvWhenShared = 2131363771;

        public static final int tvYearTitle = 2131363772;

        public static final int tvYourEarned = 2131363773;

        public static final int tvZotlo = 2131363774;

        public static final int tv_answer = 2131363775;

        public static final int tv_close = 2131363776;

        public static final int tv_close_ads = 2131363777;

        public static final int tv_comment_count = 2131363778;

        public static final int tv_detail = 2131363779;

        public static final int tv_hit_content = 2131363780;

        public static final int tv_like_count = 2131363781;

        public static final int tv_result = 2131363782;

        public static final int tv_user_name = 2131363783;

        public static final int twitter = 2131363784;

        public static final int txt_new_password = 2131363785;

        public static final int txt_new_password_repeat = 2131363786;

        public static final int txt_old_password = 2131363787;

        public static final int txt_save = 2131363788;

        public static final int type = 2131363789;

        public static final int unchecked = 2131363790;

        public static final int uniform = 2131363791;

        public static final int unknown = 2131363792;

        public static final int unlabeled = 2131363793;

        public static final int up = 2131363794;

        public static final int updateButton = 2131363795;

        public static final int updateText = 2131363796;

        public static final int url = 2131363797;

        public static final int useLogo = 2131363798;

        public static final int userName = 2131363799;

        public static final int user_control_background = 2131363800;

        public static final int user_control_container = 2131363801;

        public static final int user_info_layout = 2131363802;

        public static final int vDivider = 2131363803;

        public static final int vTodayDivider = 2131363804;

        public static final int versionHolder = 2131363805;

        public static final int vertical = 2131363806;

        public static final int video_decoder_gl_surface_view = 2131363807;

        public static final int video_title = 2131363808;

        public static final int view = 2131363809;

        public static final int view1 = 2131363810;

        public static final int view3 = 2131363811;

        public static final int view7 = 2131363812;

        public static final int viewDivider = 2131363813;

        public static final int viewKonfetti = 2131363814;

        public static final int viewPager = 2131363815;

        public static final int view_offset_helper = 2131363816;

        public static final int view_tree_lifecycle_owner = 2131363817;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363818;

        public static final int view_tree_saved_state_registry_owner = 2131363819;

        public static final int view_tree_view_model_store_owner = 2131363820;

        public static final int visible = 2131363821;

        public static final int visible_removing_fragment_view_tag = 2131363822;

        public static final int waitText = 2131363823;

        public static final int wantToGetPregnant = 2131363824;

        public static final int warningText = 2131363825;

        public static final int webLayout = 2131363826;

        public static final int webView = 2131363827;

        public static final int webView1 = 2131363828;

        public static final int webViewAssistant = 2131363829;

        public static final int week = 2131363830;

        public static final int week1 = 2131363831;

        public static final int week2 = 2131363832;

        public static final int week3 = 2131363833;

        public static final int week4 = 2131363834;

        public static final int week5 = 2131363835;

        public static final int week6 = 2131363836;

        public static final int weekAnimationView = 2131363837;

        public static final int week_view = 2131363838;

        public static final int welcome_queen_desc = 2131363839;

        public static final int welcome_queen_title = 2131363840;

        public static final int when_playing = 2131363841;

        public static final int whiteRadiusBackground = 2131363842;

        public static final int wide = 2131363843;

        public static final int win_texxt = 2131363844;

        public static final int withText = 2131363845;

        public static final int withinBounds = 2131363846;

        public static final int wlFifth = 2131363847;

        public static final int wlFirst = 2131363848;

        public static final int wlFourth = 2131363849;

        public static final int wlSecond = 2131363850;

        public static final int wlSixth = 2131363851;

        public static final int wlThird = 2131363852;

        public static final int worm = 2131363853;

        public static final int worm_dot = 2131363854;

        public static final int wrap = 2131363855;

        public static final int wrap_content = 2131363856;

        public static final int wvContent = 2131363857;

        public static final int wvZotlo = 2131363858;

        public static final int yandex_container = 2131363859;

        public static final int yearly = 2131363860;

        public static final int youtubePlayer = 2131363861;

        public static final int youtubePlayerView = 2131363862;

        public static final int youtube_button = 2131363863;

        public static final int youtube_player = 2131363864;

        public static final int youtube_player_seekbar = 2131363865;

        public static final int zero_corner_chip = 2131363866;

        public static final int zodiac = 2131363867;

        public static final int zodiacDesc = 2131363868;

        public static final int zodiacImage = 2131363869;

        public static final int zoneHeader = 2131363870;

        public static final int zoneId = 2131363871;

        public static final int zoneName = 2131363872;

        public static final int zoneType = 2131363873;

        public static final int zoom = 2131363874;
    }
}
