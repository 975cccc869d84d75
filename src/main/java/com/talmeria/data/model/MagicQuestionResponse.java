package com.talmeria.data.model;

public class MagicQuestionResponse {
    private String text;

    public String getText() {
        return text;
    }
}
