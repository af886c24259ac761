package com.valvorix.features.feed.feature_feed_news.domain.repository

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState

interface NewsFeedRepository {
    /** One page (1-based) of news: a tag's news when tagId is given, otherwise of sportId or all sports. */
    suspend fun loadNews(sportId: String?, tagId: String?, page: Int, pageSize: Int): NewsData

    /** The first page of a sport's news, to compare with what the feed shows. */
    suspend fun getFirstPageIdsBySport(sport: SportModel, pageSize: Int, loadMoreClicked: Boolean): NewsFeedState

    /** The first page of a tag's news with the tag's header. */
    suspend fun getFirstPageIdsByTag(
        tagId: String,
        tagCategory: TagCategory,
        tagName: String,
        tagLogoUrl: String,
        tagIdFromObject: String,
        pageSize: Int,
    ): NewsFeedState
}
