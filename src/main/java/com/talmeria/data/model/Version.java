/*
 * Wraps one version status code, read from the JSON key "status" into versionStatus and exposed
 * through getStatus and setStatus.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {

	@SerializedName("status")
	@Expose
	private int versionStatus;

	public Version(int versionStatus) {
		this.versionStatus = versionStatus;
	}

	public Version() {
	}

	public int getStatus() {
		return versionStatus;
	}

	public void setStatus(int versionStatus) {
		this.versionStatus = versionStatus;
	}
}
