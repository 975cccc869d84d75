package zenvabex.core.models

enum class PurchaseUpgradePolicy {
    DISABLE_ALL_POLICIES,
    ENABLE_ALL_POLICIES,
    ENABLE_ONLY_UPGRADE,
    ENABLE_ONLY_DOWNGRADE
}
