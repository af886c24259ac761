/*
 * Maps each comment-count notification to a new screen state and passes that state to the wrapped
 * downstream collector. CommentAddedMapFlow uses it as the step applied to each item.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedMapCollector(
    private val collector: FlowCollector<ProfilePostsScreenState>,
    private val model: ProfilePostsViewModel,
    private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
) : FlowCollector<CommentCountNotification> {

    override suspend fun emit(value: CommentCountNotification) {
        // The state is read from context on each notification rather than captured once, so each
        // update starts from the container's state at that moment. Only the comment's id is passed
        // on.
        val newState = model.stateReducer.updateCommentCount(context.state, value.comment.id)
        collector.emit(newState)
    }
}
