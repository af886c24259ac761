/*
 * Orbit reducer that marks a tournament as selected for the team ranking. It calls
 * stateReducer.selectTeamRankTournament with the current state and tournamentId.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class TeamRankTournamentReducer(
    private val viewModel: MainFeedViewModel,
    private val tournamentId: String,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    override operator fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        (viewModel.stateReducer.selectTeamRankTournament(scope.state, tournamentId))
}
