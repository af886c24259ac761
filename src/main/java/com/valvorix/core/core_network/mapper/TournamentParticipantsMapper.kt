package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.core.core_network.TournamentParticipantsQuery
import com.valvorix.core.core_network.Participant

class TournamentParticipantsMapper {

    fun mapTournamentParticipants(
        tournament: TournamentParticipantsQuery.StatTournament
    ): TournamentParticipantsData {
        // Keyed by team id, so a team in several seasons is stored once, with the tag title from
        // the last season processed.
        val teamsFilterData = HashMap<String, Participant>()
        val participantsPerSeason = tournament.seasons?.mapNotNull { s ->
            val ids = s?.participants.orEmpty().map { p ->
                val id = p.id
                teamsFilterData[id] = Participant(
                    id = id,
                    groupName = p.tag?.title?.defaultValue.orEmpty()
                )
                id
            }
            // Seasons with a missing or non-numeric year are left out of the per-season map, but
            // their teams stay in the filter map. If two seasons share a year, the later one wins.
            s?.year?.toIntOrNull()?.let { it to ids }
        }?.toMap().orEmpty()

        return TournamentParticipantsData(teamsFilterData, participantsPerSeason)
    }
}
