package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toSport
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractor
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class NewsFeedViewModel(
    private val sportType: String?,
    private val postsTag: String?,
    private val tagCategory: TagCategory?,
    private val tagObjectName: String?,
    private val tagObjectLogo: String?,
    private val tagObjectId: String?,
    private val newsFeedInteractor: NewsFeedInteractor,
    private val newsStateReducer: NewsStateReducer,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val analyticsInteractor: NewsFeedAnalytics,
    private val userDataLocalSource: UserSettingsDataSource,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val getBestPostsInteractor: GetBestPostsInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getFirstNewsPageIdsInteractor: GetFirstNewsPageIdsInteractor,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<NewsScreenState, NewsScreenAction> {
    private var updateCheckJob: Job? = null

    override val container: Container<NewsScreenState, NewsScreenAction> =
        container(
            NewsScreenState(selectedSport = sportType?.toSport()),
        ) {
            // Each call starts its own intent, so the endless collects in the subscribe functions
            // do not hold up the one-shot loads next to them.
            checkShouldShowPremiumButton()
            loadCurrentUserId()
            reloadData()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
            subscribeToUnreadDiscussions()
        }

    private fun checkShouldShowPremiumButton() {
        intent {
            checkShouldShowTopBarSubscriptionButtonInteractor
                .execute()
                .onSuccessSuspend { result ->
                    reduce { newsStateReducer.setShowPremiumButton(state, result) }
                }
        }
    }

    /**
     * getOrThrow turns a failed result into an exception, so the catch in reloadData handles it as
     * a first-page failure.
     */
    private fun getBestPosts(sportId: String?) =
        flow {
            emit(getBestPostsInteractor(sportId).getOrThrow())
        }

    private fun loadCurrentUserId() {
        intent {
            getCurrentUserIdInteractor
                .execute()
                .onSuccessSuspend { userId ->
                    reduce { state.copy(currentUserId = userId) }
                }
        }
    }

    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor
                .execute()
                .onSuccessSuspend { currentUserInfo ->
                    reduce { state.copy(currentUserInfo = currentUserInfo) }
                }
        }
    }

    fun loadUnreadDiscussionsCount() {
        intent {
            getUnreadDiscussionsCountInteractor
                .execute()
                .onSuccessSuspend { count ->
                    intent { reduce { state.copy(unreadDiscussionsCount = count) } }
                }
        }
    }

    /**
     * The default sport is read from the state at call time, so a plain reload keeps the current
     * selection.
     */
    fun reloadData(
        sport: SportModel? = container.stateFlow.value.selectedSport,
        isRefresh: Boolean = false,
    ) {
        intent {
            // The loading state is set before any request starts, so the screen shows progress at
            // once.
            reduce { newsStateReducer.reloadStarted(state, sport, isRefresh) }
            newsFeedInteractor
                .loadFirstPage(sport?.id, postsTag, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
                .zip(getBestPosts(sport?.id)) { page, bestPosts ->
                    newsStateReducer.firstPageLoaded(state, page, bestPosts)
                }.catch { error ->
                    emit(newsStateReducer.firstPageFailed(state, error))
                }.flowOn(dispatcherProvider.ioDispatcher())
                .collect { reduce { it } }
            // This runs only after the first page has resolved, success or failure, because catch
            // ends the flow normally.
            scheduleCheckNewsUpdates()
        }
    }

    fun loadMoreItems() {
        intent {
            // Blocks a second request while one is running and stops paging once the end is
            // reached.
            if (state.isLoading || !state.hasMore) return@intent

            newsFeedInteractor
                .loadNextPage()
                .map {
                    newsStateReducer.nextPageLoaded(state, it)
                }.onEach {
                    // onEach sits before catch, so only successful pages are tracked; a failure
                    // state emitted by catch skips it.
                    analyticsInteractor.trackNextPageLoaded(state.selectedSport)
                }.catch { error ->
                    emit(newsStateReducer.nextPageFailed(state, error))
                }.flowOn(dispatcherProvider.ioDispatcher())
                .collect {
                    reduce { it }
                }
        }
    }

    fun onSportSelected(sport: SportModel) {
        analyticsInteractor.trackSportChanged(sport.id)
        analyticsInteractor.trackSportSelected(sport)
        // A sport change counts as a refresh.
        reloadData(sport, true)
    }

    fun onSearchClick() {
        intent {
            appNavigator.openSearch()
        }
    }

    fun onCommentsClick(id: String) {
        intent {
            appNavigator.openComments(id)
        }
    }

    fun onUpdateIndicatorClick() {
        intent {
            // The indicator is hidden first so it does not stay visible during the reload it
            // triggered.
            reduce { state.copy(showUpdateIndicator = false) }
            reloadData(isRefresh = true)
        }
    }

    fun openPost(postId: String) {
        intent {
            analyticsInteractor.trackPostOpened(postId)
            appNavigator.openPost(postId)
        }
    }

    fun openNews(
        newsId: String,
        link: String,
    ) {
        intent {
            analyticsInteractor.trackNewsOpened(newsId)
            appNavigator.openNews(newsId, link)
        }
    }

    fun onTopBarPremiumClick() {
        intent {
            analyticsInteractor.trackPremiumClick()
            appNavigator.openPremium()
        }
    }

    fun openSportsSelector() {
        intent {
            // Ignored while loading; with no selected sport nothing is posted, although the click
            // is still tracked.
            if (state.isLoading) return@intent
            analyticsInteractor.trackSportsSelectorClick()
            state.selectedSport?.let {
                postSideEffect(NewsScreenAction.SportSelectorOpened(it, state.sports))
            }
        }
    }

    private fun openBlog(blogId: String) {
        intent {
            analyticsInteractor.trackBlogOpened(blogId)
            appNavigator.openBlog(blogId, state.selectedSport?.id)
        }
    }

    fun openProfile() {
        intent {
            val currentUserId = userDataLocalSource.getUserId()
            appNavigator.openProfile(currentUserId)
        }
    }

    fun openProfileNotifications() {
        intent {
            val currentUserId = userDataLocalSource.getUserId()
            // An empty user id is treated as signed out, so authorization opens instead, without a
            // close button.
            if (currentUserId.isEmpty()) {
                appNavigator.openAuthorization(showCloseButton = false)
            } else {
                appNavigator.openNotifications()
            }
        }
    }

    private fun openProfile(userId: String) {
        intent {
            appNavigator.openProfile(userId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdClick(adUnitId)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }
    }

    fun newsFeedScreenShown() {
        intent {
            analyticsInteractor.trackScreenShown(state.selectedSport, tagObjectId, tagCategory)
        }
    }

    fun openMorePostsClick() {
        intent {
            analyticsInteractor.trackMorePostsClick()
            appNavigator.openBestPosts(state.selectedSport?.id)
        }
    }

    fun onPostRelationClick(
        id: String,
        type: BestPostsItemUIRelationType,
    ) {
        intent {
            if (type == BestPostsItemUIRelationType.BLOG) {
                openBlog(id)
            } else {
                openProfile(id)
            }
        }
    }

    fun onBestsPostWidgetShown() {
        intent {
            // The analytics event fires at most once per ViewModel, since the flag is never reset.
            if (state.bestPostShown) return@intent
            analyticsInteractor.trackBestPostsShown()
            reduce { state.copy(bestPostShown = true) }
        }
    }

    fun onViewCreated() {
        intent {
            loadCurrentUserInfo()
        }
    }

    fun onViewDestroyed() {
        intent {
            // User info is cleared with the view and reloaded by onViewCreated.
            reduce { state.copy(currentUserInfo = null) }
        }
    }

    private fun scheduleCheckNewsUpdates() {
        intent {
            // Cancelling the previous job keeps at most one update check running; every reload
            // schedules a new one.
            updateCheckJob?.cancel()
            updateCheckJob =
                launchWithDefaults {
                    getFirstNewsPageIdsInteractor
                        .execute()
                        .onSuccessSuspend { ids ->
                            reduce { newsStateReducer.checkNewsUpdates(state, ids) }
                        }
                }
        }
    }

    private fun subscribeOnBottomTabReselected() {
        intent {
            // The key must match the one used when the event is sent, or no scroll happens.
            eventMediator.observe("bottom_tab_reselected").collect {
                postSideEffect(NewsScreenAction.ScrollToTop)
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        // registerIdling = false keeps this never-ending subscription from leaving the container
        // reported as busy.
        intent(registerIdling = false) {
            commentAddedNotificationInteractor
                .observeCommentAdded(contentType = ContentType.NEWS)
                .flowOn(dispatcherProvider.ioDispatcher())
                .map {
                    newsStateReducer.commentAdded(state, it)
                }.catch {
                    // On error the current state is emitted unchanged and the flow completes, so
                    // later comment notifications are no longer observed.
                    emit(state)
                }.collect { reduce { it } }
        }
    }

    private fun subscribeToUnreadDiscussions() {
        intent {
            eventMediator.observe("unread_discussions").collect { count ->
                reduce { state.copy(unreadDiscussionsCount = count) }
            }
        }
    }

    companion object

    /**
     * Dependencies are wrapped in Provider so that instances are obtained only when create runs.
     */
    class Factory(
        private val newsFeedInteractor: Provider<NewsFeedInteractor>,
        private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
        private val userDataLocalSource: Provider<UserSettingsDataSource>,
        private val newsStateReducer: Provider<NewsStateReducer>,
        private val analyticsInteractor: Provider<NewsFeedAnalytics>,
        private val dispatcherProvider: Provider<CoroutineDispatchers>,
        private val appNavigator: Provider<AppNavigator>,
        private val getBestPostsInteractor: Provider<GetBestPostsInteractor>,
        private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
        private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
        private val getFirstNewsPageIdsInteractor: Provider<GetFirstNewsPageIdsInteractor>,
        private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
        private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        private val eventMediator: Provider<EventMediator>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Only NewsFeedViewModel can be built here; any other class throws, which keeps the
            // unchecked cast at the end valid.
            require(modelClass == NewsFeedViewModel::class.java)
            // With no arguments bundle, every value read from DEFAULT_ARGS_KEY is null.
            val sportType = extras[DEFAULT_ARGS_KEY]?.getString("arg_sport_type")
            val postsTag = extras[DEFAULT_ARGS_KEY]?.getString("arg_posts_tag")
            // A matching category type without a valid index falls back to CUSTOM
            val tagCategory: TagCategory? =
                extras[DEFAULT_ARGS_KEY]?.let { args ->
                    if (args.getString("arg_news_tag_category_type") == TagCategory::class.simpleName) {
                        args.getInt("arg_news_tag_category", -1).takeIf { it >= 0 }
                            ?.let { TagCategory.values()[it] } ?: TagCategory.CUSTOM
                    } else {
                        null
                    }
                }
            val tagObjectName = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_object_name")
            val tagObjectLogo = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_object_logo")
            val tagObjectId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_object_id")

            return NewsFeedViewModel(
                sportType = sportType,
                postsTag = postsTag,
                tagCategory = tagCategory,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
                newsFeedInteractor = newsFeedInteractor.get(),
                commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
                userDataLocalSource = userDataLocalSource.get(),
                newsStateReducer = newsStateReducer.get(),
                analyticsInteractor = analyticsInteractor.get(),
                dispatcherProvider = dispatcherProvider.get(),
                appNavigator = appNavigator.get(),
                getBestPostsInteractor = getBestPostsInteractor.get(),
                getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
                getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
                getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
                getFirstNewsPageIdsInteractor = getFirstNewsPageIdsInteractor.get(),
                checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
                eventMediator = eventMediator.get(),
            ) as T
        }
    }
}
