/*
 * Defines a fixed catalogue of 156 tarot constants, in which each of 78 upright entries is
 * followed by its reversed entry. Each constant carries a numeric id, a name key, a description
 * key and a .json file name. Callers turn a stored number back into a constant with getById, then
 * read the three strings through the getters. The ids run from 1 to 156 in declaration order, so
 * each one currently equals the constant's ordinal plus one, and getById relies on the ids being
 * unique. The setters write straight into the shared constants, so any change is seen by every
 * later lookup and reader of that constant.
 */
package com.talmeria.enums;

/**
 * Constants come in a block of 22 pairs followed by four 14-pair blocks, one per suit named in the
 * constants. Within each pair the upright entry comes first with an odd id, and its reversed entry
 * follows with the next even id.
 */
public enum TarotCard {
    /**
     * Ids start at 1, not 0, so getById(0) finds no constant and returns null.
     */
    FOOL(1, "tarot_the_fool_name", "tarot_the_fool_desc", "THE_FOOL.json"),
    /**
     * Reversed entries take the upright id plus one and add _reverse to both keys, so 1 becomes 2
     * here, and EMPEROR's 9 becomes 10 below.
     */
    REVERSE_FOOL(2, "tarot_the_fool_reverse_name", "tarot_the_fool_reverse_desc", "REVERSE_THE_FOOL.json"),
    MAGICIAN(3, "tarot_the_magician_name", "tarot_the_magician_desc", "THE_MAGICIAN.json"),
    REVERSE_MAGICIAN(4, "tarot_the_magician_reverse_name", "tarot_the_magician_reverse_desc", "REVERSE_THE_MAGICIAN.json"),
    HIGH_PRIESTESS(5, "tarot_the_high_priestess_name", "tarot_the_high_priestess_desc", "THE_HIGH_PRIESTESS.json"),
    REVERSE_HIGH_PRIESTESS(6, "tarot_the_high_priestess_reverse_name","tarot_the_high_priestess_reverse_desc", "REVERSE_THE_HIGH_PRIESTESS.json"),
    EMPRESS(7, "tarot_the_empress_name", "tarot_the_empress_desc", "THE_EMPRESS.json"),
    REVERSE_EMPRESS(8, "tarot_the_empress_reverse_name", "tarot_the_empress_reverse_desc", "REVERSE_THE_EMPRESS.json"),
    EMPEROR(9, "tarot_the_emperor_name", "tarot_the_emperor_desc", "THE_EMPEROR.json"),
    REVERSE_EMPEROR(10, "tarot_the_emperor_reverse_name", "tarot_the_emperor_reverse_desc", "REVERSE_THE_EMPEROR.json"),
    /**
     * Keys and file names are written out literally rather than built from the constant name, so
     * their spellings can differ: here the keys use a different spelling from the constant and its
     * file. Changing a key or file name here changes what every caller receives.
     */
    HIEROPHANT(11, "tarot_the_hierrophant_name", "tarot_the_hierrophant_desc", "THE_HIEROPHANT.json"),
    REVERSE_HIEROPHANT(12, "tarot_the_hierrophant_reverse_name", "tarot_the_hierrophant_reverse_desc", "REVERSE_THE_HIEROPHANT.json"),
    LOVERS(13, "tarot_the_lovers_name", "tarot_the_lovers_desc", "THE_LOVERS.json"),
    REVERS_LOVERS(14, "tarot_the_lovers_reverse_name", "tarot_the_lovers_reverse_desc", "REVERSE_THE_LOVERS.json"),
    /**
     * CHARIOT's file name has no THE_ prefix while its keys keep tarot_the_, so the file string
     * cannot be derived from the key strings.
     */
    CHARIOT(15, "tarot_the_chariot_name", "tarot_the_chariot_desc", "CHARIOT.json"),
    REVERSE_CHARIOT(16, "tarot_the_chariot_reverse_name", "tarot_the_chariot_reverse_desc", "REVERSE_CHARIOT.json"),
    STRENGTH(17, "tarot_strength_name", "tarot_strength_desc", "STRENGTH.json"),
    REVERSE_STRENGTH(18, "tarot_strength_reverse_name", "tarot_strength_reverse_desc", "REVERSE_STRENGTH.json"),
    HERMIT(19, "tarot_the_hermit_name", "tarot_the_hermit_desc", "THE_HERMIT.json"),
    REVERSE_HERMIT(20, "tarot_the_hermit_reverse_name", "tarot_the_hermit_reverse_desc", "REVERSE_THE_HERMIT.json"),
    WHEEL_OF_FORTUNE(21, "tarot_the_wheel_of_fortune_name", "tarot_the_wheel_of_fortune_desc", "THE_WHEEL_OF_FORTUNE.json"),
    REVERSE_WHEEL_OF_FORTUNE(22, "tarot_the_wheel_of_fortune_reverse_name", "tarot_the_wheel_of_fortune_reverse_desc", "REVERSE_THE_WHEEL_OF_FORTUNE.json"),
    JUSTICE(23, "tarot_justice_name", "tarot_justice_desc", "JUSTICE.json"),
    REVERSE_JUSTICE(24, "tarot_justice_reverse_name", "tarot_justice_reverse_desc", "REVERSE_JUSTICE.json"),
    HANGED_MAN(25, "tarot_the_hanged_man_name", "tarot_the_hanged_man_desc", "THE_HANGED_MAN.json"),
    REVERSE_HANGED_MAN(26, "tarot_the_hanged_man_reverse_name", "tarot_the_hanged_man_reverse_desc", "REVERSE_THE_HANGED_MAN.json"),
    DEATH(27, "tarot_death_name", "tarot_death_desc", "DEATH.json"),
    REVERSE_DEATH(28, "tarot_death_reverse_name", "tarot_death_reverse_desc", "REVERSE_DEATH.json"),
    TEMPERANCE(29, "tarot_temperance_name", "tarot_temperance_desc", "TEMPERANCE.json"),
    REVERSE_TEMPERANCE(30, "tarot_temperance_reverse_name", "tarot_temperance_reverse_desc", "REVERSE_TEMPERANCE.json"),
    DEVIL(31, "tarot_the_devil_name", "tarot_the_devil_desc", "THE_DEVIL.json"),
    REVERSE_DEVIL(32, "tarot_the_devil_reverse_name", "tarot_the_devil_reverse_desc", "REVERSE_THE_DEVIL.json"),
    TOWER(33, "tarot_the_tower_name", "tarot_the_tower_desc", "THE_TOWER.json"),
    REVERSE_TOWER(34, "tarot_the_tower_reverse_name", "tarot_the_tower_reverse_desc", "REVERSE_THE_TOWER.json"),
    STAR(35, "tarot_the_star_name", "tarot_the_star_desc", "THE_STAR.json"),
    REVERSE_STAR(36, "tarot_the_star_reverse_name", "tarot_the_star_reverse_desc", "REVERSE_THE_STAR.json"),
    MOON(37, "tarot_the_moon_name", "tarot_the_moon_desc", "THE_MOON.json"),
    REVERSE_MOON(38, "tarot_the_moon_reverse_name", "tarot_the_moon_reverse_desc", "REVERSE_THE_MOON.json"),
    SUN(39, "tarot_the_sun_name", "tarot_the_sun_desc", "THE_SUN.json"),
    REVERSE_SUN(40, "tarot_the_sun_reverse_name", "tarot_the_sun_reverse_desc", "REVERSE_THE_SUN.json"),
    JUDGEMENT(41, "tarot_judgement_name", "tarot_judgement_desc", "JUDGEMENT.json"),
    REVERSE_JUDGEMENT(42, "tarot_judgement_reverse_name", "tarot_judgement_reverse_desc", "REVERSE_JUDGEMENT.json"),
    WORLD(43, "tarot_the_world_name", "tarot_the_world_desc", "THE_WORLD.json"),
    /**
     * WORLD closes the first block at 44, which is 22 pairs times two ids; the suit blocks
     * continue the numbering without gaps.
     */
    REVERSE_WORLD(44, "tarot_the_world_reverse_name", "tarot_the_world_reverse_desc", "REVERSE_THE_WORLD.json"),

