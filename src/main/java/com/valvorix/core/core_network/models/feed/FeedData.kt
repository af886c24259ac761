package com.valvorix.core.core_network.models.feed

/**
 * feedItems and hasMore are independent fields, and neither is computed from the other.
 */
data class FeedData(
    val feedItems: List<FeedItemModel>,
    val hasMore: Boolean
)
