/*
 * Reacts to each value from an authorization flow by running the view model's current-user-info
 * interactor. Success goes to UserAuthorizationSuccessHandler. Failure goes to
 * UserAuthorizationErrorHandler, which reduces the roles to just UserRole.USER.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Reloads the current user info on every authorization change. */
internal class UserAuthorizationsCollector(
    private val model: PostsFeedViewModel,
    private val intent: Syntax<PostsFeedState, *>,
) : FlowCollector<Boolean> {
    /**
     * The Boolean itself is never read, so true and false both trigger the same reload.
     */
    override suspend fun emit(value: Boolean) {
        // The two handlers are chained on the same result, so only one of them acts.
        model.currentUserInfoInteractor.execute().onSuccessSuspend(
            UserAuthorizationSuccessHandler(
                intent,
                model,
            ),
        ).onFailureSuspend(
            UserAuthorizationErrorHandler(
                intent,
                model,
            ),
        )
    }
}
