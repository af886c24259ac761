/*
 * Pairs an image url with its aspect ratio as plain immutable data.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class MatchBroadcastImage(
    val url: String,
    val aspectRatio: Float,
)
