/*
 * Builds the next state when a hidden comment is tapped, passing the current state and the comment
 * id to discussionStateReducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<DiscussionScreenState>.showHiddenCommentClickReducer(viewModel: DiscussionViewModel, id: String) =
    viewModel.discussionStateReducer.showHiddenComment(state, id)
