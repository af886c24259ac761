/*
 * Sets up one iframe list item. A lifecycle observer destroys the WebView on destroy, and the
 * WebView and button listeners are set up once per call to invoke. The lambda given to delegate.b
 * loads content by IframeType. The local lastLoadedUrl is shared by the observer and that lambda:
 * it stops the same url from loading twice and is cleared on destroy. The constructor callbacks
 * receive the item's url or id, or no argument for the update button.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.IframeItemBinding

internal class IframeDelegateSetup(
    private val lifecycle: Lifecycle,
    private val linkListener: (String) -> Unit,
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
) : (com.hannesdorfmann.adapterdelegates4.dsl.a<StructuredBodyItem.IframeModel, IframeItemBinding>) -> Unit {

    override fun invoke(delegate: com.hannesdorfmann.adapterdelegates4.dsl.a<StructuredBodyItem.IframeModel, IframeItemBinding>) {
        // Holds the url last loaded into this WebView; both the observer below and the delegate.b
        // lambda read and write it.
        var lastLoadedUrl = ""
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The observer removes itself first, so the Lifecycle keeps no reference to
                    // this observer or the WebView it reaches after destruction.
                    lifecycle.removeObserver(this)
                    delegate.c().wvIFrame.destroy()
                    // Cleared so that if the delegate.b lambda runs after destroy, the url is
                    // loaded again instead of being skipped.
                    lastLoadedUrl = ""
                }
            }
        )

        delegate.c().wvIFrame.run {
            settings.javaScriptEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isScrollContainer = false
            webViewClient = StructuredBodyDelegates.createBlankClient()
            webChromeClient = WebChromeClient()
            // A tap anywhere on the WebView reports the item's url from delegate.g(), not a link
            // inside the loaded page.
            setOnClickListener {
                onLinkClicked(linkListener, delegate, it)
            }
        }

        delegate.o {
            structuredBodyShownListener(delegate.g().id)
        }

        delegate.c().contentBlocker.run {
            updateButton.setOnClickListener {
                onContentBlockerUpdateClicked(onContentBlockerUpdateClick, it)
            }
            closeButton.setOnClickListener {
                onContentBlockerCloseClicked(onContentBlockerCloseClick, delegate, it)
            }
        }

        delegate.b { payloads ->
            delegate.c().contentBlocker.root.setVisible(delegate.g().showBlocker)
            // Skip rebinding when this URL is already loaded
            if (lastLoadedUrl == delegate.g().url) return@b
            // Recorded before loading starts, so a later call with this url returns early even if
            // this load did not succeed.
            lastLoadedUrl = delegate.g().url

            delegate.c().run {
                contentBlocker.root.setVisible(delegate.g().showBlocker)
                contentBlocker.blockerText.text = String.format(delegate.h(R.string.content_blocker_text_format), delegate.h(R.string.content_blocker_text_argument))

                with(wvIFrame) {
                    // FACEBOOK goes to StructuredBodyDelegates.setupWebView along with the
                    // pbLoader view. TELEGRAM and STREAMABLE pass url to loadData, so that field
                    // is rendered as HTML markup rather than fetched. TIKTOK renders embed against
                    // the type's baseUrl, so relative references in the markup resolve. Any other
                    // type fetches url as a page.
                    when (val iframeType = delegate.g().iframeType) {
                        IframeType.FACEBOOK -> StructuredBodyDelegates.setupWebView(wvIFrame, pbLoader, delegate.g())
                        IframeType.TELEGRAM -> loadData(delegate.g().url, "text/html", "utf-8")
                        IframeType.TIKTOK -> loadDataWithBaseURL(iframeType.baseUrl, delegate.g().embed, "text/html", "utf-8", null)
                        IframeType.STREAMABLE -> loadData(delegate.g().url, "text/html", "utf-8")
                        else -> loadUrl(delegate.g().url)
                    }
                }
            }
        }
    }

    private fun onLinkClicked(
        listener: (String) -> Unit,
        delegate: com.hannesdorfmann.adapterdelegates4.dsl.a<StructuredBodyItem.IframeModel, IframeItemBinding>,
        view: View
    ) {
        // Sends the url held by delegate.g(), whatever view was clicked.
        listener.invoke(delegate.g().url)
    }

    private fun onContentBlockerUpdateClicked(onUpdate: () -> Unit, view: View) {
        onUpdate.invoke()
    }

    private fun onContentBlockerCloseClicked(
        listener: (String) -> Unit,
        delegate: com.hannesdorfmann.adapterdelegates4.dsl.a<StructuredBodyItem.IframeModel, IframeItemBinding>,
        view: View
    ) {
        // Sends the item's id rather than its url, unlike onLinkClicked.
        listener.invoke(delegate.g().id)
    }
}
