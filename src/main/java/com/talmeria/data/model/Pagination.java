/*
 * Carries page metadata as six ints with plain getters and setters and no checks. Every field
 * starts at zero, and any value is stored unchanged, including a current page beyond last_page.
 */
package com.talmeria.data.model;

/**
 * This class does not implement Serializable, so writing a serializable object that holds a
 * non-null instance of it fails.
 */
public class Pagination {

    private int current_page;
    private int first_item;
    private int last_item;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public int getFirst_item() {
        return first_item;
    }

    public int getLast_item() {
        return last_item;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setFirst_item(int first_item) {
        this.first_item = first_item;
    }

    public void setLast_item(int last_item) {
        this.last_item = last_item;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
