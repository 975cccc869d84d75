package com.talmeria.holders;

/**
 * One magazine article of a category list: the ids, the header image, the titles, the content and
 * the web address of the post.
 */
public class PepzineItemHolder {

    private int categoryID;
    private int itemID;
    private String itemImageURL;
    private String itemCategoryTitle;
    private String itemTitle;
    private String itemContent;
    private String itemPostURL;

    public PepzineItemHolder(int categoryID, int itemID, String itemImageURL, String itemCategoryTitle,
                             String itemTitle, String itemContent, String itemPostURL) {
        this.categoryID = categoryID;
        this.itemID = itemID;
        this.itemImageURL = itemImageURL;
        this.itemCategoryTitle = itemCategoryTitle;
        this.itemTitle = itemTitle;
        this.itemContent = itemContent;
        this.itemPostURL = itemPostURL;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public int getItemID() {
        return itemID;
    }

    public String getItemImageURL() {
        return itemImageURL;
    }

    public String getItemCategoryTitle() {
        return itemCategoryTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getItemPostURL() {
        return itemPostURL;
    }
}
