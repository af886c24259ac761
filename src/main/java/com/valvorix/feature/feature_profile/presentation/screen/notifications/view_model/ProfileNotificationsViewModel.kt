/*
 * Drives the discussions list through an Orbit container. Intents read the loading flags to avoid
 * overlapping loads, record the start through NotificationsStateReducer, and then call loadPage.
 * loadPage fetches one page by cursor and reduces the result to either pageLoaded or loadFailed.
 * The first page uses an empty cursor and replaces the list, while later pages use the stored
 * endCursor and are appended. Navigation and ad analytics calls are passed straight to their
 * collaborators.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionUnreadCountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The user's discussion threads: the first page on start, the next ones as the list's bottom
 * shows, and a thread opens the discussion screen.
 */
@Suppress("UnusedPrivateMember")
internal class ProfileNotificationsViewModel(
    private val getDiscussionUnreadCountInteractor: GetDiscussionUnreadCountInteractor,
    private val getCurrentUserDiscussionsInteractor: GetCurrentUserDiscussionsInteractor,
    private val stateReducer: NotificationsStateReducer,
    private val analyticsInteractor: ProfileAnalytics,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<UserDiscussionsState, Nothing> {

    /**
     * The container starts from the default empty state, and onCreate starts the first page load.
     */
    override val container = container<UserDiscussionsState, Nothing>(
        UserDiscussionsState(),
        onCreate = { reloadData() },
    )

    fun reloadData() = intent {
        // A reload requested while another reload is running is dropped.
        if (state.loading) return@intent
        reduce { stateReducer.reloadStarted(state) }
        // The empty cursor asks for the first page, and append false makes pageLoaded replace the
        // threads.
        loadPage(cursor = "", append = false)
    }

    /** Back from a thread: its replies may be read now, so the first page is fetched again. */
    fun refreshUnreadCount() = intent {
        // There is nothing to refresh while the list is empty or the first load is still running.
        if (state.loading || state.userDiscussions.isEmpty()) return@intent
        // reloadStarted is not called here, so loading stays false and the list is not replaced by
        // the full loader during the refresh.
        loadPage(cursor = "", append = false)
    }

    /** The loading row at the bottom became visible: the next page. */
    fun onDiscussionsBottomProgressVisible() = intent {
        // Only one next-page request runs at a time, and none is sent once hasMore is false, which
        // loadFailed also sets.
        if (state.loading || state.loadingMore || !state.hasMore) return@intent
        reduce { stateReducer.loadMoreStarted(state) }
        // The endCursor saved by the last pageLoaded marks where the next page starts.
        loadPage(cursor = state.endCursor, append = true)
    }

    /** The retry row after a failed next page. */
    @Suppress("UNUSED_PARAMETER")
    fun onRetryClick(itemId: String) = intent {
        // hasMore is set back to true, undoing what loadFailed cleared, before the next page is
        // requested again.
        reduce { stateReducer.loadMoreStarted(state.copy(hasMore = true)) }
        // The request repeats from the same endCursor, because a failed load does not move it.
        loadPage(cursor = state.endCursor, append = true)
    }

    /**
     * Runs inside the calling intent, so the caller's earlier reduce is applied first; append
     * decides whether pageLoaded replaces or extends the list.
     */
    private suspend fun org.orbitmvi.orbit.syntax.Syntax<UserDiscussionsState, Nothing>.loadPage(cursor: String, append: Boolean) {
        // Each branch reduces against the state as it stands when the result arrives, not the
        // state when the call started.
        getCurrentUserDiscussionsInteractor.loadDiscussions(cursor)
            .onSuccessSuspend { data -> reduce { stateReducer.pageLoaded(state, data, append) } }
            .onErrorSuspend { error -> reduce { stateReducer.loadFailed(state, error) } }
    }

    fun openThread(threadId: String) = intent {
        // The thread id is passed to the app-level navigator as it is.
        appNavigator.openDiscussion(threadId)
    }

    fun adShown(ad: AdItem) = intent {
        // Logs the shown ad's unitId through the analytics interactor.
        analyticsInteractor.logSourceSelected(ad.unitId)
    }

    fun adClick(ad: AdItem) = intent {
        // Logs the clicked ad's unitId through the analytics interactor.
        analyticsInteractor.logProfileEdit(ad.unitId)
    }

    fun navigateBack() {
        // This is not an intent, so the back call runs at once on the calling thread.
        appNavigator.goBack()
    }
}
