/*
 * Applies each emitted feed state to the screen by reducing the Orbit context to it, typically the
 * states produced by CommentAddedMappedFlow.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedStateCollector(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
) : FlowCollector<PostsFeedState> {

    override suspend fun emit(value: PostsFeedState) {
        handleNewState(value)
    }

    private suspend fun handleNewState(newState: PostsFeedState) {
        // The new state replaces the current one as it is; nothing from the current state is
        // merged in.
        context.reduce { newState }
    }
}
