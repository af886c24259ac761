/*
 * One suspending call on a string id, yielding OperationResult with no value.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface PermanentlyBanUserInteractor {

    suspend fun moderateComment(id: String): OperationResult<Unit>
}
