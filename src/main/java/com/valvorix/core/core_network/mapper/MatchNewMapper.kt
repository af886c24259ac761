package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPlayoffData
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.StatMatch
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.StatMatchLite

/**
 * Builds the match table tab from the full match query, with the optional lite query adding team
 * details for the promotion block.
 */
class MatchNewMapper(
    private val matchTableMapper: MatchMapper,
    private val playoffBracketsMapper: PlayoffBracketsMapper,
    private val dateFormat: DateFormatter,
    private val matchTeamsPromotionMapper: MatchTeamsPromotionMapper
) {

    fun mapMatch(
        statMatch: StatMatch,
        statMatchLite: StatMatchLite?
    ): MatchTableTabData {
        val season = statMatch.season
        val isNotFinished = dateFormat.parse(season.id)?.let {
            System.currentTimeMillis() < it.time
        } ?: false

        val round = statMatch.round.roundFragment
        val tournamentName = statMatch.season.teamStanding.name
        val homeTeamId = statMatch.home?.homeTeam?.id
        val awayTeamId = statMatch.away?.awayTeam?.id
        val tableModel: MatchTableData = matchTableMapper.toMatchListItem(
            round,
            homeTeamId,
            awayTeamId,
            tournamentName
        )

        // Missing team ids become empty strings so the list always holds two entries, home first,
        // then away.
        val teamsIds = listOf(homeTeamId.orEmpty(), awayTeamId.orEmpty())
        val matchRoundId = statMatch.round.roundFragment.id
        val playoffRoundsStages =
            playoffBracketsMapper.mapBrackets(statMatch.season.brackets.map { it.bracketFragment })
        val playoffData = MatchPlayoffData(
            teamsIds = teamsIds,
            matchRoundId = matchRoundId,
            rounds = playoffRoundsStages
        )
        val tournamentId = statMatch.season.teamStanding.id
        // Empty string, never null, when the tournament has no tag.
        val tournamentTagId = statMatch.season.teamStanding.tag?.id.orEmpty()
        val teamsPromotion = statMatch.teamsPromotion?.matchTeamsTournamentPromotionFragment
        val teamsPromotionSeason = statMatch.season.tours
        // With no lite data both lite teams are null and the promotion mapper gets only the
        // full-query season and promotion fragment.
        val homeTeamLite = statMatchLite?.matchTeams?.home?.matchTeamLiteFragment
        val awayTeamLite = statMatchLite?.matchTeams?.away?.matchTeamLiteFragment
        val teamsPromotionData = matchTeamsPromotionMapper.mapTeamsPromotion(
            teamsPromotion = teamsPromotion,
            season = teamsPromotionSeason,
            teamHome = homeTeamLite,
            teamAway = awayTeamLite
        )
        return MatchTableTabData(
            content = tableModel,
            playoffData = playoffData,
            tournamentId = tournamentId,
            tournamentTagId = tournamentTagId,
            isNotFinished = isNotFinished,
            teamsPromotionData = teamsPromotionData
        )
    }
}
