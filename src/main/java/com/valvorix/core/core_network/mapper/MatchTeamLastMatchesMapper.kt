/*
 * Builds both teams' recent-match lists. mapLastMatches needs both lite teams. group then splits
 * each team's matches by tournament name. For each match, result reports win, loss or draw from
 * the view of the listed team, found by its id. Every group carries the season name given by the
 * caller.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveModel
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeamsLastFiveModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamsLastTournamentSeasonMatchesModel
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment

/**
 * Each team's last matches grouped by tournament, with the result seen from that team. Null
 * without either team.
 */
class MatchTeamLastMatchesMapper(
    private val commonMapper: CoreMappers,
    private val matchHelperMapper: MatchHelperMapper,
) {

    fun mapLastMatches(
        homeMatches: List<MatchShortDataFragment>?,
        awayMatches: List<MatchShortDataFragment>?,
        homeTeam: MatchTeamLiteFragment?,
        awayTeam: MatchTeamLiteFragment?,
        seasonName: String,
    ): MatchTeamsLastFiveModel? {
        // Either missing lite team makes the whole result null.
        val home = matchHelperMapper.toTeam(homeTeam) ?: return null
        val away = matchHelperMapper.toTeam(awayTeam) ?: return null
        return MatchTeamsLastFiveModel(
            homeTeamLastMatches = group(homeMatches, homeTeam?.id, seasonName),
            awayTeamLastMatches = group(awayMatches, awayTeam?.id, seasonName),
            homeTeam = home,
            awayTeam = away,
        )
    }

    /**
     * groupBy keeps tournaments in the order of their first match and keeps matches in their
     * original order within a tournament. A null list gives no groups.
     */
    private fun group(matches: List<MatchShortDataFragment>?, teamId: String?, seasonName: String) =
        matches.orEmpty().groupBy { it.season.tournament.name }.map { (tournament, games) ->
            MatchTeamsLastTournamentSeasonMatchesModel(
                tournamentName = tournament,
                seasonName = seasonName,
                matches = games.map { game ->
                    val home = game.home?.matchTeamShortDataFragment
                    val away = game.away?.matchTeamShortDataFragment
                    // The start time in seconds is multiplied by 1000 as Long into milliseconds,
                    // so 90 becomes 90000.
                    MatchLastFiveModel(
                        id = game.id,
                        homeTeam = toTeam(home),
                        awayTeam = toTeam(away),
                        startTime = game.scheduledAtStamp * 1000L,
                        hadPenalties = game.hadPenalties,
                        result = result(home, away, teamId),
                    )
                },
            )
        }

    /**
     * The result for the given team; penalties decide a drawn score. Null when the team did not
     * play or the score is unknown.
     */
    private fun result(home: MatchTeamShortDataFragment?, away: MatchTeamShortDataFragment?, teamId: String?): MatchResultState? {
        home ?: return null
        away ?: return null
        // The team is found by comparing its id with each side's team id. A match it did not play
        // in gives no result.
        val (own, other) = when (teamId) {
            home.team?.id -> home to away
            away.team?.id -> away to home
            else -> return null
        }
        // The score difference decides, and only when it is 0 does the penalty difference take
        // over. Example: 1–1 with penalties 4–3 for the own side gives 1 and WIN. A score of 2–3
        // gives -1 and LOSE whatever the penalties. A score of 2–2 with equal penalty scores gives
        // DRAW.
        val diff = (own.score - other.score).takeIf { it != 0 } ?: (own.penaltyScore - other.penaltyScore)
        return when {
            diff > 0 -> MatchResultState.WIN
            diff < 0 -> MatchResultState.LOSE
            else -> MatchResultState.DRAW
        }
    }

    /**
     * Missing data on a side gives an empty id and logo and null scores.
     */
    private fun toTeam(team: MatchTeamShortDataFragment?) = MatchLastFiveTeam(
        id = team?.team?.id.orEmpty(),
        name = commonMapper.pickPersonName(team?.team?.tag?.tagTeamInfoFragment, team?.team?.name),
        logo = team?.team?.logo?.main.orEmpty(),
        score = team?.score,
        penaltyScore = team?.penaltyScore,
    )
}
