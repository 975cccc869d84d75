/*
 * Gives names to the integer resource IDs of the color resources in the com.talmeria package, so
 * code can pass a name to Android's resource lookups instead of a raw number. Every value has the
 * form 0x7F06xxxx. The top byte 0x7F marks the app's own resource package, the second byte is the
 * same for every field here, and the low sixteen bits rise by one per declaration, from 0x0000 at
 * ADMOSTBackground to 0x0504 at zotlo_bg, 1285 names in all. The class holds no state and runs no
 * code. The actual colors live in the compiled resource table and are fetched by ID at run time,
 * for example through Resources.getColor or ContextCompat.getColor.
 */
package com.talmeria;

/**
 * The class is final and its only constructor is private, so it can't be subclassed or
 * instantiated, and the fields are read statically. '$' is a legal Java identifier character, so
 * this is a top-level class whose simple name is R$color, and any reference to it has to spell
 * that name exactly.
 */
public final class R$color {
  /**
   * The ID 0x7F060000 is 2131099648 in decimal. The top bit is clear because 0x7F is below 0x80,
   * so every ID in this class is a positive int. Comparing or sorting these IDs as signed ints
   * therefore keeps declaration order. None of them equals 0, the value Android's resource APIs
   * treat as "no resource".
   */
  public static final int ADMOSTBackground = 0x7F060000;

  /**
   * Each field is a public static final int with a literal initializer, which makes it a
   * compile-time constant. javac copies the literal into every class that reads it. If a value
   * here changes and a caller isn't recompiled, that caller keeps using the old number, which may
   * now name another color or none at all.
   */
  public static final int ADMOSTBlack = 0x7F060001;

  /**
   * As constant expressions, these names can be used as case labels in a switch on a resource ID.
   * No two fields share a value, because the low sixteen bits never repeat, so a switch over any
   * set of them can't hit a duplicate-label compile error.
   */
  public static final int ADMOSTBodyColor = 0x7F060002;

  /**
   * The ADMOST-prefixed run covers low bits 0x0000 through 0x000D, which is fourteen names. It
   * opens the class because uppercase letters (0x41 to 0x5A) order before lowercase ones (0x61 to
   * 0x7A). 'D' (0x44) also comes before 'M' (0x4D), which places this run ahead of the AMR run.
   */
  public static final int ADMOSTButtonColor = 0x7F060003;

  public static final int ADMOSTCloseTimerColor = 0x7F060004;

  public static final int ADMOSTNativeAdSponsoredColor = 0x7F060005;

  public static final int ADMOSTNativeAdTitleColor = 0x7F060006;

  public static final int ADMOSTNativeBackground = 0x7F060007;

  public static final int ADMOSTNativeButtonColor2 = 0x7F060008;

  public static final int ADMOSTSponsoredColor = 0x7F060009;

  public static final int ADMOSTTitleColor = 0x7F06000A;

  public static final int ADMOSTTransparent = 0x7F06000B;

  public static final int ADMOSTTransparentBolder = 0x7F06000C;

  /**
   * Resource names order by raw character code, so ADMOSTWhite (0x0D) lands last in its run: 'W'
   * (0x57) is above 'T' (0x54) of the two ADMOSTTransparent names. After it the low bits go
   * straight on to 0x0E with AMRBackground, with no gap between prefixes.
   */
  public static final int ADMOSTWhite = 0x7F06000D;

  /**
   * The AMR run covers 0x000E through 0x001A, thirteen names. As with every other group here, the
   * offset inside a run equals the field's ID minus the run's first ID. AMRNativeAdBodyColor is
   * 0x0F - 0x0E = 1, the second name of the run.
   */
  public static final int AMRBackground = 0x7F06000E;

  public static final int AMRNativeAdBodyColor = 0x7F06000F;

  public static final int AMRNativeAdSponsoredColor = 0x7F060010;

  public static final int AMRNativeAdTitleColor = 0x7F060011;

  public static final int AMRNativeBackground = 0x7F060012;

  public static final int AMRNativeButtonColor = 0x7F060013;

  public static final int AMRTKNativeAdBodyColor = 0x7F060014;

  public static final int AMRTKNativeButtonColor = 0x7F060015;

  /**
   * AMRTKTextColor (0x16) comes before AMRTestSuiteTextColor (0x18). At the fifth character, 'K'
   * (0x4B) is below 'e' (0x65), so the ordering is case-sensitive. A case-insensitive sort would
   * swap these two and give them different IDs.
   */
  public static final int AMRTKTextColor = 0x7F060016;

  public static final int AMRTKTransparentWhite = 0x7F060017;

  public static final int AMRTestSuiteTextColor = 0x7F060018;

  public static final int AMRTransparent = 0x7F060019;

  public static final int AMRWhite = 0x7F06001A;

  /**
   * The Color_ run covers 0x001B through 0x00A6, 140 names. Each name's position is its ID minus
   * 0x1B. For example, Color_Black at 0x22 is at offset 7, the eighth name, after AliceBlue,
   * AntiqueWhite, Aqua, Aquamarine, Azure, Beige and Bisque.
   */
  public static final int Color_AliceBlue = 0x7F06001B;

  public static final int Color_AntiqueWhite = 0x7F06001C;

  public static final int Color_Aqua = 0x7F06001D;

  public static final int Color_Aquamarine = 0x7F06001E;

  public static final int Color_Azure = 0x7F06001F;

  public static final int Color_Beige = 0x7F060020;

  public static final int Color_Bisque = 0x7F060021;

  /**
   * The integer named here is a lookup key, not a color. Passing it straight to a method that
   * takes a color int, such as View.setBackgroundColor, makes the platform read 0x7F060022 as an
   * ARGB value and skip the resource table. It has to go through a resolver such as
   * ContextCompat.getColor first.
   */
  public static final int Color_Black = 0x7F060022;

  public static final int Color_BlanchedAlmond = 0x7F060023;

  public static final int Color_Blue = 0x7F060024;

  public static final int Color_BlueViolet = 0x7F060025;

  public static final int Color_Brown = 0x7F060026;

  public static final int Color_BurlyWood = 0x7F060027;

  public static final int Color_CadetBlue = 0x7F060028;

  public static final int Color_Chartreuse = 0x7F060029;

  public static final int Color_Chocolate = 0x7F06002A;

  public static final int Color_Coral = 0x7F06002B;

  public static final int Color_CornflowerBlue = 0x7F06002C;

  public static final int Color_Cornsilk = 0x7F06002D;

  public static final int Color_Crimson = 0x7F06002E;

  public static final int Color_Cyan = 0x7F06002F;

  public static final int Color_DarkBlue = 0x7F060030;

  public static final int Color_DarkCyan = 0x7F060031;

  public static final int Color_DarkGoldenrod = 0x7F060032;

  public static final int Color_DarkGray = 0x7F060033;

  public static final int Color_DarkGreen = 0x7F060034;

  public static final int Color_DarkKhaki = 0x7F060035;

  public static final int Color_DarkMagenta = 0x7F060036;

  public static final int Color_DarkOliveGreen = 0x7F060037;

  public static final int Color_DarkOrange = 0x7F060038;

  public static final int Color_DarkOrchid = 0x7F060039;

  public static final int Color_DarkRed = 0x7F06003A;

  public static final int Color_DarkSalmon = 0x7F06003B;

  public static final int Color_DarkSeaGreen = 0x7F06003C;

  public static final int Color_DarkSlateBlue = 0x7F06003D;

  public static final int Color_DarkSlateGray = 0x7F06003E;

  public static final int Color_DarkTurquoise = 0x7F06003F;

  public static final int Color_DarkViolet = 0x7F060040;

  public static final int Color_DeepPink = 0x7F060041;

  public static final int Color_DeepSkyBlue = 0x7F060042;

  public static final int Color_DimGray = 0x7F060043;

  public static final int Color_DodgerBlue = 0x7F060044;

  public static final int Color_FireBrick = 0x7F060045;

  public static final int Color_FloralWhite = 0x7F060046;

  public static final int Color_ForestGreen = 0x7F060047;

  public static final int Color_Fuchsia = 0x7F060048;

  public static final int Color_Gainsboro = 0x7F060049;

  public static final int Color_GhostWhite = 0x7F06004A;

  public static final int Color_Gold = 0x7F06004B;

  public static final int Color_Goldenrod = 0x7F06004C;

  public static final int Color_Gray = 0x7F06004D;

  public static final int Color_Green = 0x7F06004E;

  public static final int Color_GreenYellow = 0x7F06004F;

  public static final int Color_Honeydew = 0x7F060050;

  public static final int Color_HotPink = 0x7F060051;

  public static final int Color_IndianRed = 0x7F060052;

  public static final int Color_Indigo = 0x7F060053;

  public static final int Color_Ivory = 0x7F060054;

  public static final int Color_Khaki = 0x7F060055;

  public static final int Color_Lavender = 0x7F060056;

  public static final int Color_LavenderBlush = 0x7F060057;

  public static final int Color_LawnGreen = 0x7F060058;

  public static final int Color_LemonChiffon = 0x7F060059;

  public static final int Color_LightBlue = 0x7F06005A;

  public static final int Color_LightCoral = 0x7F06005B;

  public static final int Color_LightCyan = 0x7F06005C;

  /**
   * Color_LightGoldenrodYellow (0x5D) comes before Color_LightGreen (0x5E) because, after
   * "Color_LightG", 'o' (0x6F) is below 'r' (0x72). The order follows characters, not word
   * meaning.
   */
  public static final int Color_LightGoldenrodYellow = 0x7F06005D;

  public static final int Color_LightGreen = 0x7F06005E;

  /**
   * Color_LightGrey (0x5F) follows Color_LightGreen (0x5E). The two names first differ at their
   * last letter, where 'e' (0x65) is below 'y' (0x79). They are separate entries, so choosing the
   * wrong spelling compiles cleanly and silently fetches the other resource.
   */
  public static final int Color_LightGrey = 0x7F06005F;

  public static final int Color_LightPink = 0x7F060060;

  public static final int Color_LightSalmon = 0x7F060061;

  public static final int Color_LightSeaGreen = 0x7F060062;

  public static final int Color_LightSkyBlue = 0x7F060063;

  public static final int Color_LightSlateGray = 0x7F060064;

  public static final int Color_LightSteelBlue = 0x7F060065;

  public static final int Color_LightYellow = 0x7F060066;

  public static final int Color_Lime = 0x7F060067;

  public static final int Color_LimeGreen = 0x7F060068;

  public static final int Color_Linen = 0x7F060069;

  public static final int Color_Magenta = 0x7F06006A;

  public static final int Color_Maroon = 0x7F06006B;

  public static final int Color_MediumAquamarine = 0x7F06006C;

  public static final int Color_MediumBlue = 0x7F06006D;

  public static final int Color_MediumOrchid = 0x7F06006E;

  public static final int Color_MediumPurple = 0x7F06006F;

  public static final int Color_MediumSeaGreen = 0x7F060070;

  public static final int Color_MediumSlateBlue = 0x7F060071;

  public static final int Color_MediumSpringGreen = 0x7F060072;

  public static final int Color_MediumTurquoise = 0x7F060073;

  public static final int Color_MediumVioletRed = 0x7F060074;

  public static final int Color_MidnightBlue = 0x7F060075;

  public static final int Color_MintCream = 0x7F060076;

  public static final int Color_MistyRose = 0x7F060077;

  public static final int Color_Moccasin = 0x7F060078;

  public static final int Color_NavajoWhite = 0x7F060079;

  public static final int Color_Navy = 0x7F06007A;

  public static final int Color_OldLace = 0x7F06007B;

  public static final int Color_Olive = 0x7F06007C;

  public static final int Color_OliveDrab = 0x7F06007D;

  public static final int Color_Orange = 0x7F06007E;

  public static final int Color_OrangeRed = 0x7F06007F;

  public static final int Color_Orchid = 0x7F060080;

  public static final int Color_PaleGoldenrod = 0x7F060081;

  public static final int Color_PaleGreen = 0x7F060082;

  public static final int Color_PaleTurquoise = 0x7F060083;

  public static final int Color_PaleVioletRed = 0x7F060084;

  public static final int Color_PapayaWhip = 0x7F060085;

  public static final int Color_PeachPuff = 0x7F060086;

  public static final int Color_Peru = 0x7F060087;

  public static final int Color_Pink = 0x7F060088;

  public static final int Color_Plum = 0x7F060089;

  public static final int Color_PowderBlue = 0x7F06008A;

  public static final int Color_Purple = 0x7F06008B;

  public static final int Color_Red = 0x7F06008C;

  public static final int Color_RosyBrown = 0x7F06008D;

  public static final int Color_RoyalBlue = 0x7F06008E;

