package zenvabex

import android.app.Activity
import android.os.Bundle
import io.reactivex.disposables.Disposable
import manager.eventbus.EventBus

/**
 * An empty activity that holds the paywall's place until ZenvaBex publishes its close (1531563520).
 */
class ZenvaBexHeadlessHolderActivity : Activity() {
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable = EventBus.subscribe { if (it.type == 1531563520) finish() }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
