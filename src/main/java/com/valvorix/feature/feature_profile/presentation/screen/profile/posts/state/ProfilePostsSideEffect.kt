/*
 * The fixed set of screen events kept outside the state: login needed, report failed, report
 * succeeded with its complaint status, and post deleted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ProfilePostsSideEffect {
    object ShowLoginRequired : ProfilePostsSideEffect
    object ShowReportFailed : ProfilePostsSideEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : ProfilePostsSideEffect
    object ShowPostDeleted : ProfilePostsSideEffect
}
