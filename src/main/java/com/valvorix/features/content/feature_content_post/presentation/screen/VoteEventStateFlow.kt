/*
 * Wraps a vote event flow as a cold flow of screen states: nothing runs until collect is called,
 * and each collect subscribes to the upstream anew.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Maps each vote event to a screen state with the updated footer rating.
internal class VoteEventStateFlow(
    private val upstream: Flow<VoteEvent>,
    private val model: PostViewModel,
    private val context: Syntax<ContentScreenState, PostEffect>,
) : Flow<ContentScreenState> {
    /**
     * Each collection gets its own VoteEventMapper bound to that caller's collector, so separate
     * collectors do not share a mapper. Upstream exceptions and cancellation reach the caller
     * directly.
     */
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        upstream.collect(
            VoteEventMapper(
                downstream = collector,
                model = model,
                context = context,
            ),
        )
    }
}
