/*
 * Orbit reducer that ignores the current state and returns the state it was built with.
 * ReloadDataFlowCollector uses it to swap in each emitted state unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReloadDataNewStateReducer(
    private val newState: MainFeedState,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    override operator fun invoke(scope: IntentContext<MainFeedState>): MainFeedState = newState
}