  public static final int Color_SaddleBrown = 0x7F06008F;

  public static final int Color_Salmon = 0x7F060090;

  public static final int Color_SandyBrown = 0x7F060091;

  public static final int Color_SeaGreen = 0x7F060092;

  public static final int Color_Seashell = 0x7F060093;

  public static final int Color_Sienna = 0x7F060094;

  public static final int Color_Silver = 0x7F060095;

  public static final int Color_SkyBlue = 0x7F060096;

  public static final int Color_SlateBlue = 0x7F060097;

  public static final int Color_SlateGray = 0x7F060098;

  public static final int Color_Snow = 0x7F060099;

  public static final int Color_SpringGreen = 0x7F06009A;

  public static final int Color_SteelBlue = 0x7F06009B;

  public static final int Color_Tan = 0x7F06009C;

  public static final int Color_Teal = 0x7F06009D;

  public static final int Color_Thistle = 0x7F06009E;

  public static final int Color_Tomato = 0x7F06009F;

  public static final int Color_Turquoise = 0x7F0600A0;

  public static final int Color_Violet = 0x7F0600A1;

  public static final int Color_Wheat = 0x7F0600A2;

  public static final int Color_White = 0x7F0600A3;

  public static final int Color_WhiteSmoke = 0x7F0600A4;

  public static final int Color_Yellow = 0x7F0600A5;

  /**
   * Color_YellowGreen closes the Color_ run at 0xA6, which is 0x1B + 139, matching the 140 names
   * the run holds. The next ID, 0xA7, starts the Qumpara run.
   */
  public static final int Color_YellowGreen = 0x7F0600A6;

  /**
   * The QumparaOfferwall run covers 0x00A7 through 0x00B8, eighteen names. 'Q' (0x51) is still
   * uppercase, so this is the last run before the lowercase names, which start at abc_ with 0xB9.
   */
  public static final int QumparaOfferwallBackground = 0x7F0600A7;

  public static final int QumparaOfferwallBlack = 0x7F0600A8;

  public static final int QumparaOfferwallBodyColor = 0x7F0600A9;

  public static final int QumparaOfferwallBottombarBackground = 0x7F0600AA;

  public static final int QumparaOfferwallButtonAmountColor = 0x7F0600AB;

  public static final int QumparaOfferwallButtonColor = 0x7F0600AC;

  public static final int QumparaOfferwallButtonDarkColor = 0x7F0600AD;

  public static final int QumparaOfferwallDialogBackground = 0x7F0600AE;

  public static final int QumparaOfferwallGrayHintColor = 0x7F0600AF;

  public static final int QumparaOfferwallGrayLine = 0x7F0600B0;

  public static final int QumparaOfferwallInfoPurple = 0x7F0600B1;

  public static final int QumparaOfferwallListDividerColor = 0x7F0600B2;

  public static final int QumparaOfferwallRoundedList = 0x7F0600B3;

  public static final int QumparaOfferwallTitleColor = 0x7F0600B4;

  public static final int QumparaOfferwallToolbarBackground = 0x7F0600B5;

  public static final int QumparaOfferwallToolbarStartBackground = 0x7F0600B6;

  public static final int QumparaOfferwallTransparent = 0x7F0600B7;

  public static final int QumparaOfferwallWhite = 0x7F0600B8;

  /**
   * The lowercase names begin here. The abc_ run covers 0x00B9 through 0x00D1, twenty-five names.
   * From here on, every field is requested the same way as the ones above: its ID passed to a
   * color resolver, which throws Resources.NotFoundException if the installed resource table has
   * no entry for it.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7F0600B9;

  public static final int abc_background_cache_hint_selector_material_light = 0x7F0600BA;

  public static final int abc_btn_colored_borderless_text_material = 0x7F0600BB;

  public static final int abc_btn_colored_text_material = 0x7F0600BC;

  public static final int abc_color_highlight_material = 0x7F0600BD;

  public static final int abc_decor_view_status_guard = 0x7F0600BE;

  public static final int abc_decor_view_status_guard_light = 0x7F0600BF;

  public static final int abc_hint_foreground_material_dark = 0x7F0600C0;

  public static final int abc_hint_foreground_material_light = 0x7F0600C1;

  public static final int abc_primary_text_disable_only_material_dark = 0x7F0600C2;

  public static final int abc_primary_text_disable_only_material_light = 0x7F0600C3;

  public static final int abc_primary_text_material_dark = 0x7F0600C4;

  public static final int abc_primary_text_material_light = 0x7F0600C5;

  public static final int abc_search_url_text = 0x7F0600C6;

  public static final int abc_search_url_text_normal = 0x7F0600C7;

  public static final int abc_search_url_text_pressed = 0x7F0600C8;

  public static final int abc_search_url_text_selected = 0x7F0600C9;

  public static final int abc_secondary_text_material_dark = 0x7F0600CA;

  public static final int abc_secondary_text_material_light = 0x7F0600CB;

  public static final int abc_tint_btn_checkable = 0x7F0600CC;

  public static final int abc_tint_default = 0x7F0600CD;

  public static final int abc_tint_edittext = 0x7F0600CE;

  public static final int abc_tint_seek_thumb = 0x7F0600CF;

  public static final int abc_tint_spinner = 0x7F0600D0;

  public static final int abc_tint_switch_track = 0x7F0600D1;

  /**
   * In each _dark/_light pair like this one, the _dark name gets the lower ID: 0xD2 here, with
   * 0xD3 for the light twin, because 'd' (0x64) is below 'l' (0x6C). The one-apart relation comes
   * only from the spelling order, and nothing in Java links the two fields.
   */
  public static final int accent_material_dark = 0x7F0600D2;

  public static final int accent_material_light = 0x7F0600D3;

  /**
   * The al_exo_ run covers 0x00D4 through 0x00DB, eight names. The prefixes around it order
   * character by character. "abc_" is below "accent" ('b' < 'c'), which is below "al_exo" ('c' <
   * 'l'), then "androidx" ('l' < 'n'), then "answer" ('d' < 's' at the fourth character), then
   * "applovin" ('n' < 'p').
   */
  public static final int al_exo_black_opacity_60 = 0x7F0600D4;

  public static final int al_exo_black_opacity_70 = 0x7F0600D5;

  public static final int al_exo_bottom_bar_background = 0x7F0600D6;

  public static final int al_exo_edit_mode_background_color = 0x7F0600D7;

  public static final int al_exo_error_message_background_color = 0x7F0600D8;

  public static final int al_exo_styled_error_message_background = 0x7F0600D9;

  public static final int al_exo_white = 0x7F0600DA;

  public static final int al_exo_white_opacity_70 = 0x7F0600DB;

  public static final int androidx_core_ripple_material_light = 0x7F0600DC;

  public static final int androidx_core_secondary_text_default_material_light = 0x7F0600DD;

  public static final int answer_background_color = 0x7F0600DE;

  /**
   * The applovin_sdk_ run covers 0x00DF through 0x00F4, twenty-two names. Inside it,
   * applovin_sdk_adBadgeTextColor precedes applovin_sdk_adControlbutton_brightBlueColor because
   * 'B' (0x42) is below 'C' (0x43). The camel-case capitals are compared by code like any other
   * character.
   */
  public static final int applovin_sdk_adBadgeTextColor = 0x7F0600DF;

  public static final int applovin_sdk_adControlbutton_brightBlueColor = 0x7F0600E0;

  public static final int applovin_sdk_brand_color = 0x7F0600E1;

  public static final int applovin_sdk_brand_color_dark = 0x7F0600E2;

  public static final int applovin_sdk_checkmarkColor = 0x7F0600E3;

  public static final int applovin_sdk_ctaButtonColor = 0x7F0600E4;

  public static final int applovin_sdk_ctaButtonPressedColor = 0x7F0600E5;

  public static final int applovin_sdk_disclosureButtonColor = 0x7F0600E6;

  public static final int applovin_sdk_grayColor = 0x7F0600E7;

  public static final int applovin_sdk_greenColor = 0x7F0600E8;

  public static final int applovin_sdk_highlightListItemColor = 0x7F0600E9;

  public static final int applovin_sdk_highlightTextColor = 0x7F0600EA;

  public static final int applovin_sdk_listViewBackground = 0x7F0600EB;

  public static final int applovin_sdk_listViewSectionTextColor = 0x7F0600EC;

  public static final int applovin_sdk_starColor = 0x7F0600ED;

  public static final int applovin_sdk_switchThumbColor = 0x7F0600EE;

  public static final int applovin_sdk_switchTrackDisabledColor = 0x7F0600EF;

  /**
   * applovin_sdk_textColorPrimary (0xF0) precedes applovin_sdk_textColorPrimaryDark (0xF1). When
   * one name is a prefix of another, the shorter one sorts first, and the same rule places every
   * bare name ahead of its suffixed siblings in this class.
   */
  public static final int applovin_sdk_textColorPrimary = 0x7F0600F0;

  public static final int applovin_sdk_textColorPrimaryDark = 0x7F0600F1;

  public static final int applovin_sdk_textColorSecondaryDark = 0x7F0600F2;

  public static final int applovin_sdk_warningColor = 0x7F0600F3;

  public static final int applovin_sdk_xmarkColor = 0x7F0600F4;

  /**
   * The assistant_advice_card_layout_ run covers 0x00F5 through 0x0113, thirty-one names, and it
   * crosses from 0xFF to 0x100 in the middle. The entry part of an ID is sixteen bits wide, up to
   * 0xFFFF, so that step only carries into the next hex digit. It does not touch the 0x06 byte.
   */
  public static final int assistant_advice_card_layout_astropep_color = 0x7F0600F5;

  public static final int assistant_advice_card_layout_baby_status_bg_color = 0x7F0600F6;

  public static final int assistant_advice_card_layout_free_bg_color = 0x7F0600F7;

  public static final int assistant_advice_card_layout_fun_bg_color = 0x7F0600F8;

  public static final int assistant_advice_card_layout_important_day_bg_color = 0x7F0600F9;

  public static final int assistant_advice_card_layout_magic_bg_color = 0x7F0600FA;

  public static final int assistant_advice_card_layout_make_me_laugh_color = 0x7F0600FB;

  public static final int assistant_advice_card_layout_nutrition_bg_color = 0x7F0600FC;

  public static final int assistant_advice_card_layout_ovulation_bg_color = 0x7F0600FD;

  public static final int assistant_advice_card_layout_pepart_color = 0x7F0600FE;

  public static final int assistant_advice_card_layout_period_bg_color = 0x7F0600FF;

  public static final int assistant_advice_card_layout_pms_bg_color = 0x7F060100;

  public static final int assistant_advice_card_layout_pregnancy_bg_color = 0x7F060101;

  public static final int assistant_advice_card_layout_pregnant_advice_baby_bg_color = 0x7F060102;

  public static final int assistant_advice_card_layout_pregnant_advice_mommy_bg_color = 0x7F060103;

  public static final int assistant_advice_card_layout_psychology_bg_color = 0x7F060104;

  public static final int assistant_advice_card_layout_self_care_bg_color = 0x7F060105;

  public static final int assistant_advice_card_layout_self_improvement_title_color = 0x7F060106;

  public static final int assistant_advice_card_layout_sex_and_relationship_bg_color = 0x7F060107;

  public static final int assistant_advice_card_layout_sex_and_relationship_title_color = 0x7F060108;

  public static final int assistant_advice_card_layout_sexual_health_color = 0x7F060109;

  public static final int assistant_advice_card_layout_sexual_health_title_color = 0x7F06010A;

  public static final int assistant_advice_card_layout_symptoms_flow_bg_color = 0x7F06010B;

  public static final int assistant_advice_card_layout_symptoms_mood_angry_bg_color = 0x7F06010C;

  public static final int assistant_advice_card_layout_symptoms_mood_bored_bg_color = 0x7F06010D;

  public static final int assistant_advice_card_layout_symptoms_mood_calm_bg_color = 0x7F06010E;

  public static final int assistant_advice_card_layout_symptoms_mood_emotional_bg_color = 0x7F06010F;

  public static final int assistant_advice_card_layout_symptoms_pain_bg_color = 0x7F060110;

  public static final int assistant_advice_card_layout_tarot_color = 0x7F060111;

  public static final int assistant_advice_card_layout_tarot_title_color = 0x7F060112;

  public static final int assistant_advice_card_layout_trimester_title_color = 0x7F060113;

  public static final int assistant_background = 0x7F060114;

  public static final int assistant_be_premium_item = 0x7F060115;

  public static final int assistant_header_view_ovulation_title_text_color = 0x7F060116;

  public static final int assistant_header_view_period_title_text_color = 0x7F060117;

  public static final int assistant_header_view_pregnancy_title_text_color = 0x7F060118;

