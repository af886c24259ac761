/*
 * Handles a click to edit a comment: it reduces the state with EditCommentClickReducer for the id,
 * then posts text as a SetInput event.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class EditCommentClickEffect(
    private val text: String,
    private val model: NewsViewModel,
    private val id: String
) {
    suspend operator fun invoke(intent: Syntax<ContentScreenState, NewsScreenEvent>) {
        intent.reduce {
            EditCommentClickReducer(model, id)(this)
        }
        // Runs only after reduce has returned, so the state change comes first.
        intent.postSideEffect(NewsScreenEvent.SetInput(text))
    }
}
