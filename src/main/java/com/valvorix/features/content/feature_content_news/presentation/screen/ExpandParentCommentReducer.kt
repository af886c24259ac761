package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ExpandParentCommentReducer(private val model: NewsViewModel, private val id: String) {
    /**
     * Opens the quoted parent of the response with this id, from the current state alone; no other
     * input is read.
     */
    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        reduceState.state.let { state ->
            state.copy(data = state.data.map { if (it is CommentResponseModel && it.id == id) it.copy(expanded = true) else it })
        }
}
