/*
 * Holds a category id and a post id; the public clone lets Post.clone copy it, and the inherited
 * shallow copy is complete because both fields are ints.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Pivot implements Serializable, Cloneable {
	private int category_id;
	private int post_id;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public int getCategory_id() {
		return category_id;
	}

	public int getPost_id() {
		return post_id;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public void setPost_id(int post_id) {
		this.post_id = post_id;
	}
}
