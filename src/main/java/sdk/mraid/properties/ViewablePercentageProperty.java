/*
 * Wraps one integer percentage as an MRAID property that renders only as JSON; toQuery throws
 * IllegalStateException, so callers must use toJson.
 */
package sdk.mraid.properties;

import com.ixridor.sdk.network.mraid.properties.MraidProperty;

public class ViewablePercentageProperty extends MraidProperty {
	private final int value;

	ViewablePercentageProperty(int percentage) {
		this.value = percentage;
	}

	/**
	 * Creates the viewable percentage argument
	 *
	 * @param percentage viewable percentage value
	 */
	public static ViewablePercentageProperty create(int percentage) {
		return new ViewablePercentageProperty(percentage);
	}

	@Override
	public String toQuery() {
		throw new IllegalStateException("Function not implemented");
	}

	@Override
	public String toJson() {
		// No range check is made, so create(50).toJson() gives "viewablePercentage: 50".
		return "viewablePercentage: " + value;
	}

	@Override
	public String getName() {
		return "viewablePercentage";
	}
}
