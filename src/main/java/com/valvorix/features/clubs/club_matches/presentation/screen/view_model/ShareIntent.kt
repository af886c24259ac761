/*
 * Posts a LinkOpened side effect carrying the shareLink read from the current state, leaving the
 * state itself unchanged.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>.share() {
    postSideEffect(ClubMatchesScreenAction.LinkOpened(state.shareLink))
}