  public static final int assistant_header_view_trimester_title_color = 0x7F060119;

  public static final int assistant_video_of_the_week_title_text_color = 0x7F06011A;

  /**
   * The avatar_ run covers 0x011B through 0x0136, twenty-eight names. Its offset rule works like
   * the others: avatar_pepmom_color at 0x12B is 0x12B - 0x11B = 16, the seventeenth avatar name.
   */
  public static final int avatar_captainpep_color = 0x7F06011B;

  public static final int avatar_chocopep_color = 0x7F06011C;

  public static final int avatar_fitpep_color = 0x7F06011D;

  public static final int avatar_fridapep_color = 0x7F06011E;

  public static final int avatar_harleypep_color = 0x7F06011F;

  public static final int avatar_metalpep_color = 0x7F060120;

  public static final int avatar_pepart_color = 0x7F060121;

  public static final int avatar_pepbill_color = 0x7F060122;

  public static final int avatar_pepbowie_color = 0x7F060123;

  public static final int avatar_pepcury_color = 0x7F060124;

  public static final int avatar_pepdali_color = 0x7F060125;

  public static final int avatar_pepfluencer_color = 0x7F060126;

  public static final int avatar_pepfly_color = 0x7F060127;

  public static final int avatar_pepgamerz_color = 0x7F060128;

  public static final int avatar_pepkini_color = 0x7F060129;

  public static final int avatar_pepleon_color = 0x7F06012A;

  public static final int avatar_pepmom_color = 0x7F06012B;

  public static final int avatar_pepmonroe_color = 0x7F06012C;

  public static final int avatar_peppatra_color = 0x7F06012D;

  public static final int avatar_peppink_color = 0x7F06012E;

  public static final int avatar_peppotter_color = 0x7F06012F;

  public static final int avatar_peppywinehouse_color = 0x7F060130;

  public static final int avatar_pepresley_color = 0x7F060131;

  public static final int avatar_pepsis_color = 0x7F060132;

  public static final int avatar_pepstein_color = 0x7F060133;

  public static final int avatar_pepwonder_color = 0x7F060134;

  public static final int avatar_pepyogi_color = 0x7F060135;

  public static final int avatar_socialpep_color = 0x7F060136;

  /**
   * The ayp_ names take 0x0137 through 0x013B, five entries. "avatar" is below "ayp" because 'v'
   * (0x76) is below 'y' (0x79), so the avatar run ends just before this one begins.
   */
  public static final int ayp_drop_shadow = 0x7F060137;

  public static final int ayp_item_selected = 0x7F060138;

  public static final int ayp_menu_icons = 0x7F060139;

  public static final int ayp_menu_text = 0x7F06013A;

  public static final int ayp_red = 0x7F06013B;

  /**
   * The bare name background (0x13C) comes before background_floating_material_dark (0x13D) by the
   * prefix rule. A name with no suffix always takes the ID just below its longer relatives, as
   * long as no other name falls between them alphabetically.
   */
  public static final int background = 0x7F06013C;

  public static final int background_floating_material_dark = 0x7F06013D;

  public static final int background_floating_material_light = 0x7F06013E;

  public static final int background_material_dark = 0x7F06013F;

  public static final int background_material_light = 0x7F060140;

  public static final int black = 0x7F060141;

  public static final int blank_background = 0x7F060142;

  public static final int bonus_pepcoin_gradient_end_color = 0x7F060143;

  public static final int bonus_pepcoin_gradient_start_color = 0x7F060144;

  public static final int bright_foreground_disabled_material_dark = 0x7F060145;

  public static final int bright_foreground_disabled_material_light = 0x7F060146;

  public static final int bright_foreground_inverse_material_dark = 0x7F060147;

  public static final int bright_foreground_inverse_material_light = 0x7F060148;

  public static final int bright_foreground_material_dark = 0x7F060149;

  public static final int bright_foreground_material_light = 0x7F06014A;

  public static final int brownish_gray = 0x7F06014B;

  public static final int browser_actions_bg_grey = 0x7F06014C;

  public static final int browser_actions_divider_color = 0x7F06014D;

  public static final int browser_actions_text_color = 0x7F06014E;

  public static final int browser_actions_title_color = 0x7F06014F;

  public static final int button_material_dark = 0x7F060150;

  public static final int button_material_light = 0x7F060151;

  public static final int button_notpressed = 0x7F060152;

  /**
   * calendar_action_view_regl_gradient_end (0x153) has a lower ID than the matching _start
   * (0x154). The ordering is alphabetical, with 'e' below 's', not by where the colors fall along
   * a gradient, and the video_gradient pair after them follows the same rule.
   */
  public static final int calendar_action_view_regl_gradient_end = 0x7F060153;

  public static final int calendar_action_view_regl_gradient_start = 0x7F060154;

  public static final int calendar_action_view_video_gradient_end = 0x7F060155;

  public static final int calendar_action_view_video_gradient_start = 0x7F060156;

  public static final int calendar_actions_congratulations_green = 0x7F060157;

  public static final int calendar_cycle_history_layout_title_color = 0x7F060158;

  public static final int calendar_diary_color = 0x7F060159;

  public static final int calendar_gray_text_pregnant = 0x7F06015A;

  public static final int calendar_took_my_pill_text_color = 0x7F06015B;

  public static final int calendar_water_color = 0x7F06015C;

  public static final int calendar_weight_color = 0x7F06015D;

  public static final int calendar_your_logs_color = 0x7F06015E;

  /**
   * The four cardview_ names take 0x015F through 0x0162. Once more the dark background (0x15F) is
   * below the light one (0x160), and the shadow end color (0x161) is below the shadow start color
   * (0x162).
   */
  public static final int cardview_dark_background = 0x7F06015F;

  public static final int cardview_light_background = 0x7F060160;

  public static final int cardview_shadow_end_color = 0x7F060161;

  public static final int cardview_shadow_start_color = 0x7F060162;

  public static final int checkbox_themeable_attribute_color = 0x7F060163;

  public static final int clear_btn_color = 0x7F060164;

  public static final int close_rewarded_button_background_color = 0x7F060165;

  public static final int close_rewarded_button_color = 0x7F060166;

  public static final int close_rewarded_dialog_background = 0x7F060167;

  public static final int close_rewarded_sub_title_color = 0x7F060168;

  public static final int close_rewarded_title_color = 0x7F060169;

  public static final int colorAccent = 0x7F06016A;

  public static final int colorPrimary = 0x7F06016B;

  public static final int colorPrimaryDark = 0x7F06016C;

  public static final int colorPrimaryDarkText = 0x7F06016D;

  public static final int colorSecondaryDarkText = 0x7F06016E;

  /**
   * The com_facebook_ run covers 0x016F through 0x017E, sixteen names. com_smart_login_code
   * follows at 0x17F because 'f' is below 's' after "com_".
   */
  public static final int com_facebook_blue = 0x7F06016F;

  public static final int com_facebook_button_background_color = 0x7F060170;

  public static final int com_facebook_button_background_color_disabled = 0x7F060171;

  public static final int com_facebook_button_background_color_pressed = 0x7F060172;

  public static final int com_facebook_button_send_background_color = 0x7F060173;

  public static final int com_facebook_button_send_background_color_pressed = 0x7F060174;

  public static final int com_facebook_button_text_color = 0x7F060175;

  public static final int com_facebook_device_auth_text = 0x7F060176;

  public static final int com_facebook_likeboxcountview_border_color = 0x7F060177;

  public static final int com_facebook_likeboxcountview_text_color = 0x7F060178;

  public static final int com_facebook_likeview_text_color = 0x7F060179;

  public static final int com_facebook_messenger_blue = 0x7F06017A;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7F06017B;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7F06017C;

  public static final int com_facebook_primary_button_text_color = 0x7F06017D;

  public static final int com_facebook_send_button_text_color = 0x7F06017E;

  public static final int com_smart_login_code = 0x7F06017F;

  /**
   * The comment_ names come after every com_ name because, at the fourth character, '_' (0x5F) is
   * below 'm' (0x6D). The six comment_background_ suffixes are number words in alphabetical order:
   * five (0x180), four, one, six, three, two (0x185). The IDs don't follow counting order, so a
   * loop that adds an index to comment_background_one does not step through the numbers one to
   * six.
   */
  public static final int comment_background_five = 0x7F060180;

  public static final int comment_background_four = 0x7F060181;

  public static final int comment_background_one = 0x7F060182;

  public static final int comment_background_six = 0x7F060183;

  public static final int comment_background_three = 0x7F060184;

  public static final int comment_background_two = 0x7F060185;

  public static final int comment_layout_background_color = 0x7F060186;

  public static final int comments_layout_background_color = 0x7F060187;

  /**
   * The common_google_signin_btn_ run covers 0x0188 through 0x0192, eleven names. In both the dark
   * and the light group, the bare name (0x188, 0x18D) comes first, then _default, _disabled,
   * _focused and _pressed in alphabetical order, and _tint closes the run.
   */
  public static final int common_google_signin_btn_text_dark = 0x7F060188;

  public static final int common_google_signin_btn_text_dark_default = 0x7F060189;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7F06018A;

  public static final int common_google_signin_btn_text_dark_focused = 0x7F06018B;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7F06018C;

  public static final int common_google_signin_btn_text_light = 0x7F06018D;

  public static final int common_google_signin_btn_text_light_default = 0x7F06018E;

  public static final int common_google_signin_btn_text_light_disabled = 0x7F06018F;

  public static final int common_google_signin_btn_text_light_focused = 0x7F060190;

  public static final int common_google_signin_btn_text_light_pressed = 0x7F060191;

  public static final int common_google_signin_btn_tint = 0x7F060192;

  public static final int create_post_bar_background = 0x7F060193;

  public static final int custom_feed_store_end_color = 0x7F060194;

  public static final int custom_feed_store_start_color = 0x7F060195;

  public static final int cycle_history_day_empty_color = 0x7F060196;

  public static final int cycle_history_day_ovulation_color = 0x7F060197;

  public static final int cycle_history_day_period_color = 0x7F060198;

  public static final int daily = 0x7F060199;

  public static final int dark_gray = 0x7F06019A;

  public static final int dark_transparent = 0x7F06019B;

  public static final int default_edittext_bg = 0x7F06019C;

  public static final int default_edittext_focused_border_color = 0x7F06019D;

  public static final int default_edittext_hint_color = 0x7F06019E;

  public static final int default_gray = 0x7F06019F;

  public static final int default_green = 0x7F0601A0;

  public static final int default_orange = 0x7F0601A1;

  /**
   * The design_ run covers 0x01A2 through 0x01C7, thirty-eight names. design_dark_default_* (0x1A4
   * through 0x1B0) comes before design_default_* (0x1B1 through 0x1BD) because "design_da" is
   * below "design_de".
   */
  public static final int design_bottom_navigation_shadow_color = 0x7F0601A2;

  public static final int design_box_stroke_color = 0x7F0601A3;

  public static final int design_dark_default_color_background = 0x7F0601A4;

  public static final int design_dark_default_color_error = 0x7F0601A5;

  public static final int design_dark_default_color_on_background = 0x7F0601A6;

  public static final int design_dark_default_color_on_error = 0x7F0601A7;

  public static final int design_dark_default_color_on_primary = 0x7F0601A8;

  public static final int design_dark_default_color_on_secondary = 0x7F0601A9;

  public static final int design_dark_default_color_on_surface = 0x7F0601AA;

  public static final int design_dark_default_color_primary = 0x7F0601AB;

  public static final int design_dark_default_color_primary_dark = 0x7F0601AC;

  public static final int design_dark_default_color_primary_variant = 0x7F0601AD;

  public static final int design_dark_default_color_secondary = 0x7F0601AE;

  public static final int design_dark_default_color_secondary_variant = 0x7F0601AF;

  public static final int design_dark_default_color_surface = 0x7F0601B0;

  public static final int design_default_color_background = 0x7F0601B1;

  public static final int design_default_color_error = 0x7F0601B2;

  public static final int design_default_color_on_background = 0x7F0601B3;

  public static final int design_default_color_on_error = 0x7F0601B4;

  public static final int design_default_color_on_primary = 0x7F0601B5;

  public static final int design_default_color_on_secondary = 0x7F0601B6;

  public static final int design_default_color_on_surface = 0x7F0601B7;

  public static final int design_default_color_primary = 0x7F0601B8;

  public static final int design_default_color_primary_dark = 0x7F0601B9;

  public static final int design_default_color_primary_variant = 0x7F0601BA;

  public static final int design_default_color_secondary = 0x7F0601BB;

  public static final int design_default_color_secondary_variant = 0x7F0601BC;

  public static final int design_default_color_surface = 0x7F0601BD;

