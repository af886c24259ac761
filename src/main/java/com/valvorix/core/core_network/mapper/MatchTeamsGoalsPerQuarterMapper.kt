/*
 * Builds the goals-per-quarter comparison of a match from the network fragments for the goals and
 * for both teams. mapGoalsPerQuarter is the entry point. It turns each quarter fragment into an
 * item through toItem and each team fragment into a MatchTeam through toTeam, which takes the
 * team's name from CoreMappers.pickPersonName. Each side's quarters are wrapped in one
 * TeamStatisticsModel, so homeStats and awayStats each hold exactly one element. No state is kept
 * between calls.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeamGoalsPerQuarterItemModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamGoalsPerQuarterType
import com.valvorix.common.common_models.domain.match_new.MatchTeamsGoalsPerQuarterModel
import com.valvorix.common.common_models.domain.match_new.TeamStatisticsModel
import com.valvorix.core.core_network.fragment.MatchTeamGoalsPerQuarterFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment

/**
 * Goals scored and conceded by quarter of an hour, for both teams of a match. Null without the
 * figures or either team.
 */
class MatchTeamsGoalsPerQuarterMapper(
    private val commonMapper: CoreMappers
) {

    fun mapGoalsPerQuarter(
        goals: MatchTeamsGoalsPerQuarterFragment?,
        homeTeam: MatchTeamLiteFragment?,
        awayTeam: MatchTeamLiteFragment?,
        teamSeasonName: String,
    ): MatchTeamsGoalsPerQuarterModel? {
        // The goals are checked first. A missing team is only caught inside the constructor
        // arguments, where `?: return null` makes the whole function return null.
        goals ?: return null
        return MatchTeamsGoalsPerQuarterModel(
            homeTeamInfo = toTeam(homeTeam ?: return null),
            awayTeamInfo = toTeam(awayTeam ?: return null),
            homeStats = listOf(TeamStatisticsModel(goals.home.map { toItem(it.matchTeamGoalsPerQuarterFragment) })),
            awayStats = listOf(TeamStatisticsModel(goals.away.map { toItem(it.matchTeamGoalsPerQuarterFragment) })),
            teamSeasonName = teamSeasonName,
        )
    }

    /**
     * The quarters come in play order; the sixth and any later one count as the rest of the match.
     */
    private fun toItem(quarter: MatchTeamGoalsPerQuarterFragment) = MatchTeamGoalsPerQuarterItemModel(
        quarter = MatchTeamGoalsPerQuarterType.entries.getOrElse(quarter.quarter.ordinal) {
            // Quarters are matched by position, not by name, so the order of the server's quarter
            // enum and of MatchTeamGoalsPerQuarterType must line up. Any ordinal past the last
            // entry lands here instead of throwing.
            MatchTeamGoalsPerQuarterType.REMAINING_QUARTERS
        },
        scored = quarter.scored,
        conceded = quarter.conceded,
    )

    /**
     * A tagged team takes its tag id instead of its own id. A missing logo becomes an empty
     * string.
     */
    private fun toTeam(team: MatchTeamLiteFragment) = MatchTeam(
        id = team.tag?.id ?: team.id,
        name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        logo = team.logo?.main.orEmpty(),
    )
}
