/*
 * Applies one loaded team rank to the feed state by handing a TeamRankInTournamentReducer to the
 * Orbit intent's reduce.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

class TeamRankLoadScope(
    private val intent: Syntax<MainFeedState, *>,
    private val model: MainFeedViewModel,
) {
    /**
     * Each call issues its own reduce, so ranks delivered one at a time cause one state change
     * each.
     */
    suspend operator fun invoke(teamRank: TeamRanksInTournamentModel) {
        intent.reduce(TeamRankInTournamentReducer(this.model, teamRank))
    }
}