  public static final int design_error = 0x7F0601BE;

  /**
   * The design_fab_shadow_ trio is ordered end (0x1BF), mid (0x1C0), start (0x1C1), alphabetically
   * and not by position along the shadow. Code that treats these as a sequence has to name each
   * field rather than derive one from another.
   */
  public static final int design_fab_shadow_end_color = 0x7F0601BF;

  public static final int design_fab_shadow_mid_color = 0x7F0601C0;

  public static final int design_fab_shadow_start_color = 0x7F0601C1;

  public static final int design_fab_stroke_end_inner_color = 0x7F0601C2;

  public static final int design_fab_stroke_end_outer_color = 0x7F0601C3;

  public static final int design_fab_stroke_top_inner_color = 0x7F0601C4;

  public static final int design_fab_stroke_top_outer_color = 0x7F0601C5;

  public static final int design_icon_tint = 0x7F0601C6;

  public static final int design_snackbar_background_color = 0x7F0601C7;

  public static final int dialog_bg = 0x7F0601C8;

  public static final int dim_foreground_disabled_material_dark = 0x7F0601C9;

  public static final int dim_foreground_disabled_material_light = 0x7F0601CA;

  public static final int dim_foreground_material_dark = 0x7F0601CB;

  public static final int dim_foreground_material_light = 0x7F0601CC;

  public static final int divider = 0x7F0601CD;

  public static final int divider_color = 0x7F0601CE;

  public static final int dot_emptyborder = 0x7F0601CF;

  public static final int elenental_color_new = 0x7F0601D0;

  public static final int error_color_material_dark = 0x7F0601D1;

  public static final int error_color_material_light = 0x7F0601D2;

  public static final int facebook_bg = 0x7F0601D3;

  public static final int feed_item_madam_pep_color = 0x7F0601D4;

  /**
   * The finest run covers 0x01D5 through 0x01E2, fourteen names. finestBlack (0x1D5) precedes
   * finestBlack05 by the prefix rule. finestGray follows finestBlack40 because 'G' (0x47) is above
   * 'B' (0x42). The two-digit suffixes 05 to 40 keep numeric order because they are zero-padded.
   */
  public static final int finestBlack = 0x7F0601D5;

  public static final int finestBlack05 = 0x7F0601D6;

  public static final int finestBlack10 = 0x7F0601D7;

  public static final int finestBlack20 = 0x7F0601D8;

  public static final int finestBlack30 = 0x7F0601D9;

  public static final int finestBlack40 = 0x7F0601DA;

  public static final int finestGray = 0x7F0601DB;

  public static final int finestGray10 = 0x7F0601DC;

  public static final int finestGray20 = 0x7F0601DD;

  public static final int finestSilver = 0x7F0601DE;

  public static final int finestWhite = 0x7F0601DF;

  public static final int finestWhite10 = 0x7F0601E0;

  public static final int finestWhite20 = 0x7F0601E1;

  public static final int finestWhite30 = 0x7F0601E2;

  public static final int fingerprint_ridge = 0x7F0601E3;

  public static final int fingerprint_ridge_scan = 0x7F0601E4;

  public static final int foreground_material_dark = 0x7F0601E5;

  public static final int foreground_material_light = 0x7F0601E6;

  public static final int fun_advice_tip_color = 0x7F0601E7;

  public static final int fyber_accent = 0x7F0601E8;

  public static final int fyber_identifier_bg_color = 0x7F0601E9;

  public static final int fyber_white = 0x7F0601EA;

  public static final int get_info_default_pink = 0x7F0601EB;

  public static final int gift_pepcoin_background_color = 0x7F0601EC;

  public static final int google_bg = 0x7F0601ED;

  public static final int gray_active_icon = 0x7F0601EE;

  /**
   * The grey_hex_ run holds 256 names, 00 through ff. For each one, ID = 0x7F0601EF plus the
   * suffix read as hex. The lexical order of two-digit lowercase hex suffixes matches their
   * numeric order because the digits (0x30 to 0x39) sort below a to f (0x61 to 0x66).
   */
  public static final int grey_hex_00 = 0x7F0601EF;

  public static final int grey_hex_01 = 0x7F0601F0;

  public static final int grey_hex_02 = 0x7F0601F1;

  public static final int grey_hex_03 = 0x7F0601F2;

  public static final int grey_hex_04 = 0x7F0601F3;

  public static final int grey_hex_05 = 0x7F0601F4;

  public static final int grey_hex_06 = 0x7F0601F5;

  public static final int grey_hex_07 = 0x7F0601F6;

  public static final int grey_hex_08 = 0x7F0601F7;

  public static final int grey_hex_09 = 0x7F0601F8;

  /**
   * grey_hex_0a (0x1F9) directly follows grey_hex_09 (0x1F8) because '9' (0x39) is below 'a'
   * (0x61). Checking against the rule: 0x1EF + 0x0A = 0x1F9.
   */
  public static final int grey_hex_0a = 0x7F0601F9;

  public static final int grey_hex_0b = 0x7F0601FA;

  public static final int grey_hex_0c = 0x7F0601FB;

  public static final int grey_hex_0d = 0x7F0601FC;

  public static final int grey_hex_0e = 0x7F0601FD;

  public static final int grey_hex_0f = 0x7F0601FE;

  public static final int grey_hex_10 = 0x7F0601FF;

  public static final int grey_hex_11 = 0x7F060200;

  public static final int grey_hex_12 = 0x7F060201;

  public static final int grey_hex_13 = 0x7F060202;

  public static final int grey_hex_14 = 0x7F060203;

  public static final int grey_hex_15 = 0x7F060204;

  public static final int grey_hex_16 = 0x7F060205;

  public static final int grey_hex_17 = 0x7F060206;

  public static final int grey_hex_18 = 0x7F060207;

  public static final int grey_hex_19 = 0x7F060208;

  public static final int grey_hex_1a = 0x7F060209;

  public static final int grey_hex_1b = 0x7F06020A;

  public static final int grey_hex_1c = 0x7F06020B;

  public static final int grey_hex_1d = 0x7F06020C;

  public static final int grey_hex_1e = 0x7F06020D;

  public static final int grey_hex_1f = 0x7F06020E;

  public static final int grey_hex_20 = 0x7F06020F;

  public static final int grey_hex_21 = 0x7F060210;

  public static final int grey_hex_22 = 0x7F060211;

  public static final int grey_hex_23 = 0x7F060212;

  public static final int grey_hex_24 = 0x7F060213;

  public static final int grey_hex_25 = 0x7F060214;

  public static final int grey_hex_26 = 0x7F060215;

  public static final int grey_hex_27 = 0x7F060216;

  public static final int grey_hex_28 = 0x7F060217;

  public static final int grey_hex_29 = 0x7F060218;

  public static final int grey_hex_2a = 0x7F060219;

  public static final int grey_hex_2b = 0x7F06021A;

  public static final int grey_hex_2c = 0x7F06021B;

  public static final int grey_hex_2d = 0x7F06021C;

  public static final int grey_hex_2e = 0x7F06021D;

  public static final int grey_hex_2f = 0x7F06021E;

  public static final int grey_hex_30 = 0x7F06021F;

  public static final int grey_hex_31 = 0x7F060220;

  public static final int grey_hex_32 = 0x7F060221;

  public static final int grey_hex_33 = 0x7F060222;

  public static final int grey_hex_34 = 0x7F060223;

  public static final int grey_hex_35 = 0x7F060224;

  public static final int grey_hex_36 = 0x7F060225;

  public static final int grey_hex_37 = 0x7F060226;

  public static final int grey_hex_38 = 0x7F060227;

  public static final int grey_hex_39 = 0x7F060228;

  public static final int grey_hex_3a = 0x7F060229;

  public static final int grey_hex_3b = 0x7F06022A;

  public static final int grey_hex_3c = 0x7F06022B;

  public static final int grey_hex_3d = 0x7F06022C;

  public static final int grey_hex_3e = 0x7F06022D;

  public static final int grey_hex_3f = 0x7F06022E;

  public static final int grey_hex_40 = 0x7F06022F;

  public static final int grey_hex_41 = 0x7F060230;

  public static final int grey_hex_42 = 0x7F060231;

  public static final int grey_hex_43 = 0x7F060232;

  public static final int grey_hex_44 = 0x7F060233;

  public static final int grey_hex_45 = 0x7F060234;

  public static final int grey_hex_46 = 0x7F060235;

  public static final int grey_hex_47 = 0x7F060236;

  public static final int grey_hex_48 = 0x7F060237;

  public static final int grey_hex_49 = 0x7F060238;

  public static final int grey_hex_4a = 0x7F060239;

  public static final int grey_hex_4b = 0x7F06023A;

  public static final int grey_hex_4c = 0x7F06023B;

  public static final int grey_hex_4d = 0x7F06023C;

  public static final int grey_hex_4e = 0x7F06023D;

  public static final int grey_hex_4f = 0x7F06023E;

  public static final int grey_hex_50 = 0x7F06023F;

  public static final int grey_hex_51 = 0x7F060240;

  public static final int grey_hex_52 = 0x7F060241;

  public static final int grey_hex_53 = 0x7F060242;

  public static final int grey_hex_54 = 0x7F060243;

  public static final int grey_hex_55 = 0x7F060244;

  public static final int grey_hex_56 = 0x7F060245;

  public static final int grey_hex_57 = 0x7F060246;

  public static final int grey_hex_58 = 0x7F060247;

  public static final int grey_hex_59 = 0x7F060248;

  public static final int grey_hex_5a = 0x7F060249;

  public static final int grey_hex_5b = 0x7F06024A;

  public static final int grey_hex_5c = 0x7F06024B;

  public static final int grey_hex_5d = 0x7F06024C;

  public static final int grey_hex_5e = 0x7F06024D;

  public static final int grey_hex_5f = 0x7F06024E;

  public static final int grey_hex_60 = 0x7F06024F;

  public static final int grey_hex_61 = 0x7F060250;

  public static final int grey_hex_62 = 0x7F060251;

  public static final int grey_hex_63 = 0x7F060252;

  public static final int grey_hex_64 = 0x7F060253;

  public static final int grey_hex_65 = 0x7F060254;

  public static final int grey_hex_66 = 0x7F060255;

  public static final int grey_hex_67 = 0x7F060256;

  public static final int grey_hex_68 = 0x7F060257;

  public static final int grey_hex_69 = 0x7F060258;

  public static final int grey_hex_6a = 0x7F060259;

  public static final int grey_hex_6b = 0x7F06025A;

  public static final int grey_hex_6c = 0x7F06025B;

  public static final int grey_hex_6d = 0x7F06025C;

  public static final int grey_hex_6e = 0x7F06025D;

  public static final int grey_hex_6f = 0x7F06025E;

  public static final int grey_hex_70 = 0x7F06025F;

  public static final int grey_hex_71 = 0x7F060260;

  public static final int grey_hex_72 = 0x7F060261;

  public static final int grey_hex_73 = 0x7F060262;

  public static final int grey_hex_74 = 0x7F060263;

  public static final int grey_hex_75 = 0x7F060264;

  public static final int grey_hex_76 = 0x7F060265;

  public static final int grey_hex_77 = 0x7F060266;

  public static final int grey_hex_78 = 0x7F060267;

  public static final int grey_hex_79 = 0x7F060268;

  public static final int grey_hex_7a = 0x7F060269;

  public static final int grey_hex_7b = 0x7F06026A;

  public static final int grey_hex_7c = 0x7F06026B;

  public static final int grey_hex_7d = 0x7F06026C;

  public static final int grey_hex_7e = 0x7F06026D;

  public static final int grey_hex_7f = 0x7F06026E;

  /**
   * The run formula checked mid-way: grey_hex_80 gives 0x1EF + 0x80 = 0x26F, which is the value
   * declared here.
   */
  public static final int grey_hex_80 = 0x7F06026F;

  public static final int grey_hex_81 = 0x7F060270;

  public static final int grey_hex_82 = 0x7F060271;

  public static final int grey_hex_83 = 0x7F060272;

  public static final int grey_hex_84 = 0x7F060273;

  public static final int grey_hex_85 = 0x7F060274;

  public static final int grey_hex_86 = 0x7F060275;

  public static final int grey_hex_87 = 0x7F060276;

  public static final int grey_hex_88 = 0x7F060277;

  public static final int grey_hex_89 = 0x7F060278;

  public static final int grey_hex_8a = 0x7F060279;

  public static final int grey_hex_8b = 0x7F06027A;

  public static final int grey_hex_8c = 0x7F06027B;

  public static final int grey_hex_8d = 0x7F06027C;

  public static final int grey_hex_8e = 0x7F06027D;

  public static final int grey_hex_8f = 0x7F06027E;

