package com.ixridor.sdk.controllers;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;
import app.adform.utils.StringUtils;
import com.ixridor.sdk.network.data.RequestData;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.util.Logger;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads placement attributes into the inherited size fields and resolves the size to lay out.
 * Missing or too small values fall back to the default banner size.
 */
public class AdDimensionController extends RequestData {

	private static final String[] PARAM_NAMES = {"mastertag_id", "debug_mode", "ad_width", "ad_height", "ad_position"};

	// Placement settings under the names the containers use; the inherited request fields hold them.
	public int getMasterTagId() { return width; }

	public void setMasterTagId(int masterTagId) { width = masterTagId; }

	public int getFallbackMasterTagId() { return height; }

	public void setFallbackMasterTagId(int fallbackMasterTagId) { height = fallbackMasterTagId; }

	public boolean isDebugMode() { return interstitial; }

	public void setDebugMode(boolean debugMode) { interstitial = debugMode; }

	public AdSize getAdSize() { return bannerSize; }

	public void setAdSize(AdSize adSize) { bannerSize = adSize; }

	public AdSize[] getAdSupportedSizes() { return sizes; }

	public void setSupportedSizes(AdSize... supportedSizes) { sizes = supportedSizes; }

	public String getAdTag() { return markupId; }

	public void setAdTag(String adTag) { markupId = adTag; }

	public HashMap<String, String> getCustomData() { return extras; }

	public void setCustomData(HashMap<String, String> customData) { extras = customData; }

	public void setEnabledAdditionalDimensions(boolean enabledAdditionalDimensions) { enabled = enabledAdditionalDimensions; }

	private TextView createLabel(Context c, String text) {
		TextView label = new TextView(c);
		label.setTextSize(10);
		label.setGravity(Gravity.CENTER);
		label.setText(text);
		return label;
	}

	/**
	 * Parses all the possible tags holding values from {@link #PARAM_NAMES} array.
	 *
	 * @param attrs placement tag attrbutes.
	 *
	 * @return parsed map of tag values.
	 */
	public static HashMap<String, String> parseAttributes(AttributeSet attrs) {

		HashMap<String, String> map = new HashMap<>();

		if (attrs != null) {
			for (int i = 0; i < attrs.getAttributeCount(); i++) {
				String key = attrs.getAttributeName(i);
				String value = attrs.getAttributeValue(i);

				// Only names listed in PARAM_NAMES are kept. ad_position is collected here, but
				// applyParams does not read it.
				for (String param : PARAM_NAMES) {
					if (param.equals(key)) {
						map.put(key, value);
					}
				}
			}
		}

		return map;
	}

