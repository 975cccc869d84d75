/*
 * Marker type for an assistant item, adding nothing to BaseAssistantItem.
 */
package com.talmeria.data.model;

public class LogYourSymptomsButtonItem extends BaseAssistantItem {
}
