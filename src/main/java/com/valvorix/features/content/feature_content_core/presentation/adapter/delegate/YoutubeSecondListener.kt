/*
 * A player listener whose g override first calls the superclass g, then writes the received second
 * into a FloatRef. YoutubeBindAction checks a FloatRef of this kind against zero when rebinding.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlin.jvm.internal.Ref

internal class YoutubeSecondListener(
    private val currentSecond: Ref.FloatRef,
) : AbstractYouTubePlayerListener() {
    // Remembers the latest playback position reported by the player.
    override fun g(
        youTubePlayer: YouTubePlayer,
        second: Float,
    ) {
        super.g(youTubePlayer, second)
        currentSecond.element = second
    }
}
