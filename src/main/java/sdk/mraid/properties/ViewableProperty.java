/*
 * Wraps a single visibility flag as an MRAID property that renders only as JSON; toQuery throws
 * IllegalStateException.
 */
package sdk.mraid.properties;

import com.ixridor.sdk.network.mraid.properties.MraidProperty;

public class ViewableProperty extends MraidProperty {

	private final boolean viewable;

	ViewableProperty(boolean viewable) {
		this.viewable = viewable;
	}

	public static ViewableProperty create(boolean viewable) {
		return new ViewableProperty(viewable);
	}

	@Override
	public String toQuery() {
		throw new IllegalStateException("Function not implemented");
	}

	@Override
	public String toJson() {
		// For example, create(true).toJson() gives "viewable: true".
		return "viewable: " + (viewable ? "true" : "false");
	}

	@Override
	public String getName() {
		return "viewable";
	}
}