    // Wands

    ACE_OF_WANDS(45, "tarot_ace_of_wands_name", "tarot_ace_of_wands_desc", "ACE_OF_WANDS.json"),
    /**
     * Wands occupy ids 45 to 72, that is 14 ranks from ACE to KING at two ids each, so
     * ACE_OF_WANDS is 45 and its reversed entry is 46.
     */
    REVERSE_ACE_OF_WANDS(46, "tarot_ace_of_wands_reverse_name", "tarot_ace_of_wands_reverse_desc", "REVERSE_ACE_OF_WANDS.json"),
    TWO_OF_WANDS(47, "tarot_two_of_wands_name", "tarot_two_of_wands_desc", "TWO_OF_WANDS.json"),
    REVERSE_TWO_OF_WANDS(48, "tarot_two_of_wands_reverse_name", "tarot_two_of_wands_reverse_desc", "REVERSE_TWO_OF_WANDS.json"),
    THREE_OF_WANDS(49, "tarot_three_of_wands_name", "tarot_three_of_wands_desc", "THREE_OF_WANDS.json"),
    REVERSE_THREE_OF_WANDS(50, "tarot_three_of_wands_reverse_name", "tarot_three_of_wands_reverse_desc", "REVERSE_THREE_OF_WANDS.json"),
    FOUR_OF_WANDS(51, "tarot_four_of_wands_name", "tarot_four_of_wands_desc", "FOUR_OF_WANDS.json"),
    REVERSE_FOUR_OF_WANDS(52, "tarot_four_of_wands_reverse_name", "tarot_four_of_wands_reverse_desc", "REVERSE_FOUR_OF_WANDS.json"),
    FIVE_OF_WANDS(53, "tarot_five_of_wands_name", "tarot_five_of_wands_desc", "FIVE_OF_WANDS.json"),
    REVERSE_FIVE_OF_WANDS(54, "tarot_five_of_wands_reverse_name", "tarot_five_of_wands_reverse_desc", "REVERSE_FIVE_OF_WANDS.json"),
    SIX_OF_WANDS(55, "tarot_six_of_wands_name", "tarot_six_of_wands_desc", "SIX_OF_WANDS.json"),
    REVERSE_SIX_OF_WANDS(56, "tarot_six_of_wands_reverse_name", "tarot_six_of_wands_reverse_desc", "REVERSE_SIX_OF_WANDS.json"),
    SEVEN_OF_WANDS(57, "tarot_seven_of_wands_name", "tarot_seven_of_wands_desc", "SEVEN_OF_WANDS.json"),
    REVERSE_SEVEN_OF_WANDS(58, "tarot_seven_of_wands_reverse_name", "tarot_seven_of_wands_reverse_desc", "REVERSE_SEVEN_OF_WANDS.json"),
    EIGHT_OF_WANDS(59, "tarot_eight_of_wands_name", "tarot_eight_of_wands_desc", "EIGHT_OF_WANDS.json"),
    REVERSE_EIGHT_OF_WANDS(60, "tarot_eight_of_wands_reverse_name", "tarot_eight_of_wands_reverse_desc", "REVERSE_EIGHT_OF_WANDS.json"),
    NINE_OF_WANDS(61, "tarot_nine_of_wands_name", "tarot_nine_of_wands_desc", "NINE_OF_WANDS.json"),
    REVERSE_NINE_OF_WANDS(62, "tarot_nine_of_wands_reverse_name", "tarot_nine_of_wands_reverse_desc", "REVERSE_NINE_OF_WANDS.json"),
    TEN_OF_WANDS(63, "tarot_ten_of_wands_name", "tarot_ten_of_wands_desc", "TEN_OF_WANDS.json"),
    REVERSE_TEN_OF_WANDS(64, "tarot_ten_of_wands_reverse_name", "tarot_ten_of_wands_reverse_desc", "REVERSE_TEN_OF_WANDS.json"),
    PAGE_OF_WANDS(65, "tarot_page_of_wands_name", "tarot_page_of_wands_desc", "PAGE_OF_WANDS.json"),
    REVERSE_PAGE_OF_WANDS(66, "tarot_page_of_wands_reverse_name", "tarot_page_of_wands_reverse_desc", "REVERSE_PAGE_OF_WANDS.json"),
    KNIGHT_OF_WANDS(67, "tarot_knight_of_wands_name", "tarot_knight_of_wands_desc", "KNIGHT_OF_WANDS.json"),
    REVERSE_KNIGHT_OF_WANDS(68, "tarot_knight_of_wands_reverse_name", "tarot_knight_of_wands_reverse_desc", "REVERSE_KNIGHT_OF_WANDS.json"),
    QUEEN_OF_WANDS(69, "tarot_queen_of_wands_name", "tarot_queen_of_wands_desc", "QUEEN_OF_WANDS.json"),
    REVERSE_QUEEN_OF_WANDS(70, "tarot_queen_of_wands_reverse_name", "tarot_queen_of_wands_reverse_desc", "REVERSE_QUEEN_OF_WANDS.json"),
    KING_OF_WANDS(71, "tarot_king_of_wands_name", "tarot_king_of_wands_desc", "KING_OF_WANDS.json"),
    REVERSE_KING_OF_WANDS(72, "tarot_king_of_wands_reverse_name", "tarot_king_of_wands_reverse_desc", "REVERSE_KING_OF_WANDS.json"),

