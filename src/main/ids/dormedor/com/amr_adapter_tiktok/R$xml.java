/*
 * Holds int identifiers for XML resources as public static final constants covering badge,
 * file-path and backup-rule entries. Java copies such compile-time constants into any code that
 * reads them.
 */
package dormedor.com.amr_adapter_tiktok;

public final class R$xml {

    /**
     * Private, so the constants are reached only statically.
     */
    private R$xml() {
    }

    public static final int image_share_filepaths = 2132017153;

    public static final int standalone_badge = 2132017157;

    public static final int standalone_badge_gravity_bottom_end = 2132017158;

    public static final int standalone_badge_gravity_bottom_start = 2132017159;

    public static final int standalone_badge_gravity_top_start = 2132017160;

    public static final int standalone_badge_offset = 2132017161;

    public static final int vungle_backup_rule = 2132017162;
}
