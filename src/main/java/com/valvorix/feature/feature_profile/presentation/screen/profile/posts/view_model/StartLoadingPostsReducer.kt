/*
 * Reducer that returns stateReducer.startLoading applied to the profile posts state that is
 * current when reduce runs.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class StartLoadingPostsReducer(
    private val viewModel: ProfilePostsViewModel
) : (IntentContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    override fun invoke(reduceScope: IntentContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        // It holds nothing but the view model, so its result depends only on the state passed in
        // and on stateReducer.
        return viewModel.stateReducer.startLoading(reduceScope.state)
    }
}
