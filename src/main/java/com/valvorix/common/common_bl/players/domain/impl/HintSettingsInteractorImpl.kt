/*
 * Marks the player match stats hint as dismissed and returns the repository's result unchanged.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerStatsHintSettingsInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class HintSettingsInteractorImpl(private val playerStatsSettingsRepository: PlayerStatsSettingsRepository) :
    PlayerStatsHintSettingsInteractor {

    /**
     * After this succeeds, the check interactor returns false whatever the shown count is.
     */
    override suspend fun execute(): OperationResult<Unit> {
        return playerStatsSettingsRepository.savePlayerMatchStatsHintDismissed()
    }
}
