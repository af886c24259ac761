/*
 * Builds the next screen state after a favorite is added. Orbit's reduce calls invoke with the
 * current state, and the work is delegated to the view model's
 * screenStateReducer.addFavoriteMatch.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class FavoriteAddedReducer(
    private val model: ClubMatchesViewModel,
    private val event: NamedEvent,
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>,
    ): ClubMatchesScreenState {
        // The event payload is read through identity as a FavoriteMatchDataModel, and only its
        // matchId is passed on.
        val matchId = event.value.identity<FavoriteMatchDataModel>().matchId
        return model.screenStateReducer.addFavoriteMatch(reduceScope.state, matchId)
    }
}
