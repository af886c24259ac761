/*
 * Keeps one JavaScript-enabled WebView showing Dugout HTML and moves it between AdBannerBinding
 * containers. bindAdContent creates the view on first use, stores the binding, resumes the view
 * and attaches it. The enabled flag then blocks rebinding until setBinding or pauseContent clears
 * it. getWebView detaches the view so it can be used elsewhere, and clearContent reattaches it to
 * the stored binding. pauseContent destroys the view and drops every stored reference, so the next
 * bindAdContent builds a fresh one.
 */
package com.valvorix.core.core_ads.presentation.control

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.valvorix.core.core_ads.databinding.AdBannerBinding

class DugoutAdController : AdWebViewController {

    /**
     * Set only in loadWebView; getWebView and clearContent act on it.
     */
    private var binding: AdBannerBinding? = null
    private var enabled: Boolean = false
    private var webView: WebView? = null
    private var onCloseClick: (() -> Unit)? = null

    /**
     * Hides the given container and pauses the web view and its timers; the binding passed here is
     * not stored.
     */
    override fun setBinding(binding: AdBannerBinding) {
        binding.container.isVisible = false
        enabled = false
        webView?.onPause()
        webView?.pauseTimers()
    }

    override fun bindAdContent(binding: AdBannerBinding, data: String, onCloseClick: () -> Unit) {
        if (enabled) return
        this.onCloseClick = onCloseClick
        loadWebView(binding, data)
        webView?.onResume()
        webView?.resumeTimers()
        // The shared view may still sit in another container, and addView throws if the child
        // already has a parent.
        removeFromParent()
        binding.webViewContainer.addView(webView, MATCH_PARENT, MATCH_PARENT)
        binding.closeButton.setOnClickListener {
            onCloseClick()
        }
        binding.container.isVisible = true
        enabled = true
    }

    override fun getWebView(): WebView? {
        binding?.webViewContainer?.removeAllViews()
        removeFromParent()
        binding?.container?.isVisible = false
        return webView
    }

    // Puts the shared web view back into the stored binding's container
    override fun clearContent() {
        if (!enabled) return
        binding?.webViewContainer?.removeAllViews()
        removeFromParent()
        binding?.container?.isVisible = true
        binding?.webViewContainer?.addView(webView, MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * Reloading is handed to the close callback from the last bindAdContent, and does nothing
     * after pauseContent.
     */
    override fun reloadContent() {
        onCloseClick?.invoke()
    }

    override fun pauseContent() {
        enabled = false
        removeFromParent()
        webView?.destroy()
        webView = null
        binding = null
        onCloseClick = null
    }

    private fun removeFromParent() {
        (webView?.parent as? ViewGroup)?.removeView(webView)
    }

    private fun loadWebView(binding: AdBannerBinding, data: String) {
        this.binding = binding
        // HTML is loaded only when the view is created, so the data passed to later binds is not
        // loaded while this view exists.
        if (webView == null) {
            webView = WebView(binding.root.context).apply {
                webChromeClient = WebChromeClient()
                webViewClient = DugoutWebViewClient()
                settings.javaScriptEnabled = true
                loadDataWithBaseURL(
                    "https://embed.dugout.com/v3.1",
                    data,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    private class DugoutWebViewClient : WebViewClient()

    private companion object
}
