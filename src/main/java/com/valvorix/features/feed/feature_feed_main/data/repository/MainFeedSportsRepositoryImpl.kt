package com.valvorix.features.feed.feature_feed_main.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository

/**
 * A sport's main feed is the news and posts of the sport's tag; with no sport picked it is the
 * posts feed of every sport. Requests go in the app's language, for the signed-in user.
 */
internal class MainFeedSportsRepositoryImpl(
    private val mainFeedNetworkSource: MainFeedNetworkSource,
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
) : MainFeedRepository {

    override suspend fun loadFeed(sport: SportModel, page: Int, pageSize: Int): OperationResult<FeedData> =
        runWithResultSuspend {
            val language = settingsLocalSource.getLocaleCode()
            if (sport.isAll) {
                postsFeedNetworkSource.getPostsFeed(language, pageSize, page, emptyList(), userDataLocalSource.getUserId())
            } else {
                mainFeedNetworkSource.getMainFeed(sport.id, language, pageSize, page)
            }
        }
}
