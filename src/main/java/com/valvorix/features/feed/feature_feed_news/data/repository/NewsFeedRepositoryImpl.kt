/*
 * Fetches news pages from the network source and turns first pages into NewsFeedState values.
 * loadNews is the single request path: both first-page methods call it with page 1, one filtered
 * by sport and one by tag. Both keep only the items that are BaseModel instances.
 */
package com.valvorix.features.feed.feature_feed_news.data.repository

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository

/** Every request goes in the app's language; network errors are thrown to the caller. */
internal class NewsFeedRepositoryImpl(
    private val newsFeedNetworkSource: NewsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : NewsFeedRepository {

    /**
     * The locale code is read from settings on every call rather than stored. page and pageSize
     * are passed through unchanged as pageNumber and pageSize.
     */
    override suspend fun loadNews(sportId: String?, tagId: String?, page: Int, pageSize: Int): NewsData =
        newsFeedNetworkSource.getNews(
            language = settingsLocalSource.getLocaleCode(),
            pageSize = pageSize,
            pageNumber = page,
            sportIds = listOfNotNull(sportId?.takeIf { it.isNotEmpty() }),
            tagId = tagId,
        )

    override suspend fun getFirstPageIdsBySport(sport: SportModel, pageSize: Int, loadMoreClicked: Boolean): NewsFeedState =
        NewsFeedState(news = loadNews(sport.id, null, 1, pageSize).news.filterIsInstance<BaseModel>())

    /**
     * The request filters by tagId, while the returned tag model takes its id from
     * tagIdFromObject. Name, logo and category come straight from the arguments.
     */
    override suspend fun getFirstPageIdsByTag(
        tagId: String,
        tagCategory: TagCategory,
        tagName: String,
        tagLogoUrl: String,
        tagIdFromObject: String,
        pageSize: Int,
    ): NewsFeedState = NewsFeedState(
        news = loadNews(null, tagId, 1, pageSize).news.filterIsInstance<BaseModel>(),
        tag = TagLastResultsModel(id = tagIdFromObject, name = tagName, logo = tagLogoUrl, tagCategory = tagCategory),
    )
}
