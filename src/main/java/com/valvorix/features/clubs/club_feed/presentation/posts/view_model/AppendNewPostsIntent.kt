/*
 * Applies one page of posts to the screen state; the posts and offset come from the invoke
 * argument, while hasMore comes from the response given at construction.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.core.core_network.models.posts.PostsResponse
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AppendNewPostsIntent(
    private val intent: Syntax<PostsScreenState, Any>,
    private val model: ClubFeedPostsViewModel,
    private val data: PostsResponse,
) {

    suspend operator fun invoke(pair: Pair<List<BaseModel>, Int?>) {
        val (posts, offset) = pair
        // Both inputs must describe the same page, or hasMore will not match the posts being
        // appended.
        intent.reduce { model.stateReducer.appendPosts(state, data.hasMore, posts, offset) }
    }
}
