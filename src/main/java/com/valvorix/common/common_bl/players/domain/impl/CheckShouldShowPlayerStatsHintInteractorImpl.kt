/*
 * Decides whether to show the player match stats hint from two stored settings, the shown counter
 * and the dismissed flag.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.mapSuspend

internal class CheckShouldShowPlayerStatsHintInteractorImpl(private val playerStatsSettingsRepository: PlayerStatsSettingsRepository) :
    CheckShouldShowPlayerStatsHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        // A failed counter read fails the whole result, while a failed or empty dismissed-flag
        // read counts as not dismissed.
        return playerStatsSettingsRepository.getPlayerMatchStatsHintShownCount().mapSuspend { shownCount ->
            // The hint is shown until it is dismissed or has been shown MAX_SHOWN_COUNT times
            val dismissed = playerStatsSettingsRepository.getPlayerMatchStatsHintDismissed().getOrNull() ?: false
            // Example: shownCount 2 and not dismissed gives true; at 3 it gives false, so the hint
            // appears only on counts 0, 1 and 2.
            !dismissed && shownCount < MAX_SHOWN_COUNT
        }
    }

    private companion object {
        private const val MAX_SHOWN_COUNT = 3
    }
}
