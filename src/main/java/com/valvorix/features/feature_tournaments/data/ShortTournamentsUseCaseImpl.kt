/*
 * Passes the given id unchanged to the repository's short tournament list lookup and returns that
 * result, adding no logic of its own.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class ShortTournamentsUseCaseImpl(
    private val repository: TournamentsRepository
) : GetShortTournamentListByCountryIdInteractor {

    override suspend fun getShortTournamentListByCountryId(id: String) =
        repository.getShortTournamentListByCountryId(id)
}