  public static final int grey_hex_90 = 0x7F06027F;

  public static final int grey_hex_91 = 0x7F060280;

  public static final int grey_hex_92 = 0x7F060281;

  public static final int grey_hex_93 = 0x7F060282;

  public static final int grey_hex_94 = 0x7F060283;

  public static final int grey_hex_95 = 0x7F060284;

  public static final int grey_hex_96 = 0x7F060285;

  public static final int grey_hex_97 = 0x7F060286;

  public static final int grey_hex_98 = 0x7F060287;

  public static final int grey_hex_99 = 0x7F060288;

  public static final int grey_hex_9a = 0x7F060289;

  public static final int grey_hex_9b = 0x7F06028A;

  public static final int grey_hex_9c = 0x7F06028B;

  public static final int grey_hex_9d = 0x7F06028C;

  public static final int grey_hex_9e = 0x7F06028D;

  public static final int grey_hex_9f = 0x7F06028E;

  public static final int grey_hex_a0 = 0x7F06028F;

  public static final int grey_hex_a1 = 0x7F060290;

  public static final int grey_hex_a2 = 0x7F060291;

  public static final int grey_hex_a3 = 0x7F060292;

  public static final int grey_hex_a4 = 0x7F060293;

  public static final int grey_hex_a5 = 0x7F060294;

  public static final int grey_hex_a6 = 0x7F060295;

  public static final int grey_hex_a7 = 0x7F060296;

  public static final int grey_hex_a8 = 0x7F060297;

  public static final int grey_hex_a9 = 0x7F060298;

  public static final int grey_hex_aa = 0x7F060299;

  public static final int grey_hex_ab = 0x7F06029A;

  public static final int grey_hex_ac = 0x7F06029B;

  public static final int grey_hex_ad = 0x7F06029C;

  public static final int grey_hex_ae = 0x7F06029D;

  public static final int grey_hex_af = 0x7F06029E;

  public static final int grey_hex_b0 = 0x7F06029F;

  public static final int grey_hex_b1 = 0x7F0602A0;

  public static final int grey_hex_b2 = 0x7F0602A1;

  public static final int grey_hex_b3 = 0x7F0602A2;

  public static final int grey_hex_b4 = 0x7F0602A3;

  public static final int grey_hex_b5 = 0x7F0602A4;

  public static final int grey_hex_b6 = 0x7F0602A5;

  public static final int grey_hex_b7 = 0x7F0602A6;

  public static final int grey_hex_b8 = 0x7F0602A7;

  public static final int grey_hex_b9 = 0x7F0602A8;

  public static final int grey_hex_ba = 0x7F0602A9;

  public static final int grey_hex_bb = 0x7F0602AA;

  public static final int grey_hex_bc = 0x7F0602AB;

  public static final int grey_hex_bd = 0x7F0602AC;

  public static final int grey_hex_be = 0x7F0602AD;

  public static final int grey_hex_bf = 0x7F0602AE;

  /**
   * A further check of the grey_hex_ formula: 0x1EF + 0xC0 = 0x2AF, the value on this line. A
   * suffix with an uppercase letter, such as C0, would sort before every digit-and-lowercase
   * suffix and break the formula. It would also be a separate name.
   */
  public static final int grey_hex_c0 = 0x7F0602AF;

  public static final int grey_hex_c1 = 0x7F0602B0;

  public static final int grey_hex_c2 = 0x7F0602B1;

  public static final int grey_hex_c3 = 0x7F0602B2;

  public static final int grey_hex_c4 = 0x7F0602B3;

  public static final int grey_hex_c5 = 0x7F0602B4;

  public static final int grey_hex_c6 = 0x7F0602B5;

  public static final int grey_hex_c7 = 0x7F0602B6;

  public static final int grey_hex_c8 = 0x7F0602B7;

  public static final int grey_hex_c9 = 0x7F0602B8;

  public static final int grey_hex_ca = 0x7F0602B9;

  public static final int grey_hex_cb = 0x7F0602BA;

  public static final int grey_hex_cc = 0x7F0602BB;

  public static final int grey_hex_cd = 0x7F0602BC;

  public static final int grey_hex_ce = 0x7F0602BD;

  public static final int grey_hex_cf = 0x7F0602BE;

  public static final int grey_hex_d0 = 0x7F0602BF;

  public static final int grey_hex_d1 = 0x7F0602C0;

  public static final int grey_hex_d2 = 0x7F0602C1;

  public static final int grey_hex_d3 = 0x7F0602C2;

  public static final int grey_hex_d4 = 0x7F0602C3;

  public static final int grey_hex_d5 = 0x7F0602C4;

  public static final int grey_hex_d6 = 0x7F0602C5;

  public static final int grey_hex_d7 = 0x7F0602C6;

  public static final int grey_hex_d8 = 0x7F0602C7;

  public static final int grey_hex_d9 = 0x7F0602C8;

  public static final int grey_hex_da = 0x7F0602C9;

  public static final int grey_hex_db = 0x7F0602CA;

  public static final int grey_hex_dc = 0x7F0602CB;

  public static final int grey_hex_dd = 0x7F0602CC;

  public static final int grey_hex_de = 0x7F0602CD;

  public static final int grey_hex_df = 0x7F0602CE;

  public static final int grey_hex_e0 = 0x7F0602CF;

  public static final int grey_hex_e1 = 0x7F0602D0;

  public static final int grey_hex_e2 = 0x7F0602D1;

  public static final int grey_hex_e3 = 0x7F0602D2;

  public static final int grey_hex_e4 = 0x7F0602D3;

  public static final int grey_hex_e5 = 0x7F0602D4;

  public static final int grey_hex_e6 = 0x7F0602D5;

  public static final int grey_hex_e7 = 0x7F0602D6;

  public static final int grey_hex_e8 = 0x7F0602D7;

  public static final int grey_hex_e9 = 0x7F0602D8;

  public static final int grey_hex_ea = 0x7F0602D9;

  public static final int grey_hex_eb = 0x7F0602DA;

  public static final int grey_hex_ec = 0x7F0602DB;

  public static final int grey_hex_ed = 0x7F0602DC;

  public static final int grey_hex_ee = 0x7F0602DD;

  public static final int grey_hex_ef = 0x7F0602DE;

  public static final int grey_hex_f0 = 0x7F0602DF;

  public static final int grey_hex_f1 = 0x7F0602E0;

  public static final int grey_hex_f2 = 0x7F0602E1;

  public static final int grey_hex_f3 = 0x7F0602E2;

  public static final int grey_hex_f4 = 0x7F0602E3;

  public static final int grey_hex_f5 = 0x7F0602E4;

  public static final int grey_hex_f6 = 0x7F0602E5;

  public static final int grey_hex_f7 = 0x7F0602E6;

  public static final int grey_hex_f8 = 0x7F0602E7;

  public static final int grey_hex_f9 = 0x7F0602E8;

  public static final int grey_hex_fa = 0x7F0602E9;

  public static final int grey_hex_fb = 0x7F0602EA;

  public static final int grey_hex_fc = 0x7F0602EB;

  public static final int grey_hex_fd = 0x7F0602EC;

  public static final int grey_hex_fe = 0x7F0602ED;

  /**
   * grey_hex_ff closes the run at 0x1EF + 0xFF = 0x2EE. The next ID, 0x2EF, belongs to
   * grey_percent_05, so there is no grey_hex_ entry above ff to reach by adding to this value.
   */
  public static final int grey_hex_ff = 0x7F0602EE;

  /**
   * The grey_percent_ run holds nineteen names, 05 through 95 in steps of five. For each one, ID =
   * 0x7F0602EF + (suffix / 5 - 1). The leading zero in 05 keeps that formula valid. An unpadded
   * "5" would sort after "45", since '5' is above '4'.
   */
  public static final int grey_percent_05 = 0x7F0602EF;

  public static final int grey_percent_10 = 0x7F0602F0;

  public static final int grey_percent_15 = 0x7F0602F1;

  public static final int grey_percent_20 = 0x7F0602F2;

  public static final int grey_percent_25 = 0x7F0602F3;

  public static final int grey_percent_30 = 0x7F0602F4;

  public static final int grey_percent_35 = 0x7F0602F5;

  public static final int grey_percent_40 = 0x7F0602F6;

  public static final int grey_percent_45 = 0x7F0602F7;

  /**
   * The grey_percent_ formula checked: grey_percent_50 gives 50 / 5 - 1 = 9, and 0x2EF + 9 =
   * 0x2F8, the value declared here.
   */
  public static final int grey_percent_50 = 0x7F0602F8;

  public static final int grey_percent_55 = 0x7F0602F9;

  public static final int grey_percent_60 = 0x7F0602FA;

  public static final int grey_percent_65 = 0x7F0602FB;

  public static final int grey_percent_70 = 0x7F0602FC;

  public static final int grey_percent_75 = 0x7F0602FD;

  public static final int grey_percent_80 = 0x7F0602FE;

  public static final int grey_percent_85 = 0x7F0602FF;

  public static final int grey_percent_90 = 0x7F060300;

  public static final int grey_percent_95 = 0x7F060301;

  public static final int highlighted_text_material_dark = 0x7F060302;

  public static final int highlighted_text_material_light = 0x7F060303;

  public static final int hint_color = 0x7F060304;

  /**
   * The ia_ run covers 0x0305 through 0x0314, sixteen names. It comes before the iap_ names
   * because, at the third character, '_' (0x5F) is below 'p' (0x70).
   */
  public static final int ia_endcard_background = 0x7F060305;

  public static final int ia_endcard_gray = 0x7F060306;

  public static final int ia_fullscreen_background = 0x7F060307;

  public static final int ia_mraid_expanded_dimmed_bk = 0x7F060308;

  public static final int ia_overlay_bg_color = 0x7F060309;

  public static final int ia_overlay_stroke_color = 0x7F06030A;

  public static final int ia_video_background_color = 0x7F06030B;

  public static final int ia_video_overlay_stroke = 0x7F06030C;

  public static final int ia_video_overlay_text = 0x7F06030D;

  public static final int ia_video_overlay_text_background = 0x7F06030E;

  public static final int ia_video_overlay_text_background_pressed = 0x7F06030F;

  public static final int ia_video_overlay_text_shadow = 0x7F060310;

  public static final int ia_video_progressbar = 0x7F060311;

  public static final int ia_video_progressbar_background = 0x7F060312;

  public static final int ia_video_progressbar_green = 0x7F060313;

  public static final int ia_video_transparent_overlay = 0x7F060314;

  /**
   * The iap_ names take 0x0315 through 0x0319, so iap_n = 0x7F060315 + n for n from 0 to 4. The
   * suffix is a single digit, so the rule holds only within that range. A name such as iap_10
   * would sort between iap_1 and iap_2.
   */
  public static final int iap_0 = 0x7F060315;

  public static final int iap_1 = 0x7F060316;

  public static final int iap_2 = 0x7F060317;

  public static final int iap_3 = 0x7F060318;

  public static final int iap_4 = 0x7F060319;

  public static final int inactive_item_grey = 0x7F06031A;

  public static final int inactive_item_grey_light = 0x7F06031B;

  public static final int intercourse = 0x7F06031C;

  public static final int layout_background = 0x7F06031D;

  public static final int left_action_icon = 0x7F06031E;

  public static final int light_gray = 0x7F06031F;

  public static final int light_gray_inactive_icon = 0x7F060320;

  public static final int light_transparent = 0x7F060321;

  public static final int log_your_symptoms_button_bg = 0x7F060322;

  public static final int log_your_symptoms_fragment_bg = 0x7F060323;

  public static final int log_your_symptoms_fragment_second_bg = 0x7F060324;

  /**
   * The material_ run covers 0x0325 through 0x0346, thirty-four names. Its numeric suffixes
   * compare as text, not as numbers, so a larger number can get a lower ID.
   */
  public static final int material_blue_grey_800 = 0x7F060325;

  public static final int material_blue_grey_900 = 0x7F060326;

  public static final int material_blue_grey_950 = 0x7F060327;

  public static final int material_cursor_color = 0x7F060328;

  public static final int material_deep_teal_200 = 0x7F060329;

  public static final int material_deep_teal_500 = 0x7F06032A;

  public static final int material_grey_100 = 0x7F06032B;

  public static final int material_grey_300 = 0x7F06032C;

  /**
   * material_grey_50 (0x32D) sits above material_grey_300 (0x32C) and below material_grey_600
   * (0x32E), because '5' falls between '3' and '6' at the first differing character. Don't rely on
   * numeric suffix order when choosing between these IDs.
   */
  public static final int material_grey_50 = 0x7F06032D;

  public static final int material_grey_600 = 0x7F06032E;

