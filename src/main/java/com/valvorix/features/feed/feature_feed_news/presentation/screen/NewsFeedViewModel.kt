/*
 * Drives the news feed screen through an Orbit container: every state change goes through reduce,
 * with NewsStateReducer building the next NewsScreenState, and one-off UI signals go out as
 * NewsScreenAction side effects. When the container starts, it launches the premium button check,
 * the user id load and the first page load, plus three subscriptions that keep collecting. Each
 * first-page load zips the feed page with the best posts and then restarts a two-minute poll that
 * hands fresh first-page ids to the reducer. The screen calls the public methods for paging,
 * clicks and analytics, and the nested Factory builds the view model from navigation arguments in
 * CreationExtras and injected Providers.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractor
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The six nullable tag and sport values come from navigation arguments and stay fixed for the life
 * of the view model; every first-page load and update check reuses them.
 */
internal class NewsFeedViewModel(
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
    /**
     * Holds the single running update-check loop so the next reload can cancel it before starting
     * another.
     */
    private var updateCheckJob: Job? = null

    /**
     * The initial state has a selected sport only when sportType is given, built with that id and
     * an empty name; a null sportType leaves selectedSport null.
     */
    override val container: Container<NewsScreenState, NewsScreenAction> =
        container(
            NewsScreenState(selectedSport = sportType?.let { SportModel(id = it, name = "") }),
        ) {
            // Each of these calls only launches its own intent and returns, so none of them waits
            // for the one before it to finish.
            checkShouldShowPremiumButton()
            loadCurrentUserId()
            // Called with its defaults, this reads selectedSport from the initial state and passes
            // isRefresh as false.
            reloadData()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
            subscribeToUnreadDiscussions()
        }

    private fun checkShouldShowPremiumButton() {
        // Only a successful result changes state; on failure showPremiumButton keeps its initial
        // value.
        intent {
            checkShouldShowTopBarSubscriptionButtonInteractor
                .execute()
                .onSuccessSuspend { result ->
                    reduce { state.copy(showPremiumButton = result) }
                }
        }
    }

    private fun getBestPosts(sportId: String?) =
        flow {
            // The flow emits exactly one value, and a null sportId is sent as an empty string;
            // getOrThrow turns a failed result into an exception inside the flow, which the catch
            // in reloadData handles.
            emit(getBestPostsInteractor.execute(sportId.orEmpty()).getOrThrow())
        }

    private fun loadCurrentUserId() {
        // authUserId is set only on success and is not cleared on failure.
        intent {
            getCurrentUserIdInteractor
                .getUserId()
                .onSuccessSuspend { userId ->
                    reduce { state.copy(authUserId = userId) }
                }
        }
    }

    private fun loadCurrentUserInfo() {
        // The avatar goes out as a side effect rather than into state, so only a screen collecting
        // side effects at that moment receives it.
        intent {
            getCurrentUserInfoInteractor
                .getUserInfo()
                .onSuccessSuspend { currentUserInfo ->
                    postSideEffect(NewsScreenAction.ShowUserIcon(currentUserInfo.avatar))
                }
        }
    }

    /** Whether the user has unread discussions goes to every screen that shows the notification icon. */
    fun loadUnreadDiscussionsCount() {
        intent {
            // The count is reduced to a flag: 3 unread publishes true and 0 publishes false, and
            // subscribeToUnreadDiscussions picks the flag up through the same EventMediator key.
            getUnreadDiscussionsCountInteractor
                .execute()
                .onSuccessSuspend { count ->
                    eventMediator.publish(NamedEvent(UNREAD_DISCUSSIONS, count > 0))
                }
        }
    }

    /**
     * The default for sport is evaluated on each call, so a call without arguments reloads
     * whatever sport the state holds at that moment.
     */
    fun reloadData(
        sport: SportModel? = container.stateFlow.value.selectedSport,
        isRefresh: Boolean = false,
    ) {
        intent {
            // The tag filter and sport are written into state before the network call, so the
            // screen can show the new filter while the page loads.
            reduce {
                newsStateReducer.withTagFilter(
                    screenState = state,
                    tagObjectName = tagObjectName,
                    sport = sport,
                    tagName = tagObjectName,
                    tagLogo = tagObjectLogo,
                    tagId = tagObjectId,
                    tagCategory = tagCategory ?: TagCategory.ALL,
                )
            }
            // zip pairs the first emission of each flow; if either flow throws, catch logs the
            // error and emits the error state instead of a feed.
            newsFeedInteractor
                .loadFirstPage(sport?.id, postsTag, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
                .zip(getBestPosts(sport?.id)) { page, bestPosts ->
                    newsStateReducer.updateFeed(state, page, bestPosts)
                }.catch { error ->
                    Logger.logError(error)
                    // The Refresh side effect is posted only on this failure path and only when
                    // the load was user-initiated, as from onSportSelected or
                    // onUpdateIndicatorClick.
                    if (isRefresh) postSideEffect(NewsScreenAction.Refresh)
                    emit(newsStateReducer.showErrorState(state))
                }.flowOn(dispatcherProvider.ioDispatcher())
                .collect { reduce { it } }
            // This runs after collect completes, which also happens after a caught error, so
            // polling restarts whether or not the load succeeded.
            scheduleCheckNewsUpdates()
        }
    }

    fun loadMoreItems() {
        intent {
            // This guard drops calls that arrive while a load is running or once the reducer has
            // marked that no more pages exist.
            if (state.loading || !state.hasMore) return@intent
            // `state` in the later map is read when each page arrives, so appendPage works on the
            // state this reduce produced, not on the state from before the call.
            reduce { newsStateReducer.refreshFeed(state) }
            newsFeedInteractor
                .loadNextPage()
                .map { newsStateReducer.appendPage(state, it) }
                .catch { error ->
                    Logger.logError(error)
                    // On error the current items are kept, and the reducer only marks loading as
                    // finished, so a later call can try the next page again.
                    emit(newsStateReducer.markLoadingFinished(state))
                }.flowOn(dispatcherProvider.ioDispatcher())
                .collect { reduce { it } }
        }
    }

    fun onSportSelected(sport: SportModel) {
        // Tracking happens before the reload starts, and the reload runs with isRefresh true, so a
        // failure posts Refresh.
        analyticsInteractor.trackSportSelected(sport.id)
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
            // The indicator is cleared first, so the count of new items resets to 0 even if the
            // reload that follows fails.
            reduce { state.copy(showUpdateIndicator = false, indicatorNewItemsCount = 0) }
            // reloadData launches a separate intent, so this intent finishes without waiting for
            // the new page.
            reloadData(isRefresh = true)
        }
    }

    /** A best post of the widget. */
    fun openPost(postId: String) {
        intent {
            analyticsInteractor.trackBestPostClick(postId)
            appNavigator.openPost(postId)
        }
    }

    /** News with a link of its own opens the link; other news opens the news screen. */
    fun openNews(
        newsId: String,
        link: String,
    ) {
        // Only the link's emptiness is checked, so a link of only spaces still goes to openUrl.
        intent {
            if (link.isNotEmpty()) {
                appNavigator.openUrl(link)
            } else {
                appNavigator.openNews(newsId, null)
            }
        }
    }

    fun onTopBarPremiumClick() {
        intent {
            analyticsInteractor.trackPremiumClick()
            appNavigator.openSubscriptionFromHeader()
        }
    }

    fun openSportsSelector() {
        intent {
            // Opening the selector is ignored while loading, and nothing is posted when no sport
            // is selected, though the analytics event has already been sent by then.
            if (state.loading) return@intent
            analyticsInteractor.trackSportsSelectorOpened()
            state.selectedSport?.let {
                postSideEffect(NewsScreenAction.SportSelectorOpened(it, state.sports))
            }
        }
    }

    private fun openBlog(blogId: String) {
        intent {
            analyticsInteractor.trackBlogClick(blogId)
            // Only the blog id and the selected sport id are passed; every other argument is null.
            appNavigator.openBlog(blogId, null, null, state.selectedSport?.id, null, null, null)
        }
    }

    fun openProfile() {
        intent {
            // The id comes from local user settings, not from authUserId in state, and is passed
            // on even if it is empty.
            val currentUserId = userDataLocalSource.getUserId()
            appNavigator.openProfile(currentUserId)
        }
    }

    fun openProfileNotifications() {
        intent {
            val currentUserId = userDataLocalSource.getUserId()
            // An empty user id is treated as signed out, so sign-in opens instead, without a close
            // button.
            if (currentUserId.isEmpty()) {
                appNavigator.openSignInDirect(showClosable = false, showRegistrationCloseable = false)
            } else {
                appNavigator.openNotificationSettings()
            }
        }
    }

    /**
     * This overload takes an explicit author id from the best posts widget, while the public
     * openProfile() opens the current user's own profile.
     */
    private fun openProfile(userId: String) {
        intent {
            appNavigator.openProfile(userId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdClicked(adUnitId)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }
    }

    fun onNewsFeedScreenShown() {
        intent {
            analyticsInteractor.newsFeedScreenShown(state.selectedSport, tagObjectId, tagCategory)
        }
    }

    fun openMorePostsClick() {
        intent {
            analyticsInteractor.trackAllPostsClick()
            appNavigator.openPostsContainer(state.selectedSport?.id, false)
        }
    }

    fun onPostRelationClick(
        id: String,
        type: BestPostsItemUIRelationType,
    ) {
        intent {
            // Relation types other than BLOG and AUTHOR are ignored on purpose through the else
            // branch.
            when (type) {
                BestPostsItemUIRelationType.BLOG -> openBlog(id)
                BestPostsItemUIRelationType.AUTHOR -> openProfile(id)
                else -> Unit
            }
        }
    }

    fun onBestsPostWidgetShown() {
        intent {
            // The bestPostShown flag makes the analytics event fire at most once per state,
            // however often the widget reappears.
            if (state.bestPostShown) return@intent
            analyticsInteractor.trackBestPostsShown()
            reduce { state.copy(bestPostShown = true) }
        }
    }

    fun onViewCreated() {
        loadCurrentUserInfo()
    }

    fun onViewDestroyed() {
        // The user icon is posted again by onViewCreated when the view comes back.
    }

    /**
     * Every two minutes the first page is asked for again; when its first items are no longer the
     * ones the feed starts with, the indicator shows how many came in. Each reload starts a new
     * check and cancels the previous one.
     */
    private fun scheduleCheckNewsUpdates() {
        // Cancelling first means only one loop polls at a time, even when reloads follow each
        // other quickly.
        updateCheckJob?.cancel()
        updateCheckJob = viewModelScope.launch {
            // The first request goes out only after the first delay of 120000 ms (2 minutes), and
            // a failed request is skipped until the next round without ending the loop.
            while (isActive) {
                delay(TimeUnit.MINUTES.toMillis(2))
                // The sport is read from the state at each round, so the poll follows a sport
                // change even before the next reload cancels it.
                getFirstNewsPageIdsInteractor.execute(
                    selectedSport = container.stateFlow.value.selectedSport,
                    tagId = postsTag,
                    tagCategory = tagCategory,
                    tagObjectName = tagObjectName,
                    tagObjectLogo = tagObjectLogo,
                    tagObjectId = tagObjectId,
                ).onSuccessSuspend { ids ->
                    intent { reduce { newsStateReducer.updateFirstVisibleIndex(ids, state) } }
                }
            }
        }
    }

    private fun subscribeOnBottomTabReselected() {
        // registerIdling = false keeps this long-running collection from being counted as pending
        // work by Orbit's idling support.
        intent(registerIdling = false) {
            // Each reselection of the bottom tab is turned into a Retry side effect; the screen
            // decides what Retry does.
            eventMediator.eventFlow(BOTTOM_TAB_RESELECTED).collect {
                postSideEffect(NewsScreenAction.Retry)
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            // flowOn sits before map, so only the observation runs on the IO dispatcher, while
            // map, catch and reduce run in the intent's context.
            commentAddedNotificationInteractor
                .observeCommentAdded(contentType = ContentType.NEWS)
                .flowOn(dispatcherProvider.ioDispatcher())
                .map {
                    newsStateReducer.incrementCommentCount(it.id, it.contentType, state)
                }.catch {
                    // After an error the current state is emitted unchanged and the flow
                    // completes, so no further comment additions are counted for the rest of this
                    // container's life.
                    emit(state)
                }.collect { reduce { it } }
        }
    }

    private fun subscribeToUnreadDiscussions() {
        intent(registerIdling = false) {
            eventMediator.eventFlow(UNREAD_DISCUSSIONS).collect { event ->
                val hasUnread = (event as? NamedEvent)?.value as? Boolean ?: return@collect
                postSideEffect(NewsScreenAction.PremiumButtonVisibility(hasUnread))
            }
        }
    }

    /**
     * These keys name the EventMediator channels; UNREAD_DISCUSSIONS is both published and
     * collected by this class.
     */
    private companion object {
        const val BOTTOM_TAB_RESELECTED = "bottom_tab_reselected"
        const val UNREAD_DISCUSSIONS = "unread_discussions"
    }

    /**
     * Providers are resolved only inside create, so each created view model receives whatever
     * instances the providers hand out at that time.
     */
    internal class Factory(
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
            // require throws IllegalArgumentException for any other class, so the unchecked cast
            // at the end matches the requested type.
            require(modelClass == NewsFeedViewModel::class.java)
            // Every argument stays null when CreationExtras has no DEFAULT_ARGS_KEY bundle or the
            // key is absent.
            val sportType = extras[DEFAULT_ARGS_KEY]?.getString("arg_sport_type")
            val postsTag = extras[DEFAULT_ARGS_KEY]?.getString("arg_posts_tag")
            // A matching category type without a valid index falls back to CUSTOM
            val tagCategory: TagCategory? =
                extras[DEFAULT_ARGS_KEY]?.let { args ->
                    if (args.getString("arg_news_tag_category_type") == TagCategory::class.simpleName) {
                        // A stored index of 0 or more selects the TagCategory constant at that
                        // position in declaration order, so 0 gives the first declared constant;
                        // the default of -1 fails takeIf.
                        args.getInt("arg_news_tag_category", -1).takeIf { it >= 0 }
                            ?.let { TagCategory.values()[it] } ?: TagCategory.CUSTOM
                    } else {
                        // When the type name is absent or different, tagCategory stays null, and
                        // reloadData later passes TagCategory.ALL to the reducer while the raw
                        // null goes to the interactors.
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
