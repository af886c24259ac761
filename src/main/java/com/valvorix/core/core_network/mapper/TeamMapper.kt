/*
 * Builds a team information model from the information widget fragment and the recommended clubs
 * fragment. map is the single entry point and keeps no state, and either fragment may be null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.TeamAverageAge
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamTrophyInformationModel
import com.valvorix.common.common_models.domain.team.TournamentInformationModel
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamInformationWidgetFragment

/**
 * A team's information widget: squad figures, trophies, current tournaments and the clubs
 * recommended beside it.
 */
class TeamMapper(
    private val commonMapper: CoreMappers
) {
    /**
     * Null without the team's information. Trophies of one tournament are counted together;
     * players are those of the roster with the role "player".
     */
    fun map(
        teamInformation: TeamInformationWidgetFragment?,
        recommendations: RecommendationListClubsFragment?,
    ): TeamInformationDataModel? {
        val team = teamInformation ?: return null
        // The role check ignores case, so "Player" counts too. Other roster roles are left out of
        // both the player count and the national team count.
        val players = team.roster.filter { it.role.equals(PLAYER_ROLE, ignoreCase = true) }
        // Legionnaires are counted from their own list, not the filtered roster, skipping entries
        // with no player. Trophies are grouped by tag id, or by name when there is no tag, in
        // order of first appearance. Three entries sharing a tag id give one model with count 3
        // and the first entry's name and logo.
        return TeamInformationDataModel(
            id = team.id,
            teamType = commonMapper.mapTeamType(team.type),
            numberOfPlayers = players.size,
            numberOfLegionnaires = team.legionnaires.count { it.player != null },
            numberOfNationalTeamPlayers = players.count { it.career?.player?.currentNational != null },
            foundedYear = team.founded,
            playersAverageAge = TeamAverageAge(
                years = team.rosterAverageAge.years,
                months = team.rosterAverageAge.months,
            ),
            trophies = team.trophies.mapNotNull { it.tournament }
                .groupBy { it.tag?.id ?: it.name }
                .map { (id, won) ->
                    TeamTrophyInformationModel(
                        id = id,
                        name = won.first().name,
                        logo = won.first().url.orEmpty(),
                        count = won.size,
                    )
                },
            currentTournaments = team.currentTournaments?.map {
                // A null list stays null; a tournament without a tag gets its id through orEmpty.
                TournamentInformationModel(id = it.tag?.id.orEmpty(), name = it.name, logo = it.url.orEmpty())
            },
            recommendations = recommendations?.clubs?.mapNotNull { club ->
                club.statObject?.onStatTeam?.let {
                    // Clubs whose statistics object is not a team are skipped. The id is the
                    // club's own; the URL and name are the team's.
                    TeamInformationRecommendationModel(id = club.id, url = it.url.orEmpty(), name = it.name)
                }
            },
        )
    }

    private companion object {
        const val PLAYER_ROLE = "player"
    }
}
