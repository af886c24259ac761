/*
 * Checks how observeCommentAdded filters: given only a content type it receives every comment on
 * that type, and given a content id and a type it receives only comments on that content. Both
 * collectors are launched on an unconfined test dispatcher, so each is subscribed before the first
 * notify. The interactor is given that same dispatcher for main, IO and single-thread work, so its
 * dispatches run at once as well.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class CommentAddedNotificationInteractorImplTest {

    @Test
    fun feedsHearOfCommentsOnTheirContentTypeAndScreensOnTheirContentOnly() = runTest {
        val dispatcher = UnconfinedTestDispatcher(testScheduler)
        val notificator = CommentAddedNotificationInteractorImpl(object : CoroutineDispatchers {
            override fun mainDispatcher(): CoroutineDispatcher = dispatcher
            override fun ioDispatcher(): CoroutineDispatcher = dispatcher
            override fun singleThreadDispatcher(): CoroutineDispatcher = dispatcher
        })
        val newsFeed = mutableListOf<CommentCountNotification>()
        val postScreen = mutableListOf<CommentCountNotification>()
        // One collector per kind of subscriber: a news feed and the screen of post p1.
        val jobs = listOf(
            launch(dispatcher) { notificator.observeCommentAdded(contentType = ContentType.NEWS).toList(newsFeed) },
            launch(dispatcher) { notificator.observeCommentAdded("p1", ContentType.POST).toList(postScreen) },
        )

        // A NEWS comment reaches the news feed only.
        notificator.notifyCommentAdded("n1", ContentType.NEWS)
        // A POST comment on p2 reaches neither collector, since the post screen follows p1 only.
        notificator.notifyCommentAdded("p2", ContentType.POST)
        // A POST comment on p1 reaches the post screen.
        notificator.notifyCommentAdded("p1", ContentType.POST)
        // Cancelling ends the endless toList collections before the lists are compared.
        jobs.forEach { it.cancel() }

        assertEquals(listOf(CommentCountNotification("n1", ContentType.NEWS)), newsFeed)
        assertEquals(listOf(CommentCountNotification("p1", ContentType.POST)), postScreen)
    }
}