    // Cups

    ACE_OF_CUPS(73, "tarot_ace_of_cups_name", "tarot_ace_of_cups_desc", "ACE_OF_CUP.json"),
    /**
     * Cups occupy ids 73 to 100. Their file names use CUP while their keys use cups, so in this
     * block the two strings never share the suit word exactly.
     */
    REVERSE_ACE_OF_CUPS(74, "tarot_ace_of_cups_reverse_name", "tarot_ace_of_cups_reverse_desc", "REVERSE_ACE_OF_CUP.json"),
    TWO_OF_CUPS(75, "tarot_two_of_cups_name", "tarot_two_of_cups_desc", "TWO_OF_CUP.json"),
    REVERSE_TWO_OF_CUPS(76, "tarot_two_of_cups_reverse_name", "tarot_two_of_cups_reverse_desc", "REVERSE_TWO_OF_CUP.json"),
    THREE_OF_CUPS(77, "tarot_three_of_cups_name", "tarot_three_of_cups_desc", "THREE_OF_CUP.json"),
    REVERSE_THREE_OF_CUPS(78, "tarot_three_of_cups_reverse_name", "tarot_three_of_cups_reverse_desc", "REVERSE_THREE_OF_CUP.json"),
    FOUR_OF_CUPS(79, "tarot_four_of_cups_name", "tarot_four_of_cups_desc", "FOUR_OF_CUP.json"),
    REVERSE_FOUR_OF_CUPS(80, "tarot_four_of_cups_reverse_name", "tarot_four_of_cups_reverse_desc", "REVERSE_FOUR_OF_CUP.json"),
    FIVE_OF_CUPS(81, "tarot_five_of_cups_name", "tarot_five_of_cups_desc", "FIVE_OF_CUP.json"),
    REVERSE_FIVE_OF_CUPS(82, "tarot_five_of_cups_reverse_name", "tarot_five_of_cups_reverse_desc", "REVERSE_FIVE_OF_CUP.json"),
    SIX_OF_CUPS(83, "tarot_six_of_cups_name", "tarot_six_of_cups_desc", "SIX_OF_CUP.json"),
    REVERSE_SIX_OF_CUPS(84, "tarot_six_of_cups_reverse_name", "tarot_six_of_cups_reverse_desc", "REVERSE_SIX_OF_CUP.json"),
    SEVEN_OF_CUPS(85, "tarot_seven_of_cups_name", "tarot_seven_of_cups_desc", "SEVEN_OF_CUP.json"),
    REVERSE_SEVEN_OF_CUPS(86, "tarot_seven_of_cups_reverse_name", "tarot_seven_of_cups_reverse_desc", "REVERSE_SEVEN_OF_CUP.json"),
    EIGHT_OF_CUPS(87, "tarot_eight_of_cups_name", "tarot_eight_of_cups_desc", "EIGHT_OF_CUP.json"),
    REVERSE_EIGHT_OF_CUPS(88, "tarot_eight_of_cups_reverse_name", "tarot_eight_of_cups_reverse_desc", "REVERSE_EIGHT_OF_CUP.json"),
    NINE_OF_CUPS(89, "tarot_nine_of_cups_name", "tarot_nine_of_cups_desc", "NINE_OF_CUP.json"),
    REVERSE_NINE_OF_CUPS(90, "tarot_nine_of_cups_reverse_name", "tarot_nine_of_cups_reverse_desc", "REVERSE_NINE_OF_CUP.json"),
    TEN_OF_CUPS(91, "tarot_ten_of_cups_name", "tarot_ten_of_cups_desc", "TEN_OF_CUP.json"),
    REVERSE_TEN_OF_CUPS(92, "tarot_ten_of_cups_reverse_name", "tarot_ten_of_cups_reverse_desc", "REVERSE_TEN_OF_CUP.json"),
    PAGE_OF_CUPS(93, "tarot_page_of_cups_name", "tarot_page_of_cups_desc", "PAGE_OF_CUP.json"),
    REVERSE_PAGE_OF_CUPS(94, "tarot_page_of_cups_reverse_name", "tarot_page_of_cups_reverse_desc", "REVERSE_PAGE_OF_CUP.json"),
    KNIGHT_OF_CUPS(95, "tarot_knight_of_cups_name", "tarot_knight_of_cups_desc", "KNIGHT_OF_CUP.json"),
    REVERSE_KNIGHT_OF_CUPS(96, "tarot_knight_of_cups_reverse_name", "tarot_knight_of_cups_reverse_desc", "REVERSE_KNIGHT_OF_CUP.json"),
    QUEEN_OF_CUPS(97, "tarot_queen_of_cups_name", "tarot_queen_of_cups_desc", "QUEEN_OF_CUP.json"),
    REVERSE_QUEEN_OF_CUPS(98, "tarot_queen_of_cups_reverse_name", "tarot_queen_of_cups_reverse_desc", "REVERSE_QUEEN_OF_CUP.json"),
    KING_OF_CUPS(99, "tarot_king_of_cups_name", "tarot_king_of_cups_desc", "KING_OF_CUP.json"),
    REVERSE_KING_OF_CUPS(100, "tarot_king_of_cups_reverse_name", "tarot_king_of_cups_reverse_desc", "REVERSE_KING_OF_CUP.json"),

