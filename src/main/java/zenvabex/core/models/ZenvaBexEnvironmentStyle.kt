package zenvabex.core.models

/**
 * The value is what the page receives as "environment".
 */
enum class ZenvaBexEnvironmentStyle(val value: Int) {
    AUTO(0),
    DARK(1),
    LIGHT(2)
}
