package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

/**
 * A team's final places in a league and its last rounds in a cup, season by season. Entries
 * without a season year are left out.
 */
class TeamRanksInTournamentMapper {

    fun map(allRanks: List<GetTeamRanksInTournamentQuery.Item?>): TeamRanksInTournamentModel =
        TeamRanksInTournamentModel(
            resultsInDomestic = allRanks.mapNotNull { item ->
                val rank = item?.statRank ?: return@mapNotNull null
                TeamRanksInTournamentModel.FinalPosition(
                    year = rank.season?.year?.toIntOrNull() ?: return@mapNotNull null,
                    seasonName = rank.season.superShortName,
                    position = rank.ranking,
                )
            },
            resultsInCup = allRanks.mapNotNull { item ->
                val cup = item?.statRankCup ?: return@mapNotNull null
                TeamRanksInTournamentModel.FinalRound(
                    year = cup.season?.year?.toIntOrNull() ?: return@mapNotNull null,
                    seasonName = cup.season.superShortName,
                    winner = cup.winner == true,
                    name = cup.name.orEmpty(),
                )
            },
        )
}
