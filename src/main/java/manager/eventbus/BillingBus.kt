package manager.eventbus

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

internal object BillingBus {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a late subscriber
     * still gets the last billing event. Before the first publish, nothing is emitted.
     */
    private val behaviorSubject: BehaviorSubject<BillingEventModel> = BehaviorSubject.create()

    /**
     * This method can be used to publish BillingEventModels
     *
     * @param message is the message that is going to be published
     */
    fun publish(message: BillingEventModel) {
        behaviorSubject.onNext(message)
    }

    /**
     * Subscribes for any BillingEventModel published from publish
     *
     * @param action is the action that will be performed when receiving an BillingEventModel
     */
    fun subscribe(action: Consumer<BillingEventModel>): Disposable {
        return behaviorSubject.subscribe(action)
    }
}