    // Swords

    ACE_OF_SWORDS(101, "tarot_ace_of_swords_name", "tarot_ace_of_swords_desc", "ACE_OF_SWORDS.json"),
    /**
     * Swords occupy ids 101 to 128. A suit block starts at 45 plus 28 times its position among the
     * suits, so the third suit starts at 45 + 2 × 28 = 101.
     */
    REVERSE_ACE_OF_SWORDS(102, "tarot_ace_of_swords_reverse_name", "tarot_ace_of_swords_reverse_desc", "REVERSE_ACE_OF_SWORDS.json"),
    TWO_OF_SWORDS(103, "tarot_two_of_swords_name", "tarot_two_of_swords_desc", "TWO_OF_SWORDS.json"),
    REVERSE_TWO_OF_SWORDS(104, "tarot_two_of_swords_reverse_name", "tarot_two_of_swords_reverse_desc", "REVERSE_TWO_OF_SWORDS.json"),
    THREE_OF_SWORDS(105, "tarot_three_of_swords_name", "tarot_three_of_swords_desc", "THREE_OF_SWORDS.json"),
    REVERSE_THREE_OF_SWORDS(106, "tarot_three_of_swords_reverse_name", "tarot_three_of_swords_reverse_desc", "REVERSE_THREE_OF_SWORDS.json"),
    FOUR_OF_SWORDS(107, "tarot_four_of_swords_name", "tarot_four_of_swords_desc", "FOUR_OF_SWORDS.json"),
    REVERSE_FOUR_OF_SWORDS(108, "tarot_four_of_swords_reverse_name", "tarot_four_of_swords_reverse_desc", "REVERSE_FOUR_OF_SWORDS.json"),
    FIVE_OF_SWORDS(109, "tarot_five_of_swords_name", "tarot_five_of_swords_desc", "FIVE_OF_SWORDS.json"),
    REVERSE_FIVE_OF_SWORDS(110, "tarot_five_of_swords_reverse_name", "tarot_five_of_swords_reverse_desc", "REVERSE_FIVE_OF_SWORDS.json"),
    SIX_OF_SWORDS(111, "tarot_six_of_swords_name", "tarot_six_of_swords_desc", "SIX_OF_SWORDS.json"),
    REVERSE_SIX_OF_SWORDS(112, "tarot_six_of_swords_reverse_name", "tarot_six_of_swords_reverse_desc", "REVERSE_SIX_OF_SWORDS.json"),
    SEVEN_OF_SWORDS(113, "tarot_seven_of_swords_name", "tarot_seven_of_swords_desc", "SEVEN_OF_SWORDS.json"),
    REVERSE_SEVEN_OF_SWORDS(114, "tarot_seven_of_swords_reverse_name", "tarot_seven_of_swords_reverse_desc", "REVERSE_SEVEN_OF_SWORDS.json"),
    EIGHT_OF_SWORDS(115, "tarot_eight_of_swords_name", "tarot_eight_of_swords_desc", "EIGHT_OF_SWORDS.json"),
    REVERSE_EIGHT_OF_SWORDS(116, "tarot_eight_of_swords_reverse_name", "tarot_eight_of_swords_reverse_desc", "REVERSE_EIGHT_OF_SWORDS.json"),
    NINE_OF_SWORDS(117, "tarot_nine_of_swords_name", "tarot_nine_of_swords_desc", "NINE_OF_SWORDS.json"),
    REVERSE_NINE_OF_SWORDS(118, "tarot_nine_of_swords_reverse_name", "tarot_nine_of_swords_reverse_desc", "REVERSE_NINE_OF_SWORDS.json"),
    TEN_OF_SWORDS(119, "tarot_ten_of_swords_name", "tarot_ten_of_swords_desc", "TEN_OF_SWORDS.json"),
    REVERSE_TEN_OF_SWORDS(120, "tarot_ten_of_swords_reverse_name", "tarot_ten_of_swords_reverse_desc", "REVERSE_TEN_OF_SWORDS.json"),
    PAGE_OF_SWORDS(121, "tarot_page_of_swords_name", "tarot_page_of_swords_desc", "PAGE_OF_SWORDS.json"),
    REVERSE_PAGE_OF_SWORDS(122, "tarot_page_of_swords_reverse_name", "tarot_page_of_swords_reverse_desc", "REVERSE_PAGE_OF_SWORDS.json"),
    KNIGHT_OF_SWORDS(123, "tarot_knight_of_swords_name", "tarot_knight_of_swords_desc", "KNIGHT_OF_SWORDS.json"),
    REVERSE_KNIGHT_OF_SWORDS(124, "tarot_knight_of_swords_reverse_name", "tarot_knight_of_swords_reverse_desc", "REVERSE_KNIGHT_OF_SWORDS.json"),
    QUEEN_OF_SWORDS(125, "tarot_queen_of_swords_name", "tarot_queen_of_swords_desc", "QUEEN_OF_SWORDS.json"),
    REVERSE_QUEEN_OF_SWORDS(126, "tarot_queen_of_swords_reverse_name", "tarot_queen_of_swords_reverse_desc", "REVERSE_QUEEN_OF_SWORDS.json"),
    KING_OF_SWORDS(127, "tarot_king_of_swords_name", "tarot_king_of_swords_desc", "KING_OF_SWORDS.json"),
    REVERSE_KING_OF_SWORDS(128, "tarot_king_of_swords_reverse_name", "tarot_king_of_swords_reverse_desc", "REVERSE_KING_OF_SWORDS.json"),

