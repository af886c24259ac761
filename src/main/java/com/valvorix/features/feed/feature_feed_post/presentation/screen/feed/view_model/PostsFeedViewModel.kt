package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toSport
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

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
     * onCreate runs once, when the container is created. The subscribe calls start collectors that
     * live as long as the ViewModel.
     */
    override val container: Container<PostsFeedState, ScreenEffect> = container<PostsFeedState, ScreenEffect>(
        initialState = PostsFeedState(
            selectedSport = feedArguments?.sportId?.toSport(),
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
     * One random id per ViewModel instance, passed as the vote filter type. The lazy does no
     * locking, so its first read must not race with another thread, or two different ids could be
     * produced.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    private fun checkShouldShowPremiumButton() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor.checkShouldShow()
            .onSuccessSuspend { isPremiumSubscriptionShown -> reduce {
                stateReducer.setPremium(this, isPremiumSubscriptionShown)
            }
            }
    }

    private fun initialLoading() = intent {
        // With no feed arguments the feed is treated as a non-blog feed.
        val isBlogFeed = feedArguments?.isBlogFeed() ?: false
        reduce { stateReducer.reduceInitialLoading(this, isBlogFeed) }
        // Called after the initial reduce, so the reload picks up the selectedSport from the
        // initial state.
        reloadData()
    }

    private fun loadCurrentUserInfo() = intent {
        // The user is fetched at most once after a success. On error isUserLoading is reset, so a
        // later onViewCreated tries again.
        if (state.isUserLoaded) return@intent
        reduce { state.copy(isUserLoading = true) }
        getCurrentUserInfoInteractor.getCurrentUserInfo()
            .onSuccessSuspend { user -> reduce {
                state.copy(isUserLoaded = true, userInfo = user)
            } }
            .onErrorSuspend {
                reduce { state.copy(isUserLoading = false) }
            }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
            addReactionsToContentInteractor.addReactionsToContent(id, reactionType, ContentType.POST)
                .onSuccessSuspend { voteResult ->
                    reduce { stateReducer.handleReactionVote(this, voteResult) }

                }
                .onFailureSuspend { error ->
                    reduce { stateReducer.handleReactionError(this, error) }
                }
        }

    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.banUser(id)
            .onFailureSuspend { error ->
                reduce {
                    stateReducer.invokeTyped(this, error)
                }

            }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // 3 days equals 3 × 86,400 = 259,200 seconds.
        val banDuration = DateTimeUIUtils.daysToSeconds(3)
        temporaryBanUserInteractor.banUser(id, banDuration)
            .onFailureSuspend { reduce {
                stateReducer.invokeTyped(this, it)
            } }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observe("bottom_tab_reselected")
            .collect {
                postSideEffect(ScreenEffect.ScrollToTop)
            }
    }

    /**
     * This intent collects for the lifetime of the container and never completes, so it is kept
     * out of idling tracking.
     */
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentAddedNotificationInteractor
            .getNotifications(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.ioDispatcher())
            .map { notification -> stateReducer.invokeTyped(state, notification) }
            .catch {
                emit(state)
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    private fun subscribeToPostDeleted() = intent {
        eventMediator.observe("delete_post")
            .collect { event ->
                reduce { stateReducer.handlePostDeleted(this, event) }
            }
    }

    private fun subscribeToUserAuthorizations() = intent {
        authorizedStatusInteractor.authorizedStatus()
            .collect { authorizedStatus ->
                reduce { stateReducer.reduceAuthorizedStatus(this, authorizedStatus) }
            }
    }

    /**
     * This is a long-lived collector like the comment subscription, so it is also excluded from
     * idling tracking.
     */
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.observeVoteResults(
            contentType = ContentType.POST,
            filterType = selfNotificationsFilter,
        )
            .map { vote -> stateReducer.invokeTyped(state, vote) }
            .catch {
                // An error ends the vote subscription. Emitting the current state leaves the
                // screen unchanged.
                emit(state)
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackPostClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackTagClick(adUnitId)
    }

    fun loadMoreItems() = intent {
        // Skip when a page is already loading or the last page has been reached, so one page is
        // never requested twice.
        if (state.isLoading || !state.hasMore) return@intent
        postsFeedInteractor
            .getPosts(state.feedItems)
            .map { posts -> stateReducer.invokeTyped(state, posts) }
            .onStart {
                // The loading state is emitted before the request starts, which makes the
                // isLoading guard above take effect for later calls.
                emit(stateReducer.reduceLoadingMore(state))
            }
            .catch {
                // Failures become an error state instead of propagating out of the intent.
                emit(stateReducer.reduceLoadMoreError(state, it))
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Only reactions and bans are handled here. Other admin actions are ignored, and deletion
        // goes through onDeleteUserPostClick.
        when (adminActionModel) {
            is AdminActionModel.AddReactions ->
                onAddReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)
            is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.id)
            is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.id)
            else -> Unit
        }
    }

    fun onBlogClicked(id: String) = intent {
        appNavigator.openBlog(id)
    }

    fun onButtonSwitchClick(button: Any) = intent {
        // Reduce before reloading so that reloadData's default sport argument sees the new
        // selection.
        reduce { stateReducer.reduce(this, button) }
        reloadData()
    }

    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.deleteUserPost(id)
            .onSuccessSuspend {
                reduce { stateReducer.handleDeleteSuccess(this, id) }
            }
            .onFailureSuspend {
                reduce { stateReducer.handleDeleteFailure(this, it) }
            }
    }

    fun onPremiumClick() = intent {
        appNavigator.openPremium()
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    fun onTopBarPremiumClick() = intent {
        analyticsInteractor.trackScreenBack()
        appNavigator.openSubscriptions()
    }

    fun onViewCreated() = intent {
        loadCurrentUserInfo()
    }

    fun openComments(id: String) = intent {
        appNavigator.openComments(id)
    }

    fun openPost(post: PostFeedModel) = intent {
        appNavigator.openPost(post.id)
    }

    fun openProfile() = intent {
        appNavigator.openProfile(userDataLocalSource.getUserId())
    }

    fun openSportsSelector() = intent {
        if (!state.isLoading) {
            // No filter is shown while loading or when no sport is selected.
            val sport = state.selectedSport ?: return@intent
            analyticsInteractor.trackScreenRefresh()
            postSideEffect(ScreenEffect.ShowSportsFilter(sport, state.sports))
        }
    }

    fun postsFeedScreenShown() = intent {
        analyticsInteractor.postsFeedScreenShown(
            selectedSport = state.selectedSport,
            currentTag = feedArguments?.tagId,
            tagCategory = feedArguments?.tagCategory,
            feedFilter = feedArguments?.filter,
        )
    }

    /**
     * The default sport is read from the state flow when reloadData is called, not when its intent
     * runs. Callers that reduce first therefore get the sport they just set.
     */
    fun reloadData(sport: SportModel? = container.stateFlow.value.selectedSport, force: Boolean = false) = intent {
        reduce { stateReducer.reloadState(this, sport, force) }
    }

    fun report(id: String, reason: String) = intent {
        val result = complaintsInteractor.sendComplaint(
            contentId = id,
            contentType = ContentType.POST,
            reason = reason,
        )
        when (result) {
            is OperationResult.Success -> postSideEffect(ScreenEffect.ShowReportSuccessful(result.data))
            is OperationResult.Error -> postSideEffect(ScreenEffect.ShowBlockedUser)
        }
    }

    fun reportDialogShown(id: String) = intent {
        analyticsInteractor.trackAuthorClick(id)
    }

    fun sportSelected(sport: SportModel) = intent {
        // The "== true" check smart-casts feedArguments to non-null inside the block. Analytics
        // fire only when the sports filter is enabled, but the reload always happens.
        if (feedArguments?.isSportsFilterEnabled() == true) {
            analyticsInteractor.sportFilterChanged(
                sport,
                feedFilter = feedArguments.filter,
            )
            analyticsInteractor.trackSportSelected(sport.id)
        }
        // force = true is passed so the reducer reloads even if the sport is unchanged.
        reloadData(sport = sport, force = true)
    }
}
