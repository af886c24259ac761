/*
 * Stores one Int session count, which callers read with the get call and overwrite with the save
 * call.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface MatchesSettingsRepository {
    suspend fun getMatchCenterAllSessionCount(): OperationResult<Int>

    suspend fun saveMatchCenterAllSessionCount(count: Int): OperationResult<Unit>
}
