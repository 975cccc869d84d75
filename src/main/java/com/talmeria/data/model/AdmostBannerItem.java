/*
 * Subclass of BaseAssistantItem that adds no fields or behaviour.
 */
package com.talmeria.data.model;

public class AdmostBannerItem extends BaseAssistantItem {
}
