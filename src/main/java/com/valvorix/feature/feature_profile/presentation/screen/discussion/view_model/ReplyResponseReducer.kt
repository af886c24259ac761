/*
 * Builds the next state after a reply is received by asking discussionStateReducer to add the
 * reply comment to the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<DiscussionScreenState>.replyResponseReducer(viewModel: DiscussionViewModel, comment: CommentModel) =
    viewModel.discussionStateReducer.addReplyComment(comment, state)
