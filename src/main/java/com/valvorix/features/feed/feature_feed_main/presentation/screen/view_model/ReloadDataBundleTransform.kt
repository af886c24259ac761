/*
 * Streams feed states built from a loaded bundle and the best posts of its selected sport.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.MainFeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

class ReloadDataBundleTransform(
    private val viewModel: MainFeedSportsViewModel,
    private val intent: Syntax<FeedState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<FeedState>, bundle: MainFeedData) {
        // emitAll suspends until the best-posts flow ends. Each emission reads intent.state
        // afresh, and with no selected sport an empty id is requested.
        collector.emitAll(
            viewModel.getBestPostsFlow(bundle.feedDataModel.selectedSport?.id ?: "").map { best ->
                viewModel.mainFeedStateReducer.onDataLoaded(intent.state, bundle, best)
            }
        )
    }
}
