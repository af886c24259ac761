package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope

interface ResultHandler {

    /**
     * Runs the block and catches its result
     *
     * @param timeoutMs Used to limit operation; zero means no limit
     */
    suspend fun <T> catchingResult(timeoutMs: Long = 0L, call: suspend CoroutineScope.() -> T): OperationResult<T>
}
