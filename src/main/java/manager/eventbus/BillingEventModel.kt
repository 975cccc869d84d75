/*
 * Mutable pair of a billing event type and an untyped payload, passed through BillingBus.
 */
package manager.eventbus

class BillingEventModel(
    var eventType: BillingEventType,
    var data: Any?
)
