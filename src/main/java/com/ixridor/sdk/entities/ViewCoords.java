/*
 * An immutable position and size in pixels, built from raw numbers, from a View's place in its
 * window, or from a point and a Dimen.
 */
package com.ixridor.sdk.entities;

import android.view.View;

import com.ixridor.sdk.network.entities.Dimen;

import java.io.Serializable;

public class ViewCoords implements Cloneable,Serializable {
	private int x, y, width, height;

	private ViewCoords(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static ViewCoords create(int x, int y, int width, int height) {
		return new ViewCoords(x, y, width, height);
	}

	/**
	 * getLocationInWindow fills l with the view's left and top relative to its window. The size is
	 * the view's current width and height, which are 0 before layout.
	 */
	public static ViewCoords fromView(View v) {
		int[] l = new int[2];
		v.getLocationInWindow(l);
		return new ViewCoords(l[0], l[1], v.getWidth(), v.getHeight());

	}

	/**
	 * A null point becomes the origin and a null size becomes 0 by 0, so null input never causes a
	 * failure here.
	 */
	public static ViewCoords fromPointAndDimen(Point aWindowPos, Dimen aSize) {
		if (aWindowPos == null)
			aWindowPos = new Point(0, 0);
		if (aSize == null)
			aSize = new Dimen(0, 0);
		return new ViewCoords(aWindowPos.x, aWindowPos.y, aSize.width, aSize.height);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new ViewCoords(x, y, width, height);
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public String toString() {
		return "ViewCoords{" + "x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + '}';
	}
}
