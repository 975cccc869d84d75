package zenvabex.core.models

/**
 * A product of the settings: its store code and its length, which orders upgrades and downgrades.
 */
data class ZenvaBexProductModel(
    val code: String,
    val duration: Int
)
