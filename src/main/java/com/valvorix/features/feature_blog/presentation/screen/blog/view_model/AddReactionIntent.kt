package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionIntent(
    private val intentContext: Syntax<BlogState, BlogSideEffect>,
    private val viewModel: BlogViewModel,
) {

    suspend fun invokeWithVote(vote: VoteData) {
        // onVoteUpdated runs inside reduce, so it gets the state current then, and its return value
        // becomes the new state.
        intentContext.reduce {
            viewModel.stateReducer.onVoteUpdated(state, vote)
        }
    }
}
