/*
 * Reduce function that removes the post with the given id from the feed state by handing the work
 * to the view model's state reducer. DeleteUserPostHandler passes it to reduce().
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeletePostReducer(
    private val viewModel: PostsFeedViewModel,
    private val id: String
) : (IntentContext<PostsFeedState>) -> PostsFeedState {
    override fun invoke(reduceScope: IntentContext<PostsFeedState>): PostsFeedState {
        return viewModel.stateReducer.removePost(reduceScope.state, id)
    }
}
