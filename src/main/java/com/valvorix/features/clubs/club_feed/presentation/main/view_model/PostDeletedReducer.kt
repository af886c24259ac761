package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds the id captured at event time. Orbit applies it to the current state when the reduction
 * runs.
 */
internal class PostDeletedReducer(
    private val model: ClubFeedMainViewModel,
    private val postId: String
) : (SimpleContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    fun reduceState(reduceScope: SimpleContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        // How removePost treats an id that is not in the feed is up to the state reducer.
        return ClubFeedMainViewModel.getStateReducer(model)
            .removePost(reduceScope.state, postId)
    }

    override fun invoke(p1: SimpleContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return reduceState(p1)
    }
}
