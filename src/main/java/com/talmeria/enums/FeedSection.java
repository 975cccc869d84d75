/*
 * Seven feed sections. The constructor takes a name but stores nothing, so only the constant names
 * and ordinals carry meaning.
 */
package com.talmeria.enums;

public enum FeedSection {
    FOR_YOU("for_you"),
    LOVE_STORIES("love_stories"),
    SEX_LAYOUT("sex_layout"),
    TODAYS_TREND("todays_trend"),
    TREND_TOPICS("trend_topics"),
    MADAM_PEP("madam_pep"),
    EVERYDAY_MOTTO("everyday_motto");

    FeedSection(String name) {
    }
}
