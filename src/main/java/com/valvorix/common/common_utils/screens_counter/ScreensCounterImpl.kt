/*
 * Keeps two running totals of shown screens and publishes each new total on its own shared flow.
 * screenShown increments the matching AtomicInteger counters on the IO dispatcher and emits the
 * new values. observeCount exposes the chosen flow read-only. reset zeroes both counters.
 */
package com.valvorix.common.common_utils.screens_counter

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

internal class ScreensCounterImpl(
    private val dispatcherProvider: CoroutineDispatchers,
) : ScreensCounter {

    //Outer flow and counter count only screens that are not inner
    private val outerFlow = MutableSharedFlow<Int>(
        replay = EMPTY_REPLAY_CACHE,
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    private val outerCounter = AtomicInteger(DEFAULT_VALUE)

    //Inner flow and counter count every shown screen
    private val innerFlow = MutableSharedFlow<Int>(
        replay = EMPTY_REPLAY_CACHE,
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    private val innerCounter = AtomicInteger(DEFAULT_VALUE)

    /**
     * Nothing is emitted here, so each flow's replay cache keeps the old total until the next
     * screenShown emits 1.
     */
    override fun reset() {
        innerCounter.set(DEFAULT_VALUE)
        outerCounter.set(DEFAULT_VALUE)
    }

    override suspend fun screenShown(innerScreen: Boolean) {
        withContext(dispatcherProvider.ioDispatcher()) {
            // A non-inner screen updates both totals concurrently and waits for both emissions.
            // For example, starting from zero, showing outer, inner, then outer gives inner totals
            // 1, 2, 3 and outer totals 1, 2.
            if (!innerScreen) awaitAll(
                async {
                    innerFlow.emit(innerCounter.incrementAndGet())
                },
                async {
                    outerFlow.emit(outerCounter.incrementAndGet())
                }
            )
            else innerFlow.emit(innerCounter.incrementAndGet())
        }
    }

    override fun observeCount(innerScreen: Boolean): Flow<Int> {
        return (if (innerScreen) innerFlow else outerFlow).asSharedFlow()
    }

    companion object {
        private const val EXTRA_BUFFER_CAPACITY = 5
        /**
         * A replay of one gives a new collector the latest total at once. Emitters suspend only
         * when five extra slots fill up behind slow collectors.
         */
        private const val EMPTY_REPLAY_CACHE = 1
        private const val DEFAULT_VALUE = 0
    }
}
