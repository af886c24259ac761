/*
 * Applies each state produced while loading more replies to the screen. It posts ContentEvent when
 * that state carries an error, and then reduces with it.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class LoadMoreResponsesCollector(
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        if (value.error != null) context.postSideEffect(NewsScreenEvent.ContentEvent)
        // The reduce runs whether or not an error was found, so an errored state is still written.
        context.reduce(LoadMoreResponsesReducer(value))
    }
}
