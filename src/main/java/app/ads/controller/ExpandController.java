/*
 * Controller for expanded ads. It builds an ExpandContainer from the EXPAND_TYPE code and the
 * WEB_EXTRA bundle. The container's lifecycle callbacks are turned into ExpandReceiver intents
 * tagged with uniqueId and sent through the activity listener. When dimming is enabled, onPause
 * shows the overlay and onResume hides it. onError strips the inner view, broadcasts finish only
 * for a null error, and always closes the activity.
 */
package app.ads.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.mraid.listener.ContainerLifecycleListener;
import app.receiver.ExpandReceiver;
import app.receiver.ViewBroadcastReceiver;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.ExpandContainer;
import com.ixridor.sdk.containers.OuterContainer;
import com.ixridor.sdk.network.entities.PartMode;

/**
 * Expand container controller implementation
 * 
 */
public class ExpandController extends BaseController
{
	private ExpandContainer container;
	private PartMode expandType;

	public ExpandController(Context context, Bundle bundle, ActivityListener listener)
	{
		super(context, bundle, listener);
		// A missing extra is passed on as -1 for PartMode to interpret.
		expandType = PartMode.parseType(bundle.getInt("EXPAND_TYPE", -1));
		// Read before createView runs, so the bundle decides whether the overlay is added.
		dimOverlayEnabled = bundle.getBoolean("DIM_OVERLAY_ENABLED", true);
		container = new ExpandContainer(context, expandType, new ContainerLifecycleListener()
		{
			@Override
			public void onStart()
			{
				// Each callback maps to one intent: onStart to the left intent, onStop to the
				// click intent and onPause to the start intent, which also carries the expand
				// type.
				Intent intent = ExpandReceiver.createLeftIntent();
				ViewBroadcastReceiver.putViewId(uniqueId, intent);
				listener.onBroadcast(intent);
			}

			@Override
			public void onStop()
			{
				Intent intent = ExpandReceiver.createClickIntent();
				ViewBroadcastReceiver.putViewId(uniqueId, intent);
				listener.onBroadcast(intent);
			}

			@Override
			public void onPause()
			{
				if(dimOverlayEnabled) overlay.show(true);
				Intent intent = ExpandReceiver.createStartIntent(expandType);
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
				// A URL load is routed into onError, so a non-null url closes the activity without
				// any finish or error broadcast.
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
		container.removeInnerView();
		// A null error, as sent on back press, is the normal close and gets the finish broadcast;
		// a non-null error closes silently.
		if(error == null) {
			Intent intent = ExpandReceiver.createFinishIntent(expandType);
			ViewBroadcastReceiver.putViewId(uniqueId, intent);
			listener.onBroadcast(intent);
		}
		listener.onClose();
	}
}
