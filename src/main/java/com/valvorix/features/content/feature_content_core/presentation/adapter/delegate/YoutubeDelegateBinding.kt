/*
 * Sets up a view holder for a YouTube structured-body item. It wires the content blocker buttons
 * and the preview and play taps, and it builds shown, recycle and attach listeners from the
 * holder. The refs are created once per holder and are shared between the click handlers and those
 * listeners, so the first-play flag and the playback progress persist across callbacks.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding
import kotlin.jvm.internal.Ref

/**
 * Implemented as a function object so it can be passed where the adapter-delegate DSL expects its
 * holder-setup lambda.
 */
internal class YoutubeDelegateBinding(
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (contentId: String) -> Unit,
    private val lifecycle: Lifecycle,
    private val structuredBodyShownListener: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.Youtube, StructuredBodyYoutubeBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.Youtube, StructuredBodyYoutubeBinding>) {
        // Mutable state shared with the player listeners below
        val videoId = Ref.ObjectRef<String>()
        // The element of an ObjectRef starts out null, so this gives it a non-null String before
        // the ref is handed to the attach listener.
        videoId.element = ""
        val firstPlayClicked = Ref.BooleanRef()
        val progress = Ref.FloatRef()
        // Shares the progress ref with the attach listener, and this same instance is passed to
        // both the shown and recycle listeners.
        val progressListener = YoutubeProgressListener(progress)

        dsl.binding.contentBlocker.blockButton.setOnClickListener { onContentBlockerUpdateClick() }
        // Reads dsl.item when clicked, so the id belongs to the item bound at that moment.
        dsl.binding.contentBlocker.ivContentBlockerClose.setOnClickListener { onContentBlockerCloseClick(dsl.item.id) }
        lifecycle.a(dsl.binding.yvPlayer)

        // The preview image and the play button run the same steps. Each binds the preview with
        // the item's videoId and start, then sets firstPlayClicked to true.
        dsl.binding.ivPreview.setOnClickListener {
            StructuredBodyDelegates.bindPreview(
                dsl.binding,
                videoId = dsl.item.videoId,
                withListener = false,
                start = dsl.item.start
            )
            firstPlayClicked.element = true
        }
        dsl.binding.ivPlay.setOnClickListener {
            StructuredBodyDelegates.bindPreview(
                dsl.binding,
                videoId = dsl.item.videoId,
                withListener = false,
                start = dsl.item.start
            )
            firstPlayClicked.element = true
        }

        dsl.o(YoutubeShownListener(dsl, structuredBodyShownListener, progressListener))
        dsl.p(YoutubeRecycleListener(dsl, progressListener))
        dsl.bind(YoutubeAttachListener(dsl, videoId, firstPlayClicked, progress))
    }
}
