/*
 * Immutable validation result with two boolean flags and an expiration date held as a nullable
 * string.
 */
package zenvabex.core.models

data class SubscriptionValidation(
    val validationRequestSuccessful: Boolean,
    val purchaseValidated: Boolean,
    val expirationDate: String?
)
