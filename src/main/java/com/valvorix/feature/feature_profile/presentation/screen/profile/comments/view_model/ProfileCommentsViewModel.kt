/*
 * Drives the profile comments screen for one user through an Orbit MVI container. Creating the
 * container starts the first page load, and later pages come through loadMore. Every state change
 * is built by the state factory, and each request reads its loading flags, page and pageSize from
 * the current screen state. An empty first page or a failed first load publishes an app event that
 * hides the comments tab. Clicks on a comment or on its parent title are routed to navigation by
 * parent type, and only NEWS and POST are handled.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileCommentsViewModel(
    private val userId: String,
    private val getUserCommentsInteractor: CommentsDomainInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val stateReducer: ProfileCommentsStateFactory,
    private val navigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val analyticsInteractor: ProfileAnalytics,
) : ViewModel(), ContainerHost<ProfileCommentsScreenState, Nothing> {

    /**
     * onCreate runs reloadData once when the container is created, so loading starts without a
     * call from the UI.
     */
    override val container: Container<ProfileCommentsScreenState, Nothing> = container(
        initialState = ProfileCommentsScreenState(),
        onCreate = { reloadData() },
    )

    private fun hideTab() = intent {
        eventMediator.publish(AppEvent("hide_profile_comments_tab"))
    }

    fun loadMore() = intent {
        // Skips the request while the first load or another page load is running, or once the last
        // response reported no more items.
        if (state.loading || state.loadingMore || !state.hasMore) return@intent
        reduce { stateReducer.startLoadingMore(state) }
        // page and pageSize are read after startLoadingMore has reduced the state, so the request
        // uses the values that state now holds.
        getUserCommentsInteractor.loadUserComments(id = userId, page = state.page, pageSize = state.pageSize)
            .onSuccessSuspend { data ->
                reduce { stateReducer.appendComments(state, data.items, data.hasMore) }
            }
            .onErrorSuspend { error ->
                reduce { stateReducer.withError(state, error) }
            }
    }

    /**
     * Parent types other than NEWS and POST fall to the else branch, so the click does nothing.
     */
    fun onCommentClick(parentObject: ProfileCommentParentObjectUIModel) = intent {
        when (parentObject.type) {
            UserCommentParentObjectContentType.NEWS -> navigator.openComments(parentObject.id)
            UserCommentParentObjectContentType.POST -> navigator.openPostComments(parentObject.id)
            else -> Unit
        }
    }

    fun onParentContentTitleClick(parentObject: ProfileCommentParentObjectUIModel) = intent {
        when (parentObject.type) {
            UserCommentParentObjectContentType.NEWS -> {
                // NEWS and POST title clicks are logged through different analytics calls before
                // navigation.
                analyticsInteractor.logEventWithParams(parentObject.id, userId)
                navigator.openNews(parentObject.id, null)
            }
            UserCommentParentObjectContentType.POST -> {
                analyticsInteractor.logUserAction(parentObject.id, userId)
                navigator.openPost(parentObject.id)
            }
            else -> Unit
        }
    }

    fun reloadData(forceReload: Boolean = false) = intent {
        // forceReload skips this guard, so a new load starts even while one is still running.
        if (state.loading && !forceReload) return@intent

        // A failed user-id lookup becomes an empty string. The isNotEmpty check below then yields
        // false, so an empty id never matches userId.
        val currentUserId = getCurrentUserIdInteractor.getUserId().getOrNull().orEmpty()
        run {
            reduce { stateReducer.createInitialState(currentUserId.isNotEmpty() && currentUserId == userId) }

            // page and pageSize come from the state that createInitialState has just built.
            getUserCommentsInteractor.loadUserComments(id = userId, page = state.page, pageSize = state.pageSize)
                .onSuccessSuspend { data ->
                    if (data.items.isEmpty()) hideTab()
                    // hideTab starts as its own intent, and the empty item list is still appended
                    // here.
                    reduce { stateReducer.appendComments(state, data.items, data.hasMore) }
                }
                .onErrorSuspend { error ->
                    hideTab()
                    // A failed first load replaces the whole state with an error state, whereas
                    // loadMore adds the error to the existing state.
                    reduce { stateReducer.createErrorState(error) }
                }
        }
    }

    fun screenShown() = intent {
        // Each time the screen is shown, it counts as an inner screen and logs a refresh event.
        screensCounter.screenShown(innerScreen = true)
        analyticsInteractor.logRefresh()
    }
}
