/*
 * Builds the state after a post deletion by passing the scope's current state and the post id
 * given at construction to the view model's stateReducer.removePost.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class PostDeletedReducer(
    private val model: ProfilePostsViewModel,
    private val postId: String,
) {

    fun reduce(scope: IntentContext<ProfilePostsScreenState>) =
        model.stateReducer.removePost(scope.state, postId)
}
