/*
 * Applies a whole list of team ranks to the feed state in a single reduce, using a
 * TeamRanksLoadReducer built with the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

class TeamRanksLoadScope(
    private val intent: Syntax<MainFeedState, *>,
    private val model: MainFeedViewModel,
) {
    /**
     * The list goes through unchanged, so an empty list still results in a reduce call.
     */
    suspend operator fun invoke(teamRanks: List<TeamRanksInTournamentModel>) {
        intent.reduce(TeamRanksLoadReducer(this.model, teamRanks))
    }
}
