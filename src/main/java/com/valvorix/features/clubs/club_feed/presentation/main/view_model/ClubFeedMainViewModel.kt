/*
 * Runs the club feed screen for one tag. It loads a paged feed with native ads merged in, a header
 * banner ad, a bookmaker widget and a rate-us banner, and it routes clicks to navigation,
 * complaints, analytics and admin moderation calls. Every public handler wraps its work in an
 * Orbit intent. New state is built by MainFeedStateReducer and applied through reduce, and one-off
 * UI signals go out as side effects. Several helpers start a fresh intent instead of running
 * inline, so the feed page request runs alongside the header and widget ad requests rather than
 * before them.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.MainFeedStateReducer
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId stays fixed for the view model's life and is sent with every feed page request. The user's
 * roles in state start from the initial state and are replaced by userLoaded.
 */
internal class ClubFeedMainViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    internal val stateReducer: MainFeedStateReducer,
    private val getTagMainFeedInteractor: MainFeedInteractor,
    private val analyticsTracker: ClubFeedInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adsManager: AdsRepository,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getBookmakersWidgetAdInteractor: GetBookmakersWidgetAdInteractor,
    private val checkShouldRateUsBannerShowInteractor: CheckShouldRateUsBannerShowInteractor,
    private val setRateUsReuestedInteractor: SetRateUsRequestedInteractor,
    private val setRateUsBannerClosedInteractor: SetRateUsBannerClosedInteractor,
    private val rateUsAnalyticsTracker: RateUsAnalyticsTracker,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
) : ViewModel(),
    ContainerHost<ClubFeedMainScreenState, ClubFeedMainScreenEffect> {

    /**
     * Each call here launches its own intent, so the subscriptions start beside the first load and
     * none waits for the others. The three subscriptions collect flows that do not complete, so
     * running them inline would block everything after them.
     */
    override val container = container<ClubFeedMainScreenState, ClubFeedMainScreenEffect>(
        initialState = ClubFeedMainScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            subscribeOnBottomTabReselected()
            subscribeToPostDeleted()
            subscribeToUserAuthorizations()
            loadData()
        },
    )

    /**
     * Only success updates the roles. A failure leaves whatever roles the state already holds
     * until a later authorization change reloads them.
     */
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor
                .getUserInfo()
                .onSuccessSuspend { userLoaded(it.roles) }
        }
    }

    /**
     * The first load uses the default false and keeps the current state. Passing true wipes paging
     * and content first, as loadDataBlock shows.
     */
    fun loadData(refresh: Boolean = false) {
        intent { loadDataBlock(refresh) }
    }

    /**
     * Page number and size are read from state when this intent starts. Callers must therefore
     * reduce the paging state before calling, as loadMoreData does.
     */
    private fun loadMainFeed() {
        intent {
            getTagMainFeedInteractor
                .loadFeed(tagId, state.pageNumber, state.pageSize)
                .onSuccessSuspend { mainFeedLoaded(it) }
                .onErrorSuspend { mainFeedFailed(it) }
        }
    }

    /**
     * The moderation vote is sent with ContentType.POST and a fixed postId argument of 1. Only on
     * success is the vote applied to the local feed, using VoteData built from the same id and
     * reaction.
     */
    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        intent {
            addReactionsToContentInteractor
                .moderateVote(
                    entityId = id,
                    voteResult = reactionType,
                    entity = ContentType.POST,
                    postId = 1,
                ).onSuccessSuspend { reactionsAdded(VoteData(id, reactionType, 1)) }
                .onErrorSuspend { reactionsFailed(it) }
        }
    }

    /**
     * Success is not handled here, so the feed is left unchanged. Only a failure reaches
     * permanentBanResult.
     */
    private fun onPermanentBanClick(id: String) {
        intent {
            permanentlyBanUserInteractor
                .moderateComment(id)
                .onErrorSuspend { permanentBanResult(it) }
        }
    }

    /**
     * The ban end is computed as a timestamp three days from now and converted to Int before it is
     * sent.
     */
    private fun onTemporaryBanClick(id: String) {
        intent {
            temporaryBanUserInteractor
                .moderateBlock(
                    id,
                    DateTimeUIUtils.timestampAfterDays(3).toInt(),
                ).onErrorSuspend { temporaryBanResult(it) }
        }
    }

    private fun subscribeOnBottomTabReselected() {
        // registerIdling is false so this endless collector does not keep the screen counted as
        // busy for test idling. Events that are not PayloadEvent, or whose payload is not the MAIN
        // tab, are ignored.
        intent(registerIdling = false) {
            eventMediator
                .eventFlow("bottom_tab_reselected")
                .collect { if ((it as? PayloadEvent<*>)?.payload == BottomTabs.MAIN) postSideEffect(ClubFeedMainScreenEffect.ShowRetry) }
        }
    }

    private fun subscribeToPostDeleted() {
        // A deletion announced elsewhere in the app removes the matching post from this feed as
        // well.
        intent(registerIdling = false) { eventMediator.eventFlow("delete_post").collect { postDeletedHandler(it) } }
    }

    private fun subscribeToUserAuthorizations() {
        // A login change reloads or resets roles through userAuthorized.
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .observeAuthorizedStatus()
                .collect { userAuthorized(it) }
        }
    }

    /**
     * The ad unit id is forwarded to analyticsTracker.loadFeed. No state changes.
     */
    fun adClick(adUnitId: String) {
        intent { analyticsTracker.loadFeed(adUnitId) }
    }

    /**
     * The ad unit id is forwarded to analyticsTracker.openPost.
     */
    fun adShown(adUnitId: String) {
        intent { analyticsTracker.openPost(adUnitId) }
    }

    /**
     * The reduce finishes before loadMainFeed launches its intent, so the new intent reads the
     * updated state when it fetches the page.
     */
    fun loadMoreData() {
        intent {
            reduce { loadMoreReducer() }
            loadMainFeed()
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            adminPostMenuBlock(adminActionModel)
        }
    }

    fun onBlogClick(id: String) {
        intent {
            navigator.openBlogWithBackStack(blogId = id)
        }
    }

    fun onDeleteUserPostClick(id: String) {
        intent {
            deleteUserPostInteractor
                .moderateUser(id)
                .onSuccessSuspend { deleteUserPostResult(id, it) }
                .onErrorSuspend { deleteUserPostFailed(it) }
        }
    }

    /**
     * The id is not used. This launches loadMoreData, which in turn queues the state update and
     * the page request.
     */
    fun onLoadMoreRetryClick(id: String) {
        intent { loadMoreData() }
    }

    /**
     * newsId and link are passed on in swapped order; onNewsClickBlock takes the link first.
     */
    fun onNewsClick(
        newsId: String,
        link: String,
    ) {
        intent {
            onNewsClickBlock(link, newsId)
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            navigator.openComments(newsId = id)
        }
    }

    fun onPostClick(post: PostFeedModel) {
        intent {
            navigator.openPost(postId = post.id)
        }
    }

    fun onPostCommentsClick(id: String) {
        intent {
            navigator.openPostComments(postId = id)
        }
    }

    fun onPremiumClick() {
        intent { navigator.openSubscriptionFromHeader() }
    }

    /**
     * The content id is forwarded to analyticsTracker.onLinkClicked.
     */
    fun onReportDialogShown(id: String) {
        intent { analyticsTracker.onLinkClicked(id) }
    }

    /**
     * On success the returned ComplaintStatus is carried in the ShowReportSuccessful effect. On
     * failure reportErrorHandled posts ShowLoading.
     */
    fun onReportReasonClick(
        id: String,
        reason: String,
    ) {
        intent {
            complaintsInteractor
                .makeComplaint(
                    contentId = id,
                    contentType = ContentType.POST,
                    reason = reason,
                ).onSuccessSuspend { reportStatusHandled(it) }
                .onErrorSuspend { reportErrorHandled(it) }
        }
    }

    /**
     * The closed flag is stored before the banner state is cleared, then the close is tracked.
     */
    fun rateUsCloseClick() {
        intent {
            setRateUsBannerClosedInteractor.execute()
            reduce { rateUsCloseReducer() }
            rateUsAnalyticsTracker.trackClose()
        }
    }

    /**
     * This follows the same order as rateUsCloseClick, persisting the closure first but tracking
     * it as negative.
     */
    fun rateUsNegativeClick() {
        intent {
            setRateUsBannerClosedInteractor.execute()
            reduce { rateUsNegativeReducer() }
            rateUsAnalyticsTracker.trackNegative()
        }
    }

    /**
     * The ShowError effect is posted before the request flag is stored and tracked. The banner
     * state is cleared last.
     */
    fun rateUsPositiveClick() {
        intent {
            postSideEffect(ClubFeedMainScreenEffect.ShowError)
            setRateUsReuestedInteractor.execute()
            rateUsAnalyticsTracker.trackPositive()
            reduce { rateUsPositiveReducer() }
        }
    }

    /**
     * The screen is counted as an inner screen, then analyticsTracker.onBackPressed is called.
     */
    fun onScreenShown() {
        intent {
            screensCounter.screenShown(innerScreen = true)
            analyticsTracker.onBackPressed()
        }
    }

    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.loadDataBlock(reload: Boolean) {
        // A reload tells the header to reload too, and starts the feed again from its first page.
        if (reload) {
            // The refresh event goes out before the state reset.
            eventMediator.publish(AppEvent("club_app_main_feed_refresh"))
            // Only currentUserRoles survives the reset, so a reload does not drop admin roles
            // loaded earlier.
            reduce { ClubFeedMainScreenState(currentUserRoles = state.currentUserRoles) }
        }
        // Loading is shown before any request starts.
        reduce { stateReducer.showLoading(state) }
        // This check is awaited before the feed request is launched. Failure leaves the banner
        // state as it was.
        checkShouldRateUsBannerShowInteractor
            .execute()
            .onSuccessSuspend { reduce { stateReducer.setRateUsBanner(state, it) } }
        // This starts a separate intent, so the two ad requests below run without waiting for the
        // page.
        loadMainFeed()
        // A failed header or widget request changes nothing. Each success is reduced on its own,
        // so the two can arrive in either order.
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { reduce { stateReducer.setAdsHeaderBanner(state, it) } }
        getBookmakersWidgetAdInteractor.execute().onSuccessSuspend { reduce { stateReducer.setWidgets(state, it) } }
    }

    /**
     * Ads are merged into the page; when the merge fails the page's own items are shown.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.mainFeedLoaded(data: FeedData) {
        // Feed entries that are not BaseModel are dropped before ads are merged.
        val items = data.feedItems.filterIsInstance<BaseModel>()
        // Any exception from the ad merge becomes a null result. Example: with 20 items and a
        // failing merge, the page gets those 20 items and a null ad position.
        val (feedItems, adPosition) = runWithResultSuspend {
            adsManager.addNativeToContentItemsIfAdsEnabled(state.adPosition, state.adOffset, items, AdRequest())
        }.getOrNull() ?: (items to null)
        reduce { stateReducer.appendPage(state, data.hasMore, feedItems, adPosition) }
    }

    /**
     * The error itself is not used. The reducer resets the state.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.mainFeedFailed(error: Throwable) {
        reduce { stateReducer.reset(state) }
    }

    /**
     * The roles set replaces the current one through the reducer. It is used both for the initial
     * load and after login changes.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.userLoaded(roles: Set<UserRole>) {
        reduce { stateReducer.updateUserRoles(state, roles) }
    }

    /**
     * Only the voted item is updated, through applyVote.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.reactionsAdded(vote: VoteData) {
        reduce { stateReducer.applyVote(state, vote) }
    }

    /**
     * A failed reaction shows the empty-state effect and leaves the feed unchanged.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.reactionsFailed(error: Throwable) {
        postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }

    /**
     * Both ban failures post the same empty-state effect as a failed reaction.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.permanentBanResult(error: Throwable) {
        postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }

    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.temporaryBanResult(error: Throwable) {
        postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }

    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.postDeletedHandler(event: DomainEvent) {
        // Events that are not NamedEvent, or whose value is not a String, are ignored without
        // changing state.
        val postId = (event as? NamedEvent)?.value as? String ?: return
        reduce { stateReducer.removePost(state, postId) }
    }

    /**
     * A login reloads the user's roles; a logout, or a failed load, leaves only the plain user role.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.userAuthorized(authorized: Boolean) {
        if (authorized) {
            getCurrentUserInfoInteractor.getUserInfo()
                .onSuccessSuspend { userLoaded(it.roles) }
                .onErrorSuspend { userLoaded(setOf(UserRole.USER)) }
        } else {
            userLoaded(setOf(UserRole.USER))
        }
    }

    /**
     * loadMoreData runs this before the page request. It calls the reducer's setHasMore on the
     * current state.
     */
    private fun IntentContext<ClubFeedMainScreenState>.loadMoreReducer() = stateReducer.setHasMore(state)

    private fun adminPostMenuBlock(adminActionModel: AdminActionModel) {
        // An action without a target (no author id on the item) has nothing to act on.
        val id = adminActionModel.id ?: return
        // Every branch starts its own intent through the called handler, so this returns before
        // the moderation request finishes.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
        }
    }

    /**
     * The result is Unit. The post removed is the id from the click, not anything in the response.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.deleteUserPostResult(id: String, result: Unit) {
        reduce { stateReducer.removePost(state, id) }
    }

    /**
     * A failed delete keeps the post in the feed and posts the empty-state effect.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.deleteUserPostFailed(error: Throwable) {
        postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }

    /**
     * A non-empty link takes priority; only an empty link opens the news by its id.
     */
    private fun onNewsClickBlock(link: String, newsId: String) {
        // The news is opened with a null second argument.
        if (link.isNotEmpty()) navigator.openUrl(link) else navigator.openNews(newsId, null)
    }

    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.reportStatusHandled(status: ComplaintStatus) {
        postSideEffect(ClubFeedMainScreenEffect.ShowReportSuccessful(status))
    }

    /**
     * A failed complaint posts ShowLoading, and the error is not used.
     */
    private suspend fun Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>.reportErrorHandled(error: Throwable) {
        postSideEffect(ClubFeedMainScreenEffect.ShowLoading)
    }

    /**
     * All three rate-us reducers call clearLoading on the current state, so close, negative and
     * positive clicks produce the same state change.
     */
    private fun IntentContext<ClubFeedMainScreenState>.rateUsCloseReducer() = stateReducer.clearLoading(state)

    private fun IntentContext<ClubFeedMainScreenState>.rateUsNegativeReducer() = stateReducer.clearLoading(state)

    private fun IntentContext<ClubFeedMainScreenState>.rateUsPositiveReducer() = stateReducer.clearLoading(state)
}
