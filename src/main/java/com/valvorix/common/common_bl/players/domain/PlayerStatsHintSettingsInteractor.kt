package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Records that the player stats hint was dismissed.
 */
interface PlayerStatsHintSettingsInteractor {
    suspend fun execute(): OperationResult<Unit>
}
