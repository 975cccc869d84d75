/*
 * Holds a single form URL, which may be null.
 */
package manager.zotlo.models

data class ZotloFormUrlData(
    val formUrl: String?
)
