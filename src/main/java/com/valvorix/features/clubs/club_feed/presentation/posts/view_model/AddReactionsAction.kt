/*
 * Applies a vote's reactions to the posts screen by running the view model reducer's addReactions
 * inside an Orbit reduce. The state it returns replaces the current PostsScreenState.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class AddReactionsAction(
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>,
    private val viewModel: ClubFeedPostsViewModel
) {
    suspend operator fun invoke(data: VoteData) {
        intent.reduce {
            viewModel.reducer().addReactions(state, data)
        }
    }
}