  public static final int material_grey_800 = 0x7F06032F;

  public static final int material_grey_850 = 0x7F060330;

  public static final int material_grey_900 = 0x7F060331;

  public static final int material_on_background_disabled = 0x7F060332;

  public static final int material_on_background_emphasis_high_type = 0x7F060333;

  public static final int material_on_background_emphasis_medium = 0x7F060334;

  public static final int material_on_primary_disabled = 0x7F060335;

  public static final int material_on_primary_emphasis_high_type = 0x7F060336;

  public static final int material_on_primary_emphasis_medium = 0x7F060337;

  public static final int material_on_surface_disabled = 0x7F060338;

  public static final int material_on_surface_emphasis_high_type = 0x7F060339;

  public static final int material_on_surface_emphasis_medium = 0x7F06033A;

  public static final int material_on_surface_stroke = 0x7F06033B;

  public static final int material_slider_active_tick_marks_color = 0x7F06033C;

  public static final int material_slider_active_track_color = 0x7F06033D;

  public static final int material_slider_halo_color = 0x7F06033E;

  public static final int material_slider_inactive_tick_marks_color = 0x7F06033F;

  public static final int material_slider_inactive_track_color = 0x7F060340;

  public static final int material_slider_thumb_color = 0x7F060341;

  public static final int material_timepicker_button_background = 0x7F060342;

  public static final int material_timepicker_button_stroke = 0x7F060343;

  public static final int material_timepicker_clock_text_color = 0x7F060344;

  public static final int material_timepicker_clockface = 0x7F060345;

  public static final int material_timepicker_modebutton_tint = 0x7F060346;

  /**
   * The mbridge_ run covers 0x0347 through 0x037F, fifty-seven names. Inside it, mbridge_black
   * (0x347) precedes mbridge_black_66 and mbridge_black_alpha_50 by the prefix rule, and '6' is
   * below 'a' in the two that follow.
   */
  public static final int mbridge_black = 0x7F060347;

  public static final int mbridge_black_66 = 0x7F060348;

  public static final int mbridge_black_alpha_50 = 0x7F060349;

  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7F06034A;

  public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7F06034B;

  /**
   * mbridge_color_999999 precedes mbridge_color_cc000000 because '9' (0x39) is below 'c' (0x63).
   * The suffix is only part of a name here. The color each ID resolves to comes from the resource
   * table, not from this text.
   */
  public static final int mbridge_color_999999 = 0x7F06034C;

  public static final int mbridge_color_cc000000 = 0x7F06034D;

  public static final int mbridge_common_white = 0x7F06034E;

  public static final int mbridge_cpb_blue = 0x7F06034F;

  public static final int mbridge_cpb_blue_dark = 0x7F060350;

  public static final int mbridge_cpb_green = 0x7F060351;

  public static final int mbridge_cpb_green_dark = 0x7F060352;

  public static final int mbridge_cpb_grey = 0x7F060353;

  public static final int mbridge_cpb_red = 0x7F060354;

  public static final int mbridge_cpb_red_dark = 0x7F060355;

  public static final int mbridge_cpb_white = 0x7F060356;

  public static final int mbridge_dd_grey = 0x7F060357;

  public static final int mbridge_ee_grey = 0x7F060358;

  public static final int mbridge_more_offer_list_bg = 0x7F060359;

  public static final int mbridge_nativex_cta_txt_nor = 0x7F06035A;

  public static final int mbridge_nativex_cta_txt_pre = 0x7F06035B;

  public static final int mbridge_nativex_land_cta_bg_nor = 0x7F06035C;

  public static final int mbridge_nativex_por_cta_bg_nor = 0x7F06035D;

  public static final int mbridge_nativex_por_cta_bg_pre = 0x7F06035E;

  public static final int mbridge_nativex_sound_bg = 0x7F06035F;

  public static final int mbridge_purple_200 = 0x7F060360;

  public static final int mbridge_purple_500 = 0x7F060361;

  public static final int mbridge_purple_700 = 0x7F060362;

  public static final int mbridge_reward_black = 0x7F060363;

  public static final int mbridge_reward_cta_bg = 0x7F060364;

  public static final int mbridge_reward_desc_textcolor = 0x7F060365;

  public static final int mbridge_reward_endcard_hor_bg = 0x7F060366;

  public static final int mbridge_reward_endcard_land_bg = 0x7F060367;

  public static final int mbridge_reward_endcard_line_bg = 0x7F060368;

  public static final int mbridge_reward_endcard_vast_bg = 0x7F060369;

  public static final int mbridge_reward_kiloo_background = 0x7F06036A;

  public static final int mbridge_reward_layer_text_bg = 0x7F06036B;

  public static final int mbridge_reward_minicard_bg = 0x7F06036C;

  public static final int mbridge_reward_six_black_transparent = 0x7F06036D;

  public static final int mbridge_reward_six_black_transparent1 = 0x7F06036E;

  public static final int mbridge_reward_six_black_transparent2 = 0x7F06036F;

  public static final int mbridge_reward_title_textcolor = 0x7F060370;

  public static final int mbridge_reward_white = 0x7F060371;

  public static final int mbridge_splash_count_time_skip_text_color = 0x7F060372;

  public static final int mbridge_teal_200 = 0x7F060373;

  public static final int mbridge_teal_700 = 0x7F060374;

  public static final int mbridge_video_common_alertview_bg = 0x7F060375;

  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7F060376;

  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7F060377;

  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7F060378;

  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7F060379;

  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7F06037A;

  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7F06037B;

  public static final int mbridge_video_common_alertview_content_textcolor = 0x7F06037C;

  public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7F06037D;

  public static final int mbridge_video_common_alertview_title_textcolor = 0x7F06037E;

  public static final int mbridge_white = 0x7F06037F;

  /**
   * The md_ names (0x0380 through 0x0386) come before menu_icon_color, mood and the mtrl_ run,
   * because "md" is below "me", which is below "mo", which is below "mt" at the second character.
   */
  public static final int md_btn_selected = 0x7F060380;

  public static final int md_btn_selected_dark = 0x7F060381;

  public static final int md_divider_black = 0x7F060382;

  public static final int md_divider_white = 0x7F060383;

  public static final int md_edittext_error = 0x7F060384;

  public static final int md_material_blue_600 = 0x7F060385;

  public static final int md_material_blue_800 = 0x7F060386;

  public static final int menu_icon_color = 0x7F060387;

  public static final int mood = 0x7F060388;

  /**
   * The mtrl_ run covers 0x0389 through 0x03BB, fifty-one names. As throughout the class, each ID
   * is fixed by the whole sorted list, so an entry's position says nothing about whether a
   * resolver returns a single color or the default of a state list.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7F060389;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7F06038A;

  public static final int mtrl_bottom_nav_item_tint = 0x7F06038B;

  public static final int mtrl_bottom_nav_ripple_color = 0x7F06038C;

  public static final int mtrl_btn_bg_color_selector = 0x7F06038D;

  public static final int mtrl_btn_ripple_color = 0x7F06038E;

  public static final int mtrl_btn_stroke_color_selector = 0x7F06038F;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F060390;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7F060391;

  public static final int mtrl_btn_text_color_disabled = 0x7F060392;

  public static final int mtrl_btn_text_color_selector = 0x7F060393;

  public static final int mtrl_btn_transparent_bg_color = 0x7F060394;

  public static final int mtrl_calendar_item_stroke_color = 0x7F060395;

  public static final int mtrl_calendar_selected_range = 0x7F060396;

  public static final int mtrl_card_view_foreground = 0x7F060397;

  public static final int mtrl_card_view_ripple = 0x7F060398;

  public static final int mtrl_chip_background_color = 0x7F060399;

  public static final int mtrl_chip_close_icon_tint = 0x7F06039A;

  public static final int mtrl_chip_surface_color = 0x7F06039B;

  public static final int mtrl_chip_text_color = 0x7F06039C;

  public static final int mtrl_choice_chip_background_color = 0x7F06039D;

  public static final int mtrl_choice_chip_ripple_color = 0x7F06039E;

  public static final int mtrl_choice_chip_text_color = 0x7F06039F;

  public static final int mtrl_error = 0x7F0603A0;

  public static final int mtrl_fab_bg_color_selector = 0x7F0603A1;

  public static final int mtrl_fab_icon_text_color_selector = 0x7F0603A2;

  public static final int mtrl_fab_ripple_color = 0x7F0603A3;

  public static final int mtrl_filled_background_color = 0x7F0603A4;

  public static final int mtrl_filled_icon_tint = 0x7F0603A5;

  public static final int mtrl_filled_stroke_color = 0x7F0603A6;

  public static final int mtrl_indicator_text_color = 0x7F0603A7;

  public static final int mtrl_navigation_item_background_color = 0x7F0603A8;

  public static final int mtrl_navigation_item_icon_tint = 0x7F0603A9;

  public static final int mtrl_navigation_item_text_color = 0x7F0603AA;

  /**
   * Resources.getColorStateList accepts any of these IDs. For a plain color it returns a list with
   * a single state. Resources.getColor applied to a state-list resource returns that list's
   * default color, so the same ID works with either call.
   */
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F0603AB;

  public static final int mtrl_on_surface_ripple_color = 0x7F0603AC;

  public static final int mtrl_outlined_icon_tint = 0x7F0603AD;

  public static final int mtrl_outlined_stroke_color = 0x7F0603AE;

  public static final int mtrl_popupmenu_overlay_color = 0x7F0603AF;

  public static final int mtrl_scrim_color = 0x7F0603B0;

  public static final int mtrl_tabs_colored_ripple_color = 0x7F0603B1;

  public static final int mtrl_tabs_icon_color_selector = 0x7F0603B2;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7F0603B3;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7F0603B4;

  public static final int mtrl_tabs_ripple_color = 0x7F0603B5;

  public static final int mtrl_text_btn_text_color_selector = 0x7F0603B6;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7F0603B7;

  public static final int mtrl_textinput_disabled_color = 0x7F0603B8;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7F0603B9;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7F0603BA;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F0603BB;

  public static final int no_ads_backgorund_color = 0x7F0603BC;

  public static final int notification_action_color_filter = 0x7F0603BD;

  public static final int notification_icon_bg_color = 0x7F0603BE;

  public static final int notification_material_background_media_default_color = 0x7F0603BF;

  public static final int overflow_icon_color = 0x7F0603C0;

  public static final int ovulation_tip_color = 0x7F0603C1;

  public static final int pain = 0x7F0603C2;

  /**
   * The penguen_ run covers 0x03C3 through 0x03D3, seventeen names. penguen_pepart_color sits at
   * the start because "pepa" is the lowest of the penguen_pep prefixes that follow.
   */
  public static final int penguen_pepart_color = 0x7F0603C3;

  public static final int penguen_pepblack_color = 0x7F0603C4;

  public static final int penguen_pepclown_color = 0x7F0603C5;

  public static final int penguen_pepfit_color = 0x7F0603C6;

  public static final int penguen_pepfluencer_color = 0x7F0603C7;

  public static final int penguen_pepfly_color = 0x7F0603C8;

  public static final int penguen_pepgamerz_color = 0x7F0603C9;

  public static final int penguen_pepkiny_color = 0x7F0603CA;

  public static final int penguen_pepleon_color = 0x7F0603CB;

  public static final int penguen_pepmaster_color = 0x7F0603CC;

  public static final int penguen_pepnature_color = 0x7F0603CD;

  public static final int penguen_peppink_color = 0x7F0603CE;

  public static final int penguen_peprock_color = 0x7F0603CF;

  public static final int penguen_pepscuba_color = 0x7F0603D0;

  public static final int penguen_pepsocial_color = 0x7F0603D1;

  public static final int penguen_peptech_color = 0x7F0603D2;

  public static final int penguen_pepwriter_color = 0x7F0603D3;

  public static final int pep_forum_top_bar_vip_title_background = 0x7F0603D4;

  public static final int pep_store_tab_layout_bg = 0x7F0603D5;

  public static final int pep_store_tab_layout_indicator = 0x7F0603D6;

  /**
   * Sorts before every talmeria_ name because '_' (0x5F) is less than 'p' (0x70) at the sixth
   * character.
   */
  public static final int pepap_discover_orange = 0x7F0603D7;

  /**
   * The talmeria_ run covers 0x03D8 through 0x040D, fifty-four names, and the names ascend within
   * it. talmeria_black (0x3D8) precedes talmeria_black_13 and talmeria_black_35 by the prefix
   * rule, and '1' is below '3' between those two.
   */
  public static final int talmeria_black = 0x7F0603D8;

  public static final int talmeria_black_13 = 0x7F0603D9;

  public static final int talmeria_black_35 = 0x7F0603DA;

  public static final int talmeria_blue_green = 0x7F0603DB;

