/*
 * Handles choosing a tournament for the team ranking. It writes the new selection through
 * TeamRankTournamentReducer and then asks the view model to reload teammates.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class TeamRankTournamentSelectedIntent(
    private val tournamentId: String,
    private val viewModel: MainFeedViewModel,
) {
    suspend operator fun invoke(ctx: Syntax<MainFeedState, ReportScreenEffect>) {
        // If the same tournament is chosen again, nothing happens: there is no reduce and no
        // reload.
        if (tournamentId != ctx.state.selectedTeamRankTournamentId) {
            ctx.reduce(TeamRankTournamentReducer(viewModel, tournamentId))
            // This runs after the reduce, so the state already holds the new tournament id when
            // the reload starts.
            viewModel.reloadTeammates()
        }
    }
}
