/*
 * Checks that eventFlow delivers only events published after collection starts, and only those
 * whose name is among the requested ones. The unconfined test dispatcher starts the collector at
 * once, so it is subscribed before the next publish.
 */
package com.valvorix.common.common_utils.event_mediator.impl

import com.valvorix.common.common_models.domain.event.NamedEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class EventMediatorImplTest {

    @Test
    fun subscribersGetOnlyLaterEventsOfTheirTypes() = runTest {
        val mediator = EventMediatorImpl()
        // Published before anyone collects, so it must not be received.
        mediator.publish(NamedEvent("delete_post", "early"))
        val received = mutableListOf<Any?>()
        val job = launch(UnconfinedTestDispatcher(testScheduler)) {
            mediator.eventFlow("delete_post", "unread_discussions").toList(received)
        }

        mediator.publish(NamedEvent("delete_post", "1"))
        mediator.publish(NamedEvent("bottom_tab_reselected", "2"))
        mediator.publish(NamedEvent("unread_discussions", "3"))
        // toList never completes by itself; cancelling ends the collection before the check.
        job.cancel()

        assertEquals(listOf("1", "3"), received.map { (it as NamedEvent).value })
    }
}
