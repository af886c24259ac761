/*
 * Final collector that saves each incoming BlogState into the Orbit container. When an incoming
 * state has a nextPage, it first posts NextPageReceived.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreStateCollector(
    private val simpleContext: Syntax<BlogState, BlogSideEffect>,
) : FlowCollector<BlogState> {

    override suspend fun emit(value: BlogState) {
        // Report a pending next page once, then clear it from the stored state
        if (value.nextPage != null) {
            simpleContext.postSideEffect(BlogSideEffect.NextPageReceived)
        }
        // This runs for every emission, so the stored state always has nextPage null. A later
        // value must carry a non-null nextPage to raise the side effect again.
        simpleContext.reduce {
            value.copy(nextPage = null)
        }
    }
}
