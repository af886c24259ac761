/*
 * Loads one player's match stats for a season by passing both ids positionally to the repository;
 * both are strings, so swapping them would still compile.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayersInSeasonInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayersInSeasonInteractorImpl(private val repository: PlayersRepository) : PlayersInSeasonInteractor {
    override suspend fun execute(playerId: String, seasonId: String) =
        repository.loadPlayerSeasonMatchesStats(playerId, seasonId)
}
