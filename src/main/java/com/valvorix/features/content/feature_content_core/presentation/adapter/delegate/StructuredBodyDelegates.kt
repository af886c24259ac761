/*
 * Provides AdapterDelegates DSL factories that turn each kind of StructuredBodyItem into a
 * view-binding row for a list adapter whose items are typed as Any. The kinds are paragraph,
 * subtitle, image, linked image, YouTube, iframe, Twitter, Instagram and bullet list. Each factory
 * wires its click listeners once, when the view holder is created; those listeners read the
 * currently bound item only when a click happens, while each bind call redraws the content for the
 * new item. Every delegate reports item.id to structuredBodyShownListener when its view is
 * attached to the window. Media rows share private helpers for sizing by aspect ratio, revealing a
 * WebView after it loads, and preparing a YouTube player.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.text.bold
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyBulletListBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyIframeBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyImageBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyInstagramBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyLinkedImageBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyParagraphBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodySubtitleBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyTwitterBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding
import com.valvorix.common.common_resources.R as ResourcesR

/**
 * Holds no state, so each factory call builds a new delegate that captures only the callbacks and
 * lifecycle passed to that call.
 */
object StructuredBodyDelegates {

    /**
     * The delegate for ParagraphModel rows passes linkListener on to buildParagraphText, which
     * receives the item's elements.
     */
    fun paragraph(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<StructuredBodyItem.ParagraphModel, Any, StructuredBodyParagraphBinding>(
        { inflater, root -> StructuredBodyParagraphBinding.inflate(inflater, root, false) }
    ) {
        // Clickable spans only respond to taps when the TextView has a LinkMovementMethod. The
        // setting does not depend on the item, so it is applied once per holder rather than on
        // every bind.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
        // RecyclerView attaches a holder again each time it scrolls back into view, so the same id
        // can reach the listener more than once.
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            // A new builder on every bind keeps spans from the item previously bound to this
            // recycled holder out of the new text.
            val builder = SpannableStringBuilder()
            builder.buildParagraphText(item.elements, linkListener)
            binding.tvText.text = builder
        }
    }

    /**
     * Works the same way as paragraph, but renders into tvSubtitle and routes link taps to
     * onSubtitleLinkClick.
     */
    fun subtitle(
        onSubtitleLinkClick: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<StructuredBodyItem.SubtitleModel, Any, StructuredBodySubtitleBinding>(
        { inflater, root -> StructuredBodySubtitleBinding.inflate(inflater, root, false) }
    ) {
        binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            val builder = SpannableStringBuilder()
            builder.buildParagraphText(item.elements, onSubtitleLinkClick)
            binding.tvSubtitle.text = builder
        }
    }

