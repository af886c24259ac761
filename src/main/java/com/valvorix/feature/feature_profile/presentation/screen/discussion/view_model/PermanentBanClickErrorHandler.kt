/*
 * Handles a failed permanent-ban request by posting DiscussionEvent.CloseEvent as a side effect,
 * without reducing state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.permanentBanClickErrorHandler(e: Throwable) {
    // The screen is sent a close event, not an error state.
    postSideEffect(DiscussionEvent.CloseEvent)
}
