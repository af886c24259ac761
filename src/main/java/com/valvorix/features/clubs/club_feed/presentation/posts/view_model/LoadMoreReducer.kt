/*
 * Wraps the view model's startLoadingMore as a plain state-to-state function over Orbit's
 * IntentContext, so it can be passed wherever a reducer lambda is expected.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreReducer(private val model: ClubFeedPostsViewModel) : (IntentContext<PostsScreenState>) -> PostsScreenState {
    override fun invoke(context: IntentContext<PostsScreenState>): PostsScreenState = model.stateReducer.startLoadingMore(context.state)
}
