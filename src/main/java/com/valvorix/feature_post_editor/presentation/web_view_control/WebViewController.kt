/*
 * Hosts the post editor in a WebView and relays its page signals to one callback. setUp must run
 * first: it stores the view and callback, clears web storage and cookies, enables JavaScript,
 * installs the page and chrome clients, and exposes a bridge named Android to page scripts. The
 * bridge passes JSON statuses through WebStatusParser before forwarding them. File picks go out
 * through onPickFile and come back via handleFileChooserResult. Once the lifecycle owner is
 * destroyed, loads and events do nothing.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_utils.logger.Logger

class WebViewController(
    private val jsLoader: JsLoader,
    private val webModelParser: WebStatusParser,
) {
    /**
     * Set by setUp and cleared on destroy; while null, loadUrl does nothing.
     */
    private var webView: WebView? = null
    /**
     * Held from onShowFileChooser until handleFileChooserResult delivers the picked files.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private var onWebEvent: ((WebEvent) -> Unit)? = null
    /**
     * Sent with every loadUrl; it stays empty until setAuthToken runs, so the token must be set
     * before loads that need it.
     */
    private var headers: Map<String, String> = emptyMap()

    fun setAuthToken(token: String) {
        // Replaces the whole map, so only the latest token is sent.
        headers = mapOf("x-auth-token-mobile" to token)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setUp(
        lifecycleOwner: LifecycleOwner,
        webView: WebView,
        onWebEvent: (WebEvent) -> Unit,
        onPickFile: (Intent) -> Unit
    ) {

        this.webView = webView
        this.onWebEvent = onWebEvent

        observeLifecycle(lifecycleOwner = lifecycleOwner)

        // Clears web storage and cookies before the first load; the cookie callbacks ignore their
        // results.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(::onAllCookiesRemoved)
        CookieManager.getInstance().removeSessionCookies(::onSessionCookiesRemoved)

        // LOAD_NO_CACHE sends every load to the network.
        webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // Keep the renderer bound, but waive its priority while the view is not visible
        if (Build.VERSION.SDK_INT >= 26) {
            webView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_BOUND,
                true
            )
        }

        webView.webViewClient = createPageClient()
        webView.webChromeClient = createFileChooserChromeClient(onPickFile = onPickFile)

        // Page scripts reach JsBridge methods through the global name Android; these calls run on
        // a WebView background thread, not the main thread.
        webView.addJavascriptInterface(createJsBridge(), "Android")
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(
            url,
            headers
        )
    }

    /**
     * parseResult turns the picker's result code and intent into URIs, or null on cancel; clearing
     * the callback afterwards stops a second delivery.
     */
    fun handleFileChooserResult(resultCode: Int, intent: Intent?) {
        fileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
        )
        fileChooserCallback = null
    }

    fun loadDefaultPage() {
        loadUrl(url = jsLoader.defaultUrl())
    }

    private fun createJsBridge(): JsBridge = JsBridge()

    private fun createFileChooserChromeClient(
        onPickFile: (Intent) -> Unit,
    ): FileChooserChromeClient = FileChooserChromeClient(onPickFile = onPickFile)

    private fun onAllCookiesRemoved(value: Boolean) {}

    private fun onSessionCookiesRemoved(value: Boolean) {}

    private fun createPageClient(): PageClient = PageClient()

    private fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        val observer = WebViewLifecycleObserver(
            lifecycleOwner = lifecycleOwner
        )
        lifecycleOwner.lifecycle.addObserver(
            observer = observer
        )
    }

    private inner class JsBridge {

        @JavascriptInterface
        fun exitFromPost() {
            onWebEvent?.invoke(WebEvent.Exit)
        }

        @JavascriptInterface
        fun webPageStatus(status: String) {
            Logger.log("webPageStatus" + status)
            // Statuses the parser maps to null, such as WAITING or unknown types, are dropped
            // here.
            webModelParser.parseWebPageStatus(
                jsonData = status,
            )?.let { event ->
                onWebEvent?.invoke(event)
            }
        }

        @JavascriptInterface
        fun postPublishStatus(status: String) {
            Logger.log("postPublishStatus" + status)
            webModelParser.parsePublishStatus(jsonData = status)?.let { event ->
                onWebEvent?.invoke(event)
            }
        }

    }

    private inner class WebViewLifecycleObserver(
        private val lifecycleOwner: LifecycleOwner,
    ) : DefaultLifecycleObserver {

        /**
         * Removes itself and drops the view and callback, so the controller no longer holds them
         * after the owner is gone and later events find a null callback.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            lifecycleOwner.lifecycle.removeObserver(observer = this)

            webView = null
            onWebEvent = null
        }
    }

    private inner class FileChooserChromeClient(
        private val onPickFile: (Intent) -> Unit,
    ) : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // The picker launches only if the params can build an intent; returning true tells
            // WebView the app will answer the callback.
            fileChooserParams?.createIntent()?.let(onPickFile)
            fileChooserCallback = filePathCallback

            return true
        }
    }

    private inner class PageClient : WebViewClient() {
        /**
         * Raised when WebView commits the newly loaded page for drawing.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            onWebEvent?.invoke(WebEvent.PageReady)
        }
    }
}
