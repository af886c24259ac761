/*
 * Builds the "loading more" screen state from an IntentContext's current state, matching the shape
 * of an Orbit reduce body.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreThreadCommentsStartReducer(
    private val model: DiscussionViewModel,
) {
    fun reduce(reduceScope: IntentContext<DiscussionScreenState>): DiscussionScreenState = model.discussionStateReducer.setLoadingMore(reduceScope.state)
}
