/*
 * Assistant item subtype with no state of its own beyond BaseAssistantItem.
 */
package com.talmeria.data.model;

public class FeedPepzineList extends BaseAssistantItem {
    public FeedPepzineList() {
    }
}
