/*
 * Builds short information on both teams of a match from their widget fragments. mapTeams needs
 * both sides and maps each one through mapTeam. mapTeam counts the roster and takes the name and
 * team type from CoreMappers. Players from abroad are counted from a separate legionnaire list,
 * not from the roster.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.TeamAverageAge
import com.valvorix.common.common_models.domain.match_new.MatchTeamShortInformationModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamsShortInformationPair
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment

/**
 * Short information on both teams of a match: squad size, players from abroad, national team
 * players and average age.
 */
class MatchTeamsShortInfoMapper(
    private val commonMapper: CoreMappers
) {

    fun mapTeams(
        home: TeamShortInformationWidgetFragment?,
        away: TeamShortInformationWidgetFragment?,
    ): MatchTeamsShortInformationPair? {
        // If either side is missing the result is null, so a pair is never half filled.
        home ?: return null
        away ?: return null
        return MatchTeamsShortInformationPair(homeTeam = mapTeam(home), awayTeam = mapTeam(away))
    }

    /**
     * Only roster entries whose role matches PLAYER_ROLE count as players. For example, a roster
     * of 25 with 3 coaches gives 22. National team players are counted among those players only.
     * Legionnaire entries without a player are not counted.
     */
    fun mapTeam(team: TeamShortInformationWidgetFragment): MatchTeamShortInformationModel {
        val players = team.roster.filter { it.role.equals(PLAYER_ROLE, ignoreCase = true) }
        return MatchTeamShortInformationModel(
            id = team.id,
            logo = team.logo.main,
            name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
            teamType = commonMapper.mapTeamType(team.type),
            numberOfPlayers = players.size,
            numberOfLegionnaires = team.legionnaires.count { it.player != null },
            numberOfNationalTeamPlayers = players.count { it.career?.player?.currentNational != null },
            playersAverageAge = TeamAverageAge(team.rosterAverageAge.years, team.rosterAverageAge.months),
        )
    }

    /**
     * The role is compared ignoring case, so "Player" and "PLAYER" also count.
     */
    private companion object {
        const val PLAYER_ROLE = "player"
    }
}
