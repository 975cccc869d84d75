/*
 * Controller for video interstitials. It builds a VideoInterstitialContainer from the WEB_EXTRA
 * bundle and sends the container's lifecycle events as InterstitialReceiver intents, tagged with
 * uniqueId, through the activity listener. When dimming is on, onPause shows the overlay and
 * onResume hides it. onError removes the container view, broadcasts finish or error, and always
 * closes the activity.
 */
package app.ads.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.mraid.listener.ContainerLifecycleListener;
import app.receiver.InterstitialReceiver;
import app.receiver.ViewBroadcastReceiver;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.VideoInterstitialContainer;
import com.ixridor.sdk.containers.OuterContainer;

/**
 * Video container controller implementation
 * 
 */
public class VideoController extends BaseController
{

	private VideoInterstitialContainer container;

	public VideoController(Context context, Bundle bundle, ActivityListener listener)
	{
		super(context, bundle, listener);
		// DIM_OVERLAY_ENABLED is not read here, so the base default of true stays and the overlay
		// is always added under the video.
		container = new VideoInterstitialContainer(context, new ContainerLifecycleListener()
		{
			@Override
			public void onStart()
			{
				// Uses the same interstitial intents as InterstitialController: onStart sends
				// left, onStop sends click and onPause sends start.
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
				// The URL becomes the error text, so loading one broadcasts an error intent and
				// closes the activity.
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
		container.removeContainerView();
		// Null, as on back press, sends the finish intent; anything else is broadcast as an error
		// carrying that text before the close.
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
