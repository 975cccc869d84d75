package zenvabex.core.models

import com.android.billingclient.api.BillingFlowParams

/**
 * How a subscription change is charged, as Play Billing's proration modes.
 */
enum class ProrationType(val upgradeDowngradeType: Int) {
    IMMEDIATE_WITH_TIME_PRORATION(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION),
    IMMEDIATE_AND_CHARGE_PRORATED_PRICE(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE),
    IMMEDIATE_WITHOUT_PRORATION(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION),
    DEFERRED(BillingFlowParams.ProrationMode.DEFERRED),
    IMMEDIATE_AND_CHARGE_FULL_PRICE(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
}
