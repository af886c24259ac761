/*
 * Builds the discussion state for editing a comment, taking the content from the send interactor
 * rather than from the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class EditCommentReducer(
    private val viewModel: DiscussionViewModel,
) {

    /**
     * The content is read at reduce time, so whatever the interactor holds at that point is what
     * editComment receives.
     */
    fun reduceEditComment(scope: IntentContext<DiscussionScreenState>) =
        viewModel.discussionStateReducer.editComment(
            oldState = scope.state,
            content = viewModel.sendCommentInteractor.currentContent(),
        )
}