    // Pentacles

    ACE_OF_PENTACLES(129, "tarot_ace_of_pentacles_name", "tarot_ace_of_pentacles_desc", "ACE_OF_PENTACLES.json"),
    /**
     * Pentacles occupy ids 129 to 156 as the fourth suit: 45 + 3 × 28 = 129.
     */
    REVERSE_ACE_OF_PENTACLES(130, "tarot_ace_of_pentacles_reverse_name", "tarot_ace_of_pentacles_reverse_desc", "REVERSE_ACE_OF_PENTACLES.json"),
    TWO_OF_PENTACLES(131, "tarot_two_of_pentacles_name", "tarot_two_of_pentacles_desc", "TWO_OF_PENTACLES.json"),
    REVERSE_TWO_OF_PENTACLES(132, "tarot_two_of_pentacles_reverse_name", "tarot_two_of_pentacles_reverse_desc", "REVERSE_TWO_OF_PENTACLES.json"),
    THREE_OF_PENTACLES(133, "tarot_three_of_pentacles_name", "tarot_three_of_pentacles_desc", "THREE_OF_PENTACLES.json"),
    REVERSE_THREE_OF_PENTACLES(134, "tarot_three_of_pentacles_reverse_name", "tarot_three_of_pentacles_reverse_desc", "REVERSE_THREE_OF_PENTACLES.json"),
    FOUR_OF_PENTACLES(135, "tarot_four_of_pentacles_name", "tarot_four_of_pentacles_desc", "FOUR_OF_PENTACLES.json"),
    REVERSE_FOUR_OF_PENTACLES(136, "tarot_four_of_pentacles_reverse_name", "tarot_four_of_pentacles_reverse_desc", "REVERSE_FOUR_OF_PENTACLES.json"),
    FIVE_OF_PENTACLES(137, "tarot_five_of_pentacles_name", "tarot_five_of_pentacles_desc", "FIVE_OF_PENTACLES.json"),
    REVERSE_FIVE_OF_PENTACLES(138, "tarot_five_of_pentacles_reverse_name", "tarot_five_of_pentacles_reverse_desc", "REVERSE_FIVE_OF_PENTACLES.json"),
    SIX_OF_PENTACLES(139, "tarot_six_of_pentacles_name", "tarot_six_of_pentacles_desc", "SIX_OF_PENTACLES.json"),
    REVERSE_SIX_OF_PENTACLES(140, "tarot_six_of_pentacles_reverse_name", "tarot_six_of_pentacles_reverse_desc", "REVERSE_SIX_OF_PENTACLES.json"),
    SEVEN_OF_PENTACLES(141, "tarot_seven_of_pentacles_name", "tarot_seven_of_pentacles_desc", "SEVEN_OF_PENTACLES.json"),
    REVERSE_SEVEN_OF_PENTACLES(142, "tarot_seven_of_pentacles_reverse_name", "tarot_seven_of_pentacles_reverse_desc", "REVERSE_SEVEN_OF_PENTACLES.json"),
    EIGHT_OF_PENTACLES(143, "tarot_eight_of_pentacles_name", "tarot_eight_of_pentacles_desc", "EIGHT_OF_PENTACLES.json"),
    REVERSE_EIGHT_OF_PENTACLES(144, "tarot_eight_of_pentacles_reverse_name", "tarot_eight_of_pentacles_reverse_desc", "REVERSE_EIGHT_OF_PENTACLES.json"),
    NINE_OF_PENTACLES(145, "tarot_nine_of_pentacles_name", "tarot_nine_of_pentacles_desc", "NINE_OF_PENTACLES.json"),
    REVERSE_NINE_OF_PENTACLES(146, "tarot_nine_of_pentacles_reverse_name", "tarot_nine_of_pentacles_reverse_desc", "REVERSE_NINE_OF_PENTACLES.json"),
    TEN_OF_PENTACLES(147, "tarot_ten_of_pentacles_name", "tarot_ten_of_pentacles_desc", "TEN_OF_PENTACLES.json"),
    REVERSE_TEN_OF_PENTACLES(148, "tarot_ten_of_pentacles_reverse_name", "tarot_ten_of_pentacles_reverse_desc", "REVERSE_TEN_OF_PENTACLES.json"),
    PAGE_OF_PENTACLES(149, "tarot_page_of_pentacles_name", "tarot_page_of_pentacles_desc", "PAGE_OF_PENTACLES.json"),
    REVERSE_PAGE_OF_PENTACLES(150, "tarot_page_of_pentacles_reverse_name", "tarot_page_of_pentacles_reverse_desc", "REVERSE_PAGE_OF_PENTACLES.json"),
    KNIGHT_OF_PENTACLES(151, "tarot_knight_of_pentacles_name", "tarot_knight_of_pentacles_desc", "KNIGHT_OF_PENTACLES.json"),
    REVERSE_KNIGHT_OF_PENTACLES(152, "tarot_knight_of_pentacles_reverse_name", "tarot_knight_of_pentacles_reverse_desc", "REVERSE_KNIGHT_OF_PENTACLES.json"),
    QUEEN_OF_PENTACLES(153, "tarot_queen_of_pentacles_name", "tarot_queen_of_pentacles_desc", "QUEEN_OF_PENTACLES.json"),
    REVERSE_QUEEN_OF_PENTACLES(154, "tarot_queen_of_pentacles_reverse_name", "tarot_queen_of_pentacles_reverse_desc", "REVERSE_QUEEN_OF_PENTACLES.json"),
    KING_OF_PENTACLES(155, "tarot_king_of_pentacles_name", "tarot_king_of_pentacles_desc", "KING_OF_PENTACLES.json"),
    /**
     * The semicolon ends the constant list. 156 is the highest id, so with the declared values
     * getById returns null for any id above 156 or below 1.
     */
    REVERSE_KING_OF_PENTACLES(156, "tarot_king_of_pentacles_reverse_name", "tarot_king_of_pentacles_reverse_desc", "REVERSE_KING_OF_PENTACLES.json");

