/*
 * Turns two teams' stat fragments into rows of paired values for the match statistics block.
 * mapStatistics walks a fixed list of stat types, each paired with a getter. It reads both teams
 * through the same getter and keeps a row only when both sides have a value. The rows are returned
 * with both teams converted by toTeam, which takes the display name from commonMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemType
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsModel
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamStatFragment

/**
 * Both teams' match figures side by side. A figure either team lacks is left out; without
 * figures or teams there are no statistics.
 */
class MatchStatisticsMapper(
    private val commonMapper: CoreMappers
) {

    @Suppress("UNUSED_PARAMETER")
    fun mapStatistics(
        home: MatchTeamStatFragment?,
        away: MatchTeamStatFragment?,
        homeLite: MatchTeamLiteFragment?,
        awayLite: MatchTeamLiteFragment?,
        coverageLevel: Int,
    ): MatchStatisticsModel? {
        // Both stat fragments are checked before any row is built.
        home ?: return null
        away ?: return null
        // The list order is the display order of the rows. To add a statistic, add a pair with its
        // type and the field that supplies it. Example: possession 55 and 45 gives a POSSESSION
        // row. If the away side has no ballPossession, only that row is dropped and the others
        // stay.
        val items = listOf(
            MatchStatisticsItemType.POSSESSION to { s: MatchTeamStatFragment -> s.ballPossession },
            MatchStatisticsItemType.SHOTS to { s: MatchTeamStatFragment -> s.totalScoringAtt },
            MatchStatisticsItemType.SHOTS_ON_TARGET to { s: MatchTeamStatFragment -> s.shotsOnTarget },
            MatchStatisticsItemType.SHOTS_OFF_TARGET to { s: MatchTeamStatFragment -> s.shotsOffTarget },
            MatchStatisticsItemType.SHOTS_BLOCKED to { s: MatchTeamStatFragment -> s.shotsBlocked },
            MatchStatisticsItemType.BIG_CHANCE_CREATED to { s: MatchTeamStatFragment -> s.bigChanceCreated },
            MatchStatisticsItemType.BIG_CHANCE_SCORED to { s: MatchTeamStatFragment -> s.bigChanceScored },
            MatchStatisticsItemType.ATT_FASTBREAK to { s: MatchTeamStatFragment -> s.attFastbreak },
            MatchStatisticsItemType.CORNER_KICKS to { s: MatchTeamStatFragment -> s.cornerKicks },
            MatchStatisticsItemType.OFFSIDE to { s: MatchTeamStatFragment -> s.offsides },
            MatchStatisticsItemType.FOULS to { s: MatchTeamStatFragment -> s.fouls },
            MatchStatisticsItemType.FOULS_KICKS to { s: MatchTeamStatFragment -> s.freeKicks },
            MatchStatisticsItemType.GOAL_KICKS to { s: MatchTeamStatFragment -> s.goalKicks },
            MatchStatisticsItemType.THROWING_BALL to { s: MatchTeamStatFragment -> s.throwIns },
            MatchStatisticsItemType.TOTAL_PASS to { s: MatchTeamStatFragment -> s.totalPass },
            MatchStatisticsItemType.PASS_ACCURACY to { s: MatchTeamStatFragment -> s.passAccuracy },
            MatchStatisticsItemType.TOTAL_CROSS to { s: MatchTeamStatFragment -> s.totalCross },
            MatchStatisticsItemType.TOTAL_ATT_ASSIST to { s: MatchTeamStatFragment -> s.totalAttAssist },
            MatchStatisticsItemType.SAVED to { s: MatchTeamStatFragment -> s.shotsSaved },
            MatchStatisticsItemType.PENALTIES_SCORED to { s: MatchTeamStatFragment -> s.penaltyScored },
            MatchStatisticsItemType.MISSED_PENALTIES to { s: MatchTeamStatFragment -> s.penaltiesMissed },
            MatchStatisticsItemType.OWN_GOALS to { s: MatchTeamStatFragment -> s.ownGoals },
            MatchStatisticsItemType.YELLOW_CARDS to { s: MatchTeamStatFragment -> s.yellowCards },
            MatchStatisticsItemType.RED_CARDS to { s: MatchTeamStatFragment -> s.redCards },
        ).mapNotNull { (type, value) ->
            MatchStatisticsItemModel(
                statisticsType = type,
                homeValue = value(home) ?: return@mapNotNull null,
                awayValue = value(away) ?: return@mapNotNull null,
            )
        }
        // Rows are built before the lite teams are checked. So if there are rows but a lite team
        // is missing, the result is still null.
        if (items.isEmpty()) return null
        return MatchStatisticsModel(
            homeTeam = toTeam(homeLite ?: return null),
            awayTeam = toTeam(awayLite ?: return null),
            matchStatistics = items,
        )
    }

    /**
     * The tag's team info and the plain name both go to pickPersonName.
     */
    private fun toTeam(team: MatchTeamLiteFragment) = MatchTeam(
        id = team.id,
        name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        logo = team.logo?.main.orEmpty(),
    )
}
