/*
 * Declares three suspend loads keyed by playerId; only the career load also takes a language.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.core.core_network.models.PlayerInjuryModel

/**
 * A player's career: clubs and national teams, positions and injuries.
 */
interface TagCareerNetworkSource {
    suspend fun loadPlayersCareer(playerId: String, language: String): CareerDataModel

    suspend fun loadPlayerPositions(playerId: String): PlayerPositionsData

    /**
     * Returns a plain list of injuries rather than a wrapping model.
     */
    suspend fun loadPlayerInjuries(playerId: String): List<PlayerInjuryModel>
}
