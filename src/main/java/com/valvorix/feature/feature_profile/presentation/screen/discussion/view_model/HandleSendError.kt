/*
 * Answers a failed send by posting CancelEvent and leaves the screen state unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Unlike its siblings, it is not a DiscussionViewModel extension, so only the Orbit context is in
 * reach.
 */
internal suspend fun handleSendError(
    context: Syntax<DiscussionScreenState, DiscussionEvent>,
    error: Throwable,
): Unit = with(context) {
    postSideEffect(DiscussionEvent.CancelEvent)
}
