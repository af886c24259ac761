/*
 * Plain JUnit checks of the notifications reducer and its item mapper, which build the list of the
 * user's discussion threads. pageLoaded replaces the rows when append is false and adds to them
 * when it is true. The mapper puts a title row first, and adds a loading row while more pages
 * remain, a single empty row when there are no threads, and a retry row after a failed next page.
 * reloadStarted and loadMoreStarted go before pageLoaded or loadFailed, as on screen.
 */
package com.valvorix.feature.feature_profile.presentation

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionsPaginationInfo
import com.valvorix.common.common_models.domain.comments.UserDiscussionModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationItemsMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionsCommentsTitle
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsStateReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notifications (discussion threads) list: pages, the title row and the paging rows. */
class NotificationsRulesTest {

    private val resources = object : ResourceManager {
        // Every string lookup gives "Replies", so the title row has fixed text.
        override fun getString(id: Int, vararg formatArgs: Any) = "Replies"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = ""
    }
    private val reducer = NotificationsStateReducer(NotificationItemsMapper(resources))

    /**
     * Only the id varies between threads; all other fields are fixed.
     */
    private fun thread(id: String) = UserDiscussionModel(id, "Bo", "u2", "", "reply $id", 1_700_000_000_000, 2)

    /**
     * ids.last() throws on an empty list, so the empty case builds its data inline.
     */
    private fun page(vararg ids: String, hasNext: Boolean) =
        CurrentUserDiscussionsData(ids.map(::thread), DiscussionsPaginationInfo(endCursor = ids.last(), hasNextPage = hasNext))

    @Test
    fun noThreadsShowOnlyTheEmptyRow() {
        val state = reducer.pageLoaded(UserDiscussionsState(), CurrentUserDiscussionsData(emptyList(), DiscussionsPaginationInfo("", false)), append = false)

        // With no threads even the title row is left out: the empty row is the only item.
        assertEquals(1, state.renderItems.size)
        assertTrue(state.renderItems.single() is EmptyItem)
    }

    @Test
    fun aPageWithMoreAfterItEndsWithTheLoadingRowAndTheNextPageIsAppended() {
        val first = reducer.pageLoaded(reducer.reloadStarted(UserDiscussionsState()), page("t1", "t2", hasNext = true), append = false)

        assertTrue(first.renderItems.first() is UserDiscussionsCommentsTitle)
        assertEquals(listOf("t1", "t2"), first.renderItems.filterIsInstance<UserDiscussionUIModel>().map { it.id })
        assertTrue(first.renderItems.any { it is LoadMoreItem })
        // The state's end cursor comes from the page's pagination info, here the last id t2.
        assertEquals("t2", first.endCursor)

        // loadMoreStarted precedes the appended page, as it would on screen.
        val second = reducer.pageLoaded(reducer.loadMoreStarted(first), page("t3", hasNext = false), append = true)

        assertEquals(listOf("t1", "t2", "t3"), second.renderItems.filterIsInstance<UserDiscussionUIModel>().map { it.id })
        // The last page has no next page, so the loading row is gone.
        assertTrue(second.renderItems.none { it is LoadMoreItem })
    }

    @Test
    fun aFailedNextPageEndsWithTheRetryRow() {
        val first = reducer.pageLoaded(UserDiscussionsState(), page("t1", hasNext = true), append = false)

        // The failure hits a next-page load, not the first one.
        val failed = reducer.loadFailed(reducer.loadMoreStarted(first), RuntimeException("offline"))

        assertTrue(failed.renderItems.any { it is LoadMoreErrorItem })
        // Already loaded threads stay in the list next to the retry row.
        assertEquals(1, failed.renderItems.filterIsInstance<UserDiscussionUIModel>().size)
    }
}