    /**
     * The blocker callbacks default to no-ops, so callers that never show a content blocker can
     * omit them.
     */
    fun image(
        structuredBodyShownListener: (String) -> Unit,
        imageClicked: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.ImageModel, Any, StructuredBodyImageBinding>(
        { inflater, root -> StructuredBodyImageBinding.inflate(inflater, root, false) }
    ) {
        // The lambda reads item when the click happens, so a recycled holder reports the URL of
        // the item bound at that moment.
        binding.ivImage.setOnClickListener { imageClicked(item.url) }
        binding.btnContentBlockerUpdate.setOnClickListener { onContentBlockerUpdateClick() }
        binding.btnContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(item.id) }
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            // Both blocker buttons follow showBlocker together, and the image below still loads
            // whether or not they are visible.
            binding.btnContentBlockerUpdate.setVisible(item.showBlocker)
            binding.btnContentBlockerClose.setVisible(item.showBlocker)
            // The height is set before loading so the row reserves its final size and does not
            // jump when the bitmap arrives.
            binding.ivImage.layoutParams.height = calculateHeight(binding.root.context, item.aspectRatio)
            binding.ivImage.loadImage(item.url, ResourcesR.drawable.image_placeholder)
        }
    }

    /**
     * Works like image, except that a tap sends item.link to linkListener and the picture data
     * comes from the nested item.image.
     */
    fun linkedImage(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.LinkedImageModel, Any, StructuredBodyLinkedImageBinding>(
        { inflater, root -> StructuredBodyLinkedImageBinding.inflate(inflater, root, false) }
    ) {
        binding.ivImage.setOnClickListener { linkListener(item.link) }
        binding.btnContentBlockerUpdate.setOnClickListener { onContentBlockerUpdateClick() }
        binding.btnContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(item.id) }
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            binding.btnContentBlockerUpdate.setVisible(item.showBlocker)
            binding.btnContentBlockerClose.setVisible(item.showBlocker)
            binding.ivImage.layoutParams.height = calculateHeight(binding.root.context, item.image.aspectRatio)
            binding.ivImage.loadImage(item.image.url, ResourcesR.drawable.image_placeholder)
        }
    }

    fun youtube(
        lifecycle: Lifecycle,
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.YoutubeModel, Any, StructuredBodyYoutubeBinding>(
        { inflater, root -> StructuredBodyYoutubeBinding.inflate(inflater, root, false) }
    ) {
        // Each created holder registers its player view as an observer of the given lifecycle, so
        // the player follows that lifecycle's events.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.btnContentBlockerUpdate.setOnClickListener { onContentBlockerUpdateClick() }
        binding.btnContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(item.id) }
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            // showBlocker is passed in as the preview flag, so a blocked video shows its preview
            // image instead of being cued.
            setupYoutubePlayer(binding, item.videoId, item.showBlocker, item.start)
        }
    }

    fun iFrame(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
        lifecycle: Lifecycle,
    ) = adapterDelegateViewBinding<StructuredBodyItem.IframeModel, Any, StructuredBodyIframeBinding>(
        { inflater, root -> StructuredBodyIframeBinding.inflate(inflater, root, false) }
    ) {
        binding.btnContentBlockerUpdate.setOnClickListener { onContentBlockerUpdateClick() }
        binding.btnContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(item.id) }
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            // The ratio is width divided by height. For example, 560 by 315 gives about 1.78; a
            // height of 0 or less gives ratio 0, which selects the fixed height.
            binding.webView.layoutParams.height = calculateHeight(binding.root.context, if (item.height > 0) item.width.toFloat() / item.height else 0f)
            // Sizing happens before setupWebView starts the load, so the WebView already has its
            // height when the page renders.
            setupWebView(binding.webView, binding.progressBar, item)
        }
    }

    /**
     * Renders the item's embed HTML in a WebView and keeps the progress bar visible until the page
     * finishes loading.
     */
    fun twitter(
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.TwitterModel, Any, StructuredBodyTwitterBinding>(
        { inflater, root -> StructuredBodyTwitterBinding.inflate(inflater, root, false) }
    ) {
        binding.btnContentBlockerUpdate.setOnClickListener { onContentBlockerUpdateClick() }
        binding.btnContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(item.id) }
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            // The client is recreated on each bind so its onPageFinished closure refers to this
            // holder's WebView and progress bar.
            binding.webView.webViewClient = createLoadingWebViewClient(binding.webView, binding.progressBar)
            // A null base URL leaves the embed with no origin to resolve relative links against.
            binding.webView.loadDataWithBaseURL(null, item.embed, "text/html", "utf-8", null)
        }
    }

    /**
     * Follows the same load-then-reveal flow as twitter, using the Instagram binding.
     */
    fun instagram(
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.InstagramModel, Any, StructuredBodyInstagramBinding>(
        { inflater, root -> StructuredBodyInstagramBinding.inflate(inflater, root, false) }
    ) {
        binding.btnContentBlockerUpdate.setOnClickListener { onContentBlockerUpdateClick() }
        binding.btnContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(item.id) }
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            binding.webView.webViewClient = createLoadingWebViewClient(binding.webView, binding.progressBar)
            binding.webView.loadDataWithBaseURL(null, item.embed, "text/html", "utf-8", null)
        }
    }

    fun bulletList(
        openLinkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<StructuredBodyItem.BulletListModel, Any, StructuredBodyBulletListBinding>(
        { inflater, root -> StructuredBodyBulletListBinding.inflate(inflater, root, false) }
    ) {
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
        onViewAttachedToWindow { structuredBodyShownListener(item.id) }
        bind {
            val textView = binding.tvText
            val builder = SpannableStringBuilder()
            for (listItem in item.itemList) {
                // A newline goes only between entries, so the text has no leading blank line, and
                // an empty itemList leaves the text empty.
                if (builder.isNotEmpty()) {
                    builder.append("\n")
                }
                // Only the bullet glyph and its trailing space are bold; the entry text after it
                // keeps its own styling.
                builder.bold { append("\u2022 ") }
                // Each entry is wrapped in a one-element list because buildParagraphText takes a
                // list of elements.
                builder.buildParagraphText(listOf(listItem), openLinkListener)
            }
            textView.text = builder
        }
    }

    /**
     * Loads the iframe embed with item.url as the base, so relative references inside the embed
     * resolve against that address. It also enables JavaScript and DOM storage for the embed's
     * scripts.
     */
    private fun setupWebView(webView: WebView, progressBar: ProgressBar, item: StructuredBodyItem.IframeModel) {
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = WebChromeClient()
        // This assignment replaces the one made two lines above, so the loading client that
        // reveals the view is the one in effect.
        webView.webViewClient = createLoadingWebViewClient(webView, progressBar)
        webView.loadDataWithBaseURL(item.url, item.embed, "text/html", "utf-8", null)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.useWideViewPort = false
    }

    private fun createWebViewClient() = object : WebViewClient() {}

    // Without a ratio a fixed height is used, otherwise the height follows the screen width.
    private fun calculateHeight(context: Context, ratio: Float): Int =
        if (ratio.compareTo(0) == 0) {
            // compareTo(0) picks the branch. A ratio of exactly 0 gives 250dp. Any other ratio
            // gives (full screen width minus 20dp) / ratio: for example, a width of 1080px with
            // 20dp as 60px and ratio 1.5 gives 680px.
            context.dpToPx(250)
        } else {
            ((Resources.getSystem().displayMetrics.widthPixels - context.dpToPx(20)) / ratio).toInt()
        }

    // Hides the progress bar and shows the page once it has been loaded.
    private fun createLoadingWebViewClient(webView: WebView, progressBar: ProgressBar) = object : WebViewClient() {
        // The views used here were captured when the client was created, not taken from the view
        // argument.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressBar.setVisible(false)
            webView.setVisible(true)
        }
    }

    /**
     * With showPreview true, the preview image and play icon are shown and nothing is cued. With
     * false, the code waits until the player is ready and then cues videoId at startSeconds,
     * converted to the Float that cueVideo expects.
     */
    private fun setupYoutubePlayer(
        binding: StructuredBodyYoutubeBinding,
        videoId: String,
        showPreview: Boolean,
        startSeconds: Int,
    ) {
        binding.ivPreview.setVisible(showPreview)
        binding.ivPlay.setVisible(showPreview)
        if (!showPreview) {
            binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.cueVideo(videoId, startSeconds.toFloat())
                }
            })
        }
    }

}
