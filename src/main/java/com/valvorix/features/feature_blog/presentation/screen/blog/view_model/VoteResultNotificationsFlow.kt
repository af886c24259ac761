/*
 * Wraps a flow so that every collect call collects the upstream into a new
 * VoteResultNotificationsCollector given the downstream collector, the view model and the Orbit
 * syntax context.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapped upstream flow: every collected value is passed through [VoteResultNotificationsCollector].
 */
class VoteResultNotificationsFlow(
    private val upstream: Flow<Any>,
    private val viewModel: BlogViewModel,
    private val context: org.orbitmvi.orbit.syntax.Syntax<*, *>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Collection runs in the caller's coroutine and suspends until upstream completes.
        upstream.collect(VoteResultNotificationsCollector(collector, viewModel, context))
    }
}
