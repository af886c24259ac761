package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.core.core_network.fragment.PlayerKeyStatisticFragment

/**
 * A player's key figures of one team season. Figures the server leaves out stay null.
 */
class KeyStatisticsMapper(
    private val commonMapper: CoreMappers
) {
    fun mapKeyStatistic(fragment: PlayerKeyStatisticFragment?, seasonName: String): PlayerKeyStatisticModel =
        PlayerKeyStatisticModel(
            seasonName = seasonName,
            playersPosition = commonMapper.mapPlayersPosition(fragment?.fieldPosition),
            matchesPlayed = fragment?.stat?.matchesPlayed,
            goalsScored = fragment?.stat?.goalsScored,
            assists = fragment?.stat?.assists,
            cleanSheet = fragment?.stat?.cleanSheet,
            saves = fragment?.stat?.saves,
            goalsConceded = fragment?.stat?.goalsConceded,
        )
}
