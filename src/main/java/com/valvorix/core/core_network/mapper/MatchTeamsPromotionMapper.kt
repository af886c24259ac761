/*
 * Combines the season's figures (participant count, round names, tournament name) with each team's
 * list of places per round into MatchTeamsPromotionData. Teams become MatchTeam headers through
 * toTeam, which prefers the tag id and the tag's name. The season is required by the signature.
 * Only a missing promotion fragment or a missing team makes the result null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeamsPromotionData
import com.valvorix.common.common_models.domain.match_new.MatchTeamsPromotionTours
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamsTournamentPromotionFragment
import com.valvorix.core.core_network.fragment.TeamSeasonPromotionFragment

/**
 * How both teams of a match moved through the table, round by round. Null without the promotion
 * figures or either team.
 */
class MatchTeamsPromotionMapper(
    private val commonMapper: CoreMappers
) {

    fun mapTeamsPromotion(
        teamsPromotion: MatchTeamsTournamentPromotionFragment?,
        season: TeamSeasonPromotionFragment,
        teamHome: MatchTeamLiteFragment?,
        teamAway: MatchTeamLiteFragment?,
    ): MatchTeamsPromotionData? {
        teamsPromotion ?: return null
        // Round names are sorted by round number, but each team's tours keep the server's order. A
        // missing place becomes 0 and a missing round name becomes an empty string. A missing team
        // is caught only here in the argument list, after the tour lists are already built, and
        // makes the whole function return null.
        return MatchTeamsPromotionData(
            numberOfTournamentParticipants = season.participants.size,
            allSeasonToursNames = season.tours.sortedBy { it.number }.map { it.name },
            tournamentName = season.tournament.name,
            homeTeamTours = teamsPromotion.home.orEmpty().map { MatchTeamsPromotionTours(place = it.place ?: 0, tourName = it.tourName.orEmpty()) },
            awayTeamTours = teamsPromotion.away.orEmpty().map { MatchTeamsPromotionTours(place = it.place ?: 0, tourName = it.tourName.orEmpty()) },
            homeTeamInfo = toTeam(teamHome ?: return null),
            awayTeamInfo = toTeam(teamAway ?: return null),
        )
    }

    /**
     * A tagged team takes its tag id and a missing logo becomes an empty string, the same as in
     * the goals-per-quarter mapper.
     */
    private fun toTeam(team: MatchTeamLiteFragment) = MatchTeam(
        id = team.tag?.id ?: team.id,
        name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
        logo = team.logo?.main.orEmpty(),
    )
}
