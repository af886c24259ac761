package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Holds a state snapshot, so any change made to the state after that snapshot is dropped when this
 * runs.
 */
internal class LoadMoreResponsesReducer(private val stateModel: ContentScreenState) {
    // Starts from the captured state, not the current one, and clears the responses loading marker
    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        stateModel.copy(loadingProgressResponses = null)
}
