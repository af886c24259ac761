/*
 * A cold flow that turns each CommentsState from the source into a full screen state by merging
 * the replies for one comment, identified by commentId, into the current state. Collecting it
 * collects the source, and each upstream emission gives exactly one downstream emission, in the
 * same order.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class LoadMoreResponsesMappedFlow(
    private val source: Flow<CommentsState>,
    private val viewModel: NewsViewModel,
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
    private val commentId: String,
) : Flow<ContentScreenState> {
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        source.collect { commentsState: CommentsState ->
            val newState = viewModel.contentStateReducer.addReplies(context.state, commentsState, commentId)
            collector.emit(newState)
        }
    }
}
