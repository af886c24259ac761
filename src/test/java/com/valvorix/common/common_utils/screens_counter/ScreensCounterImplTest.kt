/*
 * Checks ScreensCounterImpl's two counters: a shown outer screen counts in both, an inner one only
 * in the inner counter, and reset clears them, as the inner count starting again at 1 shows. Every
 * dispatcher is one StandardTestDispatcher on the test's scheduler, so the test's scheduler runs
 * any work the counter dispatches.
 */
package com.valvorix.common.common_utils.screens_counter

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ScreensCounterImplTest {

    @Test
    fun outerScreensCountInBothCountersInnerOnlyInTheInnerOne() = runTest {
        val dispatcher = StandardTestDispatcher(testScheduler)
        val counter = ScreensCounterImpl(object : CoroutineDispatchers {
            override fun mainDispatcher(): CoroutineDispatcher = dispatcher
            override fun ioDispatcher(): CoroutineDispatcher = dispatcher
            override fun singleThreadDispatcher(): CoroutineDispatcher = dispatcher
        })

        counter.screenShown(innerScreen = false)
        counter.screenShown(innerScreen = true)
        // 1 outer + 1 inner = 2 in the inner counter.
        assertEquals(2, counter.observeCount(innerScreen = true).first())
        // Only the outer screen counts here.
        assertEquals(1, counter.observeCount(innerScreen = false).first())

        counter.reset()
        counter.screenShown(innerScreen = true)
        assertEquals(1, counter.observeCount(innerScreen = true).first())
    }
}
