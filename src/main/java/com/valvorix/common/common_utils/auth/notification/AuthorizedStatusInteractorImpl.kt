/*
 * Sends changes in authorized status to observers. Callers of authorizedStatusChanged emit the
 * flag on the IO dispatcher into one shared flow, and observeAuthorizedStatus exposes that flow
 * read-only.
 */
package com.valvorix.common.common_utils.auth.notification

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class AuthorizedStatusInteractorImpl(
    private val dispatcherProvider: CoroutineDispatchers
) : AuthorizedStatusInteractor {

    /**
     * It has no replay or buffer, so a value emitted while nobody collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val authorizedStatusFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override fun observeAuthorizedStatus(): Flow<Boolean> {
        return authorizedStatusFlow.asSharedFlow()
    }

    override suspend fun authorizedStatusChanged(authorized: Boolean) {
        withContext(dispatcherProvider.ioDispatcher()) {
            authorizedStatusFlow.emit(authorized)
        }
    }
}
