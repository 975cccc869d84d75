package com.talmeria;

public final class R {
    private R() {}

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
