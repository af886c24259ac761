package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.core.core_network.fragment.PlayerKeyStatisticFragment

/**
 * A player's key figures of one team season. Figures the server leaves out stay null.
 */
class KeyStatisticsMapper(
    private val commonMapper: CoreMappers
) {
    fun mapKeyStatistic(fragment: PlayerKeyStatisticFragment?, seasonName: String): PlayerKeyStatisticModel {
        // The server gives the season's figures team by team; the first one is shown.
        val stat = fragment?.stat?.firstOrNull()
        return PlayerKeyStatisticModel(
            seasonName = seasonName,
            playersPosition = commonMapper.mapPlayersPosition(fragment?.fieldPosition),
            matchesPlayed = stat?.matchesPlayed,
            goalsScored = stat?.goalsScored,
            assists = stat?.assists,
            cleanSheet = stat?.cleanSheet,
            saves = stat?.saves,
            goalsConceded = stat?.goalsConceded,
        )
    }
}
