/*
 * Toggles a match's favorite status, letting the current state's favoriteMatchIds decide whether
 * the view model removes the match or adds it.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class FavoriteClickHandler(
    private val match: MatchTeaserUIModel,
    private val model: MainFeedViewModel,
) {
    suspend fun invokeWithIntent(
        context: Syntax<MainFeedState, ReportScreenEffect>,
    ) {
        // Membership is checked by matchId, so a listed match is removed and any other is added.
        if (context.state.favoriteMatchIds.contains(match.matchId)) {
            model.removeFromFavoritesFor(match)
        } else {
            model.addToFavoritesFor(match)
        }
    }
}
