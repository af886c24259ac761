/*
 * Refreshes the profile posts screen. It first records whether the profile belongs to the
 * signed-in user. For that user it checks for published and unpublished posts before loading
 * posts; for anyone else it loads posts right away.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResults
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.reloadData(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    forceReload: Boolean,
) {
    // A load already in progress blocks the reload unless forceReload is true.
    if (context.state.loading && !forceReload) return
    val currentId = userDataLocalSource.getUserId()
    val userType = if (currentId == userId) {
        UserType.CURRENT_USER
    } else {
        UserType.ANOTHER_USER
    }
    // The user type is written before any loading, so both branches start from it.
    context.reduce { reduceUserType(this, userType) }
    if (userType != UserType.CURRENT_USER) {
        invokeLoadPosts()
        return
    }
    // The two checks run one after the other. applyHasPosts runs only through onSuccessSuspend on
    // their zipped result, and invokeLoadPosts runs afterwards either way.
    val published = currentUserHasPostsInteractor(PostStatus.PUBLISHED)
    val unpublished = currentUserHasPostsInteractor(PostStatus.UNPUBLISHED)
    zipResults(published, unpublished).onSuccessSuspend { hasPosts ->
        applyHasPosts(context, hasPosts)
    }
    invokeLoadPosts()
}
