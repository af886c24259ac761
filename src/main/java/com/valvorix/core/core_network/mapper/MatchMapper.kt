/*
 * Wraps a tournament table, which TableMapper builds from a round and the two club names, into one
 * of two screen models. Each model pairs the table with the home and away names, in that order, as
 * team ids.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabTableData
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.core.core_network.fragment.RoundFragment

class MatchMapper(private val tableMapper: TableMapper) {
    fun toMatch(
        season: RoundFragment?,
        homeClubName: String?,
        awayClubName: String?,
        tournamentName: String,
    ): MatchHomeTabTableData {
        // teamsIds always has two entries, and a missing club name becomes an empty string
        // instead of being dropped.
        return MatchHomeTabTableData(
            tableMapper.mapTable(
                tournamentName,
                homeClubName,
                awayClubName,
                season
            ),
            teamsIds = listOf(homeClubName.orEmpty(), awayClubName.orEmpty())
        )
    }

    /**
     * Takes the same inputs and builds the table the same way as toMatch; only the returned type
     * differs.
     */
    fun toMatchListItem(
        season: RoundFragment?,
        homeClubName: String?,
        awayClubName: String?,
        tournamentName: String,
    ): MatchTableData {
        return MatchTableData(
            tableMapper.mapTable(
                tournamentName,
                homeClubName,
                awayClubName,
                season
            ),
            teamsIds = listOf(homeClubName.orEmpty(), awayClubName.orEmpty())
        )
    }
}
