/*
 * One suspending call on a string id that reports only success or failure.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface DeleteUserPostInteractor {

    suspend fun moderateUser(id: String): OperationResult<Unit>
}
