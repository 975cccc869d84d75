/*
 * Controller for interstitial ads. It builds an InterstitialContainer from the WEB_EXTRA bundle
 * and turns the container's lifecycle callbacks into InterstitialReceiver intents. Each intent is
 * tagged with uniqueId and sent through the activity listener. When dimming is enabled, onPause
 * shows the overlay and onResume hides it. onError hides and removes the view, broadcasts either
 * finish or error, and always closes the activity.
 */
package app.ads.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.mraid.listener.ContainerLifecycleListener;
import app.receiver.InterstitialReceiver;
import app.receiver.ViewBroadcastReceiver;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.InterstitialContainer;
import com.ixridor.sdk.containers.OuterContainer;

/**
 * Interstitial container controller implementation
 * 
 */
public class InterstitialController extends BaseController
{

	private InterstitialContainer container;

	public InterstitialController(Context context, Bundle bundle, ActivityListener listener)
	{
		super(context, bundle, listener);
		// Read before createView runs, so the bundle decides whether the overlay is added under
		// the container.
		dimOverlayEnabled = bundle.getBoolean("DIM_OVERLAY_ENABLED", true);
		container = new InterstitialContainer(context, new ContainerLifecycleListener()
		{
			@Override
			public void onStart()
			{
				// onStart sends the left intent, onStop the click intent and onPause the start
				// intent, all tagged with this view's id.
				Intent intent = InterstitialReceiver.createLeftIntent();
				ViewBroadcastReceiver.putViewId(uniqueId, intent);
				listener.onBroadcast(intent);
			}

			@Override
			public void onStop()
			{
				Intent intent = InterstitialReceiver.createClickIntent();
				ViewBroadcastReceiver.putViewId(uniqueId, intent);
				listener.onBroadcast(intent);
			}

			@Override
			public void onPause()
			{
				if(dimOverlayEnabled) overlay.show(true);
				Intent intent = InterstitialReceiver.createStartIntent();
				ViewBroadcastReceiver.putViewId(uniqueId, intent);
				listener.onBroadcast(intent);
			}

			@Override
			public void onResume()
			{
				if(dimOverlayEnabled) overlay.hide(true);
			}

			@Override
			public void onLoadUrl(BaseInnerContainer innerContainer, String url)
			{
				// The loaded URL becomes the error text, so it ends up in the error intent and the
				// activity closes.
				onError(url);
			}
		}, bundle.getBundle("WEB_EXTRA"));
	}

	@Override
	public void onDestroy()
	{
		container.close();
	}

	@Override
	public OuterContainer getContainer()
	{
		return container;
	}

	@Override
	public void onError(String error)
	{
		container.hideAndRemoveView();
		// Null, as sent on back press, means a normal close and sends the finish intent; any other
		// value is sent as an error intent carrying that text.
		if(error == null) {
			Intent intent = InterstitialReceiver.createFinishIntent();
			ViewBroadcastReceiver.putViewId(uniqueId, intent);
			listener.onBroadcast(intent);
		}
		else {
			Intent intent = InterstitialReceiver.createErrorIntent(error);
			ViewBroadcastReceiver.putViewId(uniqueId, intent);
			listener.onBroadcast(intent);
		}
		listener.onClose();
	}
}
