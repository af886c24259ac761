/*
 * Passes a player id to the repository's loadPlayerSeasonsForStat and returns the result as is,
 * with no filtering or mapping of its own.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.players.domain.TagStatisticsInteractor

internal class TagStatisticsInteractorImpl(private val repository: PlayersRepository) :
    TagStatisticsInteractor {
    override suspend fun execute(playerId: String) =
        repository.loadPlayerSeasonsForStat(id = playerId)
}
