/*
 * Emits exactly one state to the given collector: the container's current state passed through the
 * interactor's showLoadingMore. Nothing else is emitted.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreFlowBuilder(
    private val viewModel: BlogViewModel,
    private val simpleContext: Syntax<BlogState, BlogSideEffect>,
) {

    /**
     * The state is read when invoke is called, not when the builder is created, so later updates
     * are included.
     */
    suspend operator fun invoke(collector: FlowCollector<BlogState>) {
        val result =
            viewModel.currentUserInfoInteractor.showLoadingMore(
                state = simpleContext.state,
            )
        collector.emit(result)
    }
}
