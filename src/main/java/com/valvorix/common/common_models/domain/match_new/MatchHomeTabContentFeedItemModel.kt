/*
 * Wraps one feed item shown on a match's main tab.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.FeedItem

data class MatchHomeTabContentFeedItemModel(
    val item: FeedItem,
)
