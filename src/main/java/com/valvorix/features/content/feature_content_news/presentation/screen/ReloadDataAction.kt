/*
 * Reloads news content by requesting ads and then replacing the whole screen state with each state
 * emitted by the clean-load flow, in emission order.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataAction(
    private val forceReload: Boolean,
    private val model: NewsViewModel
) {
    suspend operator fun invoke(context: Syntax<ContentScreenState, NewsScreenEvent>) {
        // A second load is skipped while one is running, unless forceReload is true.
        if (context.state.isLoading && !forceReload) return

        model.loadAdsFor()
        model.cleanLoadDataSourceOf(context)
            .flowOn(model.dispatcherProvider.io)
            .collect { newState: ContentScreenState ->
                context.reduce { newState }
            }
    }
}
