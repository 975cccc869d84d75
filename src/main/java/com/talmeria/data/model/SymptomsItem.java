/*
 * Describes one selectable symptom entry, pairing an id and API key with a title key and
 * background resource. Only the selection flag, title key and background can change after
 * construction.
 */
package com.talmeria.data.model;

public class SymptomsItem {

    private String id;
    private String apiKey;
    private String titleKey;
    private int bgResourceId;
    /**
     * Not set by the constructor, so every new item starts unselected until setSelected(true).
     */
    private boolean isSelected;

    /**
     * id and apiKey have no setters, so they stay fixed for the item's lifetime.
     */
    public SymptomsItem(String id, String apiKey, String titleKey, int bgResourceId) {
        this.id = id;
        this.apiKey = apiKey;
        this.titleKey = titleKey;
        this.bgResourceId = bgResourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getApiKey() {
        return apiKey;
    }


    public int getBgResourceId() {
        return bgResourceId;
    }

    public String getId() {
        return id;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setBgResourceId(int bgResourceId) {
        this.bgResourceId = bgResourceId;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }
}
