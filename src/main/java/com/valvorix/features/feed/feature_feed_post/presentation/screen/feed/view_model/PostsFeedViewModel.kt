/*
 * Drives the posts feed screen as an Orbit container: state lives in PostsFeedState, and one-off
 * UI actions such as scrolling, dialogs and retry prompts go out as ScreenEffect side effects.
 * When the container is created it starts the first page load, fetches the current user and opens
 * long-running subscriptions to vote changes, added comments, tab reselection, post deletion and
 * sign-in changes, each of which folds its events into state through PostsScreenStateReducer.
 * Public methods are the view's entry points for paging, filter and sport changes, moderation
 * actions, reports, analytics and navigation. Each call runs as its own intent, and their reduce
 * steps are applied to the shared state one at a time.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Feed arguments may be null, in which case no tag is applied, the switcher stays hidden, no sport
 * is preselected and the filter defaults to NEW.
 */
internal class PostsFeedViewModel(
    private val feedArguments: FeedFilters?,
    private val postsFeedInteractor: PostsFeedInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val stateReducer: PostsScreenStateReducer,
    private val analyticsInteractor: PostsFeedAnalytics,
    private val complaintsInteractor: ComplaintsInteractor,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val voteInteractor: VoteInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
) : ViewModel(), ContainerHost<PostsFeedState, ScreenEffect> {

    /**
     * Only the sport id is known from the arguments, so the preselected sport starts with an empty
     * name. Each onCreate call launches its own intent, so the listed order is not a completion
     * order.
     */
    override val container: Container<PostsFeedState, ScreenEffect> = container<PostsFeedState, ScreenEffect>(
        initialState = PostsFeedState(
            selectedSport = feedArguments?.sportType?.let { SportModel(id = it, name = "") },
        ),
        onCreate = {
            checkShouldShowPremiumButton()
            loadCurrentUserInfo()
            initialLoading()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
            subscribeToPostDeleted()
            subscribeToUserAuthorizations()
        },
    )

    /**
     * Generated once per view model instance and passed with the vote subscription. NONE skips
     * lazy-initialisation locking, so it relies on not being first read from two threads at once.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    /**
     * A failure leaves isPremiumButtonVisible at its initial value.
     */
    private fun checkShouldShowPremiumButton() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend { isPremiumSubscriptionShown ->
                reduce { state.copy(isPremiumButtonVisible = isPremiumSubscriptionShown) }
            }
    }

    private fun initialLoading() = intent {
        // With the switcher shown the page keeps its own filter; otherwise the filter comes from
        // the screen arguments, NEW when they name none.
        val switcherVisible = feedArguments?.tagFeedTypeSwitcher ?: false
        // Example: switcher hidden and postsType null gives filter NEW. The reduce runs before
        // reloadData so that the reload reads the chosen filter.
        reduce {
            state.copy(
                isSwitcherVisible = switcherVisible,
                filter = if (switcherVisible) state.filter else feedArguments?.postsType ?: PostsFeedFilter.NEW,
            )
        }
        reloadData(force = true)
    }

    private fun loadCurrentUserInfo() = intent {
        // onCreate, onViewCreated and sign-in changes all call this, so the two flags keep a
        // second request from starting while one is in flight or after success.
        if (state.isUserLoaded || state.isUserLoading) return@intent
        reduce { state.copy(isUserLoading = true) }
        getCurrentUserInfoInteractor.getUserInfo()
            .onSuccessSuspend { user ->
                reduce {
                    // Roles are applied first, then the loaded flags and user id are copied onto
                    // the result.
                    stateReducer.updateUserRoles(state, user.roles)
                        .copy(isUserLoaded = true, isUserLoading = false, currentUserId = user.id)
                }
                postSideEffect(ScreenEffect.ShowUserIcon(user.avatar))
            }
            .onFailureSuspend {
                // Clearing only isUserLoading lets a later call such as onViewCreated retry the
                // request.
                reduce { state.copy(isUserLoading = false) }
            }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.moderateVote(
            entityId = id,
            voteResult = reactionType,
            entity = ContentType.POST,
            postId = ADMIN_REACTIONS_COUNT,
        ).onFailureSuspend { postSideEffect(ScreenEffect.ShowRetry) }
    }

    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.moderateComment(id)
            .onFailureSuspend { postSideEffect(ScreenEffect.ShowRetry) }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // A three-day ban, given as the moment it ends.
        temporaryBanUserInteractor.moderateBlock(id = id, typeBlock = DateTimeUIUtils.timestampAfterDays(3).toInt())
            .onFailureSuspend { postSideEffect(ScreenEffect.ShowRetry) }
    }

    /**
     * registerIdling = false keeps these never-ending collectors from being counted as pending
     * work in the container's idling tracking.
     */
    private fun subscribeOnBottomTabReselected() = intent(registerIdling = false) {
        eventMediator.eventFlow(BOTTOM_TAB_RESELECTED)
            .collect { postSideEffect(ScreenEffect.ScrollToTop) }
    }

    /**
     * The reducer reads state at the moment each notification arrives. On an error, catch emits
     * the unchanged state and the flow then completes, so no further comment counts are applied
     * for this instance.
     */
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentAddedNotificationInteractor
            .observeCommentAdded(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.ioDispatcher())
            .map { notification -> stateReducer.incrementCounter(notification.id, notification.contentType, state) }
            .catch { emit(state) }
            .collect { newState -> reduce { newState } }
    }

    /**
     * Events that are not a NamedEvent carrying a String value are skipped without changing state.
     */
    private fun subscribeToPostDeleted() = intent(registerIdling = false) {
        eventMediator.eventFlow(DELETE_POST)
            .collect { event ->
                val deletedPostId = (event as? NamedEvent)?.value as? String ?: return@collect
                // The same removal runs after a local deletion in onDeleteUserPostClick, so the
                // post is dropped wherever the deletion started.
                reduce { stateReducer.removePost(state, deletedPostId) }
            }
    }

    /** A sign-in or sign-out after the first status reloads the user and the feed. */
    private fun subscribeToUserAuthorizations() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus()
            .drop(1)
            .collect {
                // Resetting both flags lets loadCurrentUserInfo's guard pass, so the new account's
                // user info is fetched again.
                reduce { state.copy(isUserLoaded = false, isUserLoading = false) }
                loadCurrentUserInfo()
                reloadData(force = true)
            }
    }

    /**
     * Each remote vote change is applied to the post with the matching contentId. As with comment
     * counts, an error emits the current state once and ends the subscription.
     */
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.subscribeToVoteChanges(
            contentType = ContentType.POST,
            selfNotificationsFilter = selfNotificationsFilter,
        )
            .map { vote ->
                stateReducer.applyVoteRatingResult(state, OperationResult.Success(vote.voteRatingModel), vote.contentId)
            }
            .catch {
                emit(state)
            }
            .collect { newState -> reduce { newState } }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackPostClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackTagClick(adUnitId)
    }

    /**
     * Paging stops while a load runs, once everything is loaded, or after the previous load
     * failed; reloadData is then the way to recover.
     */
    fun loadMoreItems() = intent {
        if (state.isLoading || state.allLoaded || !state.loadingSuccess) return@intent
        // Duplicates are removed from the current list before the next page is requested.
        reduce { stateReducer.distinctPosts(state) }
        postsFeedInteractor.loadPosts(
            filter = state.filter ?: PostsFeedFilter.NEW,
            sport = state.selectedSport,
            tagId = feedArguments?.tagObjectId,
            reload = false,
        ).collect { page ->
            reduce {
                // A failed page clears the list rather than keeping the posts loaded so far.
                if (page.error == null) stateReducer.appendPosts(state, page) else stateReducer.clearPosts(state)
            }
        }
    }

    /**
     * A model without an id does nothing.
     */
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Reactions go to the post, bans to its author; deletion goes through onDeleteUserPostClick.
        val id = adminActionModel.id ?: return@intent
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
        }
    }

    fun onBlogClicked(id: String) = intent {
        appNavigator.openBlog(id, null, null, null, null, null, null)
    }

    /** The switcher hands back the name of the filter picked; the page reloads with it. */
    fun onButtonSwitchClick(name: String) = intent {
        // The name is matched exactly against the enum entry names, so an unknown name is ignored.
        val filter = PostsFeedFilter.entries.firstOrNull { it.name == name } ?: return@intent
        // Choosing the filter already shown does not trigger a reload.
        if (filter == state.filter) return@intent
        reduce { state.copy(filter = filter) }
        reloadData(force = true)
    }

    /**
     * The post leaves the list only after the server confirms; a failure keeps it and shows a
     * retry prompt.
     */
    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.moderateUser(id)
            .onSuccessSuspend {
                reduce { stateReducer.removePost(state, id) }
            }
            .onFailureSuspend {
                postSideEffect(ScreenEffect.ShowRetry)
            }
    }

    fun onPremiumClick() = intent {
        appNavigator.openSubscription(PREMIUM_PLACEMENT)
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    fun onTopBarPremiumClick() = intent {
        analyticsInteractor.trackScreenBack()
        appNavigator.openSubscriptionFromHeader()
    }

    /**
     * Safe to call on every view creation, because the guard in loadCurrentUserInfo skips work
     * once the user is loaded or loading.
     */
    fun onViewCreated() = intent {
        loadCurrentUserInfo()
    }

    fun openComments(id: String) = intent {
        appNavigator.openPostComments(id)
    }

    fun openPost(post: PostFeedModel) = intent {
        appNavigator.openPost(post.id)
    }

    fun openProfile() = intent {
        appNavigator.openProfile(userDataLocalSource.getUserId())
    }

    /**
     * Does nothing while a load is running or when no sport is selected, so the dialog always
     * receives a current sport.
     */
    fun openSportsSelector() = intent {
        if (!state.isLoading) {
            val sport = state.selectedSport ?: return@intent
            analyticsInteractor.trackScreenRefresh()
            postSideEffect(ScreenEffect.ShowSportsFilter(sport, state.sports))
        }
    }

    fun postsFeedScreenShown() = intent {
        analyticsInteractor.postsFeedScreenShown(
            selectedSport = state.selectedSport,
            tagName = feedArguments?.tagObjectId,
            tagCategory = feedArguments?.newsTagCategory,
            postsFeedFilter = state.filter,
        )
    }

    /**
     * Loads the first page again. A null sport keeps the selected one; an already loaded page with
     * the same sport is only reloaded when forced (a pull to refresh forces).
     */
    fun reloadData(sport: SportModel? = null, force: Boolean = true) = intent {
        // Example: with football selected, force false and a successful previous load,
        // reloadData() returns at once, while reloadData(basketball, false) goes on.
        val selectedSport = sport ?: state.selectedSport
        if (!force && state.loadingSuccess && selectedSport == state.selectedSport) return@intent
        // The sport is written to state before loading, so the sport selection and the request
        // both use the new value.
        reduce {
            stateReducer.showSportSelection(
                screenState = state.copy(selectedSport = selectedSport),
                predefinedTagId = feedArguments?.tagObjectId,
                selectedSportId = selectedSport,
                predefinedTournamentId = null,
                predefinedSportId = selectedSport?.id,
                predefinedClubId = null,
                tagCategory = feedArguments?.newsTagCategory ?: TagCategory.ALL,
            )
        }
        // With reload = true the interactor starts from the first page, unlike the paging call in
        // loadMoreItems.
        postsFeedInteractor.loadPosts(
            filter = state.filter ?: PostsFeedFilter.NEW,
            sport = selectedSport,
            tagId = feedArguments?.tagObjectId,
            reload = true,
        ).collect { page ->
            reduce {
                // A failed page shows the placeholder. Either way refreshing ends, and a sport
                // returned with the page replaces the requested one.
                val loaded = if (page.error == null) stateReducer.buildFeedState(state, page) else stateReducer.showPlaceholder(state)
                loaded.copy(refreshing = false, selectedSport = page.selectedSport ?: selectedSport)
            }
        }
    }

    fun report(id: String, reason: String) = intent {
        val result = complaintsInteractor.makeComplaint(
            contentId = id,
            contentType = ContentType.POST,
            reason = reason,
        )
        // Both outcomes are reported only through a side effect; the feed state is not changed.
        when (result) {
            is OperationResult.Success -> postSideEffect(ScreenEffect.ShowReportSuccessful(result.value))
            is OperationResult.Failure -> postSideEffect(ScreenEffect.ShowBlockedUser)
        }
    }

    fun reportDialogShown(id: String) = intent {
        analyticsInteractor.trackAuthorClick(id)
    }

    fun sportSelected(sport: SportModel) = intent {
        analyticsInteractor.trackSportSelected(sport.id)
        // force = true is passed so the page reloads even if the sport is unchanged.
        reloadData(sport = sport, force = true)
    }

    private companion object {
        /**
         * Event names used with eventMediator for the tab-reselect and post-deleted subscriptions.
         */
        const val BOTTOM_TAB_RESELECTED = "bottom_tab_reselected"
        const val DELETE_POST = "delete_post"
        /**
         * Placement name passed to openSubscription from onPremiumClick.
         */
        const val PREMIUM_PLACEMENT = "posts_feed"

        /** How many reactions one admin add-likes or subtract-likes action applies. */
        const val ADMIN_REACTIONS_COUNT = 1
    }
}
