/*
 * Writes each state arriving from the comment-added flow into the Orbit container by wrapping it
 * in a CommentAddedReducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedCollector(private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>) : FlowCollector<ProfilePostsScreenState> {

    override suspend fun emit(value: ProfilePostsScreenState) {
        // The reducer ignores the current state, so the emitted value replaces it whole, along
        // with any change made since that value was built.
        context.reduce {
            CommentAddedReducer(value).reduce(this)
        }
    }
}
