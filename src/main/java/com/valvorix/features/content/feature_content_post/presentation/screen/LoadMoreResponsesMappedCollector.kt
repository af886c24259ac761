/*
 * Merges each loaded comments state with the current screen state for the stored comment id and
 * hands the result to the downstream collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreResponsesMappedCollector(
    private val downstream: FlowCollector<ContentScreenState>,
    private val syntax: Syntax<ContentScreenState, PostEffect>,
    private val commentId: String,
    private val mergeResponses: (ContentScreenState, CommentsState, String) -> ContentScreenState,
) : FlowCollector<CommentsState> {
    override suspend fun emit(value: CommentsState) {
        // State is read on every emission, so each merge builds on the container's state at that
        // moment.
        downstream.emit(mergeResponses(syntax.state, value, commentId))
    }
}
