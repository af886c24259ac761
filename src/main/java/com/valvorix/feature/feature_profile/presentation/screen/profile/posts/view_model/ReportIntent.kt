package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportIntent(private val id: String?, private val model: ProfilePostsViewModel, private val reason: String) {

    suspend operator fun invoke(context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>) {
        with(context) {
            // A null id sends nothing and posts nothing. With an id, the request's result alone
            // decides between the success and ShowReportFailed side effects.
            id?.let { postId ->
                // comment and attachments keep the interactor's defaults
                model.complaintsInteractor.report(
                    entityId = postId,
                    entityType = ContentType.POST,
                    explanation = reason,
                )
                    .onSuccessSuspend(ReportSuccessAction(context)::invoke)
                    .onErrorSuspend(ReportErrorHandler(context)::invoke)
            }
        }
    }
}
