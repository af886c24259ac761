package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Marks the match as a favorite in the current state only. Unlike addToFavoritesFor, nothing is
 * saved or published here.
 */
internal class AddToFavoritesReducer(
    private val viewModel: MainFeedViewModel,
    private val match: MatchTeaserUIModel,
) : (SimpleContext<MainFeedState>) -> MainFeedState {

    override fun invoke(scope: SimpleContext<MainFeedState>): MainFeedState =
        viewModel.stateReducer.reduceMatchAddedToFavorites(
            state = scope.state,
            id = match.matchId,
        )
}