	/**
	 * Warning layout. It sizes parent to the resolved size, paints it, and stacks a centred label
	 * for the missing master tag and for each invalid dimension.
	 */
	public void layoutWithWarnings(ViewGroup parent) {

        final Context context = parent.getContext();

		AdSize defaultSize = resolveAdSize(context);

		final ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				defaultSize.getWidthDp(context), defaultSize.getHeightDp(context));
		parent.setLayoutParams(layoutParams);
		parent.setBackgroundColor(Color.parseColor("#26ACF3"));

		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER);
		layout.setOrientation(LinearLayout.VERTICAL);

		// Copies the outer size so the label column matches parent and sits centred in it.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layoutParams);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

		parent.addView(layout, lp);

		if (width == -1) {
			layout.addView(createLabel(context, "Master TAG is missing!"));
		}

		String error = validateDimension(AdSize.SizeType.WIDTH, this.bannerSize);
		if (error != null) {
			layout.addView(createLabel(context, error + " Using default value of " + defaultSize.getWidth() + "."));
		}

		error = validateDimension(AdSize.SizeType.HEIGHT, this.bannerSize);
		if (error != null) {
			layout.addView(createLabel(context, error + " Using default value of " + defaultSize.getHeight() + "."));
		}

	}

	/**
	 * Applies parsed attributes to the dimension controller.
	 *
	 * @param params map of parsed attributes. First run through {@link #parseAttributes(AttributeSet)}
	 */
	public void applyParams(HashMap<String, String> params) {
		if (null == params) {
			return;
		}

		// Each call resets the banner size to -1 x -1, which validateDimension treats as
		// undefined, so a missing ad_width or ad_height falls back to the default.
		bannerSize = new AdSize(-1, -1);

		for (String key : params.keySet()) {

			if (key.equals("mastertag_id")) {
				try {
					// The master tag value is stored in the inherited width field, which
					// layoutWithWarnings checks against -1.
					width = Integer.parseInt(params.get(key));
				} catch (NumberFormatException nfe) {
					Logger.logError("Error parsing master tag.");
				}
			} else if (key.equals("debug_mode")) {
				// Only the exact string "true" sets the flag. Any other value leaves it unchanged.
				if (params.get(key).equals("true")) {
					interstitial = true;
				}
			} else if (key.equals("ad_width")) {
				// parseNumber keeps only a leading number, so "320dp" becomes "320". A null result
				// makes parseInt throw NumberFormatException, which is logged and leaves the -1.
				String text = parseNumber(params.get(key));
				try {
					bannerSize.setWidth(Integer.parseInt(text));
				} catch (NumberFormatException nfe) {
					Logger.logError("Error parsing width in ad dimension.");
				}
			} else if (key.equals("ad_height")) {
				String text = parseNumber(params.get(key));
				try {
					bannerSize.setHeight(Integer.parseInt(text));
				} catch (NumberFormatException nfe) {
					Logger.logError("Error parsing height in ad dimension.");
				}
			}
		}
	}

	/**
	 * Returns the ad dimension, taking the interstitial size when it is set and the banner
	 * size otherwise. Values that are not valid fall back to the default size.
	 *
	 * @return ad dimension
	 */
	public AdSize resolveAdSize(Context context) {

		AdSize size = new AdSize((int) AdUtils.getDefaultBannerWidth(context),
				(int) AdUtils.getBannerHeight(context));

		if (bannerSize == null && interstitialSize == null) {
			return size;
		}

		// A set interstitial size takes priority. Each side is validated separately, so an invalid
		// side falls back to the default while the other keeps its value.
		if (interstitialSize != null) { // interstitial

			// if value is invalid in terms of minimum dimension, we want to fall back to default size.
			if (validateDimension(AdSize.SizeType.WIDTH, interstitialSize) == null) {
				size.setWidth(interstitialSize.getWidth());
			}
			if (validateDimension(AdSize.SizeType.HEIGHT, interstitialSize) == null) {
				size.setHeight(interstitialSize.getHeight());
			}

		} else { // plain banner

			// if value is invalid in terms of minimum dimension, we want to fall back to default size.
			if (validateDimension(AdSize.SizeType.WIDTH, bannerSize) == null) {
				size.setWidth(bannerSize.getWidth());
			}
			if (validateDimension(AdSize.SizeType.HEIGHT, bannerSize) == null) {
				size.setHeight(bannerSize.getHeight());
			}

		}

		return size;
	}

	/**
	 * Returns null when the value is valid, otherwise a message. The minimums are 150 for width
	 * and 30 for height, and -1 counts as not defined. Width 120 gives "Minimum supported WIDTH is
	 * 150, was provided 120."
	 */
	public static String validateDimension(AdSize.SizeType dimension, AdSize adSize) {

		if (dimension == null || adSize == null) {
			return "Ad size not defined.";
		}

		int min = -1;
		int value = -1;

		if (dimension == AdSize.SizeType.WIDTH) {

			min = 150;
			value = adSize.getWidth();

		} else if (dimension == AdSize.SizeType.HEIGHT) {

			min = 30;
			value = adSize.getHeight();

		}

		if (min != -1 && value != -1) {

			if (value < min) {
				return "Minimum supported " + dimension.name() + " is " + min + ", was provided " + value + ".";
			}

		} else {
			return "Ad " + dimension.name() + " not defined.";
		}

		return null;
	}

	public static String parseNumber(String text) {

		if (StringUtils.isEmpty(text)) {
			return null;
		}

		// find() can match an empty string at position 0. So " -20px " yields "-20", while "px20"
		// yields null because only a leading number counts.
		Pattern p = Pattern.compile("(-)?[0-9]*");
		Matcher m = p.matcher(text.trim());

		if (m.find()) {
			if (StringUtils.isEmpty(m.group())) {
				return null;
			}

			return m.group();
		}

		return null;
	}

	/**
	 * Converts internal dimension representation into Android parity.
	 *
	 * @param dimension dimension bean
	 * @return Android dimension bean.
	 */
	public LayoutParams toLayoutParams(Dimen dimension) {
		if (dimension == null) {
			return null;
		}

		// The FILL_PARENT values are overwritten right below.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		params.width = dimension.width;
		params.height = dimension.height;

		return params;
	}

	/**
	 * Applies pixel size to layout params depending on current size and ad type.
	 *
	 * @param context active context,
	 * @param params active layout parameters,
	 * @param isExpanded flag indicating if ad is currently expanded.
	 *
	 * @return layout parameters with changed dimension.
	 */
	public LayoutParams applySize(Context context, LayoutParams params, boolean isExpanded) {
		if (context == null || params == null) {
			return null;
		}

		Dimen actual = AdUtils.getDefaultBannerSize(context);

		AdSize banner = this.bannerSize;

		// The interstitial size applies only while expanded. Otherwise the banner size is used,
		// and with neither the default banner dimensions.
		if (isExpanded && interstitialSize != null) {
			applyDimensions(context, params, actual, interstitialSize);
		} else if (banner != null) { // regular dimension
			applyDimensions(context, params, actual, banner);

		} else { // default

			params.width = actual.width;
			params.height = actual.height;

		}

		return params;
	}

	/**
	 * Applies the dimension of the source bean to the layout params, using the fallback
	 * for any value that is not valid.
	 *
	 * @param context active context,
	 * @param params layout params to apply size to,
	 * @param fallback default / fallback dimension,
	 * @param source bean carrying dimension.
	 */
	void applyDimensions(Context context, LayoutParams params, Dimen fallback, AdSize source) {

		// Each side is handled on its own: a valid side of source is converted through getWidthDp
		// or getHeightDp, and an invalid one takes the fallback's value.
		params.width = validateDimension(AdSize.SizeType.WIDTH, source) == null
				? source.getWidthDp(context)
				: fallback.width;
		params.height = validateDimension(AdSize.SizeType.HEIGHT, source) == null
				? source.getHeightDp(context)
				: fallback.height;

	}
}
