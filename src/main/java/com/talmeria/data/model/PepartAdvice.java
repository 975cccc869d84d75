package com.talmeria.data.model;

import java.io.Serializable;

public class PepartAdvice implements Serializable {
    private String category;
    private String text;

    public String getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }
}
