/*
 * Turns a vote response for the stored commentId into a state value by calling
 * discussionStateReducer.applyVote on a snapshot of scope.state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class MakeVoteResultHandler(
    private val model: DiscussionViewModel,
    private val commentId: String,
    private val scope: Syntax<DiscussionScreenState, DiscussionEvent>,
) {
    /**
     * No reduce happens here; the applyVote result is returned to the caller, and the container's
     * state stays unchanged unless the caller publishes it.
     */
    suspend fun invokeSuspendWith(vote: VoteRatingModel) = scope.state.let { state ->
        model.discussionStateReducer.applyVote(commentId, state, vote)
    }
}
