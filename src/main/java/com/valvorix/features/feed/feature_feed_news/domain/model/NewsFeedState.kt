/*
 * Immutable state for the news feed screen: a loading flag, an optional error, news and sports
 * item lists, and an optional tag.
 */
package com.valvorix.features.feed.feature_feed_news.domain.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel

class NewsFeedState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val news: List<BaseModel> = listOf(),
    val sports: List<BaseModel> = listOf(),
    val tag: TagLastResultsModel? = null
)
