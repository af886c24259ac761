/*
 * Holds the club and national-team tournament lists in memory for the tournaments feature.
 * setTournaments replaces both lists together, and the getters return whatever was last set. clear
 * resets both lists to empty, so callers always get a list and never null.
 */
package com.valvorix.features.feature_tournaments.data.data_holder

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder

class TournamentsDataHolderImpl : TournamentsDataHolder {

    private var clubTournaments: List<CommonTournamentModel> = emptyList()
    private var nationalTeamTournaments: List<CommonTournamentModel> = emptyList()

    /**
     * The first argument is stored as clubTournaments; both fields change in one call, so they
     * stay paired.
     */
    override fun setTournaments(intClubTournaments: List<CommonTournamentModel>, nationalTeamTournaments: List<CommonTournamentModel>) {
        this.clubTournaments = intClubTournaments
        this.nationalTeamTournaments = nationalTeamTournaments
    }

    override fun getClubTournaments(): List<CommonTournamentModel> = clubTournaments

    override fun getNationalTeamTournaments(): List<CommonTournamentModel> = nationalTeamTournaments

    override fun clear() {
        clubTournaments = emptyList()
        nationalTeamTournaments = emptyList()
    }

}
