package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Keeps the model and intent so that a fresh content flow can be built for every emission
 * received.
 */
public class SubscribeToAuthFlatMapLatest(
    private val model: PostViewModel,
    private val intent: Syntax<ContentScreenState, PostEffect>,
) {

    // Each auth change restarts the content flow; the flag value itself is not used.
    public suspend fun FlowCollector<ContentScreenState>.invoke(it: Boolean) = emitAll(model.getContentFlow(intent))
}
