/*
 * Reducer that returns stateReducer.showError applied to the current profile posts state and the
 * throwable it was built with.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreErrorReducer(
    private val viewModel: ProfilePostsViewModel,
    private val error: Throwable
) : (IntentContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    override fun invoke(reduceScope: IntentContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        // The throwable is passed on as received.
        return viewModel.stateReducer.showError(reduceScope.state, error)
    }
}
