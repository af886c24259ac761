package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Toggles one match's favorite status based on the current screen state.
 */
internal class FavoriteClickHandler(
    private val match: MatchTeaserUIModel,
    private val model: ClubMatchesViewModel,
) {

    suspend fun runFavoriteIntent(
        intent: Syntax<ClubMatchesScreenState, *>
    ) {
        // Membership is checked by matchId against the state at call time.
        if (intent.state.favoriteMatchesIds.contains(match.matchId)) {
            model.runRemoveFromFavorites(match)

        } else {
            // Not yet in favorites, so this click adds it.
            model.runAddToFavorites(match)
        }
    }
}
