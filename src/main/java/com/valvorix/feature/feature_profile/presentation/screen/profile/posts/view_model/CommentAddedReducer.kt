/*
 * A reducer that returns a state fixed at construction and ignores the scope it receives, so
 * applying it replaces the whole screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CommentAddedReducer(private val newState: ProfilePostsScreenState) {

    fun reduce(scope: IntentContext<ProfilePostsScreenState>) = newState
}
