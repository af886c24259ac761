/*
 * Pairs a list of news feed items with a hasMore flag; unlike FeedData it is not a data class, so
 * instances compare by identity.
 */
package com.valvorix.core.core_network.models.news

import com.valvorix.common.common_models.domain.FeedItem

class NewsData(
    val news: List<FeedItem>,
    val hasMore: Boolean
)
