/*
 * Wires an Instagram row's view holder once, when the row is created. It reports the row as shown
 * on window attach and hooks the content blocker's update and close buttons. It also registers a
 * bind callback that toggles the blocker and renders the model's embed HTML in a WebView. Attach,
 * click and bind all read holder.item when they run, so they always use the item currently bound
 * to the recycled holder.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.InstagramItemBinding

internal class InstagramDelegateBinding(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Fires on each attach, so a row that scrolls out and back into view reports its id again.
        holder.onViewAttachedToWindow {
            val item = holder.item as StructuredBodyItem.InstagramModel
            structuredBodyShownListener(item.id)
        }
        val binding = holder.binding as InstagramItemBinding
        binding.contentBlocker.updateButton.setOnClickListener { onContentBlockerUpdateClick() }
        binding.contentBlocker.closeButton.setOnClickListener {
            onContentBlockerCloseClick((holder.item as StructuredBodyItem.InstagramModel).id)
        }
        // Runs on every bind. The payloads list is ignored, so even a partial rebind reconfigures
        // the WebView and reloads the whole embed.
        holder.bind { payloads ->
            val instagramModel = holder.item as StructuredBodyItem.InstagramModel
            with(binding) {
                // The blocker overlay's visibility follows the model's showBlocker flag, and it is
                // set on every bind so a recycled row never keeps the previous item's state.
                contentBlocker.root.setVisible(instagramModel.showBlocker)
                // The blocker message is rebuilt on each bind by formatting one string resource
                // with another as its single argument.
                contentBlocker.message.text = String.format(
                    holder.getString(R.string.content_blocker_message_format),
                    holder.getString(R.string.content_blocker_message_argument)
                )
                this.webView.apply {
                    settings.javaScriptEnabled = true
                    isHorizontalScrollBarEnabled = false
                    isVerticalScrollBarEnabled = false
                    isScrollContainer = false
                    webViewClient = StructuredBodyDelegates.createBlankClient()
                    webChromeClient = WebChromeClient()
                    // This replaces the blank client assigned two lines above, so only the
                    // progress client stays in effect.
                    webViewClient = StructuredBodyDelegates.createProgressClient(this, binding.progressBar)
                    try {
                        // The embed HTML is loaded with the Instagram origin as base URL, so
                        // relative references inside it resolve against that host; mime type and
                        // encoding are passed explicitly.
                        loadDataWithBaseURL(
                            "https://instagram.com",
                            instagramModel.embed,
                            "text/html",
                            "utf-8",
                            null
                        )
                    } catch (e: Exception) {
                        // A failed load is only logged. Binding carries on and the settings below
                        // are still applied.
                        Logger.error(e)
                    }
                    val webSettings: WebSettings = this.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.domStorageEnabled = true
                    webSettings.loadsImagesAutomatically = true
                    webSettings.defaultTextEncodingName = "UTF-8"
                    // With wide viewport off, the page is laid out at the WebView's own width
                    // rather than following a viewport meta tag.
                    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    webSettings.useWideViewPort = false
                }
            }
        }
    }
}
