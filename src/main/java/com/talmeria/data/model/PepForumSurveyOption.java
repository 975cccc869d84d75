/*
 * Holds one survey option: its id, text, order, selection count, selection percentage and a
 * selected flag. The constructor sets all of them, and setters can change any of them later.
 */
package com.talmeria.data.model;

public class PepForumSurveyOption {

    private int id;
    private String option_text;
    private int order;
    private boolean selected;
    private int selection_count;
    /**
     * The percentage is stored as an int, so any fraction is already gone. Nothing here recomputes
     * it from selection_count, so the two can disagree after either setter runs.
     */
    private int selection_percentage;

    /**
     * The parameter order differs from the field order, with option_text fourth between two ints.
     * Callers must follow this signature, not the field list.
     */
    public PepForumSurveyOption(int id, int order, int selection_count, String option_text, int selection_percentage, boolean selected) {
        this.id = id;
        this.order = order;
        this.selection_count = selection_count;
        this.option_text = option_text;
        this.selection_percentage = selection_percentage;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getOption_text() {
        return option_text;
    }

    public int getOrder() {
        return order;
    }

    public int getSelection_count() {
        return selection_count;
    }

    public int getSelection_percentage() {
        return selection_percentage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption_text(String option_text) {
        this.option_text = option_text;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelection_count(int selection_count) {
        this.selection_count = selection_count;
    }

    public void setSelection_percentage(int selection_percentage) {
        this.selection_percentage = selection_percentage;
    }

}
