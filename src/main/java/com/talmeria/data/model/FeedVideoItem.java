/*
 * Assistant item subtype that adds no fields or methods to BaseAssistantItem.
 */
package com.talmeria.data.model;

public class FeedVideoItem extends BaseAssistantItem {
}
