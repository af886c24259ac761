package com.valvorix.core.core_network.models.news

/**
 * A plain class, so unlike FeedData it has no generated equals, copy or componentN.
 */
class NewsData(
    val news: List<ContentModel>,
    val hasMore: Boolean
)
