package com.valvorix.features.content.feature_content_core.data.model

import kotlinx.serialization.Serializable

/**
 * The part of Twitter's oEmbed answer the app reads: the embed markup.
 */
@Serializable
data class TwitterResponse(
    val html: String = "",
)
