/*
 * Orbit reducer that builds the next MainFeedState by passing the current state and one team's
 * rank model to the view model's stateReducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

class TeamRankInTournamentReducer(
    private val model: MainFeedViewModel,
    private val teamRank: TeamRanksInTournamentModel,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * Only a single TeamRanksInTournamentModel is applied here, unlike the list taken by
     * TeamRanksLoadScope.
     */
    override fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        this.model.stateReducer.withTeamRanks(scope.state, teamRank)
}
