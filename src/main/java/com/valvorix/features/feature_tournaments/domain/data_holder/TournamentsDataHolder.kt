package com.valvorix.features.feature_tournaments.domain.data_holder

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel

/**
 * Keeps the international club and national team tournaments loaded once, for the group screens.
 */
interface TournamentsDataHolder {
    fun setTournaments(intClubTournaments: List<CommonTournamentModel>, nationalTeamTournaments: List<CommonTournamentModel>)
    fun getClubTournaments(): List<CommonTournamentModel>
    fun getNationalTeamTournaments(): List<CommonTournamentModel>
    fun clear()
}
