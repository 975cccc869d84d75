/*
 * Holds a status read from JSON by Gson: an HTTP code, a string code, a message and an optional
 * user. httpCode has no @SerializedName, so its JSON key follows Gson's field naming.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

	@SerializedName("user")
	@Expose
	private User user;

	@Expose
	@SerializedName("code")
	private String code;

	@Expose
	private int httpCode;

	public int getHttpCode() {
		return httpCode;
	}

	public void setHttpCode(int httpCode) {
		this.httpCode = httpCode;
	}

	@Expose
	@SerializedName("message")
	private String message;

	public Status(int httpCode, String code, String message) {
		this.httpCode = httpCode;
		this.code = code;
		this.message = message;
	}

	public Status() {
	}

	/**
	 * Fallback when no status was parsed: HTTP 500, code "unexpected" and a fixed message, with
	 * user left null.
	 */
	public static Status defaultError() {
		return new Status(500, "unexpected", "Bir hata meydana geldi.");
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
