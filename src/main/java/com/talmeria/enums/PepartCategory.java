package com.talmeria.enums;

/**
 * category matches Pepart's type string. The second value is a key into TranslateSharedPref
 * and is shown untranslated by bindWithPepland.
 */
public enum PepartCategory {

    MOVIE("movie", "pepart_type_movie"),
    MUSIC("music", "pepart_type_music"),
    BOOK("book", "pepart_type_book");

    private String category;
    private String categoryName;

    PepartCategory(String category, String categoryName) {
        this.category = category;
        this.categoryName = categoryName;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryKey() {
        return categoryName;
    }
}
