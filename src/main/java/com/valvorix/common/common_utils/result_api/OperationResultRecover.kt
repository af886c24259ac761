package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * A failure becomes a success holding transform's value; a success stays as it is. Same as
 * [onErrorReturn]: if transform throws, that exception is the returned failure.
 */
fun <T> OperationResult<T>.recover(transform: (Throwable) -> T): OperationResult<T> = onErrorReturn(transform)

/**
 * The suspending [recover]: a failure is replaced by transform's value, or by the failure transform
 * throws, so chained calls try one fallback after the other.
 */
suspend fun <T> OperationResult<T>.recoverSuspend(transform: suspend (Throwable) -> T): OperationResult<T> =
    onErrorReturnSuspend(transform)

suspend fun <T : Any?> OperationResult<T>.onFailureSuspend(action: suspend (Throwable) -> Unit): OperationResult<T> =
    onErrorSuspend(action)

inline fun <T : Any?> OperationResult<T>.doOnSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T : Any?> OperationResult<T>.doOnError(action: (Throwable) -> Unit): OperationResult<T> = onFailure(action)
