package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Used as an Orbit reduce lambda: it maps the current state to the loading-more state.
 */
internal class LoadMoreReducer(private val model: ClubFeedPostsViewModel) : (SimpleContext<PostsScreenState>) -> PostsScreenState {
    override fun invoke(context: SimpleContext<PostsScreenState>): PostsScreenState = model.stateReducer.startLoadingMore(context.state)
}
