/*
 * Wraps an untyped upstream flow as a flow of ContentScreenState by routing its items through
 * CleanLoadDataSourceCollector, together with the view model and Orbit syntax held here.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CleanLoadDataSourceFlow : Any, Flow<ContentScreenState> {
    private val upstream: Flow<*>
    private val model: NewsViewModel
    private val container: Syntax<ContentScreenState, NewsScreenEvent>
    constructor(upstream: Flow<*>, model: NewsViewModel, container: Syntax<ContentScreenState, NewsScreenEvent>) : super() {
        this.upstream = upstream
        this.model = model
        this.container = container
    }

    /**
     * Each collect call subscribes to the upstream again with a new collector bound to that
     * downstream, so collectors share only the model and container.
     */
    public override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        this.upstream.collect(CleanLoadDataSourceCollector(collector, this.model, this.container))
    }
}
