/*
 * Maps each OperationResult from the upstream flow to a screen state by applying it to the current
 * intent state through the post reducer. Nothing is emitted until upstream emits.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

public class SubscribeBlogMappedFlow(
    private val upstream: Flow<OperationResult>,
    private val model: PostViewModel,
    private val intent: Syntax<ContentScreenState, PostEffect>,
) : Flow<ContentScreenState> {

    override suspend fun collect(collector: FlowCollector<ContentScreenState>) = upstream.collect {
        // The state is read for each element, so each result builds on whatever state is current
        // when it arrives, including earlier results.
        collector.emit(model.postStateReducer.applyResult(intent.state, it))
    }
}
