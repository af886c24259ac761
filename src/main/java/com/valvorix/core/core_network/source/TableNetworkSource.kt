package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.table.TableStage

/**
 * Standings tables, stage by stage, with the playoff brackets where a stage has them.
 */
interface TableNetworkSource {
    /**
     * The table of the team's season in one tournament; empty when the team has none.
     */
    suspend fun loadTeamTable(seasonId: String, language: String, teamId: String, tournamentId: String): List<TableStage>

    /**
     * The table of the tournament's current season.
     */
    suspend fun loadTournamentTable(tournamentId: String, language: String, seasonId: String = ""): List<TableStage>
}
