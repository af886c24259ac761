/*
 * Maps season and tournament query data for players and teams into season models. Each tournament
 * season becomes a SeasonOfTournamentShortModel named from the tournament tag when present, else
 * from the tournament's own name. Its finished flag is computed against the device clock through
 * isNotFinished. Both player and team results also carry the home tournament and the name of its
 * season.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.PlayerStatSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment
import com.valvorix.core.core_network.fragment.SeasonTournamentFragment

/**
 * Seasons and the tournaments played in them. A season counts as not finished until its end date
 * has passed.
 */
class DateMapper(private val dateFormatter: DateFormatter) {

    /**
     * Null years are dropped; each remaining year keeps its id and uses its shortName as the name.
     */
    fun mapRosterYears(rosterYears: List<GetTeamRosterYearsQuery.RosterYear?>): List<SeasonBrief> =
        rosterYears.filterNotNull().map { SeasonBrief(id = it.id, name = it.shortName) }

    /**
     * The home tournament of the team (its league) and the name of its current season there.
     */
    fun mapHomeTournament(fragment: HomeTournamentAndSeasonFragment?): SeasonOfTournamentShortModel? =
        fragment?.homeTournamentTeamSeasonRaw?.seasons?.firstOrNull()?.seasonTournamentFragment?.let(::mapSeasonTournament)

    /**
     * Player seasons come as a list of name-and-tournaments pairs, so repeated season names and
     * their order are kept, unlike the map built by associate in mapTeamSeasons, where a later
     * duplicate name replaces an earlier one.
     */
    fun mapPlayerSeasons(player: GetPlayerSeasonsForStatQuery.Stat_player): PlayerStatSeasonsAndTournamentsModel {
        // The current club's home tournament is used when present, and the national team's only
        // without it; with neither, homeTournament and homeSeason are null.
        val home = player.currentClub?.homeTournamentAndSeasonFragment ?: player.currentNational?.homeTournamentAndSeasonFragment
        // Null seasons and null tournament entries are skipped, and tournamentTagId is always
        // empty in this result.
        return PlayerStatSeasonsAndTournamentsModel(
            seasonsAndTournaments = player.seasons.filterNotNull().map { season ->
                season.name to season.seasonWithTournaments.filterNotNull().map { seasonWithTournament ->
                    SeasonOfTournamentShortModel(
                        tournamentSeasonId = seasonWithTournament.id,
                        tournamentId = seasonWithTournament.tournament.id,
                        tournamentName = seasonWithTournament.tournament.tag?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue
                            ?: seasonWithTournament.tournament.tag?.title?.defaultValue
                            ?: seasonWithTournament.tournament.name,
                        tournamentTagId = "",
                        seasonIsNotFinished = isNotFinished(season.endDate),
                    )
                }
            },
            homeTournament = mapHomeTournament(home),
            homeSeason = home?.homeTournamentTeamSeasonRaw?.name,
        )
    }

    /**
     * The team's seasons by name, each with the tournaments of that season.
     */
    fun mapTeamSeasons(
        teamSeasons: List<GetTournamentsTeamParticipatedQuery.TeamSeason>,
        home: HomeTournamentAndSeasonFragment?,
    ): TeamSeasonsAndTournamentsModel =
        TeamSeasonsAndTournamentsModel(
            seasonsAndTournaments = teamSeasons.associate { teamSeason ->
                teamSeason.name to teamSeason.seasons.orEmpty().map { season ->
                    SeasonOfTournamentShortModel(
                        tournamentSeasonId = season.id,
                        tournamentId = season.tournament.id,
                        tournamentName = season.tournament.tag?.title?.defaultValue ?: season.tournament.name,
                        tournamentTagId = season.tournament.tag?.id.orEmpty(),
                        seasonIsNotFinished = isNotFinished(season.endDate),
                    )
                }
            },
            homeTournament = mapHomeTournament(home),
            homeSeason = home?.homeTournamentTeamSeasonRaw?.name,
        )

    /**
     * Used by mapHomeTournament; unlike the player seasons, it fills tournamentTagId from the tag
     * id, which is empty when the tournament has no tag.
     */
    private fun mapSeasonTournament(season: SeasonTournamentFragment): SeasonOfTournamentShortModel =
        SeasonOfTournamentShortModel(
            tournamentSeasonId = season.id,
            tournamentId = season.tournament.id,
            tournamentName = season.tournament.tag?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue
                ?: season.tournament.tag?.title?.defaultValue
                ?: season.tournament.name,
            tournamentTagId = season.tournament.tag?.id.orEmpty(),
            seasonIsNotFinished = isNotFinished(season.endDate),
        )

    /**
     * When parseToMillis returns null the result is false, so such a season counts as finished; a
     * parsed end one millisecond after now gives true.
     */
    private fun isNotFinished(endDate: String): Boolean =
        dateFormatter.parseToMillis(endDate, DATE_PATTERN)?.let { System.currentTimeMillis() < it } ?: false

    private companion object {
        /**
         * End dates are expected as whole seconds followed by an ISO 8601 zone designator.
         */
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX"
    }
}
