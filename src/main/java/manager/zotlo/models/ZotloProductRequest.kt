/*
 * Carries user contact details and a required product code; the private platform field defaults to
 * "android".
 */
package manager.zotlo.models

data class ZotloProductRequest(
    val uuid: String,
    val countryCode: String,
    val phone: String?,
    private val platform: String = "android",
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val productCode: String,
)
