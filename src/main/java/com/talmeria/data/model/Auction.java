package com.talmeria.data.model;

import java.io.Serializable;

/**
 * The prize of a store entry: an auction of a physical or digital item, or a digital item sold
 * directly for coins.
 */
public class Auction implements Serializable {
    private String title;
    private String type;
    private String content;
    private Image image;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Image getImage() {
        return image;
    }

    public enum Type {
        AUCTION_PHYSICAL("auction_physical"),
        AUCTION_DIGITAL("auction_digital"),
        DIRECT_DIGITAL("direct_digital");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