  public static final int talmeria_bright_red = 0x7F0603DC;

  public static final int talmeria_bright_sky_blue = 0x7F0603DD;

  public static final int talmeria_button_text_color = 0x7F0603DE;

  public static final int talmeria_carnation = 0x7F0603DF;

  public static final int talmeria_change_language_red = 0x7F0603E0;

  public static final int talmeria_cloudy_blue = 0x7F0603E1;

  public static final int talmeria_cloudy_red = 0x7F0603E2;

  public static final int talmeria_dark_pink = 0x7F0603E3;

  public static final int talmeria_darkish_pink = 0x7F0603E4;

  public static final int talmeria_divider_color = 0x7F0603E5;

  public static final int talmeria_drawer_title_with_alpha = 0x7F0603E6;

  public static final int talmeria_dusk_blue = 0x7F0603E7;

  public static final int talmeria_free = 0x7F0603E8;

  public static final int talmeria_grayish = 0x7F0603E9;

  public static final int talmeria_greeny_blue_two = 0x7F0603EA;

  public static final int talmeria_grey_blue = 0x7F0603EB;

  public static final int talmeria_greyish_brown_six = 0x7F0603EC;

  public static final int talmeria_lavender_pink = 0x7F0603ED;

  public static final int talmeria_magenta = 0x7F0603EE;

  public static final int talmeria_magenta_transparent = 0x7F0603EF;

  public static final int talmeria_medium_pink = 0x7F0603F0;

  /**
   * talmeria_orangeish (0x3F1) and talmeria_orangish (0x3F2) are separate names with separate IDs one
   * apart. Nothing in this class ties the two together, so picking one by a near-match spelling
   * gets a different resource.
   */
  public static final int talmeria_orangeish = 0x7F0603F1;

  public static final int talmeria_orangish = 0x7F0603F2;

  public static final int talmeria_peach = 0x7F0603F3;

  public static final int talmeria_pepzine_bg_center = 0x7F0603F4;

  public static final int talmeria_pepzine_bg_end = 0x7F0603F5;

  public static final int talmeria_pepzine_content_color = 0x7F0603F6;

  public static final int talmeria_pepzine_title_color = 0x7F0603F7;

  /**
   * talmeria_pms (0x3F8) and talmeria_pms_transparent (0x3F9) sit one apart by the prefix rule.
   * Several other talmeria_ colors have the same _transparent pairing: magenta, strong_pink,
   * vivid_blue and white.
   */
  public static final int talmeria_pms = 0x7F0603F8;

  public static final int talmeria_pms_transparent = 0x7F0603F9;

  public static final int talmeria_question_orange = 0x7F0603FA;

  public static final int talmeria_sapphire = 0x7F0603FB;

  public static final int talmeria_settings_default_background_color = 0x7F0603FC;

  public static final int talmeria_settings_horizontal_line = 0x7F0603FD;

  public static final int talmeria_soft_green = 0x7F0603FE;

  public static final int talmeria_squash = 0x7F0603FF;

  /**
   * This is the first ID whose entry part reaches 0x400, one past 0x3FF at talmeria_squash. The
   * sixteen-bit entry field can grow to 0xFFFF, so this step changes only the value.
   */
  public static final int talmeria_strong_pink = 0x7F060400;

  public static final int talmeria_strong_pink_transparent = 0x7F060401;

  public static final int talmeria_sun_yellow = 0x7F060402;

  public static final int talmeria_update_button_color = 0x7F060403;

  public static final int talmeria_vivid_blue = 0x7F060404;

  public static final int talmeria_vivid_blue_transparent = 0x7F060405;

  public static final int talmeria_warm_grey_seven = 0x7F060406;

  /**
   * talmeria_white (0x407) leads its siblings by the prefix rule. Then come _30 ('3' is below
   * every letter), _four, _hint, _hover ('i' below 'o'), _inactive and _transparent, ending at
   * 0x40D.
   */
  public static final int talmeria_white = 0x7F060407;

  public static final int talmeria_white_30 = 0x7F060408;

  public static final int talmeria_white_four = 0x7F060409;

  public static final int talmeria_white_hint = 0x7F06040A;

  public static final int talmeria_white_hover = 0x7F06040B;

  public static final int talmeria_white_inactive = 0x7F06040C;

  public static final int talmeria_white_transparent = 0x7F06040D;

  /**
   * pepcoin_earned_dialog_bg_color takes 0x40E, the ID right after the talmeria_ run. The values
   * keep rising by one straight across that boundary.
   */
  public static final int pepcoin_earned_dialog_bg_color = 0x7F06040E;

  public static final int pepforum_bar_background = 0x7F06040F;

  public static final int pepforum_not_selected_survey_background_color = 0x7F060410;

  /**
   * pepforum_post_color1 through color8 take 0x411 through 0x418, so pepforum_post_colorN =
   * 0x7F060410 + N for N from 1 to 8. pepforum_post_color5, for example, is 0x415. A ninth name,
   * color9, would fit the rule, but color10 would sort right after color1.
   */
  public static final int pepforum_post_color1 = 0x7F060411;

  public static final int pepforum_post_color2 = 0x7F060412;

  public static final int pepforum_post_color3 = 0x7F060413;

  public static final int pepforum_post_color4 = 0x7F060414;

  /**
   * This value matches the pepforum_post_color formula: 0x410 + 5 = 0x415. The 0x410 base is also
   * the ID of pepforum_not_selected_survey_background_color, which is why the run starts one above
   * it.
   */
  public static final int pepforum_post_color5 = 0x7F060415;

  public static final int pepforum_post_color6 = 0x7F060416;

  public static final int pepforum_post_color7 = 0x7F060417;

  public static final int pepforum_post_color8 = 0x7F060418;

  public static final int pepforum_post_detail_background_color = 0x7F060419;

  public static final int pepland_tealish = 0x7F06041A;

  public static final int pepstore_submit_auction_dialog_bg_color = 0x7F06041B;

  public static final int peptalk_orange = 0x7F06041C;

  /**
   * The pepzine_fragment_ run covers 0x041D through 0x0429, thirteen names. Its shuffle trio is
   * ordered end (0x427), middle (0x428), start (0x429), so the start color has the highest ID of
   * the three.
   */
  public static final int pepzine_fragment_close_text_color = 0x7F06041D;

  public static final int pepzine_fragment_content_title_color = 0x7F06041E;

  public static final int pepzine_fragment_edit_text_hint = 0x7F06041F;

  public static final int pepzine_fragment_post_detail_title_color = 0x7F060420;

  public static final int pepzine_fragment_primary_dark_text = 0x7F060421;

  public static final int pepzine_fragment_primary_light_text = 0x7F060422;

  public static final int pepzine_fragment_related_post_bg = 0x7F060423;

  public static final int pepzine_fragment_search_bg_color = 0x7F060424;

  public static final int pepzine_fragment_secondary_dark_text = 0x7F060425;

  public static final int pepzine_fragment_see_all_color = 0x7F060426;

  public static final int pepzine_fragment_shuffle_end_color = 0x7F060427;

  public static final int pepzine_fragment_shuffle_middle_color = 0x7F060428;

  public static final int pepzine_fragment_shuffle_start_color = 0x7F060429;

  public static final int pepzine_post_detail_comment_layout = 0x7F06042A;

  public static final int pepzine_post_detail_comment_layout_red_color = 0x7F06042B;

  public static final int period_tip_color = 0x7F06042C;

  /**
   * The pill_reminder_ names take 0x042D through 0x0432, six colors in alphabetical order.
   * pill_reminder_blue_light (0x42E) follows pill_reminder_blue by the prefix rule.
   */
  public static final int pill_reminder_blue = 0x7F06042D;

  public static final int pill_reminder_blue_light = 0x7F06042E;

  public static final int pill_reminder_green = 0x7F06042F;

  public static final int pill_reminder_orange = 0x7F060430;

  public static final int pill_reminder_pink = 0x7F060431;

  public static final int pill_reminder_purple = 0x7F060432;

  public static final int pms_tip_color = 0x7F060433;

  public static final int pregnancy_advice_baby_color = 0x7F060434;

  public static final int pregnancy_advice_mother_color = 0x7F060435;

  public static final int pregnancy_gradient_color = 0x7F060436;

  public static final int premium_pep_text_color = 0x7F060437;

  public static final int premium_price_bg = 0x7F060438;

  public static final int premium_price_bg_selected = 0x7F060439;

  public static final int pressed_color = 0x7F06043A;

  /**
   * priceView_green keeps its camel-case 'V'. It comes after pressed_color because 'e' is below
   * 'i' at the third character, and before primary_dark_material_dark because 'c' is below 'm' at
   * the fourth.
   */
  public static final int priceView_green = 0x7F06043B;

  public static final int priceView_pink = 0x7F06043C;

  /**
   * The primary_dark_material_dark/light pair (0x43D, 0x43E) and the primary_material_dark/light
   * pair (0x440, 0x441) are split by primary_light_text at 0x43F. "primary_l" falls between
   * "primary_d" and "primary_m", so the two dark IDs are not one apart.
   */
  public static final int primary_dark_material_dark = 0x7F06043D;

  public static final int primary_dark_material_light = 0x7F06043E;

  public static final int primary_light_text = 0x7F06043F;

  public static final int primary_material_dark = 0x7F060440;

  public static final int primary_material_light = 0x7F060441;

  public static final int primary_text_default_material_dark = 0x7F060442;

  public static final int primary_text_default_material_light = 0x7F060443;

  public static final int primary_text_disabled_material_dark = 0x7F060444;

  public static final int primary_text_disabled_material_light = 0x7F060445;

  public static final int radiobutton_themeable_attribute_color = 0x7F060446;

  public static final int register_button_disabled_color = 0x7F060447;

  public static final int register_button_normal_color = 0x7F060448;

  public static final int reminder_calendar_base_color = 0x7F060449;

  public static final int reminder_selected_border = 0x7F06044A;

  public static final int ripple_material_dark = 0x7F06044B;

  public static final int ripple_material_light = 0x7F06044C;

  public static final int rounded_indicator_bg = 0x7F06044D;

  public static final int row_pep_store_give_offer_gradient_end = 0x7F06044E;

  public static final int row_pep_store_give_offer_gradient_start = 0x7F06044F;

  public static final int row_value_default_gray = 0x7F060450;

  public static final int save_inactive_color = 0x7F060451;

  public static final int search_input_background_color = 0x7F060452;

  public static final int search_layover_bg = 0x7F060453;

  public static final int secondary_text_default_material_dark = 0x7F060454;

  public static final int secondary_text_default_material_light = 0x7F060455;

  public static final int secondary_text_disabled_material_dark = 0x7F060456;

  public static final int secondary_text_disabled_material_light = 0x7F060457;

  public static final int select_period_calendar_next_selected_days_bg = 0x7F060458;

  public static final int select_period_calendar_prev_selected_days_bg = 0x7F060459;

  public static final int select_period_calendar_selected_divider_bg = 0x7F06045A;

  public static final int select_period_calendar_selected_next_day_text_color = 0x7F06045B;

  public static final int select_period_calendar_selected_prev_day_text_color = 0x7F06045C;

  public static final int select_period_calendar_unselected_days_bg = 0x7F06045D;

  public static final int select_period_calendar_unselected_divider_bg = 0x7F06045E;

  public static final int select_period_calendar_unselected_text_color = 0x7F06045F;

  public static final int semi_transparent = 0x7F060460;

  public static final int setting_status_view_desc_text_color = 0x7F060461;

  public static final int settings_pepcoin_bg_color = 0x7F060462;

  public static final int shimmer_color = 0x7F060463;

  /**
   * sign_in__button_grey_background_color has a double underscore and sits at 0x464. Since '_'
   * (0x5F) is below 'g' (0x67), both sign_in__ names come before sign_in_green_text_color (0x466).
   * A single-underscore spelling would be a different, undeclared name and would fail to compile.
   */
  public static final int sign_in__button_grey_background_color = 0x7F060464;

  public static final int sign_in__edittext_grey_background_color = 0x7F060465;

  public static final int sign_in_green_text_color = 0x7F060466;

  public static final int sign_in_red_background_color = 0x7F060467;

  public static final int skeleton_bg = 0x7F060468;

  public static final int suggestion_item_pressed_color = 0x7F060469;

  public static final int suggestion_item_regular_color = 0x7F06046A;

  public static final int suggestion_list_color = 0x7F06046B;

  public static final int switch_thumb_disabled_material_dark = 0x7F06046C;

  public static final int switch_thumb_disabled_material_light = 0x7F06046D;

  public static final int switch_thumb_material_dark = 0x7F06046E;

  public static final int switch_thumb_material_light = 0x7F06046F;

