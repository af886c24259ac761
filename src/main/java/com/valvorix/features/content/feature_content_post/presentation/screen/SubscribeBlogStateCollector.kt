/*
 * Forwards every emitted screen state to the view model's content-state handler, always with
 * OpenCommentsScreen as the effect argument together with the intent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SubscribeBlogStateCollector(
    private val model: PostViewModel,
    private val intent: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        model.handleContentState(value, intent, PostEffect.OpenCommentsScreen)
    }
}
