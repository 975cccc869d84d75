package com.talmeria.data.model;

/**
 * Pairs a display title with a query string for a comment request. The constructor takes the title
 * first and then the query.
 */
public class CommentQuery {
    private String apiQuery;
    private String title;

    /**
     * Both arguments are Strings, so swapping them compiles and leaves the title and query
     * crossed.
     */
    public CommentQuery(String title, String apiQuery) {
        this.title = title;
        this.apiQuery = apiQuery;
    }

    public String getApiQuery() {
        return this.apiQuery;
    }

    public String getTitle() {
        return this.title;
    }

    public void setApiQuery(String apiQuery) {
        this.apiQuery = apiQuery;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
