/*
 * Folds a sort failure into the discussion screen state through the view model's reducer and posts
 * no side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DiscussionViewModel.handleSortError(
    context: Syntax<DiscussionScreenState, DiscussionEvent>,
    error: Throwable,
): Unit = with(context) {
    // applySortError builds the next state from the current one and the error.
    reduce { discussionStateReducer.applySortError(state, error) }
}
