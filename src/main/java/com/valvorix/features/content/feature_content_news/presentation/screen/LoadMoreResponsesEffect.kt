/*
 * Marks the responses under parentId as loading: it builds a state with the model's
 * updateLoadingProgressResponses from the context's current state and emits that state to a flow
 * collector.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreResponsesEffect(
    private val model: NewsViewModel,
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
    private val parentId: String
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // The state is emitted, not reduced, so applying it is left to the collector.
        collector.emit(
            value = model.contentStateReducer.updateLoadingProgressResponses(
                state = context.state,
                parentId = parentId
            )
        )
    }
}
