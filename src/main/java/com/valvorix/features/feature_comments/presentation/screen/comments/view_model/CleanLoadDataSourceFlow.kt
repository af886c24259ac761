/*
 * Adapts a flow of nullable CommentsState into a flow of CommentsScreenState. Collecting it
 * collects the upstream and sends each value through CleanLoadDataSourceMapCollector, which builds
 * a screen state and emits it to the caller's collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Обёртка над upstream-флоу, маппящая каждое обновление [CommentsState]
 * в [CommentsScreenState] через [CleanLoadDataSourceMapCollector].
 */
internal class CleanLoadDataSourceFlow(
    private val upstream: Flow<CommentsState?>,
    private val model: CommentsScreenViewModel,
    private val context: Syntax<CommentsScreenState, CommentsSideEffect>,
) : Flow<CommentsScreenState> {

    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        // Each call to collect starts a new upstream collection with a new map collector, so two
        // collectors never share one.
        upstream.collect(
            CleanLoadDataSourceMapCollector(collector, model, context),
        )
    }
}
