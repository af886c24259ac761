/*
 * Sets up a view holder that shows an embedded tweet in a WebView, with an optional content
 * blocker on top. When the holder is created, it registers a TwitterShownListener for attach and
 * sets click handlers on the blocker's update and close buttons. Each later bind shows or hides
 * the blocker from item.showBlocker, fills in its text and reconfigures the WebView to load
 * item.embed. The WebView and pbLoader are both passed to the client built by
 * StructuredBodyDelegates.createProgressClient.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.TwitterBinding

/**
 * Implements the receiver-lambda type that the adapterdelegates4 view-binding DSL expects, so
 * invoke runs once per created view holder.
 */
internal class TwitterBlockerDelegate(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.TwitterModel, TwitterBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.TwitterModel, TwitterBinding>,
    ) {
        adapterDelegateViewBinding.onViewAttachedToWindow(
            TwitterShownListener(
                structuredBodyShownListener = structuredBodyShownListener,
                adapterDelegateViewBinding = adapterDelegateViewBinding,
            ),
        )
        adapterDelegateViewBinding.binding.contentBlocker.updateButton.setOnClickListener {
            onContentBlockerUpdateClick()
        }
        adapterDelegateViewBinding.binding.contentBlocker.closeButton.setOnClickListener {
            // Reads item at click time, so the id sent belongs to the item bound at that moment,
            // not at holder creation.
            onContentBlockerCloseClick(adapterDelegateViewBinding.item.id)
        }
        adapterDelegateViewBinding.bind {
            adapterDelegateViewBinding.binding.contentBlocker.root.setVisible(
                adapterDelegateViewBinding.item.showBlocker,
            )
            // content_blocker_message is used as the format pattern and content_blocker_subject as
            // its only argument, formatted with the default locale.
            adapterDelegateViewBinding.binding.contentBlocker.blockerText.text = String.format(
                adapterDelegateViewBinding.getString(R.string.content_blocker_message),
                adapterDelegateViewBinding.getString(R.string.content_blocker_subject),
            )
            adapterDelegateViewBinding.binding.wvTwitter.apply {
                Logger.info("TWITTER bind")
                setVisible(false)
                webChromeClient = WebChromeClient()
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                isScrollContainer = false
                webViewClient = StructuredBodyDelegates.createProgressClient(
                    progressView = adapterDelegateViewBinding.binding.wvTwitter,
                    progressBarLoader = adapterDelegateViewBinding.binding.pbLoader,
                )
                // The twitter.com base URL lets relative and protocol-relative URLs in the embed
                // resolve. Any exception from loading is only logged, so the bind still reaches
                // the settings below.
                try {
                    loadDataWithBaseURL(
                        "https://twitter.com",
                        adapterDelegateViewBinding.item.embed,
                        "text/html",
                        "utf-8",
                        null,
                    )
                } catch (e: Exception) {
                    Logger.error(e)
                }
                settings.apply {
                    // JavaScript and DOM storage are switched on for the embed HTML. With
                    // useWideViewPort false, the page is laid out to the WebView's own width.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "UTF-8"
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = false
                }
            }
        }
    }
}
