/*
 * Removes the post whose id was given at construction from the posts screen state. It runs the
 * reducer's deletePost inside an Orbit reduce, so the returned state replaces the current one.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class DeleteUserPostAction(
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>,
    private val viewModel: ClubFeedPostsViewModel,
    private val id: String
) {
    suspend operator fun invoke(result: String) {
        intent.reduce {
            viewModel.reducer().deletePost(state, id)
        }
    }
}
