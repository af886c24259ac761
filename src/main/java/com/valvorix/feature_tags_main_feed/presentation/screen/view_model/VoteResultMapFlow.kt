/*
 * A cold flow that maps vote events to feed states by collecting the upstream through a
 * VoteResultMapCollector bound to each caller's collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class VoteResultMapFlow(
    private val upstream: Flow<VoteEvent>,
    private val model: MainFeedViewModel,
    private val context: Syntax<MainFeedState, *>,
) : Flow<MainFeedState> {
    /**
     * A new mapping collector is made for every collect call, so each caller gets its own wrapper.
     */
    override suspend fun collect(collector: FlowCollector<MainFeedState>) {
        upstream.collect(VoteResultMapCollector(collector, model, context))
    }
}
