/*
 * Builds the team information widget of a match from the home tab query. Each team's info fragment
 * becomes a MatchTeam header through toTeam. Its widget fragment goes through TeamMapper.map with
 * null as the second argument.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfoWidgetModel
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment

/**
 * The information widget of both teams of a match. Null without either team.
 */
class MatchTeamsInfoMapper(
    private val teamMapper: TeamMapper,
    private val commonMapper: CoreMappers,
) {

    fun mapTeamsInfo(
        home: GetMatchHomeTabDataQuery.HomeTeam?,
        away: GetMatchHomeTabDataQuery.AwayTeam?,
    ): MatchTeamInfoWidgetModel? {
        // Both teams are checked before anything is mapped, so the later reads of home and away
        // cannot be null.
        val homeTeam = home?.matchTeamInfoFragment ?: return null
        val awayTeam = away?.matchTeamInfoFragment ?: return null
        return MatchTeamInfoWidgetModel(
            homeTeam = toTeam(homeTeam),
            awayTeam = toTeam(awayTeam),
            homeTeamInfo = teamMapper.map(home.teamInformationWidgetFragment, null),
            awayTeamInfo = teamMapper.map(away.teamInformationWidgetFragment, null),
        )
    }

    /**
     * Unlike the lite-fragment mappers, this uses the team's own id rather than a tag id, and
     * reads the logo with no fallback.
     */
    private fun toTeam(team: MatchTeamInfoFragment) = MatchTeam(
        id = team.id,
        name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        logo = team.logo.main,
    )
}
