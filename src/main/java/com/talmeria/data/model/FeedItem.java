/*
 * Assistant list entry that wraps a Feed for a given date string. The constructor sets the base
 * priority to the type's index plus the given offset, so a type whose getIndex returns 100 with
 * priority 3 yields 103. Changing assistantItemPriority later does not recompute it.
 */
package com.talmeria.data.model;

import com.talmeria.enums.FeedItemType;

public class FeedItem extends BaseAssistantItem {
    private String date;
    private Feed feed;
    private boolean isPremiumAdvice;
    private FeedItemType assistantItemPriority;


    public FeedItem(FeedItemType itemPriority, int priority, String day, Feed feed, boolean isPremiumAdvice) {
        this.assistantItemPriority = itemPriority;
        this.date = day;
        this.feed = feed;
        setPriority(assistantItemPriority.getIndex() + priority);
        this.isPremiumAdvice = isPremiumAdvice;
    }

    public FeedItemType getAssistantItemPriority() {
        return assistantItemPriority;
    }

    public String getDate() {
        return date;
    }

    public Feed getFeed() {
        return feed;
    }

    public void setAssistantItemPriority(FeedItemType assistantItemPriority) {
        this.assistantItemPriority = assistantItemPriority;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
