/*
 * Adds no members, so all of its state and behaviour come from BaseAssistantItem.
 */
package com.talmeria.data.model;

public class BePremiumItem extends BaseAssistantItem {

}
