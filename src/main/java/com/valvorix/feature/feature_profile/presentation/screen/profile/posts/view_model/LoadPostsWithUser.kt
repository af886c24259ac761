package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.user.PostsPage
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.loadPostsWithUser(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    user: PostsPage
) {
    // Ad placement starts from the position kept in state. addNativeToPostsIfAdsEnabled returns the
    // list with ads and a new position, and both go to LoadPostsAppendReducer.
    val adPosition = context.state.adPosition
    val (content, position) = adsManager.addNativeToPostsIfAdsEnabled(
        firstInsertPosition = adPosition,
        items = user.posts,
        postsAdRequest = AdRequest(
            pageType = AdPageType.PROFILE,
        )
    )
    context.reduce(LoadPostsAppendReducer(this, content, position, user))
}
