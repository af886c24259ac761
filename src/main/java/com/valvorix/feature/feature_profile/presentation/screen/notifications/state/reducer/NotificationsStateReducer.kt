/*
 * Pure state changes for the discussions list. Each method copies the current UserDiscussionsState
 * with new loading, error and paging values, then passes the copy through render, which asks
 * NotificationItemsMapper for the rows. The view model calls these methods inside reduce blocks: a
 * started step before a load, then pageLoaded or loadFailed when the result arrives.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer

import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState

import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationItemsMapper

/** The notifications screen's state changes; every change rebuilds the rows. */
internal class NotificationsStateReducer(
    private val notificationItemMapper: NotificationItemsMapper,
) {

    /**
     * Any earlier error is cleared, so its row disappears while the first page reloads; the old
     * threads stay until pageLoaded replaces them.
     */
    fun reloadStarted(state: UserDiscussionsState): UserDiscussionsState =
        render(state.copy(loading = true, error = null))

    /**
     * endCursor is left as it is, so the next request continues from the last loaded page.
     */
    fun loadMoreStarted(state: UserDiscussionsState): UserDiscussionsState =
        render(state.copy(loadingMore = true, error = null))

    /** A page arrived: the first page replaces the threads, a later one is appended. */
    fun pageLoaded(state: UserDiscussionsState, data: CurrentUserDiscussionsData, append: Boolean): UserDiscussionsState =
        render(
            state.copy(
                loading = false,
                loadingMore = false,
                error = null,
                userDiscussions = if (append) state.userDiscussions + data.userDiscussions else data.userDiscussions,
                endCursor = data.paginationInfo.endCursor,
                hasMore = data.paginationInfo.hasNextPage,
            ),
        )

    /**
     * hasMore becomes false, so the bottom row stops requesting pages; onRetryClick sets it back
     * to true.
     */
    fun loadFailed(state: UserDiscussionsState, error: Throwable): UserDiscussionsState =
        render(state.copy(loading = false, loadingMore = false, hasMore = false, error = error))

    /**
     * The mapper sees the already-updated copy, so the rows always match the flags set in the same
     * call.
     */
    private fun render(state: UserDiscussionsState) = state.copy(renderItems = notificationItemMapper.buildItems(state))
}
