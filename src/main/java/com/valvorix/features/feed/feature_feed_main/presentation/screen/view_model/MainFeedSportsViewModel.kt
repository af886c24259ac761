/*
 * Holds the main feed screen's state in an Orbit container and turns screen events into state
 * changes, navigation, analytics calls and one-off effects. Creation starts the first load and
 * long-lived subscriptions to comment counts, post deletions, sign-in changes and bottom-tab
 * reselection. reloadData fetches the first page, then the sport's teasers, best posts and rate-us
 * flag, and hands them to MainFeedStateReducer to build the list. loadMoreItems appends later
 * pages through the same interactor and relies on its stored sport and page. Deleting a post and
 * the rate-us actions change the list locally; other moderation calls only report failures.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import com.valvorix.features.feed.feature_feed_core.domain.models.MainFeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsTracker
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedInteractor
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The main "all" tab: match teasers of the sport, its feed of news and posts with the best posts
 * widget, the rate-us banner and the bookmakers' widget. A fixed sport key pins the tab to that
 * sport; otherwise the sport saved for the tab is shown and the picker changes it.
 */
internal class MainFeedSportsViewModel(
    private val fixedSportKey: String?,
    private val mainFeedInteractor: MainFeedInteractor,
    private val getBestPostsInteractor: GetBestPostsInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val mainFeedStateReducer: MainFeedStateReducer,
    private val mainFeedAnalyticsInteractor: FeedAnalyticsTracker,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val checkShouldRateUsBannerShowInteractor: CheckShouldRateUsBannerShowInteractor,
    private val setRateUsReuestedInteractor: SetRateUsRequestedInteractor,
    private val setRateUsBannerClosedInteractor: SetRateUsBannerClosedInteractor,
    private val rateUsAnalyticsTracker: RateUsAnalyticsTracker,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val getPopularShortTeaserMatchesInteractor: GetPopularShortTeaserMatchesInteractor,
    private val getBookmakersWidgetAdInteractor: GetBookmakersWidgetAdInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val currentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
) : ViewModel(), ContainerHost<FeedState, MainFeedEffect> {

    // Before the first load, selectedSport is null unless a fixed key is given, in which case it
    // holds a sport with that id. firstDataLoad passes this value on, and a null makes the
    // interactor use the saved sport.
    override val container: Container<FeedState, MainFeedEffect> =
        container(FeedState(selectedSport = fixedSportKey?.let { SportModel(id = it, name = "") })) {
            // Each call starts its own intent; the endless subscriptions do not hold up the loads.
            checkShouldShowPremiumButton()
            firstDataLoad()
            subscribeToCommentAddedNotifications()
            subscribeToPostDeleted()
            subscribeToAuthorization()
            subscribeOnBottomTabReselected()
        }

    // A failed check leaves showPremiumButton as the initial state has it.
    private fun checkShouldShowPremiumButton() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend { visible -> reduce { state.copy(showPremiumButton = visible) } }
    }

    /** The first page again, of the sport on screen (the saved one before the first load). */
    fun firstDataLoad() {
        // Reads the current state. Before the first load that is the fixed sport or null;
        // afterwards it is whichever sport the state holds, so a repeated call reloads the sport
        // on screen.
        reloadData(container.stateFlow.value.selectedSport)
    }

    /**
     * Loaders first; then the feed's first page, the sport's match teasers, the rate-us check and
     * the best posts, asked for together and shown at once. The teaser ad and the bookmakers'
     * widget are filled in afterwards.
     */
    private fun reloadData(sport: SportModel?) = intent {
        // The progress state is set before any request, so it is in place for the whole load.
        reduce { mainFeedStateReducer.getReloadDataProgressState(state) }
        // All requests run on the IO dispatcher. Under coroutineScope, an exception from any async
        // call cancels the others and ends the intent. first() takes the one model the interactor
        // emits, including an error model.
        val data = withContext(dispatcherProvider.ioDispatcher()) {
            coroutineScope {
                val page = async { mainFeedInteractor.loadFirstPage(sport).first() }
                // A failed rate-us check counts as false, so the banner is left out rather than
                // the load failing.
                val showRateUs = async { checkShouldRateUsBannerShowInteractor.execute().getOrNull() ?: false }
                // Only the page and the rate-us check start together. The teaser and the best
                // posts need the sport the page resolved, so they start after this await.
                val feed = page.await()
                // The sport the interactor resolved (saved, picked or fixed) decides the teasers
                // and best posts. A null falls back to the default sport.
                val selectedSport = feed.selectedSport ?: SportModel.defaultSport
                val teaser = async {
                    // Teasers are fetched only for sports flagged withTeaser; otherwise, or on
                    // failure, teaser is null.
                    if (selectedSport.withTeaser) getPopularShortTeaserMatchesInteractor.execute().getOrNull() else null
                }
                // Best posts are optional: a failed or empty result only leaves them out.
                val bestPosts = async { getBestPostsInteractor.execute(selectedSport.id).getOrNull().orEmpty() }
                // The teaser ad and bookmakers' widget already in state are carried over, because
                // they are fetched again only after a successful load.
                MainFeedData(
                    teaser = teaser.await(),
                    showRateUs = showRateUs.await(),
                    feedDataModel = feed,
                    teaserAd = state.teaserAd,
                    bookmakerWidgetAd = state.bookmakerWidgetAd,
                ) to bestPosts.await()
            }
        }
        val (feedData, bestPosts) = data
        // On a failed page, the teasers, rate-us flag and best posts just fetched are dropped.
        // Only the error state and the interactor's sport are kept, and no ads are requested.
        if (feedData.feedDataModel.error != null) {
            reduce { mainFeedStateReducer.showError(state).copy(selectedSport = feedData.feedDataModel.selectedSport) }
            return@intent
        }
        reduce {
            mainFeedStateReducer.applyMainFeedData(state, feedData, bestPosts).copy(showRateUs = feedData.showRateUs)
        }
        // These start as separate intents after the list is in state, so slow ad calls do not
        // delay the feed. Each reducer applies its ad to the state current at that moment.
        loadTeaserAd()
        loadBookmakersWidget()
    }

    private fun loadTeaserAd() = intent {
        getTeaserAdInteractor.execute()
            .onSuccessSuspend { teaserAd -> reduce { mainFeedStateReducer.updateTeaserAd(state, teaserAd) } }
    }

    private fun loadBookmakersWidget() = intent {
        getBookmakersWidgetAdInteractor.execute()
            .onSuccessSuspend { widget ->
                if (widget.isNotEmpty()) reduce { mainFeedStateReducer.updateWidget(state, widget) }
            }
    }

    fun loadMoreItems() = intent {
        // One page at a time, and none after the last one or after a failed page.
        if (state.isLoading || !state.hasMore || state.hasError) return@intent
        reduce { mainFeedStateReducer.showLoadMore(state) }
        // Pages come from the interactor's stored sport and page counter, not from
        // state.selectedSport, so they continue the last first-page load.
        mainFeedInteractor.loadNextPage()
            .flowOn(dispatcherProvider.ioDispatcher())
            .collect { page ->
                reduce {
                    if (page.error == null) {
                        mainFeedStateReducer.appendFeedData(state, page)
                    } else {
                        // The interactor does not advance its page on failure, so the next call to
                        // loadNextPage would ask for the same page.
                        mainFeedStateReducer.removeLoaderAndShowError(state)
                    }
                }
                // Effects are not posted inside reduce, so the error check is repeated outside it.
                if (page.error != null) postSideEffect(MainFeedEffect.Close)
            }
    }

    fun refreshCurrentUserInfo() = intent {
        currentUserInfoInteractor.getUserInfo()
            .onSuccessSuspend { user ->
                reduce { mainFeedStateReducer.updateUserRoles(state, user.roles) }
                // The avatar goes out as an effect after the roles are in state. A failed call
                // changes neither.
                postSideEffect(MainFeedEffect.ShowUserIcon(user.avatar))
            }
    }

    fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor.execute()
            .onSuccessSuspend { count -> postSideEffect(MainFeedEffect.SetFlag(count > 0)) }
    }

    fun onMainFeedScreenShown() = intent {
        // selectedSport may still be null here if the screen shows before the first load has
        // finished.
        mainFeedAnalyticsInteractor.trackLogin(state.selectedSport)
        mainFeedAnalyticsInteractor.trackSessionStart()
    }

    fun onViewDestroyed() = intent {
        // The best posts widget counts as shown once per view.
        reduce { state.copy(bestPostsShown = false) }
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    fun openSportsSelector() = intent {
        // A pinned sport cannot be changed, and the picker waits for the load.
        if (fixedSportKey != null || state.isLoading) return@intent
        mainFeedAnalyticsInteractor.trackScroll()
        // With no sport in state yet, the picker opens on the default sport.
        postSideEffect(MainFeedEffect.ShowSportsPicker(state.selectedSport ?: SportModel.defaultSport, state.sports))
    }

    fun onSportSelected(sport: SportModel) = intent {
        // saveSport is awaited first, so the picked sport is stored even if the reload fails.
        // reloadData then runs as its own intent with the picked sport rather than the state's.
        mainFeedAnalyticsInteractor.trackPostOpened(sport.id)
        mainFeedInteractor.saveSport(sport)
        reloadData(sport)
    }

    fun openCurrentUserProfile() = intent {
        val userId = userDataLocalSource.getUserId()
        // Signed out: the sign-in screen opens instead of a profile.
        if (userId.isEmpty()) {
            appNavigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
        } else {
            appNavigator.openProfile(userId)
        }
    }

    fun openProfileNotifications() = intent {
        // The same signed-out check as openCurrentUserProfile, made before notification settings
        // open.
        if (userDataLocalSource.getUserId().isEmpty()) {
            appNavigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
        } else {
            appNavigator.openNotificationSettings()
        }
    }

    fun onToolbarPremiumClick() = intent {
        mainFeedAnalyticsInteractor.trackRefresh()
        appNavigator.openSubscriptionFromHeader()
    }

    fun onPremiumClick() = intent {
        appNavigator.openSubscription(PREMIUM_PLACEMENT)
    }

    /** News with a link of its own opens the link; other news opens the news screen. */
    fun openNews(newsId: String, link: String) = intent {
        if (link.isNotEmpty()) appNavigator.openUrl(link) else appNavigator.openNews(newsId, null)
    }

    fun openMatch(matchId: String) = intent {
        mainFeedAnalyticsInteractor.trackTabSelected(matchId)
        // Matches open on the MAIN tab after the id is tracked.
        appNavigator.openMatch(matchId, MatchTab.MAIN)
    }

    fun openAllNews() = intent {
        // Falls back to the default sport when none is in state yet.
        postSideEffect(MainFeedEffect.ShowAllNewsScreen(state.selectedSport ?: SportModel.defaultSport))
    }

    fun openAllMatches() = intent {
        mainFeedAnalyticsInteractor.trackScreenClosed()
        appNavigator.openMatchCenter(null)
    }

    fun onPostClick(post: PostFeedModel) = intent {
        mainFeedAnalyticsInteractor.trackError(post.id)
        appNavigator.openPost(post.id)
    }

    fun onMainPostClick(postId: String) = intent {
        // Post cards and the main post make the same tracker call with the post id before opening
        // the post.
        mainFeedAnalyticsInteractor.trackError(postId)
        appNavigator.openPost(postId)
    }

    fun scrollTeaserMatches(forward: Boolean) = intent {
        // Only the scroll direction is tracked; the teaser list itself is not changed here.
        mainFeedAnalyticsInteractor.trackSettingsChanged(forward)
    }

    fun report(postId: String, reason: String) = intent {
        // Success posts the complaint result and failure posts ShowReportForm. State is not
        // touched either way.
        when (val result = complaintsInteractor.makeComplaint(contentId = postId, contentType = ContentType.POST, reason = reason)) {
            is OperationResult.Success -> postSideEffect(MainFeedEffect.ShowReportSuccessful(result.value))
            is OperationResult.Failure -> postSideEffect(MainFeedEffect.ShowReportForm)
        }
    }

    fun reportDialogShown(postId: String) = intent {
        mainFeedAnalyticsInteractor.trackBannerClick(postId)
    }

    fun onPostCommentsClick(postId: String) = intent {
        appNavigator.openPostComments(postId)
    }

    fun onNewsCommentsClick(newsId: String) = intent {
        appNavigator.openComments(newsId)
    }

    fun adShown(ad: AdItem) = intent {
        // The ad callbacks report only the ad's unit id.
        mainFeedAnalyticsInteractor.trackScreenView(ad.unitId)
    }

    fun adClick(ad: AdItem) = intent {
        mainFeedAnalyticsInteractor.trackItemClick(ad.unitId)
    }

    fun openMorePostsClick() = intent {
        mainFeedAnalyticsInteractor.trackPullToRefresh()
        // A null sport id is passed through when no sport is in state yet.
        appNavigator.openPostsContainer(state.selectedSport?.id, false)
    }

    fun onBestPostClick(postId: String) = intent {
        mainFeedAnalyticsInteractor.trackMatchOpened(postId)
        appNavigator.openPost(postId)
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) = intent {
        // Blog relations are tracked and opened with the current sport id. Author relations open
        // the profile without tracking, and other types do nothing.
        when (type) {
            BestPostsItemUIRelationType.BLOG -> {
                mainFeedAnalyticsInteractor.trackSearch(id)
                appNavigator.openBlog(id, null, null, state.selectedSport?.id, null, null, null)
            }
            BestPostsItemUIRelationType.AUTHOR -> appNavigator.openProfile(id)
            else -> Unit
        }
    }

    fun onBestsPostWidgetShown() = intent {
        // Example: the widget comes into view twice on one view. The first call tracks and sets
        // bestPostsShown, and the second returns here. onViewDestroyed clears the flag.
        if (state.bestPostsShown) return@intent
        mainFeedAnalyticsInteractor.trackFeedOpened()
        reduce { state.copy(bestPostsShown = true) }
    }

    // The header clicks reuse these handlers, so they behave exactly like the news "show all" row
    // and the best posts footer.
    fun newsFeedHeaderClick() = openAllNews()

    fun bestPostsFeedHeaderClick() = openMorePostsClick()

    /** The review is asked for in the app (the Refresh effect) and the banner never shows again. */
    fun rateUsPositiveClick() = intent {
        // The stored flag is set before tracking and before the banner leaves state, and the
        // Refresh effect follows only after the state change.
        setRateUsReuestedInteractor.execute()
        rateUsAnalyticsTracker.trackPositive()
        reduce { mainFeedStateReducer.updateRateUs(mainFeedStateReducer.removeRateUs(state), false) }
        postSideEffect(MainFeedEffect.Refresh)
    }

    /** Shares the stored closed flag with the close action; only the tracked event differs. */
    fun rateUsNegativeClick() = intent {
        setRateUsBannerClosedInteractor.execute()
        rateUsAnalyticsTracker.trackNegative()
        reduce { mainFeedStateReducer.updateRateUs(mainFeedStateReducer.removeRateUs(state), false) }
    }

    fun rateUsCloseClick() = intent {
        setRateUsBannerClosedInteractor.execute()
        rateUsAnalyticsTracker.trackClose()
        // Close and negative leave the same state behind: the banner is removed and the rate-us
        // flag is false.
        reduce { mainFeedStateReducer.updateRateUs(mainFeedStateReducer.removeRateUs(state), false) }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Reactions go to the post, bans to its author.
        val id = adminActionModel.id ?: return@intent
        val result = when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> addReactionsToContentInteractor.moderateVote(id, VoteResult.VOTE_UP, ContentType.POST, ADMIN_REACTIONS_COUNT)
            AdminActionType.SUBTRACT_LIKES -> addReactionsToContentInteractor.moderateVote(id, VoteResult.VOTE_DOWN, ContentType.POST, ADMIN_REACTIONS_COUNT)
            AdminActionType.PERMANENTLY_BAN -> permanentlyBanUserInteractor.moderateComment(id)
            // The ban ends at the timestamp DateTimeUIUtils gives for three days ahead, narrowed
            // to Int.
            AdminActionType.TEMPORARY_BAN -> temporaryBanUserInteractor.moderateBlock(id, DateTimeUIUtils.timestampAfterDays(3).toInt())
        }
        // Any failed action posts the Open effect. Success changes no state here, so the counts
        // shown stay as they were until the list is loaded again.
        result.onFailureSuspend { postSideEffect(MainFeedEffect.Open) }
    }

    fun onDeleteUserPostClick(postId: String) = intent {
        // The post leaves the list only after the delete succeeds. A failure posts Open and keeps
        // the post.
        deleteUserPostInteractor.moderateUser(postId)
            .onSuccessSuspend { reduce { mainFeedStateReducer.removePost(state, postId) } }
            .onFailureSuspend { postSideEffect(MainFeedEffect.Open) }
    }

    // registerIdling = false keeps this never-ending collector out of Orbit's idling tracking.
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // Each new state is built from the state current when the event arrives. The catch
        // re-emits the current state, which leaves it unchanged, and then the subscription ends,
        // so later comment events are no longer counted.
        commentAddedNotificationInteractor.observeCommentAdded(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.ioDispatcher())
            .map { mainFeedStateReducer.incrementCommentsCount(it.id, it.contentType, state) }
            .catch { emit(state) }
            .collect { newState -> reduce { newState } }
    }

    private fun subscribeToPostDeleted() = intent(registerIdling = false) {
        // Events that are not a NamedEvent, or whose value is not a String, are skipped.
        eventMediator.eventFlow(DELETE_POST).collect { event ->
            val deletedPostId = (event as? NamedEvent)?.value as? String ?: return@collect
            reduce { mainFeedStateReducer.removePost(state, deletedPostId) }
        }
    }

    /** Every sign-in or sign-out gives the posts the roles of the user now signed in. */
    private fun subscribeToAuthorization() = intent(registerIdling = false) {
        // Each emission starts a separate refreshCurrentUserInfo intent, so several quick changes
        // can run user-info requests side by side.
        authorizedStatusInteractor.observeAuthorizedStatus().collect {
            refreshCurrentUserInfo()
        }
    }

    private fun subscribeOnBottomTabReselected() = intent(registerIdling = false) {
        // Each reselection posts a Retry effect and changes no state.
        eventMediator.eventFlow(BOTTOM_TAB_RESELECTED).collect { postSideEffect(MainFeedEffect.Retry) }
    }

    private companion object {
        /**
         * These names are looked up in EventMediator; an event posted under the same name reaches
         * these handlers.
         */
        const val BOTTOM_TAB_RESELECTED = "bottom_tab_reselected"
        const val DELETE_POST = "delete_post"
        /**
         * The placement onPremiumClick passes. The toolbar's premium button uses
         * openSubscriptionFromHeader instead.
         */
        const val PREMIUM_PLACEMENT = "main_feed"

        /** How many reactions one admin add-likes or subtract-likes action applies. */
        const val ADMIN_REACTIONS_COUNT = 1
    }
}
