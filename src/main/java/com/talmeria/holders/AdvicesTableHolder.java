/*
 * Plain record of one advice row: an int id, a list string and an int listName. The fields are
 * public and are also set through setters that return the holder, so calls can be chained.
 */
package com.talmeria.holders;

public class AdvicesTableHolder {

    public int id;
    public String list;
    public int listName;

    public int getId() {
        return id;
    }

    public AdvicesTableHolder setId(int id) {
        this.id = id;
        return this;
    }

    public String getList() {
        return list;
    }

    public AdvicesTableHolder setList(String list) {
        this.list = list;
        return this;
    }

    public int getListName() {
        return listName;
    }

    public AdvicesTableHolder setListName(int listName) {
        this.listName = listName;
        return this;
    }
}
