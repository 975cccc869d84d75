package com.talmeria.data.model;

/**
 * Mutable result of watching a rewarded ad video: an amount, a date, a status, an error message
 * key with a date-error flag, and a watch timestamp in milliseconds.
 */
public class RewardedAdVideoStatus {
	private int amount;
	private String date;
	private String errorMessageKey;
	private boolean isDateError;
	private String status;
	private long watchedTime;

	public RewardedAdVideoStatus() {

	}

	public int getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}

	public String getErrorMessageKey() {
		return errorMessageKey;
	}

	public String getStatus() {
		return status;
	}

	public long getWatchedTime() {
		// Zero means unset, so the first read records the current time and later reads return that
		// same value; setWatchedTime(0) makes the next read stamp a new time.
		if (watchedTime == 0)
			watchedTime = System.currentTimeMillis();
		return watchedTime;
	}

	public boolean isDateError() {
		return isDateError;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateError(boolean dateError) {
		isDateError = dateError;
	}

	public void setErrorMessageKey(String errorMessageKey) {
		this.errorMessageKey = errorMessageKey;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWatchedTime(long watchedTime) {
		this.watchedTime = watchedTime;
	}
}
