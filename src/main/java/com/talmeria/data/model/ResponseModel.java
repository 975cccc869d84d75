package com.talmeria.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The API's reply envelope: the status of BaseModel, the payload under "data" and, for paged
 * lists, the paging numbers.
 */
public class ResponseModel<T> extends BaseModel {
    @Expose
    @SerializedName("data")
    private T data;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
