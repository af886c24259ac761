/*
 * Turns each blog response into a new BlogState and passes it downstream. It does this by calling
 * replaceContent on the view model's interactor with the response and the container's current
 * state.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CleanLoadSourceMapCollector(
    private val collector: FlowCollector<BlogState>,
    private val viewModel: BlogViewModel,
    private val simpleContext: Syntax<BlogState, BlogSideEffect>,
) : FlowCollector<BlogResponseModel> {

    /**
     * The state is read again on each emission, so each response is combined with the latest
     * container state rather than one taken when the collector was made.
     */
    override suspend fun emit(value: BlogResponseModel) {
        val result =
            viewModel.currentUserInfoInteractor.replaceContent(
                state = simpleContext.state,
                data = value,
            )
        collector.emit(result)
    }
}
