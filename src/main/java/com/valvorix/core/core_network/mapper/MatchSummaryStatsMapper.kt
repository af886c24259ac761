/*
 * Maps the last-matches summary fragments of both teams into rows for the last 5, last 10 and
 * season blocks. Each fragment passes through toItem, which keeps only the ten known stat types.
 * The season block must yield at least one row, while the two shorter spans may be empty. The
 * teams go through toTeam, which prefers the tag id.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchLastFiveStatsData
import com.valvorix.common.common_models.domain.match_new.MatchSummarySeasonStatsData
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemModel
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.fragment.LastMatchesData
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamsSummaryStatsFragment
import com.valvorix.core.core_network.type.MatchTeamStatType

/**
 * Both teams' results over the last 5 and 10 matches and the season: wins, goals, clean sheets
 * and the like. Null without the figures, either team or any season figure.
 */
class MatchSummaryStatsMapper(
    private val commonMapper: CoreMappers,
) {

    fun mapSummaryStats(
        last: LastMatchesData?,
        homeTeam: MatchTeamLiteFragment?,
        awayTeam: MatchTeamLiteFragment?,
        teamSeasonName: String,
    ): MatchSummaryStatsModel? {
        last ?: return null
        // The season rows are computed first, because an empty result stops everything. A season
        // group whose fragments all carry unlisted types gives an empty list and so null.
        val season = last.lastSeasonsGroup.mapNotNull { it.matchTeamsSummaryStatsFragment.toItem() }
        if (season.isEmpty()) return null
        return MatchSummaryStatsModel(
            homeTeam = toTeam(homeTeam ?: return null),
            awayTeam = toTeam(awayTeam ?: return null),
            last5MatchesStats = last.last5Matches.mapNotNull { it.matchTeamsSummaryStatsFragment.toItem()?.let(::MatchLastFiveStatsData) },
            last10MatchesStats = last.last10Matches.mapNotNull { it.matchTeamsSummaryStatsFragment.toItem()?.let(::MatchLastFiveStatsData) },
            lastSeasonStats = season.map(::MatchSummarySeasonStatsData),
            teamSeasonName = teamSeasonName,
        )
    }

    private fun MatchTeamsSummaryStatsFragment.toItem(): MatchSummaryStatsItemModel? {
        // Any other stat type makes toItem return null, and mapNotNull drops that row.
        val type = when (type) {
            MatchTeamStatType.Matches -> MatchSummaryStatsItemType.MATCHES
            MatchTeamStatType.Wins -> MatchSummaryStatsItemType.WINS
            MatchTeamStatType.Draws -> MatchSummaryStatsItemType.DRAWS
            MatchTeamStatType.Losses -> MatchSummaryStatsItemType.LOSSES
            MatchTeamStatType.Goals -> MatchSummaryStatsItemType.GOALS
            MatchTeamStatType.GoalsConceded -> MatchSummaryStatsItemType.GOALS_CONCEDED
            MatchTeamStatType.CleanSheet -> MatchSummaryStatsItemType.CLEAN_SHEET
            MatchTeamStatType.BothScored -> MatchSummaryStatsItemType.BOTH_SCORED
            MatchTeamStatType.TotalMoreTwoAndAHalf -> MatchSummaryStatsItemType.TOTAL_MORE_TWO_AND_HALF
            MatchTeamStatType.TotalLessTwoAndAHalf -> MatchSummaryStatsItemType.TOTAL_LESS_TWO_AND_HALF
            else -> return null
        }
        // The home and away values pass through as the fragment holds them.
        return MatchSummaryStatsItemModel(statisticsType = type, homeValue = homeValue, awayValue = awayValue)
    }

    /**
     * The id is the tag id when a tag exists, else the team id; the other mappers here use the
     * team id.
     */
    private fun toTeam(team: MatchTeamLiteFragment) = MatchTeam(
        id = team.tag?.id ?: team.id,
        name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        logo = team.logo?.main.orEmpty(),
    )
}
