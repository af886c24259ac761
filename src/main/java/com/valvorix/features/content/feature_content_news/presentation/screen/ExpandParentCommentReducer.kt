package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ExpandParentCommentReducer(private val model: NewsViewModel, private val id: String) {
    /**
     * Builds the next state for this comment id from the current state alone; no other input is
     * read.
     */
    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        model.contentStateReducer.markCommentDeleted(
            id = id,
            state = reduceState.state
        )
}
