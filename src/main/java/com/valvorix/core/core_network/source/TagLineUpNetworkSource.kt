package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.SquadStatistics

/**
 * A team's squad: the line-up of a year, the players out on loan and the squad's statistics.
 */
interface TagLineUpNetworkSource {
    suspend fun loadSquadLineUp(id: String, locale: String, year: String?): LineUp

    suspend fun loadSquadLineUpLoanPlayers(id: String, locale: String): List<LoanPlayerDataModel>

    suspend fun loadSquadStatistics(id: String, locale: String, year: Int?, seasonId: String): SquadStatistics
}
