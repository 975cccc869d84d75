/*
 * Hosts the payment form in a WebView and reports its outcome over the app-wide EventBus. onCreate
 * loads the URL from the intent and announces that the form opened. The WebViewClient then
 * intercepts navigations: a success URL becomes an encoded success event, messenger links go to
 * outside apps, and other pages lock the screen by hiding the close button and disabling back.
 * Leaving by close or back publishes a cancel failure and then a closed event, and a CLOSE_WEBVIEW
 * event from elsewhere finishes the activity.
 */
package manager.zotlo.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.zotlo.R
import manager.zotlo.models.ZotloPurchaseFailed
import manager.zotlo.models.ZotloPurchaseSuccessInfo
import manager.zotlo.utils.ZotloEvent

class ZotloWebViewActivity : AppCompatActivity() {

    private var webViewUrl: String = ""
    lateinit var webViewComponent: WebView
    /**
     * Starts true, and both the fallback branch and onPageStarted set it false; nothing here sets
     * it back, so once off, back stays inert.
     */
    private var isBackPressEnabled = true

    /**
     * While disabled, back does nothing because super is never called; otherwise it takes the same
     * cancel path as the close button.
     */
    override fun onBackPressed() {
        if (isBackPressEnabled) onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        showBar()

        // A missing extra is null, and null.toString() yields the string "null", which is then
        // loaded as the URL.
        webViewUrl = intent.getStringExtra("webViewUrl").toString()

        webViewComponent = findViewById<WebView>(R.id.webView)!!

        manageUrlFlow()

        webViewComponent.loadUrl(webViewUrl)

        EventBus.publish(EventModel(ZotloEvent.ZOTLO_FORM_OPENED.eventCode, ""))

        EventBus.subscribe(Consumer<EventModel> {
            if (it.type == ZotloEvent.CLOSE_WEBVIEW.eventCode) {
                finish()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The events are still published after finish(), failure first, so listeners see the
        // cancel before the close.
        finish()
        val zotloErrorInfo = ZotloPurchaseFailed(
            70005,
            "User Cancelled"
        )
        EventBus.publish(EventModel(ZotloEvent.ZOTLO_PURCHASE_FAILED.eventCode, zotloErrorInfo))
        //Also publish the closed event after the failure
        EventBus.publish(EventModel(ZotloEvent.ZOTLO_FORM_CLOSED.eventCode, ""))

        return true
    }

    private fun manageUrlFlow() {
        webViewComponent.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webViewComponent.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                when {
                    // Branch order matters: a URL holding both "success" and "zotlo" counts as
                    // success, and returning true below means the WebView never loads an
                    // intercepted URL itself. For ".../success/abc", the +8 skips the eight
                    // characters of "success/" and leaves "abc"; without "success/", indexOf gives
                    // -1 and the cut starts at index 7.
                    request?.url.toString().contains("success") -> {
                        // Everything after "success/" is passed on as the success info
                        val success =
                            ZotloPurchaseSuccessInfo(
                                request?.url.toString()
                                    .substring(request?.url.toString().indexOf("success/") + 8)
                            )
                        val message = Gson().toJson(arrayOf(success))
                        EventBus.publish(
                            EventModel(
                                ZotloEvent.ZOTLO_PURCHASE_SUCCESS.eventCode, Base64.encodeToString(message.toByteArray(), Base64.DEFAULT)
                            )
                        )
                    }
                    // Instead of following a zotlo link, the original form URL is reloaded.
                    request?.url.toString().contains("zotlo") -> {
                        webViewComponent.loadUrl(webViewUrl)
                    }
                    request?.url.toString().contains("verifykit") -> {
                        showBar()
                    }
                    request?.url.toString().startsWith("https://wa.me") -> {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(request?.url.toString().replace("+", ""))
                        ))
                    }
                    request?.url.toString().startsWith("https://telegram.me") -> {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(request?.url.toString().replace("+", ""))
                        ))
                    }
                    else -> {
                        isBackPressEnabled = false
                        hideBar()
                    }
                }
                return true
            }

            // Unlike the override above, this also runs for the first load, so any page outside
            // verifykit and zotlo locks the screen.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (!url.toString().contains("verifykit") && !url.toString()
                        .contains("zotlo")
                ) {
                    isBackPressEnabled = false
                    hideBar()
                }
            }
        }
    }

    private fun hideBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(null)
    }

    private fun showBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_zotlo_close)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
