/*
 * Computes the next state by calling the dismissBottomDialog extension from the view model's
 * stateReducer on the scope's current state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class BottomDialogDismissReducer(
    private val model: MainFeedViewModel,
) {
    fun reduceState(scope: IntentContext<MainFeedState>): MainFeedState = with(model) {
        with(stateReducer) { scope.state.dismissBottomDialog() }
    }
}
