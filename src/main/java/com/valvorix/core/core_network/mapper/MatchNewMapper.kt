/*
 * Builds the match table tab model from a full match query result and an optional lite result.
 * Table rows, playoff stages and promotion data each come from an injected mapper. This class adds
 * the tournament ids and a flag for whether the season's end date is still ahead.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPlayoffData
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_models.domain.match_new.MatchPlayoffRoundCupStage
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Stat_match
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Stat_match_lite

class MatchNewMapper(
    private val matchTableMapper: MatchMapper,
    private val playoffBracketsMapper: PlayoffBracketsMapper,
    private val dateFormat: DateFormatter,
    private val matchTeamsPromotionMapper: MatchTeamsPromotionMapper
) {

    fun mapMatch(
        statMatch: Stat_match,
        statMatchLite: Stat_match_lite?
    ): MatchTableTabData {
        val season = statMatch.season
        // The season end date is parsed with SEASON_DATE_FORMAT; a date that fails to parse makes
        // the flag false.
        val isNotFinished = dateFormat.parse2(season.endDate, SEASON_DATE_FORMAT)?.let {
            System.currentTimeMillis() < it.time
        } ?: false

        val round = statMatch.round.roundFragment
        val tournamentName = statMatch.season.tournament.name
        val homeTeamId = statMatch.home?.team?.id
        val awayTeamId = statMatch.away?.team?.id
        val tableModel: MatchTableData = matchTableMapper.toMatchListItem(
            round,
            homeTeamId,
            awayTeamId,
            tournamentName
        )

        // Null team ids become empty strings, so the list always has two entries with home first.
        val teamsIds = listOf(homeTeamId.orEmpty(), awayTeamId.orEmpty())
        val matchRoundId = statMatch.round.roundFragment.id
        // Only each stage's round id and name are kept for the playoff data.
        val playoffRoundsStages =
            playoffBracketsMapper.mapBrackets(statMatch.season.bracketsV2.map { it.bracketFragment })
        val playoffData = MatchPlayoffData(
            teamsIds = teamsIds,
            matchRoundId = matchRoundId,
            playoffRoundsStages = playoffRoundsStages.map { MatchPlayoffRoundCupStage(id = it.roundId, name = it.roundName) }
        )
        val tournamentId = statMatch.season.tournament.id
        // A tournament without a tag gives an empty tag id.
        val tournamentTagId = statMatch.season.tournament.tag?.id.orEmpty()
        val teamsPromotion = statMatch.teamsPromotion?.matchTeamsTournamentPromotionFragment
        val teamsPromotionSeason = statMatch.season.teamSeasonPromotionFragment
        // With no lite result, both lite teams are null and the promotion mapper receives nulls.
        val homeTeamLite = statMatchLite?.matchTeams?.home?.matchTeamLiteFragment
        val awayTeamLite = statMatchLite?.matchTeams?.away?.matchTeamLiteFragment
        val teamsPromotionData = matchTeamsPromotionMapper.mapTeamsPromotion(
            teamsPromotion = teamsPromotion,
            season = teamsPromotionSeason,
            teamHome = homeTeamLite,
            teamAway = awayTeamLite
        )
        return MatchTableTabData(
            tableData = tableModel,
            playoffData = playoffData,
            tournamentId = tournamentId,
            tournamentTagId = tournamentTagId,
            seasonIsNotFinished = isNotFinished,
            teamsPromotionData = teamsPromotionData
        )
    }

    private companion object {
        const val SEASON_DATE_FORMAT = "yyyy-MM-dd"
    }
}
