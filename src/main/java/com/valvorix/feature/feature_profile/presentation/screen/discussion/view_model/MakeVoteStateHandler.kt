/*
 * Acts on a computed discussion state before publishing it. An authentication error opens the auth
 * screen, any other error posts a SubmitEvent side effect, and the state is then reduced into the
 * container with its error cleared.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class MakeVoteStateHandler(
    private val model: DiscussionViewModel,
    private val scope: Syntax<DiscussionScreenState, DiscussionEvent>,
) {
    suspend fun invokeSuspendWith(newState: DiscussionScreenState) {
        // NotAuthException must be tested first because it is also a non-null error; when takes
        // only the first matching branch, so auth errors never post SubmitEvent.
        when {
            newState.error is NotAuthException -> model.navigator.openAuthScreen(isNeedToAuth = true)
            newState.error != null -> scope.postSideEffect(DiscussionEvent.SubmitEvent)
        }
        // The error has been handled, so it is cleared from the new state
        scope.reduce {
            // This reduce runs even when error was already null, so the new state is published in
            // every case.
            newState.copy(
                error = null,
            )
        }
    }
}
