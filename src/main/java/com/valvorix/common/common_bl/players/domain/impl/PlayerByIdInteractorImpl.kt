/*
 * Loads stats for a player's last match by passing the id straight to the repository and returning
 * its result as is.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerByIdInteractorImpl(private val repository: PlayersRepository) : PlayerByIdInteractor {

    override suspend fun execute(playerId: String) =
        repository.loadPlayerLastMatchStatsInfo(id = playerId)
}
