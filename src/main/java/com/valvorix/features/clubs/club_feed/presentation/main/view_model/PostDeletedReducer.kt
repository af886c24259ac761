/*
 * Wraps the removal of one post as an Orbit reducer function. invoke forwards to reduceState,
 * which hands the current state and the stored postId to the view model's state reducer. The
 * result it returns becomes the new screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class PostDeletedReducer(
    private val model: ClubFeedMainViewModel,
    private val postId: String
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    fun reduceState(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return ClubFeedMainViewModel.getStateReducer(model)
            .removePost(reduceScope.state, postId)
    }

    override fun invoke(p1: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return reduceState(p1)
    }
}
