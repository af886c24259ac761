/*
 * Function object for Orbit's reduce that passes the current feed state to the view model's
 * stateReducer.loadMore and returns the result as the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreDataReducer(
    private val viewModel: ClubFeedMainViewModel,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    override fun invoke(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        viewModel.stateReducer.loadMore(reduceScope.state)
}
