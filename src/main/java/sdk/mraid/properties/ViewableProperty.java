package sdk.mraid.properties;

public class ViewableProperty extends com.ixridor.sdk.network.mraid.properties.b {

	private final boolean viewable;

	ViewableProperty(boolean viewable) {
		this.viewable = viewable;
	}

	public static ViewableProperty create(boolean viewable) {
		return new ViewableProperty(viewable);
	}

	@Override
	public String g() {
		throw new IllegalStateException("Function not implemented");
	}

	@Override
	public String h() {
		return "viewable: " + (viewable ? "true" : "false");
	}

	@Override
	public String d() {
		return "viewable";
	}
}
