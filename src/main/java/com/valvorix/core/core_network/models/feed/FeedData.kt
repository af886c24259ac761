/*
 * Pairs a list of feed items with a hasMore flag; both fields are required.
 */
package com.valvorix.core.core_network.models.feed

import com.valvorix.common.common_models.domain.FeedItem

data class FeedData(
    val feedItems: List<FeedItem>,
    val hasMore: Boolean
)
