/*
 * Immutable snapshot of the tournament-group screen, which the reducer replaces as a whole with
 * copies. renderItems is typed as Any because it holds mapper output as well as the loading, error
 * and empty placeholder items.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel

data class SelectedTournamentsGroupState(
    val title: String = "",
    val loading: Boolean = false,
    val error: Boolean = false,
    val userImage: String = "",
    val renderItems: List<Any> = emptyList(),
    val tournaments: List<CommonTournamentModel> = emptyList(),
    val unreadDiscussions: Boolean = false,
)
