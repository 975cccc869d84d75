package com.talmeria.data.model;

public class AdaptyPaywallReview {
    private String author;
    private String comment;
    private Float star;

    public String getAuthor() {
        return author;
    }

    public String getComment() {
        return comment;
    }

    public Float getStar() {
        return star;
    }
}
