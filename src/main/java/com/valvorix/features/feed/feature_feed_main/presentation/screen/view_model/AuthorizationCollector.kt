package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Does its reductions through the Syntax passed in, so it writes into the state of the view
 * model that owns that intent context.
 */
internal class AuthorizationCollector(
    private val viewModel: MainFeedSportsViewModel,
    private val context: Syntax<FeedState, *>,
) : FlowCollector<Boolean> {

    /**
     * Refetches user info on every emission; success and failure both reduce, so each emission
     * leaves the feed with a role set.
     */
    override suspend fun emit(isAuthorized: Boolean) {
        viewModel.currentUserInfoInteractor.invoke()
            .onSuccessSuspend { user ->
                context.reduce {
                    // The state is read when the reduce runs, so the roles are applied to the
                    // latest feed state.
                    viewModel
                        .mainFeedStateReducer
                        .withRoles(
                            currentState = state,
                            roles = user.roles,
                        )
                }
            }.onFailureSuspend {
                // Without user info the feed falls back to the plain user role
                context.reduce {
                    viewModel.mainFeedStateReducer.withRoles(state, setOf(UserRole.USER))
                }
            }
    }
}
