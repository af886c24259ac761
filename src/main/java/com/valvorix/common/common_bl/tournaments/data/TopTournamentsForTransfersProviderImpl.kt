/*
 * Implements the top-tournaments-for-transfers provider by handing the call straight to the
 * tournaments repository, so its result, including any failure, is whatever the repository
 * returns.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class TopTournamentsForTransfersProviderImpl(
    private val tournamentsRepository: TournamentsRepository,
) : TopTournamentsForTransfersProvider {

    override suspend fun getTopTournamentsForTransfers() = tournamentsRepository.getTopTournamentsForTransfers()
}
