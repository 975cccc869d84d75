package zenvabex.core.models

/**
 * A font of the settings: its name, where to download it and when it last changed (an ISO date, so later sorts after).
 */
data class CustomFont(
    val name: String,
    val url: String,
    val updatedAt: String
)
