/*
 * Wraps a flow of blog responses as a flow of BlogState. Nothing runs until collect is called, and
 * each call collects the source again. Each collection gets a fresh LoadMoreMapCollector, which
 * maps every response through appendContent.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreMapFlow(
    private val source: Flow<BlogResponseModel>,
    private val viewModel: BlogViewModel,
    private val simpleContext: Syntax<BlogState, BlogSideEffect>,
) : Flow<BlogState> {

    override suspend fun collect(collector: FlowCollector<BlogState>) {
        // Mapping and forwarding happen in the same coroutine as the source emission, so states
        // arrive downstream in source order.
        source.collect(
            LoadMoreMapCollector(
                collector = collector,
                viewModel = viewModel,
                simpleContext = simpleContext,
            ),
        )
    }
}
