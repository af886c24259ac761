/*
 * Drops a match from the favorites held in screen state, then announces the removal through the
 * event mediator so other listeners can react.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ClubMatchesScreenState, *>.notifyFavoriteRemoved(viewModel: ClubMatchesViewModel, match: MatchTeaserUIModel) {
    reduce {
        viewModel.screenStateReducer.removeFavorite(state, match.matchId)
    }
    // This is published only after the reduce finishes, so the state no longer holds the match
    // when the named event carrying its matchId goes out.
    viewModel.eventMediator.publish(NamedEvent(name = "match_removed_from_favorite", content = match.matchId))
}
