/*
 * Applies a vote-derived reaction to the discussion screen state. The current state and the
 * VoteData go to the view model's discussionStateReducer inside an Orbit reduce, and the state it
 * returns replaces the container's state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionsToContentHandler(
    private val scope: Syntax<DiscussionScreenState, DiscussionEvent>,
    private val model: DiscussionViewModel,
) {
    suspend fun invokeSuspendWith(data: VoteData) {
        scope.reduce {
            model.discussionStateReducer.addReaction(state, data)
        }
    }
}
