/*
 * Runs attribution setup from a short-lived activity. The first onCreate saves the intent's
 * timeout and isProd values in companion fields and calls recreate(). The recreated instance then
 * calls AttributionAgent.initReferralsWith in a coroutine and finishes.
 */
package manager.attributionagent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AttributionAgentActvity : AppCompatActivity() {

    companion object {
        private var timeout: Long? = null
        private var isProd: Boolean? = null
        private var recreated: Boolean = false
        private var adjustToken: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppsFlyerLib.getInstance().start(this)
        adjustToken = intent.getStringExtra("adjustToken")
        // The recreated flag is kept in the companion object, so its value survives recreate() and
        // later launches within the same process.
        if (!recreated) {
            timeout = intent.getLongExtra("timeout", 10_000)
            isProd = intent.getBooleanExtra("isProd", false)
            recreated = true
            recreate()
        } else {
            GlobalScope.launch {
                // A null timeout falls back to 10 000 ms, and a null isProd counts as false.
                AttributionAgent.initReferralsWith(application, adjustToken, timeout ?: 10_000, isProd == true)
                finish()
            }
        }
    }

}
