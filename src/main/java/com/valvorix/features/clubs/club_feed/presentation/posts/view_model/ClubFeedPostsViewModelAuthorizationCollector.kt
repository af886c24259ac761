/*
 * Collects a stream of authorization flags inside an Orbit intent and, for each emitted value,
 * fetches the current user's info. On success it calls the view model's invokeTyped within the
 * same intent context. On failure it passes the error to a fresh
 * ClubFeedPostsViewModelErrorHandler, which reduces the screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_utils.result_api.flatMapErrorSuspend
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Reloads the current user's info on every authorization status change.
class ClubFeedPostsViewModelAuthorizationCollector<SE : Any>(
    private val model: ClubFeedPostsViewModel,
    private val intentContext: Syntax<ClubFeedPostsState, SE>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleAuthorizationChange(value)
    }

    private suspend fun handleAuthorizationChange(authorized: Boolean) {
        model.getCurrentUserInfoInteractor.invoke()
            .mapSuspend { intentContext.invokeTyped(model) }
            .flatMapErrorSuspend {
                // The handler is built per failure and reuses this collector's intent context and
                // model, so its state reduction runs inside the intent that is collecting.
                ClubFeedPostsViewModelErrorHandler(
                    intentContext = intentContext,
                    model = model,
                ).handleError(it)
            }
    }
}
