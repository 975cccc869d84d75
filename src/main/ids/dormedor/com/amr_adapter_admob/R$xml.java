/*
 * Static int constants give each XML resource a fixed numeric ID; the badge entries cover a base,
 * gravity variants and an offset.
 */
package dormedor.com.amr_adapter_admob;

public final class R$xml {

    /**
     * Private so no instance is ever created.
     */
    private R$xml() {
        super();
    }

    public static final int image_share_filepaths = 2132017153;
    public static final int standalone_badge = 2132017157;
    public static final int standalone_badge_gravity_bottom_end = 2132017158;
    public static final int standalone_badge_gravity_bottom_start = 2132017159;
    public static final int standalone_badge_gravity_top_start = 2132017160;
    public static final int standalone_badge_offset = 2132017161;
    public static final int vungle_backup_rule = 2132017162;
}
