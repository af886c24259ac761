/*
 * Emits a single new screen state into the given collector. postStateReducer.setBlogSubscribed
 * builds it from the current context state with the flag set to true.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SubscribeBlogReducer(
    private val model: PostViewModel,
    private val context: Syntax<ContentScreenState, PostEffect>,
) {
    suspend fun invoke(
        collector: FlowCollector<ContentScreenState>,
    ) {
        // context.state is read at invoke time, so the flag is set on the state current at that
        // moment.
        collector.emit(
            model.postStateReducer.setBlogSubscribed(
                context.state,
                true
            )
        )
    }
}
