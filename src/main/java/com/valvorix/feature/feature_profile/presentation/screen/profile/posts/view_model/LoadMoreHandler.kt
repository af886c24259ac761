package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.user.PostsPage
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreHandler(
    private val viewModel: ProfilePostsViewModel,
    private val intent: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>
) {
    suspend operator fun invoke(page: PostsPage) {
        // Ads are placed using adPosition as read from the state now, before the reduce. The list
        // and offset returned by addNativeToPostsIfAdsEnabled are then appended with page.hasMore.
        val (posts, offset) = viewModel.adsManager.addNativeToPostsIfAdsEnabled(
            firstInsertPosition = intent.state.adPosition,
            items = page.posts,
            postsAdRequest = AdRequest(pageType = AdPageType.PROFILE)
        )
        intent.reduce(LoadMoreAppendReducer(viewModel, posts, offset, page))
    }
}
