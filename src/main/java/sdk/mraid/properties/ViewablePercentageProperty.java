package sdk.mraid.properties;

public class ViewablePercentageProperty extends com.ixridor.sdk.network.mraid.properties.b {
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
	public String g() {
		throw new IllegalStateException("Function not implemented");
	}

	@Override
	public String h() {
		return "viewablePercentage: " + value;
	}

	@Override
	public String d() {
		return "viewablePercentage";
	}
}
