/*
 * Full-screen host activity that runs one ad controller at a time. start() packs a ControllerInfo
 * into an Intent together with its integer type code. onCreate reads that code back, sets the
 * window flags for the type, builds the matching controller and installs the view it creates.
 * Lifecycle and configuration callbacks are forwarded to the controller, which uses the listener
 * to finish this activity or send broadcasts through it. The static resumed flag makes start()
 * refuse while an ad activity is in the foreground.
 */
package app.ads.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.controller.BaseController;
import app.ads.controller.BaseController.ActivityListener;
import app.ads.controller.BaseController.ControllerInfo;
import app.ads.controller.BaseController.ControllerType;
import app.ads.controller.ExpandController;
import app.ads.controller.InterstitialController;
import app.ads.controller.VideoController;

public class AdActivity extends Activity
{
	private BaseController controller;
	/**
	 * Shared by all instances: it is set true in onResume and false in onPause, so it reflects
	 * whichever AdActivity is currently in the foreground.
	 */
	public static boolean resumed = false;

	/**
	 * Handed to each controller so it can close this activity or broadcast intents without holding
	 * a reference to the Activity.
	 */
	private ActivityListener listener = new ActivityListener()
	{
		@Override
		public void onClose()
		{
			finish();
			// Zero resources suppress the close animation.
			overridePendingTransition(0, 0);
		}

		@Override
		public void onBroadcast(Intent intent)
		{
			sendBroadcast(intent);
		}
	};

	public static boolean isAdResumed()
	{
		return resumed;
	}


	@Override
	protected void onSaveInstanceState(
			Bundle outState) {
		super.onSaveInstanceState(outState);
	}



	public static void start(Context context, ControllerInfo info)
	{
		// A second request while an ad is in the foreground is logged and dropped.
		if(resumed)
		{
			com.ixridor.sdk.network.util.Logger.logError("Ad already being displayed.");
			return;
		}
		if(info == null) return;
		Intent intent = new Intent(context, AdActivity.class);
		info.addExtras(intent);
		// The type code travels as an int; onCreate turns it back into a ControllerType with
		// parseType.
		intent.putExtra("CONTROLLER_TYPE", info.getType().getValue());
		// NEW_TASK is needed because the caller's context need not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// If the activity is not declared in the manifest, the exception is logged and not
			// rethrown, so the caller gets no signal.
			context.startActivity(intent);
		} catch(ActivityNotFoundException except)
		{
			com.ixridor.sdk.network.util.Logger.logError("AdActivity must be declared in AndroidManifest.xml");
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Back is reported as onError(null), which each controller handles as a normal finish: it
		// sends its finish broadcast, then closes the activity.
		controller.onError(null);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		controller.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The hardware acceleration flag is only set on API 14 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// A missing extra falls back to UNKNOWN (-1). RESIZE and UNKNOWN match no case below and
		// leave controller null.
		ControllerType type = ControllerType.parseType(bundle.getInt("CONTROLLER_TYPE", ControllerType.UNKNOWN.getValue()));
		switch(type)
		{
			case INTERSTITIAL:
				// requestWindowFeature has to run before content is added, which is why these
				// flags are set here, ahead of setContentView.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				controller = new InterstitialController(this, bundle, listener);
				break;
			case VIDEO:
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				controller = new VideoController(this, bundle, listener);
				break;
			case EXPAND:
				Bundle web = (Bundle) bundle.get("WEB_EXTRA");
				// A missing key reads as false, so an expand launched without it goes full screen.
				boolean statusBar = web.getBoolean("OUTPUT_STATUS_BAR_VISIBILITY");

				if(!statusBar) {
					requestWindowFeature(Window.FEATURE_NO_TITLE);
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}

				controller = new ExpandController(this, bundle, listener);
				break;
		}
		// Reached for RESIZE or UNKNOWN types; the activity closes at once.
		if(controller == null)
		{
			com.ixridor.sdk.network.util.Logger.logError("Error showing new window, problems initializing activity controller.");
			finish();
			return;
		}
		try{
			final View view = controller.createView();
			setContentView(view);
		}
		catch(IllegalArgumentException e)
		{
			com.ixridor.sdk.network.util.Logger.logError(e.getMessage());
			// A failed view build is passed to the controller as an error, and the controller then
			// closes the activity through the listener.
			controller.onError("Error creating an AdActivity controller: " + e.getMessage());
		}
	}

	@Override
	protected void onDestroy()
	{
		if(controller != null) controller.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		resumed = false;
		controller.onPause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		resumed = true;
		controller.onResume();
		super.onResume();
	}
}
