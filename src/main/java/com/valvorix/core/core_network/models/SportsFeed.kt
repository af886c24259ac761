/*
 * Feed content where only hasMore must be supplied and every list defaults.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.posts.PostFeedModel

class SportsFeed(
    val players: List<Any>? = null,
    val matches: List<Any>? = null,
    val news: PostFeedModel?= null,
    var sports: List<Any> = listOf(),
    val hasMore: Boolean,
    val lastMatchesStat: List<Any> = listOf()
)
