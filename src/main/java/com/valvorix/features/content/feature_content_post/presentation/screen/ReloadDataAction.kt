/*
 * Reloads the post screen: it asks the view model to refresh, then applies every state from the
 * content flow through ReloadDataCollector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class ReloadDataAction(
    private val forceReload: Boolean,
    private val model: PostViewModel,
) {
    suspend fun invoke(context: Syntax<ContentScreenState, PostEffect>) {
        // While a load is running, another load is skipped unless forceReload is set.
        if (context.state.isLoading && !forceReload) return
        model.refreshContent()
        model.getContentFlow(context)
            .collect(ReloadDataCollector(context))
    }
}
