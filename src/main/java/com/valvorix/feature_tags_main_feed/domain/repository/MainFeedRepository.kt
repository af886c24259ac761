package com.valvorix.feature_tags_main_feed.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent

/** The tag page's feed and the data of its person widgets. */
interface MainFeedRepository {

    /** The first page of a tag's feed, headed by the tag itself. */
    suspend fun getTagPage(
        tagId: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagCategory: TagCategory,
        pageSize: Int,
    ): OperationResult<MainFeedContent>

    /** The first page of a team tag's feed. */
    suspend fun getTeamTagPage(
        tagId: String,
        teamId: String,
        teamName: String,
        teamLogo: String,
        tagCategory: TagCategory,
        pageSize: Int,
    ): OperationResult<MainFeedContent>

    /** The page [page] (1-based) of a tag's feed. */
    suspend fun getTagNextPage(tagId: String, page: Int): OperationResult<MainFeedContent>

    /** The person's latest club season (its id is the club's id). */
    suspend fun getPlayerModel(tagObjectId: String): OperationResult<PlayerModel>

    suspend fun getPlayerKeyStatistic(tagObjectId: String, teamId: String): OperationResult<PlayerKeyStatisticModel>

    /** The players who played with [playerId] in his club's last match. */
    suspend fun getTeammates(playerId: String, teamId: String, seasonName: String): OperationResult<List<PlayerWithKeyStatModel>>
}
