/*
 * Builds ad request parameters for subclasses that decide when to start, pause and release. The
 * constructor starts an asynchronous device-id load. Its listener stores the result and calls
 * start() if startWhenReady was set before the id arrived. The CommandResultProvider copies every
 * value from the ParameterListener into the RequestFactory, then adds device id, SDK version,
 * keywords, app and device objects and consent fields to the built request. Its second result
 * builds a GET request from that same factory state. Fields bound to a context or a callback are
 * transient, so they are null after Java deserialization.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.ixridor.sdk.collections.ParamList;
import com.ixridor.sdk.network.NetworkConfig;
import com.ixridor.sdk.network.deviceid.DeviceIdLoader;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.request.RequestFactory;
import com.ixridor.sdk.network.mraid.properties.CarrierProperty;
import com.ixridor.sdk.network.mraid.properties.ConnectionTypeProperty;
import com.ixridor.sdk.network.mraid.properties.DeviceTypeProperty;
import com.ixridor.sdk.network.mraid.properties.GeoProperty;
import com.ixridor.sdk.network.mraid.properties.IfaProperty;
import com.ixridor.sdk.network.mraid.properties.KeyValuesProperty;
import com.ixridor.sdk.network.mraid.properties.KeywordsProperty;
import com.ixridor.sdk.network.mraid.properties.MraidDeviceIdProperty;
import com.ixridor.sdk.network.mraid.properties.MswProperty;
import com.ixridor.sdk.network.mraid.properties.NestedMraidProperty;
import com.ixridor.sdk.network.mraid.properties.SdkVersionProperty;
import com.ixridor.sdk.network.builder.RequestBuilder;
import com.ixridor.sdk.network.util.Utils;
import app.ads.AdSdk;
import app.mraid.listener.CommandResultProvider;
import app.adform.utils.AdSize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdController implements Serializable {

	/**
	 * Field initializers run before the constructor body. The provider's methods read
	 * parameterListener only when they are called, so it can be created before any listener is
	 * set.
	 */
	protected transient CommandResultProvider requestBuilderFactory = createRequestBuilderFactory();
	RequestFactory requestFactory;
	transient ParameterListener parameterListener;
	private transient DeviceIdLoader deviceIdTask;
	/**
	 * This initializer runs before the constructor body, which is why the loader created in the
	 * constructor receives a non-null listener.
	 */
	protected transient DeviceIdLoader.DeviceIdListener deviceIdListener = createDeviceIdListener();
	/**
	 * Set to true only by the device-id callback. restartDeviceIdRequest sets it back to false.
	 */
	boolean deviceIdReady;
	MraidDeviceIdProperty deviceIdProperty;
	/**
	 * When this is true at the moment the device id arrives, the callback calls start() itself.
	 * This lets a start request made before the id was ready be carried out later.
	 */
	boolean startWhenReady = false;
	boolean started = false;
	String pageId;

	/**
	 * The loader is executed right away, so deviceIdProperty stays null until its callback runs.
	 */
	protected AdController(Context context) {
		requestFactory = new RequestFactory(context);
		deviceIdTask = new DeviceIdLoader(context, deviceIdListener);
		deviceIdTask.execute();
	}

	protected DeviceIdLoader.DeviceIdListener createDeviceIdListener() {
		return new DeviceIdLoader.DeviceIdListener() {
			@Override
			public void onDeviceIdReceived(MraidDeviceIdProperty device) {
				deviceIdReady = true;
				deviceIdProperty = device;
				if (startWhenReady) {
					start();
				}
			}
		};
	}

	/**
	 * Consent source precedence: a TCF CMP is used first, then another CMP, then AdSdk. Negative
	 * gdpr values and null strings are left out of the request. For example, if
	 * AdSdk.isReachable() returns null, gdpr becomes -1 and no "gdpr" key is added. If it returns
	 * true, gdpr is 1. This method needs parameterListener to be non-null, which getFirstResult
	 * checks before calling it.
	 */
	private void populateRequestParams(RequestBuilder rb) {
		int gdpr;
		String cs;
		boolean hasCmp = Utils.isCmpPresent(parameterListener.getContext());
		boolean hasTcfCmp = Utils.hasTcfCmp(parameterListener.getContext());
		if (hasTcfCmp) {
			gdpr = Utils.getTcfGdprApplies(parameterListener.getContext());
			cs = Utils.getTcfString(parameterListener.getContext());
		} else if (hasCmp) {
			gdpr = Utils.getGdprSubject(parameterListener.getContext());
			cs = Utils.getConsentString(parameterListener.getContext());
		} else {
			Boolean adsConsent = AdSdk.isReachable();
			gdpr = adsConsent != null ? (adsConsent ? 1 : 0) : -1;
			cs = AdSdk.getNetworkInfo();
		}
		String privacy = Utils.getUsPrivacyString(parameterListener.getContext());

		if (gdpr >= 0) {
			rb.addInt("gdpr", gdpr);
		}
		if (cs != null) {
			rb.addString("gdpr_consent", cs);
		}
		if (privacy != null) {
			rb.addString("us_privacy", privacy);
		}
	}

	protected CommandResultProvider createRequestBuilderFactory() {
		return new CommandResultProvider() {
			@Override
			public RequestBuilder getFirstResult() throws IllegalArgumentException {
				// The field is read once into a local, so the whole build uses one listener even
				// if the field is replaced while the build runs. If the field is null, both
				// results throw IllegalArgumentException.
				ParameterListener localParamListener = parameterListener;
				if (localParamListener == null) {
					throw new IllegalArgumentException("No parameter listener is provided!");
				}

				// Every factory setter runs before buildRequest, so the built request reflects the
				// listener's current values and not those of an earlier call.
				requestFactory.setMasterTagId(localParamListener.getMasterTagId());
				requestFactory.setSecondaryTagId(localParamListener.getSecondaryTagId());
				requestFactory.setUseSecondary(localParamListener.isUseSecondary());
				requestFactory.setPlacementType(localParamListener.getPlacementType());
				requestFactory.setAdSize(localParamListener.getAdSize());
				requestFactory.setSizes(localParamListener.getSizes());
				requestFactory.setEmptySizes(localParamListener.isEmptySizes());
				requestFactory.setRatio(localParamListener.getRatio());
				requestFactory.setParams(localParamListener.getParams());

				Dimen screenSize = Utils.getScreenSize(localParamListener.getContext());
				String packageName = Utils.getPackageName(localParamListener.getContext());
				RequestBuilder rb = requestFactory.buildRequest(localParamListener.getContext());
				// getDeviceIdProperty() returns null until the device-id callback has run.
				rb.addProperty(getDeviceIdProperty());
				rb.addProperty(SdkVersionProperty.of("2.17.0"));
				rb.addProperty(KeywordsProperty.of(localParamListener.getKeywords()));
				rb.addProperty(KeyValuesProperty.of(localParamListener.getKeyValues()));
				rb.addProperty(MswProperty.of(localParamListener.getMswParams()));

				RequestBuilder app = RequestBuilder.create();
				app.setDefaultRequired(true);
				app.addString("name", Utils.getAppName(localParamListener.getContext()));
				app.addString("bundle", packageName);
				app.addString("domain", Utils.reverseDomain(packageName));
				app.addString("ver", Utils.getAppVersionName(localParamListener.getContext()));
				rb.addProperty(NestedMraidProperty.createWithQuoting("app", true, app.getParams()));

				RequestBuilder device = RequestBuilder.create();
				device.setDefaultRequired(true);
				device.addProperty(CarrierProperty.of(localParamListener.getContext()));
				device.addProperty(ConnectionTypeProperty.of(localParamListener.getContext()));
				device.addProperty(DeviceTypeProperty.of(localParamListener.getContext()));
				device.addProperty(GeoProperty.fromLocation(localParamListener.getLocation()));
				device.addInt("h", screenSize.height);
				device.addInt("w", screenSize.width);
				device.addProperty(IfaProperty.fromDeviceId(deviceIdProperty));
				// Locale separators are turned into hyphens. For example, "en_US" becomes "en-US".
				device.addString("language", localParamListener.getContext().getResources().getConfiguration().locale.toString().replaceAll("_", "-"));
				device.addInt("lmt", MraidDeviceIdProperty.getDntFlag(deviceIdProperty));
				device.addString("make", Build.MANUFACTURER);
				device.addString("model", Build.MODEL);
				device.addString("os", "Android");
				device.addString("osv", Build.VERSION.RELEASE);
				device.addFloat("pxratio", localParamListener.getContext().getResources().getDisplayMetrics().density);
				device.addString("ua", RequestFactory.fetchUserAgent(localParamListener.getContext()));
				// Each of the three identifiers is sent hashed twice, once with sha1 and once with
				// md5.
				device.addString("didsha1", Utils.sha1(Utils.getDeviceId(localParamListener.getContext())));
				device.addString("didmd5", Utils.md5(Utils.getDeviceId(localParamListener.getContext())));
				device.addString("dpidsha1", Utils.sha1(Utils.getAndroidId(localParamListener.getContext())));
				device.addString("dpidmd5", Utils.md5(Utils.getAndroidId(localParamListener.getContext())));
				device.addString("macsha1", Utils.sha1(Utils.getMacAddress(localParamListener.getContext())));
				device.addString("macmd5", Utils.md5(Utils.getMacAddress(localParamListener.getContext())));

				rb.addProperty(NestedMraidProperty.createWithQuoting("device", true, device.getParams()));

				// Consent fields go onto the top-level builder, not into the nested app or device
				// objects.
				populateRequestParams(rb);

				return rb;
			}

			@Override
			public RequestBuilder getSecondResult() throws IllegalArgumentException {
				ParameterListener localParamListener = parameterListener;
				if (localParamListener == null) {
					throw new IllegalArgumentException("No parameter listener is provided!");
				}

				return requestFactory.buildGetRequest();
			}
		};
	}

	protected MraidDeviceIdProperty getDeviceIdProperty() {
		return deviceIdProperty;
	}

	public boolean isStarted() {
		return started;
	}

	public boolean isDeviceIdReady() {
		return deviceIdReady;
	}

	protected void restartDeviceIdRequest(Context context) {
		// A restart is ignored while a load is still running. Otherwise readiness and the old id
		// are cleared before the new loader starts, so no stale id is used while the new one
		// loads.
		if (deviceIdTask != null && deviceIdTask.isExecuting()) return;

		deviceIdReady = false;
		deviceIdProperty = null;
		deviceIdListener = createDeviceIdListener();
		deviceIdTask = new DeviceIdLoader(context, deviceIdListener);
		deviceIdTask.execute();
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setStarted(boolean started) {
		this.started = started;
	}

	public abstract void start();

	protected abstract void pause();

	protected abstract void release();

	public void setParameterListener(ParameterListener parameterListener) {
		this.parameterListener = parameterListener;
	}

	/**
	 * Supplies every input of the first request. getContext() is also used for all app, device,
	 * screen and consent lookups.
	 */
	public interface ParameterListener {
		int getMasterTagId();
		int getSecondaryTagId();
		ArrayList<String> getKeywords();
		ParamList getKeyValues();
		ParamList getMswParams();
		PlacementType getPlacementType();
		AdSize getAdSize();
		AdSize[] getSizes();
		boolean isUseSecondary();
		boolean isEmptySizes();
		double getRatio();
		Context getContext();
		HashMap<String, String> getParams();
		Location getLocation();
	}

}
