/*
 * Turns flow emissions into Orbit state updates. Each emitted PostsFeedState becomes the container
 * state through syntax.reduce, wrapped in a ReloadDataReducer that returns it unchanged.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Reduces every collected state into the screen state. */
internal class ReloadDataStateCollector(
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
) : FlowCollector<PostsFeedState> {

    override suspend fun emit(value: PostsFeedState) {
        syntax.reduce(ReloadDataReducer(value)::reduce)
    }
}
