package manager.eventbus

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object EventBus {
    /**
     * A PublishSubject does not replay, unlike BillingBus. A subscriber only receives events
     * published after it subscribes.
     */
    private val PUBLISH_SUBJECT: PublishSubject<EventModel> = PublishSubject.create()

    /**
     * This method can be used to publish EventModels
     *
     * @param message is the message that is going to be published
     */
    fun publish(message: EventModel) {
        PUBLISH_SUBJECT.onNext(message)
    }

    /**
     * Subscribes for any EventModel published from publish
     *
     * @param action is the action that will be performed when receiving an EventModel
     */
    fun subscribe(action: Consumer<EventModel>): Disposable {
        // Events are delivered on the publishing thread. Dispose the result to stop delivery.
        return PUBLISH_SUBJECT.subscribe(action)
    }
}