    /**
     * Numeric identifier that getById matches against. It is unique across the declared constants,
     * but it is not final, so setmId can change it after the class is initialized.
     */
    private int mId;
    /**
     * Key string for the card's name; keys of the reversed entries end in _reverse_name.
     */
    private String mNameKey;
    /**
     * Key string for the card's description. As declared, it pairs one to one with the name key,
     * differing only in the _desc ending.
     */
    private String mDescriptionKey;
    /**
     * File name of a .json resource for this entry; every upright and reversed entry has its own
     * file name.
     */
    private String mAnimation;

    /**
     * Enum constructors are implicitly private, so only the constant declarations above reach this
     * one. Because the parameters shadow the fields, the this. prefix is what makes each
     * assignment reach the field. Arguments are stored exactly as given, with no checks.
     */
    TarotCard(int mId, String mNameKey, String mDescriptionKey, String mAnimation) {
        this.mId = mId;
        this.mNameKey = mNameKey;
        this.mDescriptionKey = mDescriptionKey;
        this.mAnimation = mAnimation;
    }

    /**
     * Finds a constant by id with a linear scan in declaration order, making at most 156
     * comparisons; for example, 14 stops at the 14th constant, REVERS_LOVERS. If setmId ever gives
     * two constants the same id, the one declared earlier wins. A constant whose id was changed is
     * found only by its new value. An id with no match returns null, so callers must check the
     * result before using it.
     */
    public static TarotCard getById(int id) {
        // values() returns a fresh copy of the constant array on each call, so each lookup
        // allocates an array, but no caller can disturb the order being scanned.
        for (TarotCard e : values()) {
            // Compares through the getter, so the current value of mId is used, including any
            // value written by setmId.
            if (e.getmId() == id)
                return e;
        }
        // Reached for any id missing from the current set, such as 0, a negative number or 157.
        return null;
    }

