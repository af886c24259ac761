/*
 * When invoked, passes youtubePlayerView.b a callback whose onYouTubePlayer gives the
 * YoutubeSecondListener to youTubePlayer.b. YoutubeAttachAction passes the same listener type to
 * youTubePlayer.e, and both actions take it through their constructors, so one instance can serve
 * both calls.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding

internal class YoutubeDetachAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.YoutubeModel, StructuredBodyYoutubeBinding>,
    private val listener: YoutubeSecondListener,
) : () -> Unit {
    override fun invoke() {
        adapterDelegateViewBinding.binding.youtubePlayerView.b(
            object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.b(listener)
                }
            },
        )
    }
}
