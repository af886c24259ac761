/*
 * Wraps a flow of comments states so that collecting it yields merged screen states; the merging
 * happens in LoadMoreResponsesMappedCollector, which this flow creates around the caller's
 * collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Maps every loaded comments state into a screen state built from the current one.
internal class LoadMoreResponsesMappedFlow(
    private val upstream: Flow<CommentsState>,
    private val syntax: Syntax<ContentScreenState, PostEffect>,
    private val commentId: String,
    private val mergeResponses: (ContentScreenState, CommentsState, String) -> ContentScreenState,
) : Flow<ContentScreenState> {
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        // Nothing runs until collect is called, and each call collects the upstream flow again
        // with a fresh wrapping collector.
        upstream.collect(
            LoadMoreResponsesMappedCollector(collector, syntax, commentId, mergeResponses)
        )
    }
}
