package zenvabex.core.models

enum class ZenvaBexEnvironment {
    SANDBOX,
    PRODUCTION
}
