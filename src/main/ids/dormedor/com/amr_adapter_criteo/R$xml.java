/*
 * Integer identifiers for XML resources, passed to resource-loading calls wherever these XML
 * definitions are needed by ID.
 */
package dormedor.com.amr_adapter_criteo;

public final class R$xml {

	public static final int image_share_filepaths = 0x7f140001;

	public static final int standalone_badge = 0x7f140005;

	public static final int standalone_badge_gravity_bottom_end = 0x7f140006;

	public static final int standalone_badge_gravity_bottom_start = 0x7f140007;

	public static final int standalone_badge_gravity_top_start = 0x7f140008;

	public static final int standalone_badge_offset = 0x7f140009;

	public static final int vungle_backup_rule = 0x7f14000a;

	/**
	 * Private so the class only holds constants and is never instantiated.
	 */
	private R$xml() {}
}
