/*
 * Orbit reducer that records a saved layout state for the transfer widget. It calls
 * stateReducer.saveTransferWidgetLayoutState with the current state and the nullable Parcelable,
 * and returns the result.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SaveTransferWidgetStateReducer(
    private val viewModel: MainFeedViewModel,
    private val widgetState: Parcelable?,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    override operator fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        (viewModel.stateReducer.saveTransferWidgetLayoutState(scope.state, widgetState))
}
