/*
 * A collector that hands every emitted screen state to the view model's handleContentState
 * together with the Vote side effect, so vote flows end in the shared state-handling path.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class VoteStateCollector(
    private val model: PostViewModel,
    private val context: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {
    /**
     * Emissions are handled in order, because emit suspends until handleContentState returns.
     */
    override suspend fun emit(value: ContentScreenState) = handleState(value)

    private suspend fun handleState(state: ContentScreenState) {
        model.handleContentState(
            state = state,
            context = context,
            sideEffect = PostEffect.Vote,
        )
    }
}
