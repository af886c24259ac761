/*
 * Routes a load-more failure into the state by running LoadMoreErrorReducer with the view model
 * and the throwable.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreErrorHandler(
    private val intent: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    private val viewModel: ProfilePostsViewModel
) {
    suspend operator fun invoke(e: Throwable) {
        // Unlike a failed delete, this changes the state instead of posting a side effect.
        intent.reduce(LoadMoreErrorReducer(viewModel, e))
    }
}
