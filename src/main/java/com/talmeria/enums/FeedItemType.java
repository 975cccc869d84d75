/*
 * Feed item kinds, each carrying an index, an API query, an event name, a deep-link id and a
 * read-info string. getByDeepLinkId resolves a deep-link id to a type, and plain getters expose
 * the other values.
 */
package com.talmeria.enums;

public enum FeedItemType {
    /**
     * HEADER and HOW_ARE_YOU share index 0; every other constant has its own index, from 1 to 46.
     */
    HEADER(0, "", "", "", ""),
    HOW_ARE_YOU(0, "", "", "", ""),
    PERIOD_START_QUESTION(1, "", "", "", ""),
    SERVER_QUESTION(2, "", "", "", ""),
    PROMOTED_ITEM(3, "", "", "", ""),
    LOG_YOUR_SYMPTOMS_BUTTON(4, "", "", "", ""),
    UPDATE_ITEM(5, "", "", "", ""),
    DATE_ITEM(6, "", "", "", ""),
    PEPTALK_QUESTION(7, "peptalk_question", "PeptalkQuestion", "", "peptalkQuestion"),
    PERIOD(8, "day", "Period", "period", "period"),
    /**
     * GUESS_PERIOD shares the deep-link id "period" with PERIOD, which is declared earlier, so
     * getByDeepLinkId("period") always returns PERIOD.
     */
    GUESS_PERIOD(9, "day", "Guess Period", "period", "period"),
    OVULATION(10, "day", "Ovulation", "ovulation", "ovulation"),
    PMS(11, "day", "PMS", "pms", "pms"),
    FREE(12, "day", "Free", "free", "free"),
    PREGNANCY_TIPS(13, "pregnancy", "Pregnancy", "pregnancyTips", "pregnancyTips"),
    SEX_AND_RELATIONSHIP(14, "sex", "SexAndRelationship", "sexAndRelationship", "sexAndRelationship"),
    /**
     * IMPORTANT_DAY and the nine trimester constants all share the deep-link id "importantDay", so
     * a lookup by that id returns IMPORTANT_DAY every time.
     */
    IMPORTANT_DAY(15, "", "ImportantDays", "importantDay", "importantDay"),
    TRIMESTER_FIRST_NUTRITION(16, "nutrition", "TrimesterNutrition", "importantDay", "trimesterFirstNutrition"),
    TRIMESTER_FIRST_PSYCHOLOGY(17, "psychology", "TrimesterPsychology", "importantDay", "trimesterFirstPsychology"),
    TRIMESTER_FIRST_SELF_CARE(18, "self-care", "TrimesterSelfCare", "importantDay", "trimesterFirstSelfCare"),
    TRIMESTER_SECOND_NUTRITION(19, "nutrition", "TrimesterNutrition", "importantDay", "trimesterSecondNutrition"),
    TRIMESTER_SECOND_PSYCHOLOGY(20, "psychology", "TrimesterPsychology", "importantDay", "trimesterSecondPsychology"),
    TRIMESTER_SECOND_SELF_CARE(21, "self-care", "TrimesterSelfCare", "importantDay", "trimesterSecondSelfCare"),
    TRIMESTER_THIRD_NUTRITION(22, "nutrition", "TrimesterNutrition", "importantDay", "trimesterThirdNutrition"),
    TRIMESTER_THIRD_PSYCHOLOGY(23, "psychology", "TrimesterPsychology", "importantDay", "trimesterThirdPsychology"),
    TRIMESTER_THIRD_SELF_CARE(24, "self-care", "TrimesterSelfCare", "importantDay", "trimesterThirdSelfCare"),
    BABY_STATUS(25, "", "BabyStatus", "babyStatus", "babyStatus"),
    BABY_WEEK(26, "baby", "BabyWeek", "babyWeek", "babyWeek"),
    MOTHER_WEEK(27, "mother", "MotherWeek", "motherWeek", "motherWeek"),
    FUN(28, "fun", "FunMore", "fun", "fun"),
    TAROT(29, "", "Tarot", "tarot", "tarot"),
    ASTROPEP(30, "", "AstroPep", "astropep", "astropep"),
    ORGASM(31, "orgasm", "OrgasmAndPleasure", "orgasm", "orgasm"),
    VIDEO_OF_THE_DAY(32, "", "VideoOfTheDay", "", ""),
    PEPART(33, "", "PepArt", "pepart", "pepart"),
    /**
     * This constant shares the deep-link id "sexAndRelationship" with SEX_AND_RELATIONSHIP, so a
     * lookup resolves to that earlier constant.
     */
    PREGNANCY_SEX_AND_RELATIONSHIP(34, "sex", "SexAndRelationship", "sexAndRelationship", "pregnancySexAndRelationship"),
    SELF_IMPROVEMENT(35, "personal.development", "SelfImprovement", "selfImprovement", "selfImprovement"),
    MAKE_ME_LAUGH(36, "laugh", "MakeMeLaugh", "makeMeLaugh", "makeMeLaugh"),
    SEXUAL_HEALTH(37, "sexualhealth", "SexualHealth", "sexualHealth", "sexualHealth"),
    MAGIC_QUESTION(38, "magicquestion", "MagicAnswers", "magicquestion", "magicQuestion"),
    VAGINA_HEALTH(39, "vaginalhealth", "VaginaHealth", "vaginaHealth", "vaginaHealth"),
    ARTICLES_OF_THE_DAY(40, "", "", "", ""),
    PEPTALK_DAILY(41, "", "", "", ""),
    PEPTALK_POST(42, "", "", "", ""),
    QUESTION(43, "", "", "", ""),
    ADMOST_BANNER(44, "", "", "", ""),
    BE_PEPQUEEN(45, "", "", "", ""),
    BE_PREMIUM(46, "", "", "", "");

    /**
     * These fields are not final, but no setters exist, so they keep the values the constructor
     * gave them.
     */
    private int mIndex;
    private String mApiQuery;
    private String mEventName;
    private String mDeepLinkId;
    private String mReadInfo;

    FeedItemType(int index) {
        mIndex = index;
    }

    FeedItemType(int index, String apiQuery, String eventName, String deepLinkId, String readInfo) {
        mIndex = index;
        mApiQuery = apiQuery;
        mEventName = eventName;
        mDeepLinkId = deepLinkId;
        mReadInfo = readInfo;
    }

    /**
     * The first match in declaration order wins, which decides the shared-id cases above.
     */
    public static FeedItemType getByDeepLinkId(String deepLinkId) {
        for (FeedItemType type : FeedItemType.values()) {
            // A null argument throws NullPointerException here. The comparison ignores case, so
            // "Period" and "PERIOD" both resolve to PERIOD.
            if (type.getDeepLinkId().equalsIgnoreCase(deepLinkId.toLowerCase())) {
                return type;
            }
        }
        // Returns null when no id matches, so callers must check the result before using it.
        return null;
    }

    public String getApiQuery() {
        return mApiQuery;
    }

    public String getDeepLinkId() {
        return mDeepLinkId;
    }

    public String getEventName() {
        return mEventName;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getReadInfo() {
        return mReadInfo;
    }
}
