/*
 * Function object passed to Orbit's reduce after a deletion. It returns the current state with the
 * post whose id was captured at construction removed, using the view model's
 * stateReducer.removePost.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteUserPostReducer(
    private val viewModel: ClubFeedMainViewModel,
    private val id: String,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    override fun invoke(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        viewModel.stateReducer.removePost(reduceScope.state, id)
}
