/*
 * Persists the stats hint state, a dismissed flag and a shown count, through suspending calls that
 * each return an OperationResult. The dismissed save takes no argument.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

interface PlayerStatsSettingsRepository {
    suspend fun getPlayerMatchStatsHintDismissed(): OperationResult<Boolean>

    suspend fun getPlayerMatchStatsHintShownCount(): OperationResult<Int>

    suspend fun savePlayerMatchStatsHintShownCount(count: Int): OperationResult<Unit>

    suspend fun savePlayerMatchStatsHintDismissed(): OperationResult<Unit>
}
