/*
 * Maps player statistics queries into app models. mapMatchStatInfo combines one match fragment and
 * one name fragment, either of which may be null, and uses matchHelperMapper for state, stage and
 * teams. mapSeasonMatches flattens every team season of the player into one list of matches with
 * that player's figures. The two methods share nothing and can be called independently.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroupModel
import com.valvorix.common.common_models.domain.player.PlayerMatchStatModel
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel
import com.valvorix.common.common_models.domain.statistics.PersonStatisticsMatchModel
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel
import com.valvorix.core.core_network.GetPlayerStatisticsQuery
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment

/**
 * A player's figures in one match (grouped as the server groups them) and in each match of a
 * season.
 */
class TagStatisticsPersonMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val commonMapper: CoreMappers,
) {

    /**
     * The name is the tag's last name, else the statistics last name. Timestamps arrive in seconds
     * and are kept in milliseconds. Penalty scores are kept only for a match with a shoot-out.
     */
    fun mapMatchStatInfo(
        match: PlayerMatchStatInfoFragment?,
        player: PlayerMatchStatInfoNameFragment?,
    ): PersonMatchStatisticsInfoModel =
        PersonMatchStatisticsInfoModel(
            name = player?.let {
                // The tag's last name goes to pickNonEmptyText before the statistics last name; a
                // null player gives a null name.
                commonMapper.pickNonEmptyText(it.tag?.extra?.onTagPersonExtra?.lastName?.defaultValue, it.lastName)
            },
            match = match?.let {
                // Multiplying by the Long 1000L turns seconds into milliseconds without Int
                // overflow, so 1700000000 becomes 1700000000000. Without a shoot-out, each team is
                // copied with penaltyScore null, so a score from toMatchTeam is not shown. With no
                // match, the match is null, the stats are empty and the coverage is 0. Blocks and
                // stats keep the server's order.
                PersonStatisticsMatchModel(
                    id = it.id,
                    matchState = matchHelperMapper.toMatchState(it.matchStatus),
                    matchStage = matchHelperMapper.toMatchStage(it.periodId),
                    startTime = it.scheduledAtStamp * 1000L,
                    currentMinute = it.currentMinute,
                    onlyDate = it.dateOnly,
                    homeTeamModel = matchHelperMapper.toMatchTeam(it.home?.matchTeamShortDataFragment)
                        .let { team -> if (it.hadPenalties) team else team.copy(penaltyScore = null) },
                    awayTeamModel = matchHelperMapper.toMatchTeam(it.away?.matchTeamShortDataFragment)
                        .let { team -> if (it.hadPenalties) team else team.copy(penaltyScore = null) },
                )
            },
            stats = match?.statListBlocks.orEmpty().map { block ->
                PlayerMatchStatGroupModel(
                    logo = block.logo?.main.orEmpty(),
                    stats = block.stat.orEmpty().map { PlayerMatchStatModel(title = it.name, value = it.value) },
                )
            },
            matchCoverage = match?.coverageLevel ?: 0,
        )

    /**
     * Matches without data are left out.
     */
    fun mapSeasonMatches(data: GetPlayerStatisticsQuery.Data): List<StatisticsPlayerMatchModel>? =
        data.stat.football.stat_player?.playerTeamSeasonsForStat?.flatMap { it.matches.orEmpty() }?.mapNotNull { played ->
            val match = played?.match?.fragment ?: return@mapNotNull null
            // Seasons are flattened in order, and a null match list counts as empty; matches
            // without the fragment are skipped. Each figure is null when the played entry has no
            // stat. A null stat_player or season list makes the result null rather than empty.
            StatisticsPlayerMatchModel(
                id = match.id,
                matchId = match.id,
                matchState = matchHelperMapper.toMatchState(match.matchStatus),
                homeTeamModel = matchHelperMapper.toMatchTeam(match.home?.matchTeamShortDataFragment),
                awayTeamModel = matchHelperMapper.toMatchTeam(match.away?.matchTeamShortDataFragment),
                minutesPlayed = played.stat?.minutesPlayed,
                goalsScored = played.stat?.goalsScored,
                penaltyScored = played.stat?.penaltyGoalsScored,
                goalsConceded = played.stat?.goalsConceded,
                assists = played.stat?.assists,
                redCards = played.stat?.redCards,
                yellowCards = played.stat?.yellowCards,
                cleanSheets = played.stat?.cleanSheet,
                date = match.scheduledAtStamp * 1000L,
                tournamentName = match.season.tournament.name,
                tournamentId = played.match.season.tournament.id,
            )
        }
}
