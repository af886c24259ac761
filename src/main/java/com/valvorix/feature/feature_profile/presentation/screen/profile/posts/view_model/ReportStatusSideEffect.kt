/*
 * Tells the UI that a report went through by posting ShowReportSuccessful with the given
 * ComplaintStatus. The screen state is not changed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>.reportStatus(
    status: ComplaintStatus,
) {
    // The status is passed through as is, so the UI decides how each ComplaintStatus is shown.
    postSideEffect(ProfilePostsSideEffect.ShowReportSuccessful(status))
}
