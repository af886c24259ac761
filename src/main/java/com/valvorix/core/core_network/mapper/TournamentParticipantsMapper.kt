/*
 * Builds the data for filtering a tournament's participants. It creates a map from team id to
 * TransfersTeam and a map from season year to the ids of the teams that took part that season.
 * Both maps are filled in a single pass over the seasons.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.core.core_network.GetTournamentParticipantsQuery
import com.valvorix.common.common_models.domain.transfers.TransfersTeam

class TournamentParticipantsMapper {

    fun mapTournamentParticipants(
        tournament: GetTournamentParticipantsQuery.Stat_tournament
    ): TournamentParticipantsData {
        // This map is filled as a side effect inside the season loop. A team that appears in
        // several seasons keeps a single entry, and that entry comes from the last season read.
        val teamsFilterData = HashMap<String, TransfersTeam>()
        val participantsPerSeason = tournament.seasons?.mapNotNull { s ->
            val ids = s?.participants.orEmpty().map { p ->
                val id = p.id
                teamsFilterData[id] = TransfersTeam(
                    id = id,
                    tagId = p.tag?.id.orEmpty(),
                    name = p.tag?.title?.defaultValue.orEmpty(),
                    countryIcon = "",
                )
                id
            }
            // A season with a null or non-integer year is left out of the season map, but its
            // teams were already added to teamsFilterData. If two seasons share a year, toMap
            // keeps the later one.
            s?.year?.toIntOrNull()?.let { it to ids }
        }?.toMap().orEmpty()

        return TournamentParticipantsData(teamsFilterData, participantsPerSeason)
    }
}
