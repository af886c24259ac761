package com.valvorix.core.core_network.models.match_center

import com.valvorix.common.common_models.domain.match.MatchSummary
import com.valvorix.common.common_models.domain.match.TournamentModel

/**
 * Pairs one TournamentModel with its match list, which the type allows to be empty.
 */
data class TournamentMatchesModel(
    val tournamentModel: TournamentModel,
    val matches: List<MatchSummary>
)
