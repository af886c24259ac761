/*
 * Emits the loading state for a newly chosen sport into the given collector, built from the
 * current intent state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SportSelectedEmitter(
    private val viewModel: MainFeedSportsViewModel,
    private val intent: Syntax<FeedState, *>,
    private val sportModel: SportModel
) {
    suspend operator fun invoke(collector: FlowCollector<FeedState>) {
        // copy runs after startLoading, so the chosen sport is kept whatever startLoading sets for
        // that field.
        val newState = viewModel.mainFeedStateReducer.startLoading(intent.state).copy(selectedSport = sportModel)
        collector.emit(newState)
    }
}
