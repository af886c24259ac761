/*
 * Success callback for deleting a user post. It runs a reduce through
 * MainFeedSportsViewModelDeleteUserPostReducer with the view model and id fixed at construction.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOnDeleteUserPostClickIntent(
    private val intentContext: Syntax<FeedState, MainFeedEffect>,
    private val viewModel: MainFeedSportsViewModel,
    private val id: String,
) : suspend (String) -> Unit {
    /**
     * The String result is ignored. The id handed to the reducer comes from the constructor and
     * not from the value the delete call returns.
     */
    override suspend operator fun invoke(result: String) =
        intentContext.reduce(MainFeedSportsViewModelDeleteUserPostReducer(viewModel, id)::invoke)
}