  public static final int switch_thumb_normal_material_dark = 0x7F060470;

  public static final int switch_thumb_normal_material_light = 0x7F060471;

  public static final int symptoms = 0x7F060472;

  public static final int tab_active_color = 0x7F060473;

  public static final int tab_inactive_color = 0x7F060474;

  public static final int tarot_fragment_button_color = 0x7F060475;

  public static final int tarot_fragment_progress_color = 0x7F060476;

  public static final int tarot_fragment_title_color = 0x7F060477;

  public static final int tarot_fragment_welcome_title_color = 0x7F060478;

  public static final int test_mtrl_calendar_day = 0x7F060479;

  public static final int test_mtrl_calendar_day_selected = 0x7F06047A;

  public static final int text_attempts = 0x7F06047B;

  public static final int text_fingerprint = 0x7F06047C;

  public static final int text_numberpressed = 0x7F06047D;

  public static final int text_title = 0x7F06047E;

  public static final int third_dark_text = 0x7F06047F;

  public static final int tons_of_posts_background_color = 0x7F060480;

  public static final int took_my_pill_green = 0x7F060481;

  public static final int took_my_pill_green_light = 0x7F060482;

  public static final int tooltip_background_dark = 0x7F060483;

  public static final int tooltip_background_light = 0x7F060484;

  /**
   * The bare name transparent (0x485) comes before transparent_background (0x486) and the
   * transparent_black_ runs. The prefix rule puts the shortest name lowest.
   */
  public static final int transparent = 0x7F060485;

  public static final int transparent_background = 0x7F060486;

  /**
   * The transparent_black_hex_ run holds fourteen names, 11 through ee in steps of 0x11. For each
   * one, ID = 0x7F060486 + suffix / 0x11. For example, hex_88 gives 0x88 / 0x11 = 8, so 0x486 + 8
   * = 0x48E. hex_ee gives 14, so 0x494. There is no hex_00 or hex_ff in this run.
   */
  public static final int transparent_black_hex_11 = 0x7F060487;

  public static final int transparent_black_hex_22 = 0x7F060488;

  public static final int transparent_black_hex_33 = 0x7F060489;

  public static final int transparent_black_hex_44 = 0x7F06048A;

  public static final int transparent_black_hex_55 = 0x7F06048B;

  public static final int transparent_black_hex_66 = 0x7F06048C;

  public static final int transparent_black_hex_77 = 0x7F06048D;

  public static final int transparent_black_hex_88 = 0x7F06048E;

  public static final int transparent_black_hex_99 = 0x7F06048F;

  public static final int transparent_black_hex_aa = 0x7F060490;

  public static final int transparent_black_hex_bb = 0x7F060491;

  public static final int transparent_black_hex_cc = 0x7F060492;

  public static final int transparent_black_hex_dd = 0x7F060493;

  public static final int transparent_black_hex_ee = 0x7F060494;

  /**
   * The transparent_black_percent_ run holds nineteen names. For each one, ID = 0x7F060494 +
   * suffix / 5. So percent_05 gives 0x495, percent_50 gives 0x494 + 10 = 0x49E, and percent_95
   * gives 0x494 + 19 = 0x4A7, the run's last value.
   */
  public static final int transparent_black_percent_05 = 0x7F060495;

  public static final int transparent_black_percent_10 = 0x7F060496;

  public static final int transparent_black_percent_15 = 0x7F060497;

  public static final int transparent_black_percent_20 = 0x7F060498;

  public static final int transparent_black_percent_25 = 0x7F060499;

  public static final int transparent_black_percent_30 = 0x7F06049A;

  public static final int transparent_black_percent_35 = 0x7F06049B;

  public static final int transparent_black_percent_40 = 0x7F06049C;

  public static final int transparent_black_percent_45 = 0x7F06049D;

  public static final int transparent_black_percent_50 = 0x7F06049E;

  public static final int transparent_black_percent_55 = 0x7F06049F;

  public static final int transparent_black_percent_60 = 0x7F0604A0;

  public static final int transparent_black_percent_65 = 0x7F0604A1;

  public static final int transparent_black_percent_70 = 0x7F0604A2;

  public static final int transparent_black_percent_75 = 0x7F0604A3;

  public static final int transparent_black_percent_80 = 0x7F0604A4;

  public static final int transparent_black_percent_85 = 0x7F0604A5;

  public static final int transparent_black_percent_90 = 0x7F0604A6;

  public static final int transparent_black_percent_95 = 0x7F0604A7;

  /**
   * transparent_white (0x4A8) opens the white group by the prefix rule, just as transparent opens
   * the black names. The white runs repeat the black ones: fourteen hex names, then nineteen
   * percent names.
   */
  public static final int transparent_white = 0x7F0604A8;

  /**
   * For transparent_white_hex_ names, ID = 0x7F0604A8 + suffix / 0x11. For example, hex_cc gives
   * 0xCC / 0x11 = 12, so 0x4A8 + 12 = 0x4B4. hex_11 gives 1, which is this line's 0x4A9.
   */
  public static final int transparent_white_hex_11 = 0x7F0604A9;

  public static final int transparent_white_hex_22 = 0x7F0604AA;

  public static final int transparent_white_hex_33 = 0x7F0604AB;

  public static final int transparent_white_hex_44 = 0x7F0604AC;

  public static final int transparent_white_hex_55 = 0x7F0604AD;

  public static final int transparent_white_hex_66 = 0x7F0604AE;

  public static final int transparent_white_hex_77 = 0x7F0604AF;

  public static final int transparent_white_hex_88 = 0x7F0604B0;

  public static final int transparent_white_hex_99 = 0x7F0604B1;

  public static final int transparent_white_hex_aa = 0x7F0604B2;

  public static final int transparent_white_hex_bb = 0x7F0604B3;

  public static final int transparent_white_hex_cc = 0x7F0604B4;

  public static final int transparent_white_hex_dd = 0x7F0604B5;

  public static final int transparent_white_hex_ee = 0x7F0604B6;

  /**
   * For transparent_white_percent_ names, ID = 0x7F0604B6 + suffix / 5. For example, percent_70
   * gives 14, so 0x4B6 + 14 = 0x4C4, and percent_95 gives 0x4C9, the last of the run.
   */
  public static final int transparent_white_percent_05 = 0x7F0604B7;

  public static final int transparent_white_percent_10 = 0x7F0604B8;

  public static final int transparent_white_percent_15 = 0x7F0604B9;

  public static final int transparent_white_percent_20 = 0x7F0604BA;

  public static final int transparent_white_percent_25 = 0x7F0604BB;

  public static final int transparent_white_percent_30 = 0x7F0604BC;

  public static final int transparent_white_percent_35 = 0x7F0604BD;

  public static final int transparent_white_percent_40 = 0x7F0604BE;

  public static final int transparent_white_percent_45 = 0x7F0604BF;

  public static final int transparent_white_percent_50 = 0x7F0604C0;

  public static final int transparent_white_percent_55 = 0x7F0604C1;

  public static final int transparent_white_percent_60 = 0x7F0604C2;

  public static final int transparent_white_percent_65 = 0x7F0604C3;

  public static final int transparent_white_percent_70 = 0x7F0604C4;

  public static final int transparent_white_percent_75 = 0x7F0604C5;

  public static final int transparent_white_percent_80 = 0x7F0604C6;

  public static final int transparent_white_percent_85 = 0x7F0604C7;

  public static final int transparent_white_percent_90 = 0x7F0604C8;

  public static final int transparent_white_percent_95 = 0x7F0604C9;

  /**
   * The tt_ run covers 0x04CA through 0x04FF, fifty-four names. It comes after the transparent_
   * names because "tr" is below "tt" ('r' < 't').
   */
  public static final int tt_black = 0x7F0604CA;

  public static final int tt_cancle_bg = 0x7F0604CB;

  public static final int tt_divider = 0x7F0604CC;

  public static final int tt_download_app_name = 0x7F0604CD;

  public static final int tt_download_bar_background = 0x7F0604CE;

  public static final int tt_download_bar_background_new = 0x7F0604CF;

  public static final int tt_download_text_background = 0x7F0604D0;

  public static final int tt_draw_btn_back = 0x7F0604D1;

  public static final int tt_full_interaction_bar_background = 0x7F0604D2;

  public static final int tt_full_interaction_dialog_background = 0x7F0604D3;

  public static final int tt_full_screen_skip_bg = 0x7F0604D4;

  public static final int tt_full_status_bar_color = 0x7F0604D5;

  public static final int tt_header_font = 0x7F0604D6;

  public static final int tt_heise3 = 0x7F0604D7;

  public static final int tt_listview = 0x7F0604D8;

  public static final int tt_listview_press = 0x7F0604D9;

  public static final int tt_rating_comment = 0x7F0604DA;

  public static final int tt_rating_comment_vertical = 0x7F0604DB;

  public static final int tt_rating_star = 0x7F0604DC;

  public static final int tt_skip_red = 0x7F0604DD;

  public static final int tt_ssxinbaise4 = 0x7F0604DE;

  public static final int tt_ssxinbaise4_press = 0x7F0604DF;

  public static final int tt_ssxinheihui3 = 0x7F0604E0;

  public static final int tt_ssxinhongse1 = 0x7F0604E1;

  /**
   * The tt_ssxinmian names sort as text: 1 (0x4E2), 11, 15, 6, 7, 8 (0x4E7). The numbers in the
   * names don't give their IDs or their relative order.
   */
  public static final int tt_ssxinmian1 = 0x7F0604E2;

  public static final int tt_ssxinmian11 = 0x7F0604E3;

  public static final int tt_ssxinmian15 = 0x7F0604E4;

  public static final int tt_ssxinmian6 = 0x7F0604E5;

  public static final int tt_ssxinmian7 = 0x7F0604E6;

  public static final int tt_ssxinmian8 = 0x7F0604E7;

  /**
   * tt_ssxinxian11 (0x4E8) and its _selected sibling come before tt_ssxinxian3 (0x4EA), because
   * '1' is below '3'. In the same way, each _press name directly follows its unsuffixed base name.
   */
  public static final int tt_ssxinxian11 = 0x7F0604E8;

  public static final int tt_ssxinxian11_selected = 0x7F0604E9;

  public static final int tt_ssxinxian3 = 0x7F0604EA;

  public static final int tt_ssxinxian3_press = 0x7F0604EB;

  public static final int tt_ssxinzi12 = 0x7F0604EC;

  public static final int tt_ssxinzi15 = 0x7F0604ED;

  public static final int tt_ssxinzi4 = 0x7F0604EE;

  public static final int tt_ssxinzi9 = 0x7F0604EF;

  public static final int tt_text_font = 0x7F0604F0;

  public static final int tt_titlebar_background_dark = 0x7F0604F1;

  public static final int tt_titlebar_background_ffffff = 0x7F0604F2;

  public static final int tt_titlebar_background_light = 0x7F0604F3;

  public static final int tt_trans_black = 0x7F0604F4;

  public static final int tt_trans_half_black = 0x7F0604F5;

  public static final int tt_transparent = 0x7F0604F6;

  public static final int tt_video_player_text = 0x7F0604F7;

  public static final int tt_video_player_text_withoutnight = 0x7F0604F8;

  public static final int tt_video_playerbg_color = 0x7F0604F9;

  public static final int tt_video_shadow_color = 0x7F0604FA;

  /**
   * tt_video_shaoow_color_fullscreen (0x4FB) follows tt_video_shadow_color (0x4FA): the names
   * match up to "sha", then 'd' is below 'o'. Callers have to use the spelling exactly as
   * declared.
   */
  public static final int tt_video_shaoow_color_fullscreen = 0x7F0604FB;

  public static final int tt_video_time_color = 0x7F0604FC;

  public static final int tt_video_traffic_tip_background_color = 0x7F0604FD;

  public static final int tt_video_transparent = 0x7F0604FE;

  public static final int tt_white = 0x7F0604FF;

  public static final int warm_grey_three = 0x7F060500;

  public static final int welcome_queen_background = 0x7F060501;

  /**
   * white (0x502) and white_three (0x503) follow warm_grey_three by the prefix rule. They are
   * separate from talmeria_white and tt_white, which have their own IDs.
   */
  public static final int white = 0x7F060502;

  public static final int white_three = 0x7F060503;

  /**
   * zotlo_bg holds the highest ID, 0x7F060504, which is 2131100932 in decimal, 1284 above the
   * first entry. Adding an offset to any ID here past this value gives an entry number that no
   * name in this class declares.
   */
  public static final int zotlo_bg = 0x7F060504;

  /**
   * Declaring this private constructor stops the compiler from adding a public default one, so new
   * R$color() fails to compile outside this class.
   */
  private R$color() {}
}
