/*
 * Checks that catchingResult runs its block on the IO dispatcher and returns the block's value, or
 * the error it throws, as a result. The IO dispatcher is one thread named io-thread, so the thread
 * name the block returns shows where it ran. The executor is closed once both calls are done.
 */
package com.valvorix.common.common_utils.result_handler.impl

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.exceptionOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

class ResultHandlerImplTest {

    /**
     * The thread name makes the dispatcher visible in the block's result.
     */
    private val io = Executors.newSingleThreadExecutor { Thread(it, "io-thread") }.asCoroutineDispatcher()

    private val dispatchers = object : CoroutineDispatchers {
        // Main and single-thread dispatchers have to be supplied too; only the IO one is asserted.
        override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun ioDispatcher(): CoroutineDispatcher = io
        override fun singleThreadDispatcher(): CoroutineDispatcher = io
    }

    @Test
    fun runsTheCallOnTheIoDispatcherAndCatchesItsError() = runTest {
        val handler = ResultHandlerImpl(dispatchers)
        val error = IllegalStateException()

        assertEquals("io-thread", handler.catchingResult { Thread.currentThread().name }.getOrThrow())
        assertEquals(error, handler.catchingResult<Unit> { throw error }.exceptionOrNull())
        io.close()
    }
}
