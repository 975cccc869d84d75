// Stand-in for EasyRefreshLayout's LoadModel (com.ajguan.library, not served by any registry): when the
// layout asks for more items.
package com.ajguan.library;

public enum LoadModel {
    /** At the end of the list. */
    COMMON_MODEL,
    /** One screen before the end of the list. */
    ADVANCE_MODEL,
    /** Never. */
    NONE
}
