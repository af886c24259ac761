/*
 * Removes one post from the feed state inside an Orbit intent by wrapping the id in a
 * DeletePostReducer and passing it to reduce(). No side effect is posted, so the screen only sees
 * the post disappear.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteUserPostHandler(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
    private val viewModel: PostsFeedViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        context.reduce(DeletePostReducer(viewModel, id))
    }
}
