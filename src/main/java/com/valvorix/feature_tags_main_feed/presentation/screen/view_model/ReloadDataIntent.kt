/*
 * Merges a list of favorite-match data into the feed state by reducing through
 * ReloadDataStateReducer, which hands the current state and the list to the view model's
 * stateReducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataIntent(
    private val intent: Syntax<MainFeedState, ReportScreenEffect>,
    private val viewModel: MainFeedViewModel,
) {
    /**
     * The list is forwarded unfiltered, so an empty list still causes a reduce call.
     */
    suspend operator fun invoke(list: List<FavoriteMatchDataModel>) {
        intent.reduce(ReloadDataStateReducer(viewModel, list))
    }
}
