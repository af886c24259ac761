package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class StartLoadingPostsReducer(
    private val viewModel: ProfilePostsViewModel
) : (SimpleContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    /**
     * Starts the load through stateReducer.startLoading; the load-more path uses startLoadingMore
     * instead.
     */
    override fun invoke(reduceScope: SimpleContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        return viewModel.stateReducer.startLoading(reduceScope.state)
    }
}
