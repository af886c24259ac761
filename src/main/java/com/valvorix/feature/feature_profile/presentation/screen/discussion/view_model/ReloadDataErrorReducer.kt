/*
 * Builds the next state for a failed reload by asking the view model's discussionStateReducer to
 * set the error on the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<DiscussionScreenState>.reloadDataErrorReducer(viewModel: DiscussionViewModel, error: Throwable) =
    viewModel.discussionStateReducer.setError(state, error)
