package zenvabex.core.models

/**
 * The settings endpoint's answer, in the same envelope as PageResponse.
 */
data class ZenvaBexSettingsResponse(
    val success: Boolean,
    val errorCode: String?,
    val errorMessage: String?,
    val data: ZenvaBexSettingsModel?
)
