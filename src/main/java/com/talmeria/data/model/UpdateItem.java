/*
 * Subtype of BaseAssistantItem that adds no members of its own.
 */
package com.talmeria.data.model;

public class UpdateItem extends BaseAssistantItem {

}
