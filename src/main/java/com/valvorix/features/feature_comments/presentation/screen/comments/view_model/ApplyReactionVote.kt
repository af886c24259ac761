/*
 * Applies a reaction vote to the comments screen: inside an Orbit reduce, the state becomes
 * whatever the view model's state reducer builds from the current state and the vote data.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.applyReactionVote(
    model: CommentsScreenViewModel,
    data: VoteData,
) {
    reduce {
        model.stateReducer.withVote(state, data)
    }
}
