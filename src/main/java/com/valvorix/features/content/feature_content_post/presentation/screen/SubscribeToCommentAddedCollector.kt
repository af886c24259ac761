/*
 * Commits each screen state from the comment-added path as the new container state. The reduce
 * lambda ignores the old state and returns the emitted value.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SubscribeToCommentAddedCollector(
    private val intent: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) = intent.reduce { value }
}
