/*
 * Function object that Orbit's reduce calls with the current state; it returns the state that the
 * view model's stateReducer.addReaction produces for the vote data captured at construction.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class AddReactionsToContentReducer(
    private val viewModel: ClubFeedMainViewModel,
    private val data: VoteData,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    override fun invoke(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        viewModel.stateReducer.addReaction(reduceScope.state, data)
}
