/*
 * Holds user details where only uuid and country are required; the private platform field defaults
 * to "android".
 */
package manager.zotlo.models

data class ZotloUserProperties (
    val uuid: String,
    val country: String,
    val phoneNumber: String? = null,
    private val platform: String = "android",
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)
