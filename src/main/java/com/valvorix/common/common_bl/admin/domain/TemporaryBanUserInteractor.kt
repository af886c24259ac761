/*
 * One suspending call taking an id and an Int block type, returning OperationResult<Unit>.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface TemporaryBanUserInteractor {

    suspend fun moderateBlock(id: String, typeBlock: Int): OperationResult<Unit>
}
