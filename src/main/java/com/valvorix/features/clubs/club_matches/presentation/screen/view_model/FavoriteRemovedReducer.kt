/*
 * Computes the screen state after a favorite is removed. It passes the current state from the
 * reduce scope, along with the event payload, to the view model's
 * screenStateReducer.removeFavoriteMatch.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class FavoriteRemovedReducer(
    private val model: ClubMatchesViewModel,
    private val event: NamedEvent,
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>,
    ) = model.screenStateReducer.removeFavoriteMatch(
        reduceScope.state,
        event.value.identity<String>()
    )
}
