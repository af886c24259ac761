/*
 * Lists the tournaments a team took part in, optionally only for seasons whose year lies inside
 * range. It flattens all team seasons, filters them by year and maps each tournament to a
 * SeasonTournament. The tag title is preferred over the raw name. Duplicates are removed while
 * first-seen order is kept.
 */
package com.valvorix.core.core_network.mapper

import android.util.Range
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

class TournamentSeasonMapper(
    private val commonMapper: CoreMappers,
) {
    fun mapTournamentSeasons(
        statTeam: GetTournamentsTeamParticipatedQuery.Stat_team,
        range: Range<Int>?,
    ): List<SeasonTournament> = statTeam
        .teamSeasons
        ?.filterNotNull()
        ?.flatMap { it.seasons.orEmpty() }
        ?.filter {
            if (range != null) {
                // A missing or non-numeric year counts as 0, so with a range it survives only if
                // the range includes 0. For example, "2021" with Range(2020, 2022) is kept because
                // Range.contains is inclusive.
                val year = it?.year?.toIntOrNull() ?: 0
                range.contains(year)
            } else {
                true
            }
        }
        ?.mapNotNull { it?.tournament }
        ?.map {
            val tournamentName = it.tag?.title?.defaultValue ?: it.name
            SeasonTournament(
                id = it.id,
                name = tournamentName,
                competitionFormat = commonMapper.mapTournamentCompetitionFormat(it.competitionFormat),
            )
        }
        ?.toSet()
        ?.toList()
        .orEmpty()
}
