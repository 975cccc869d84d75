package zenvabex.core.helper

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import java.lang.ref.WeakReference

/**
 * A spinner over the activity while the paywall loads.
 */
class ZenvaBexProgressDialog {
    private var cancelable = false
    private var backgroundColor = android.R.color.transparent
    private var dialog: Dialog? = null

    fun setConfig(cancelable: Boolean, backgroundColor: Int) {
        this.cancelable = cancelable
        this.backgroundColor = backgroundColor
    }

    fun show(activity: WeakReference<Activity>) {
        val host = activity.get() ?: return
        dialog = Dialog(host).apply {
            setCancelable(cancelable)
            setContentView(ProgressBar(host))
            window?.setBackgroundDrawableResource(backgroundColor)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
