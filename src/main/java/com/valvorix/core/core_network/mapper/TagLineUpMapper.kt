/*
 * Maps three team queries into squad models. mapLineUp and mapSquadStatistics walk the roster from
 * each entry to its career and then its player, while mapLoanPlayers starts from the player and
 * takes the first career it lists. Names come both from the person tag, through
 * commonMapper.mapLineUp, and from the statistics fields, and nationalities are turned into flag
 * pictures. The methods share no state and can be called in any order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.line_up.LineUpPersonDataModel
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.line_up.SquadStatistics
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

/**
 * A team's squad page: the persons of the roster, the players out on loan and the squad's
 * statistics. Roster entries without a career or player are left out.
 */
class TagLineUpMapper(
    private val commonMapper: CoreMappers,
    private val countryMapper: CountryMapper,
) {

    /**
     * A null team gives a null line-up rather than an empty one; roster order is kept.
     */
    fun mapLineUp(statTeam: GetTeamLineUpQuery.StatTeam?): LineUp? =
        statTeam?.let { team ->
            LineUp(
                players = team.roster.mapNotNull { roster ->
                    val career = roster.career ?: return@mapNotNull null
                    // Entries are dropped when either link of the roster, career and player chain
                    // is missing.
                    val player = career.player ?: return@mapNotNull null
                    // The tag may be null: tagId then falls back through orEmpty and mapLineUp
                    // receives null.
                    val tag = player.tag?.tagPersonInfoFragment
                    // A player counts as injured when any of the roster entry's injuries is
                    // flagged active. A null nationality list stays null instead of empty, and
                    // each country goes through countryMapper for its picture.
                    LineUpPersonDataModel(
                        tagId = tag?.id.orEmpty(),
                        image = player.avatar.main,
                        nameFromTag = commonMapper.mapLineUp(tag),
                        nameFromStat = PersonNameDataModel(player.firstName, player.lastName, player.name),
                        nationalities = player.nationality?.map { countryMapper.mapCountry(it.countryFragment).picture },
                        injured = roster.activeInjuries.any { it.active },
                        jerseyNumber = career.jerseyNumber,
                        trophies = player.trophiesCount,
                        isNewActiveSeason = career.isNew,
                        isNewThisSeason = career.isNewThisSeason,
                        hasLeftThisSeason = career.hasLeftThisSeason,
                        height = player.height,
                        weight = player.weight,
                        dateOfBirth = player.dateOfBirth,
                        positionName = player.fieldPositionName.orEmpty(),
                        position = commonMapper.mapPlayersPosition(player.lastFieldPosition),
                        role = roster.role,
                        clubName = player.currentClub?.name.orEmpty(),
                        yearsInTeam = career.yearsInTeam,
                        teamLoanedFromId = career.teamLoanOut?.id,
                    )
                },
            )
        }

    /**
     * A null list gives null; loans without a player are skipped.
     */
    fun mapLoanPlayers(loanPlayers: List<GetTeamLineUpLoanPlayersQuery.LoanPlayer>?): List<LoanPlayerDataModel>? =
        loanPlayers?.mapNotNull { loan ->
            val player = loan.player ?: return@mapNotNull null
            val tag = player.tag?.tagPersonInfoFragment
            // Only the first career is read. Without one, the jersey number falls back through
            // orEmpty and yearsInTeam is null.
            val career = player.careers?.firstOrNull()
            // Injuries here come from the player, not from a roster entry, and no season flags,
            // role or club are filled.
            LoanPlayerDataModel(
                tagId = tag?.id.orEmpty(),
                image = player.avatar.main,
                nameFromTag = commonMapper.mapLineUp(tag),
                nameFromStat = PersonNameDataModel(player.firstName, player.lastName, player.name),
                nationalities = player.nationality?.map { countryMapper.mapCountry(it.countryFragment).picture },
                injured = player.injuries.any { it.active },
                jerseyNumber = career?.jerseyNumber.orEmpty(),
                trophies = player.trophiesCount,
                height = player.height,
                weight = player.weight,
                dateOfBirth = player.dateOfBirth,
                positionName = player.fieldPositionName.orEmpty(),
                position = commonMapper.mapPlayersPosition(player.lastFieldPosition),
                yearsInTeam = career?.yearsInTeam,
            )
        }

    /**
     * Null input gives null statistics.
     */
    fun mapSquadStatistics(rosterValue: GetTeamSquadStatisticsQuery.RosterValue?): SquadStatistics? =
        rosterValue?.let { value ->
            SquadStatistics(
                players = value.roster.mapNotNull { roster ->
                    val career = roster.career ?: return@mapNotNull null
                    val player = career.player ?: return@mapNotNull null
                    // Unlike the line-up, no tag is passed to mapLineUp and no image is set.
                    // statData starts null, and country pictures are read straight from
                    // countryFragment without countryMapper.
                    StatisticPersonDataModel(
                        tagId = player.tag?.id.orEmpty(),
                        image = "",
                        nameFromTag = commonMapper.mapLineUp(null),
                        nameFromStat = PersonNameDataModel(player.firstName, player.lastName, player.name),
                        nationalities = player.nationality?.map { it.countryFragment.picture.main },
                        injured = roster.activeInjuries.any { it.active },
                        jerseyNumber = career.jerseyNumber,
                        isNewThisSeason = career.isNewThisSeason,
                        hasLeftThisSeason = career.hasLeftThisSeason,
                        statData = null,
                        position = commonMapper.mapPlayersPosition(player.lastFieldPosition),
                        role = roster.role,
                        clubName = player.currentClub?.name.orEmpty(),
                        teamLoanedFromId = career.teamLoanOut?.id,
                    )
                },
            )
        }
}
