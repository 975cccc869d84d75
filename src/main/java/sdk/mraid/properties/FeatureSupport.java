package sdk.mraid.properties;

import com.ixridor.sdk.network.mraid.properties.MraidProperty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.Serializable;

import app.adform.utils.AdUtils;

public class FeatureSupport extends MraidProperty implements Serializable{

	public enum FeatureType {
		TEL(0),
		SMS(1),
		STORE_PICTURE(2),
		CALENDAR(3),
		VIDEO(4),
		VIEWABLE_PERCENTAGE(5);

		private int value;

		FeatureType(int value) {
			this.value = value;
		}

		public static String printType(FeatureType featureType) {
			switch (featureType) {
				case TEL:
					return "";
				case SMS:
					return "sms";
				case STORE_PICTURE:
					return "storePicture";
				case CALENDAR:
					return "calendar";
				case VIDEO:
					return "inlineVideo";
				case VIEWABLE_PERCENTAGE:
					return "viewablePercentage";
				default:
					return null;
			}
		}

		public int getValue() {
			return value;
		}
	}

	private final FeatureType feature;
	private final boolean enabled;

	private FeatureSupport(FeatureType feature, boolean enabled) {
		this.feature = feature;
		this.enabled = enabled;
	}

	/**
	 * Creates feature support argument for mraid
	 *
	 * @param context - required for the calendar support check
	 */
	public static FeatureSupport createCalendar(Context context) {
		return new FeatureSupport(FeatureType.CALENDAR, AdUtils.canInsertCalendarEvent(context));
	}

	/**
	 * Creates feature support argument for mraid
	 *
	 * @param context - required to check whether device supports storing pictures
	 *                and user wrote access permission is enabled.
	 */
	public static FeatureSupport createStorePicture(Context context) {
		boolean enabled = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		return new FeatureSupport(FeatureType.STORE_PICTURE, enabled);
	}

	/**
	 * Creates feature support argument for mraid
	 *
	 * @param context - required to check whether there are program available to send sms messages
	 */
	public static FeatureSupport createSms(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.setData(Uri.parse("sms:"));
		boolean canSmsSupported = AdUtils.isIntentResolvable(context, sendIntent);
		return new FeatureSupport(FeatureType.SMS, canSmsSupported);
	}

	/**
	 * Creates feature support argument for mraid
	 *
	 * @param context - required to be able to resolve dialing intent
	 */
	public static FeatureSupport createTel(Context context) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse(""));
		boolean canDialSupported = AdUtils.isIntentResolvable(context, intent);
		return new FeatureSupport(FeatureType.TEL, canDialSupported);
	}

	/**
	 * Creates feature support argument for mraid
	 *
	 * @param ignored - just there to keep similar structure as in other create* methods.
	 */
	public static FeatureSupport createVideo(Context ignored) {
		boolean videoSupported = false;
		if (Build.VERSION.SDK_INT > 14) {
			videoSupported = true;
		}
		return new FeatureSupport(FeatureType.VIDEO, videoSupported);
	}

	/**
	 * Creates feature support argument for mraid
	 *
	 * @param ignored - just there to keep similar structure as in other create* methods.
	 */
	public static FeatureSupport createViewablePercentage(Context ignored) {
		return new FeatureSupport(FeatureType.VIEWABLE_PERCENTAGE, true);
	}

	@Override
	public String getName() {
		return FeatureType.printType(feature);
	}

	@Override
	public String toQuery() {
		return FeatureType.printType(feature) + "=" + enabled;
	}

	@Override
	public String toJson() {
		return FeatureType.printType(feature) + ":" + enabled;
	}
}
