/*
 * Names seven placements of a child inside a RelativeLayout, each as the pair of RelativeLayout
 * rule verbs that produces it; getRules hands out that pair.
 */
package com.ixridor.sdk.entities;

import android.widget.RelativeLayout;

@SuppressWarnings("unused")
public enum ClosePositionRules {

    TOP_LEFT( new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT} ),
    TOP_CENTER( new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL} ),
    TOP_RIGHT( new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT} ),
    /**
     * CENTER pairs the horizontal and vertical centering verbs rather than using CENTER_IN_PARENT.
     */
    CENTER( new int[]{RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL} ),
    BOTTOM_LEFT( new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT} ),
    BOTTOM_CENTER( new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL} ),
    BOTTOM_RIGHT( new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT} );

    private final int[] rules;

    ClosePositionRules( int... rules ) {
        this.rules = rules;
    }

    /**
     * Returns the enum constant's own array, shared by every caller, so callers must not write to
     * it.
     */
    public int[] getRules() {
        return rules;
    }

    public String toString() {
        return "ClosePositionRules{" +
                "rules=" + java.util.Arrays.toString( rules ) +
                '}';
    }
}
