/*
 * Adds one to the stored player match stats hint counter by reading it and saving the incremented
 * value.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend

internal class IncreasePlayerStatsHintShownCounterInteractorImpl(
    private val playerStatsSettingsRepository: PlayerStatsSettingsRepository
) : IncreasePlayerStatsHintShownCounterInteractor {

    override suspend fun execute(): OperationResult<Unit> {
        // If the read fails, the save is skipped and that failure is returned. Example: stored 2
        // saves 3, after which the check interactor stops showing the hint.
        return playerStatsSettingsRepository.getPlayerMatchStatsHintShownCount().flatMapSuspend { shownCount ->
            playerStatsSettingsRepository.savePlayerMatchStatsHintShownCount(shownCount + 1)
        }
    }
}
