package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The collector for comment added state.
 * Update state after notification about incrementing comment count, error state will make from the state.
 */
class CommentAddedNotificationsCollector(
    private val context: Syntax<ContentScreenState, NewsScreenEvent>
) : FlowCollector<ContentScreenState> {

    /**
     * Replaces the whole state. After an upstream failure it receives the unchanged current state,
     * so the screen stays as it was.
     */
    override suspend fun emit(value: ContentScreenState) {
        context.reduce { value }
    }
}
