/*
 * Turns a failed report request into a ShowReportFailed side effect for the screen. The throwable
 * is neither logged nor inspected, and the state is left unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportErrorHandler(private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>) {

    suspend operator fun invoke(throwable: Throwable) {
        context.postSideEffect(ProfilePostsSideEffect.ShowReportFailed)
    }
}
