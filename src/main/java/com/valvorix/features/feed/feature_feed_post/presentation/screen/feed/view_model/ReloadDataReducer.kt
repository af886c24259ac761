/*
 * Supplies an Orbit reduce function that returns the state the reducer was built with, whatever
 * state the scope holds.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

/** Reducer that replaces the current state with [newState]. */
internal class ReloadDataReducer(
    private val newState: PostsFeedState,
) {
    fun reduce(scope: IntentContext<PostsFeedState>): PostsFeedState =
        newState
}
