/*
 * Forwards a player id and a season id, in that order, to the repository's match stats loader and
 * returns its result unchanged.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerStatsInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

class PlayerStatsInteractorImpl(private val repository: PlayersRepository) : PlayerStatsInteractor {

    override suspend fun execute(playerId: String, seasonId: String) =
        repository.loadPlayerMatchStatsInfo(playerId, seasonId)
}
