/*
 * Reloads the discussion: clears the parent comment id, fetches discussion info for the view
 * model's threadId, then either loads comments from it or records the error in state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.reloadDataHandler(viewModel: DiscussionViewModel, forceReload: Boolean) {
    // Skip while already loading unless a reload is forced
    if (state.loading && !forceReload) return
    // Clears the parent comment id before fetching, so the reload starts with no parent comment
    // set.
    viewModel.setParentCommentId(null)
    val result = viewModel.discussionMainInfoInteractor.getDiscussionInfo(viewModel.threadId)
    val commentsResult = result.doOnSuccess { reloadDataCommentsHandler(viewModel, it) }
    // doOnError is called on the value returned by doOnSuccess, and it routes a failure to
    // reloadDataErrorHandler.
    commentsResult.doOnError { reloadDataErrorHandler(viewModel, it) }
}
