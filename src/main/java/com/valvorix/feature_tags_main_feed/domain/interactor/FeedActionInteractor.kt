package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel

/** The players who played with a player in his club's last match (the recommendations widget). */
interface FeedActionInteractor {
    suspend fun execute(playerId: String, teamId: String, seasonName: String): OperationResult<List<PlayerWithKeyStatModel>>
}
