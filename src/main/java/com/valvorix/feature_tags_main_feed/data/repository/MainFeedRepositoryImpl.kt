/*
 * Serves a tag's feed page by page through loadPage. loadPage asks the network source for one page
 * in the locale code from settings, keeps only BaseModel items, and gets its OperationResult from
 * resultHandler.catchingResult. Both first-page methods request page 1 with the caller's size. On
 * success they attach a TagLastResultsModel built from their own arguments. Later pages use a
 * fixed size. The player model and key statistic calls return Failure without any request, while
 * teammates go straight to the network source.
 */
package com.valvorix.feature_tags_main_feed.data.repository

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

/**
 * The tag feed from the tag main feed network source, in the app's language. The network API has
 * no person key-statistic query, so the key-statistic widget's loads fail (the widget is then left
 * out of the feed).
 */
@Suppress("UnusedPrivateMember")
class MainFeedRepositoryImpl(
    private val tagMainFeedNetworkSource: TagMainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler,
) : MainFeedRepository {

    /**
     * Always page 1. The tag header is added only on success, and a Failure from loadPage is
     * returned unchanged.
     */
    override suspend fun getTagPage(
        tagId: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagCategory: TagCategory,
        pageSize: Int,
    ): OperationResult<MainFeedContent> = loadPage(tagId, 1, pageSize).let { result ->
        result.withTag(TagLastResultsModel(id = tagObjectId, name = tagObjectName, logo = tagObjectLogo, tagCategory = tagCategory))
    }

    /**
     * Same as getTagPage, but the header is built from the team's id, name and logo instead of the
     * tag object's.
     */
    override suspend fun getTeamTagPage(
        tagId: String,
        teamId: String,
        teamName: String,
        teamLogo: String,
        tagCategory: TagCategory,
        pageSize: Int,
    ): OperationResult<MainFeedContent> = loadPage(tagId, 1, pageSize).let { result ->
        result.withTag(TagLastResultsModel(id = teamId, name = teamName, logo = teamLogo, tagCategory = tagCategory))
    }

    /**
     * Page numbers here count pages of PAGE_SIZE (20), whatever pageSize the first page was
     * requested with.
     */
    override suspend fun getTagNextPage(tagId: String, page: Int): OperationResult<MainFeedContent> =
        loadPage(tagId, page, PAGE_SIZE)

    /**
     * Fails at once without a network call, with UnsupportedOperationException inside the Failure.
     */
    override suspend fun getPlayerModel(tagObjectId: String): OperationResult<PlayerModel> =
        OperationResult.Failure(UnsupportedOperationException("no person season source"))

    override suspend fun getPlayerKeyStatistic(tagObjectId: String, teamId: String): OperationResult<PlayerKeyStatisticModel> =
        OperationResult.Failure(UnsupportedOperationException("no person key statistic source"))

    override suspend fun getTeammates(
        playerId: String,
        teamId: String,
        seasonName: String,
    ): OperationResult<List<PlayerWithKeyStatModel>> = resultHandler.catchingResult {
        // Runs inside resultHandler.catchingResult, which produces the OperationResult returned to
        // the caller.
        tagMainFeedNetworkSource.loadTeammates(playerId, teamId, seasonName)
    }

    private suspend fun loadPage(tagId: String, page: Int, pageSize: Int): OperationResult<MainFeedContent> =
        resultHandler.catchingResult {
            // The locale code is read again on every page load, so each page uses the setting
            // current at that moment.
            val data = tagMainFeedNetworkSource.loadTagFeed(
                tagId = tagId,
                language = settingsLocalSource.getLocaleCode(),
                pageSize = pageSize,
                pageNumber = page,
            )
            // Items that are not BaseModel are dropped, and hasMore is copied from the response as
            // is.
            MainFeedContent(content = data.feedItems.filterIsInstance<BaseModel>(), hasMore = data.hasMore)
        }

    /**
     * Only a Success is rebuilt, keeping content and hasMore and adding the tag. A Failure is
     * returned as the same object.
     */
    private fun OperationResult<MainFeedContent>.withTag(tag: TagLastResultsModel): OperationResult<MainFeedContent> =
        when (this) {
            is OperationResult.Success -> OperationResult.Success(MainFeedContent(value.content, value.hasMore, tag))
            is OperationResult.Failure -> this
        }

    private companion object {
        /**
         * Used only by getTagNextPage. First-page calls take their size from the caller.
         */
        const val PAGE_SIZE = 20
    }
}
