/*
 * Keeps a stored orientation for serializable subclasses. detectOrientation derives an orientation
 * from the listener's screen size. isOrientationChanged compares the stored value with the current
 * configuration of a context.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.content.res.Configuration;

import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.Orientation;

import java.io.Serializable;

public abstract class OrientationController implements Serializable {

	protected transient OrientationListener listener;
	protected Orientation orientation = Orientation.UNDEFINED;

	/**
	 * Needs a listener to be set. A width greater than the height gives LANDSCAPE. Anything else,
	 * including a square screen, gives PORTRAIT.
	 */
	protected Orientation detectOrientation() {
		Dimen screenSize = listener.getScreenSize();
		if (screenSize.width > screenSize.height) {
			return Orientation.LANDSCAPE;
		} else {
			return Orientation.PORTRAIT;
		}
	}

	public Orientation getOrientation() {
		return orientation;
	}

	public void setListener(OrientationListener listener) {
		this.listener = listener;
	}

	public boolean isOrientationChanged(Context context) {
		// A null context, an UNDEFINED stored orientation, or any configuration other than
		// landscape or portrait all give false.
		if (context == null) return false;
		Configuration config = context.getResources().getConfiguration();
		return (Configuration.ORIENTATION_LANDSCAPE == config.orientation && orientation == Orientation.PORTRAIT) ||
				(Configuration.ORIENTATION_PORTRAIT == config.orientation && orientation == Orientation.LANDSCAPE);
	}

	public interface OrientationListener {
		void onOrientationChanged();

		Dimen getScreenSize();

		Context getContext();
	}

}
