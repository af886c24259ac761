/*
 * On every bind, shows or hides the content blocker from item.showBlocker and sets its message,
 * then compares item.videoId with lastVideo. A new id is stored in lastVideo and its preview image
 * is loaded. If firstPlayClicked is already true, the preview is also rebound through
 * StructuredBodyDelegates.bindPreview with playerReady true and item.start. If the id is unchanged
 * and currentSecond is non-zero, the player callback passes lastVideo and currentSecond to
 * youTubePlayer.d. Payloads are ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding
import kotlin.jvm.internal.Ref

/**
 * The Ref holders let this action read and write state that outlives a single bind call.
 */
internal class YoutubeBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.YoutubeModel, StructuredBodyYoutubeBinding>,
    private val lastVideo: Ref.ObjectRef<String>,
    private val firstPlayClicked: Ref.BooleanRef,
    private val currentSecond: Ref.FloatRef,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        adapterDelegateViewBinding.binding.contentBlocker.root.setVisible(
            adapterDelegateViewBinding.item.showBlocker,
        )
        adapterDelegateViewBinding.binding.contentBlocker
            .blockerText
            .text = String.format(
            adapterDelegateViewBinding.getString(R.string.content_blocker_message),
            adapterDelegateViewBinding.getString(R.string.content_blocker_subject),
        )
        // Example: lastVideo holds anything other than "abc" and the item id is "abc", so "abc" is
        // stored. Rebinding "abc" with currentSecond 42.5 takes the else branch. Rebinding it with
        // currentSecond 0 changes nothing on the player.
        if (adapterDelegateViewBinding.item.videoId != lastVideo.element) {
            lastVideo.element = adapterDelegateViewBinding.item.videoId
            // The preview URL comes from formatting youtube_preview_url with the video id as its
            // argument.
            adapterDelegateViewBinding.binding.ivPreview.loadImage(
                data = adapterDelegateViewBinding.getString(R.string.youtube_preview_url, lastVideo.element),
            )
            if (firstPlayClicked.element) {
                StructuredBodyDelegates.bindPreview(
                    adapterDelegateViewBinding.binding,
                    videoId = lastVideo.element,
                    playerReady = true,
                    start = adapterDelegateViewBinding.item.start,
                )
            }
        } else if (currentSecond.element != 0F) {
            // Same video rebound: continue from the remembered position.
            adapterDelegateViewBinding.binding.youtubePlayerView.b(
                object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.d(lastVideo.element, currentSecond.element)
                    }
                },
            )
        }
    }
}
