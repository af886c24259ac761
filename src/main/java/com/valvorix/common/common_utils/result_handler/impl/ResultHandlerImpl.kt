/*
 * Runs a suspending call on the IO dispatcher, wraps its return value in a success result and any
 * thrown Throwable in a failure result, and can bound the call with a timeout.
 */
package com.valvorix.common.common_utils.result_handler.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_handler.ResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class ResultHandlerImpl(
    private val dispatcherProvider: CoroutineDispatchers,
) : ResultHandler {

    override suspend fun <T> catchingResult(timeoutMs: Long, call: suspend CoroutineScope.() -> T): OperationResult<T> {
        return withContext(dispatcherProvider.ioDispatcher()) {
            return@withContext try {
                // A timeout of zero or less means no limit. A positive value cancels the call
                // after that many milliseconds, and the resulting TimeoutCancellationException is
                // caught below as a failure.
                if (timeoutMs > 0) {
                    withTimeout(timeoutMs) {
                        success(call())
                    }
                } else {
                    success(call())
                }
            } catch (e: Throwable) {
                failure(e)
            }
        }
    }
}
