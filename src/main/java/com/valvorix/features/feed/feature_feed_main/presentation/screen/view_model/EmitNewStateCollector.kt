/*
 * Adapts an Orbit intent into a flow collector, so each state the flow emits replaces the
 * container's state through reduce, ignoring the previous one.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class EmitNewStateCollector(private val intent: Syntax<FeedState, *>) : FlowCollector<FeedState> {
    override suspend fun emit(value: FeedState) {
        emitNewState(value)
    }
    private suspend fun emitNewState(newState: FeedState) { intent.reduce { newState } }
}
