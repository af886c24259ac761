/*
 * Receives each state from the reload flow and applies it to the Orbit container, replacing the
 * screen state as a whole through ReloadDataStateReducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ReloadDataCollector(
    private val context: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<ContentScreenState> {
    /**
     * The flow waits for this call to return, so states are applied in the order they are emitted.
     */
    override suspend fun emit(value: ContentScreenState) {
        context.reduce(
            ReloadDataStateReducer(
                value
            )
        )
    }
}
