/*
 * Builds the domain AvgGameStats from a last-matches summary and two lite team fragments.
 * toAvgGameStats first maps both teams through toMatchTeam. It then maps each summary-stats entry
 * of the last-season, last-5 and last-10 groups through toAvgGameStatsItem, which keeps only stat
 * types that toItemType knows. A missing summary, a missing team or an empty last-season result
 * makes the whole result null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.AvgGameStats
import com.valvorix.common.common_models.domain.match_new.AvgGameStatsItem
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.fragment.LastMatchesData
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamsSummaryStatsFragment
import com.valvorix.core.core_network.type.MatchTeamStatType

class MatchAvgGameStatsMapper(private val commonMapper: CoreMappers) {

    fun toAvgGameStats(
        last: LastMatchesData?,
        homeTeam: MatchTeamLiteFragment?,
        awayTeam: MatchTeamLiteFragment?,
        teamSeasonName: String,
    ): AvgGameStats? {
        // A null summary returns null before either team is mapped.
        last ?: return null
        val homeMatchTeam = toMatchTeam(homeTeam) ?: return null
        val awayMatchTeam = toMatchTeam(awayTeam) ?: return null
        // Only the last-season group is required to be non-empty after filtering. The last-5 and
        // last-10 lists below may come out empty and are kept as they are.
        val lastSeasonMatch = last.lastSeasonsGroup
            .mapNotNull { it.matchTeamsSummaryStatsFragment.toAvgGameStatsItem() }
            .takeIf { it.isNotEmpty() } ?: return null
        val last5Match = last.last5Matches.mapNotNull { it.matchTeamsSummaryStatsFragment.toAvgGameStatsItem() }
        val last10Match = last.last10Matches.mapNotNull { it.matchTeamsSummaryStatsFragment.toAvgGameStatsItem() }

        return AvgGameStats(
            homeTeam = homeMatchTeam,
            awayTeam = awayMatchTeam,
            last5MatchesStats = last5Match,
            last10MatchesStats = last10Match,
            lastSeasonStats = lastSeasonMatch,
            teamSeasonName = teamSeasonName,
        )
    }

    /**
     * Returns null for an unmapped stat type, so the mapNotNull calls drop it. The four values
     * pass through unchanged.
     */
    private fun MatchTeamsSummaryStatsFragment.toAvgGameStatsItem(): AvgGameStatsItem? = this.type
        .toItemType()?.let { type ->
            AvgGameStatsItem(
                statisticsType = type,
                homeValue = homeValue,
                awayValue = awayValue,
                homeOpponentValue = homeOpponentValue,
                awayOpponentValue = awayOpponentValue,
            )
        }

    /**
     * Eight network stat types have a domain counterpart. Any other value falls to else and is
     * filtered out.
     */
    private fun MatchTeamStatType.toItemType(): MatchAvgGameStatsItemType? = when (this) {
        MatchTeamStatType.TotalScoringAtt -> MatchAvgGameStatsItemType.TOTAL_SCORING_ATT
        MatchTeamStatType.OntargetScoringAtt -> MatchAvgGameStatsItemType.ON_TARGET_SCORING_ATT
        MatchTeamStatType.PossessionPercentage -> MatchAvgGameStatsItemType.POSSESSION_PERCENTAGE
        MatchTeamStatType.CornerTaken -> MatchAvgGameStatsItemType.CORNER_TAKEN
        MatchTeamStatType.FkFoulLost -> MatchAvgGameStatsItemType.FK_FOUL_LOST
        MatchTeamStatType.TotalOffside -> MatchAvgGameStatsItemType.TOTAL_OFFSIDE
        MatchTeamStatType.TotalYellowCard -> MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD
        MatchTeamStatType.TotalRedCard -> MatchAvgGameStatsItemType.TOTAL_RED_CARD
        else -> null
    }

    /**
     * Returns null for a null team. The tag's id wins over the team id, a missing logo becomes an
     * empty string, and the name choice is left to pickPersonName.
     */
    private fun toMatchTeam(team: MatchTeamLiteFragment?) = team?.let {
        MatchTeam(
            id = team.tag?.id ?: team.id,
            logo = team.logo?.main.orEmpty(),
            name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        )
    }
}
