/*
 * Runs after discussion info loads, handing the resulting DiscussionCommentsInfo to the view
 * model's suspend comments loader.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsInfo
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.reloadDataCommentsHandler(viewModel: DiscussionViewModel, info: DiscussionCommentsInfo) {
    // Passes this Syntax along so the comments load runs inside the same Orbit intent that called
    // reloadDataHandler.
    viewModel.loadDiscussionCommentsSuspend(info, this)
}
