/*
 * Binds a parent comment id so that a reduce call can expand that parent comment through the view
 * model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ExpandParentCommentReducer(
    private val model: DiscussionViewModel,
    private val id: String,
) {
    /**
     * Takes the state held by the Orbit intent context at reduction time.
     */
    fun reduce(
        scope: IntentContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        val parentId = id
        return model.discussionStateReducer.expandParentComment(parentId, scope.state)
    }
}
