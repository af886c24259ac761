/*
 * Reducer function object in the shape Orbit's reduce expects, merging the season tournaments
 * given at construction into the feed state's team ranks.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class TeamRankReducer(
    private val viewModel: MainFeedViewModel,
    private val tournaments: List<SeasonTournament>,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * The state is read from the reduce scope when invoked, so the ranks are applied to whatever
     * state is current then.
     */
    override fun invoke(reduceScope: IntentContext<MainFeedState>): MainFeedState =
        viewModel.getStateReducer().withTeamRanks(
            reduceScope.state,
            tournaments,
        )
}
