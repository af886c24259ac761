/*
 * When invoked, passes youtubePlayerView.b a callback whose onYouTubePlayer hands the
 * YoutubeSecondListener to youTubePlayer.e, then reports the bound item's id through
 * structuredBodyShownListener. YoutubeDetachAction takes the same listener type through its
 * constructor, so one instance can be shared by both actions.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding

internal class YoutubeAttachAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.YoutubeModel, StructuredBodyYoutubeBinding>,
    private val structuredBodyShownListener: (String) -> Unit,
    private val listener: YoutubeSecondListener,
) : () -> Unit {
    override fun invoke() {
        adapterDelegateViewBinding.binding.youtubePlayerView.b(
            object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.e(listener)
                }
            },
        )
        // The id is reported directly in invoke, not from inside the player callback.
        structuredBodyShownListener(adapterDelegateViewBinding.item.id)
    }
}
