/*
 * Handles a failed discussion-info reload by reducing state through reloadDataErrorReducer, so the
 * error ends up in screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.reloadDataErrorHandler(viewModel: DiscussionViewModel, e: Throwable) {
    // The reducer's result becomes the new DiscussionScreenState.
    reduce { reloadDataErrorReducer(viewModel, e) }
}
