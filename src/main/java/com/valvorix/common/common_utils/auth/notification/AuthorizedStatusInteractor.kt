/*
 * Takes changes of the signed-in status and offers them as a Boolean flow.
 */
package com.valvorix.common.common_utils.auth.notification

import kotlinx.coroutines.flow.Flow

interface AuthorizedStatusInteractor {

    fun observeAuthorizedStatus(): Flow<Boolean>

    suspend fun authorizedStatusChanged(authorized: Boolean)
}