    /**
     * Returns the .json file name as currently stored, which setmAnimation may have replaced.
     */
    public String getmAnimation() {
        return mAnimation;
    }

    /**
     * Returns the description key as stored; it is not resolved into text here.
     */
    public String getmDescriptionKey() {
        return mDescriptionKey;
    }

    /**
     * Returns the numeric id, the same value that getById compares against.
     */
    public int getmId() {
        return mId;
    }

    /**
     * Returns the name key as stored; like the description key, it is returned unresolved.
     */
    public String getmNameKey() {
        return mNameKey;
    }

    /**
     * Replaces the file name on the shared constant, so every later call to getmAnimation on this
     * card, from anywhere, sees the new value. Nothing here restores the declared value except
     * another call.
     */
    public void setmAnimation(String mAnimation) {
        this.mAnimation = mAnimation;
    }

    /**
     * Replaces the description key for every holder of this constant, with no check that the new
     * key still pairs with the name key.
     */
    public void setmDescriptionKey(String mDescriptionKey) {
        this.mDescriptionKey = mDescriptionKey;
    }

    /**
     * Changing an id changes what getById finds. After FOOL is set to 3, getById(1) returns null
     * and getById(3) returns FOOL, because FOOL is scanned before MAGICIAN.
     */
    public void setmId(int mId) {
        this.mId = mId;
    }

    /**
     * Replaces the name key for every holder of this constant, storing whatever string is passed
     * in, null included.
     */
    public void setmNameKey(String mNameKey) {
        this.mNameKey = mNameKey;
    }
}
