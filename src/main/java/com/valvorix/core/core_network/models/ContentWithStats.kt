/*
 * Holds a list of feed items with optional grouped lists, recent match stats and a required
 * hasMore flag; as a plain class, instances compare by identity.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem

class ContentWithStats(
    val content: List<FeedItem>,
    val optionalContent: List<List<FeedItem>>? = null,
    val lastMatchesStat: List<MatchModel> = emptyList(),
    val hasMore: Boolean
)
