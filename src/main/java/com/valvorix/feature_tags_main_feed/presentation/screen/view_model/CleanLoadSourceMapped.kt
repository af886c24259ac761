/*
 * Maps each combined feed data snapshot to a new feed state through the view model's reducer. The
 * reducer starts from the intent's state as read when each value arrives.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Arguments go by position, in an order unlike the data model's fields, so any change to the
 * reducer's parameter list must be mirrored here.
 */
internal inline fun Flow<MainFeedDataModel>.cleanLoadSourceMapped(
    viewModel: MainFeedViewModel,
    intent: Syntax<MainFeedState, *>,
) = map { flowData ->
    viewModel.stateReducer.reduceLoadedData(
        intent.state,
        flowData.news,
        flowData.previews,
        flowData.transfers,
        flowData.results,
        flowData.clubStandings,
        flowData.matches,
        flowData.journal,
        flowData.teammates,
    )
}
