package com.talmeria.data.model;

import java.io.Serializable;

/**
 * A region offered at sign-up. selected is only the picker's state.
 */
public class Region implements Serializable {
    private String code;
    private String title;
    private transient boolean selected;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
