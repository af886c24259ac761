package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsInfo
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * This suspends until comment loading returns. The current syntax scope is handed to the loader
 * along with info.
 */
internal suspend fun SimpleSyntax<DiscussionScreenState, DiscussionEvent>.reloadDataCommentsHandler(viewModel: DiscussionViewModel, info: DiscussionCommentsInfo) {
    viewModel.loadDiscussionCommentsSuspend(info, this)
}
