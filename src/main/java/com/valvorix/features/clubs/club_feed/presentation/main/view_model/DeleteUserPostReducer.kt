package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Removes the post with the captured id from the current state. What happens when no post matches
 * is up to stateReducer.removePost.
 */
internal class DeleteUserPostReducer(
    private val viewModel: ClubFeedMainViewModel,
    private val id: String,
) : (SimpleContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    override fun invoke(reduceScope: SimpleContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        viewModel.stateReducer.removePost(reduceScope.state, id)
}
