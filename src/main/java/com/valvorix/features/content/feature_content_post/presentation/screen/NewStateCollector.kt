/*
 * Bridges a flow of screen states into the Orbit container: each emitted state replaces the
 * container state through reduce, with no merging against the previous value.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class NewStateCollector(
    private val context: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState): Unit = collectState(newState = value)

    private suspend fun collectState(newState: ContentScreenState) {
        // The reducer ignores the old state, so the last emitted value wins.
        context.reduce { newState }
    }
}
