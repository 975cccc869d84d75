/*
 * Shared base for the expand, interstitial and video controllers that AdActivity drives. The
 * constructor reads the view's unique id and makes a dim overlay. createView then builds a root
 * layout that stacks the overlay under the subclass's container. ControllerType maps the integer
 * codes carried in intent extras. onResume and onPause register and unregister a broadcast
 * receiver, so they must be called in pairs.
 */
package app.ads.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.core.overlay.DimOverlay;
import app.receiver.BackgroundPositionReceiver;
import com.ixridor.sdk.containers.OuterContainer;

/**
 * Base class for implementing the ActivityControllers.
 * 
 */
public abstract class BaseController
{
	/**
	 * Subclasses may change this in their constructors; createView reads it to decide whether the
	 * overlay is added at all.
	 */
	protected boolean dimOverlayEnabled = true;
	protected String uniqueId;
	protected Context context;
	protected ActivityListener listener;
	protected RelativeLayout rootLayout;
	protected DimOverlay overlay;

	/**
	 * Created anew on each onResume; onPause unregisters whichever receiver the last onResume
	 * made.
	 */
	private BackgroundPositionReceiver receiver;

	public enum ControllerType
	{
		UNKNOWN(-1),
		EXPAND(0),
		RESIZE(1),
		INTERSTITIAL(2),
		VIDEO(3);

		private int value;

		private ControllerType(int value)
		{
			this.value = value;
		}

		/**
		 * For example, 2 gives INTERSTITIAL; anything outside 0 to 3, including -1, gives UNKNOWN.
		 */
		public static ControllerType parseType(int value)
		{
			switch(value)
			{
				case 0:
					return EXPAND;
				case 1:
					return RESIZE;
				case 2:
					return INTERSTITIAL;
				case 3:
					return VIDEO;
				default:
					return UNKNOWN;
			}
		}

		public int getValue()
		{
			return value;
		}
	}

	public interface ControllerInfo
	{
		ControllerType getType();
		/**
		 * AdActivity.start calls this so the info can put its own extras on the launch intent
		 * before the type code is added.
		 */
		Intent addExtras(Intent intent);
	}

	public interface ActivityListener
	{
		void onClose();
		void onBroadcast(Intent intent);
	}

	protected BaseController(Context context, Bundle bundle, ActivityListener listener)
	{
		// This id is stamped on every broadcast and returned by the receiver's getViewId; it is
		// null when the extra is absent.
		this.uniqueId = bundle.getString("BUNDLE_ACTIVITY_UNIQUE_ID");
		this.listener = listener;
		this.context = context;
		overlay = new DimOverlay(context);
	}

	public abstract void onDestroy();
	public abstract void onError(String error);
	public abstract OuterContainer getContainer();

	/**
	 * getContainer is called here, so a subclass must have built its container before the activity
	 * calls this.
	 */
	public final View createView()
	{
		rootLayout = new RelativeLayout(context);
		// consume all touches on the root layout
		rootLayout.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				return true;
			}
		});

		// Index 0 puts the overlay beneath the container.
		if(dimOverlayEnabled) rootLayout.addView(overlay, 0);
		rootLayout.addView(getContainer());
		return rootLayout;
	}

	public void onConfigurationChanged(Configuration newConfig)
	{
		getContainer().onConfigurationChanged(newConfig);
		// The overlay relayouts after the container has handled the new configuration.
		overlay.updateLayout();
	}

	public void onPause()
	{
		context.unregisterReceiver(receiver);
		getContainer().onPause();
	}

	public void onResume()
	{
		receiver = new BackgroundPositionReceiver(new BackgroundPositionReceiver.BackgroundListener()
		{
			@Override
			public String getViewId()
			{
				return uniqueId;
			}
		});
		// The receiver only hears this action and identifies itself by this controller's uniqueId.
		context.registerReceiver(receiver, new IntentFilter("com.ixridor.app.GENERAL_ACTIVITY_RECEIVER"));
		getContainer().becomeHidden();
	}
}
