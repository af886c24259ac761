/*
 * Applies a vote result to the screen state through stateReducer within an Orbit intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.addReactionsToContentVote(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    data: VoteData
) {
    // reduce swaps in whatever withVote returns, so withVote must return the whole updated screen
    // state.
    context.reduce {
        stateReducer.withVote(state, data)
    }
}
