/*
 * Adds recommended players to the feed state through the view model's reducer, which receives the
 * state current at the moment the reduction runs.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainFeedViewModel.applyPlayerRecommendations(
    intent: Syntax<MainFeedState, *>,
    players: List<PlayerWithKeyStatModel>,
) {
    intent.reduce {
        getStateReducer().withRecommendedPlayers(state, players)
    }
}
