/*
 * Builds the next feed state by calling deletePost with the stored id on the scope's current
 * state, using the extensions of the view model's stateReducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteUserPostReducer(
    private val model: MainFeedViewModel,
    private val id: String,
) {
    fun reduceState(scope: IntentContext<MainFeedState>) = with(model) {
        with(stateReducer) {
            scope.state.deletePost(id)
        }
    }
}
