package manager.purchasekit

/**
 * Represents validation data for payment processing.
 *
 * @property type The type of the validation data
 * @property data The validation payload
 */
data class ValidationData(
    val type: ValidationType,
    val data: String
)
