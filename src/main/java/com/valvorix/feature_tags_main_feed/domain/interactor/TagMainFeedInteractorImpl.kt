/*
 * Passes the player id, team id and season name straight to MainFeedRepository.getTeammates and
 * returns its result unchanged, with no filtering or mapping.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

class TagMainFeedInteractorImpl(
    private val mainFeedRepository: MainFeedRepository
) : FeedActionInteractor {

    /**
     * All three parameters are Strings, so they are forwarded by name to keep them from being
     * swapped silently.
     */
    override suspend fun execute(
        playerId: String,
        teamId: String,
        seasonName: String,
    ): OperationResult<List<PlayerWithKeyStatModel>> = mainFeedRepository.getTeammates(
        playerId = playerId,
        teamId = teamId,
        seasonName = seasonName,
    )
}
