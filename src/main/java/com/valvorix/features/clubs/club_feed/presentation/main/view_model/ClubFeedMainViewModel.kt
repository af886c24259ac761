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
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.MainFeedStateReducer
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ClubFeedMainViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    private val stateReducer: MainFeedStateReducer,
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
     * Each call in onCreate starts its own intent, so they run concurrently. Listeners are started
     * before loadData, but that only sets launch order, not completion order. onCreate runs once,
     * when the container is first used.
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
     * On failure nothing is handled here and the state keeps whatever user info it already had.
     */
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor
                .execute()
                .onSuccessSuspend { userLoaded(it) }
        }
    }

    fun loadData(refresh: Boolean = false) {
        intent { loadDataBlock(refresh) }
    }

    /**
     * pageSize and pageNumber are read from state when this intent runs, not when it is requested.
     */
    private fun loadMainFeed() {
        intent {
            getTagMainFeedInteractor
                .execute(tagId, state.pageSize, state.pageNumber)
                .onSuccessSuspend { mainFeedLoaded(it) }
                .onErrorSuspend { mainFeedFailed(it) }
        }
    }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        // Reactions from this screen are always sent with ContentType.POST.
        intent {
            addReactionsToContentInteractor
                .execute(
                    contentId = id,
                    result = reactionType,
                    contentType = ContentType.POST,
                ).onSuccessSuspend { reactionsAdded(it) }
                .onErrorSuspend { reactionsFailed(it) }
        }
    }

    private fun onPermanentBanClick(id: String) {
        intent {
            permanentlyBanUserInteractor
                .execute(id)
                .onErrorSuspend { permanentBanResult(it) }
        }
    }

    /**
     * The ban end is computed at click time as three days from now, so a delayed intent still bans
     * for three days from the click.
     */
    private fun onTemporaryBanClick(id: String) {
        intent {
            temporaryBanUserInteractor
                .execute(
                    id,
                    DateTimeUIUtils.timestampAfterDays(3),
                ).onErrorSuspend { temporaryBanResult(it) }
        }
    }

    /**
     * collect suspends for as long as the container's scope lives; every matching event scrolls
     * the list to the top.
     */
    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator
                .subscribe("bottom_tab_reselected")
                .collect { postSideEffect(ClubFeedMainScreenEffect.ScrollToTop) }
        }
    }

    private fun subscribeToPostDeleted() {
        intent { eventMediator.subscribe("delete_post").collect { postDeletedHandler(it) } }
    }

    /**
     * Runs for the container's lifetime, so every later change in authorization reaches
     * userAuthorized, not just the first one.
     */
    private fun subscribeToUserAuthorizations() {
        intent {
            authorizedStatusInteractor
                .observe()
                .collect { userAuthorized(it) }
        }
    }

    fun adClick(adUnitId: String) {
        intent { analyticsTracker.loadFeed(adUnitId) }
    }

    fun adShown(adUnitId: String) {
        intent { analyticsTracker.openPost(adUnitId) }
    }

    /**
     * The reducer runs before the request so that loadMainFeed reads the paging state
     * loadMoreReducer leaves. loadMainFeed starts a separate intent, so this one ends without
     * waiting for the page.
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
            navigator.openBlog(blogId = id)
        }
    }

    /**
     * The id goes to the success handler together with the result, so the handler knows which post
     * was removed.
     */
    fun onDeleteUserPostClick(id: String) {
        intent {
            deleteUserPostInteractor
                .execute(id)
                .onSuccessSuspend { deleteUserPostResult(id, it) }
                .onErrorSuspend { deleteUserPostFailed(it) }
        }
    }

    /**
     * A retry goes through loadMoreData, so loadMoreReducer runs again before the request is
     * repeated.
     */
    fun onLoadMoreRetryClick(id: String) {
        intent { loadMoreData() }
    }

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
            navigator.openNewsComments(newsId = id)
        }
    }

    fun onPostClick(post: PostFeedModel) {
        intent {
            navigator.openPost(postId = post.id)
        }
    }

    fun onPostCommentsClick(id: String) {
        intent {
            navigator.openComments(postId = id)
        }
    }

    fun onPremiumClick() {
        intent { navigator.openPremium() }
    }

    fun onReportDialogShown(id: String) {
        intent { analyticsTracker.onLinkClicked(url = id) }
    }

    fun onReportReasonClick(
        id: String,
        reason: String,
    ) {
        // Complaints from this screen are always filed against ContentType.POST, with the reason
        // passed through unchanged.
        intent {
            complaintsInteractor
                .execute(
                    contentId = id,
                    contentType = ContentType.POST,
                    reason = reason,
                ).onSuccessSuspend { reportStatusHandled(it) }
                .onErrorSuspend { reportErrorHandled(it) }
        }
    }

    /**
     * The closed flag is stored before the state changes and before tracking.
     */
    fun rateUsCloseClick() {
        intent {
            setRateUsBannerClosedInteractor.execute()
            reduce { rateUsCloseReducer() }
            rateUsAnalyticsTracker.trackClose()
        }
    }

    /**
     * Shares the stored closed flag with the close action; only the reducer and the tracked event
     * differ.
     */
    fun rateUsNegativeClick() {
        intent {
            setRateUsBannerClosedInteractor.execute()
            reduce { rateUsNegativeReducer() }
            rateUsAnalyticsTracker.trackNegative()
        }
    }

    fun rateUsPositiveClick() {
        intent {
            postSideEffect(ClubFeedMainScreenEffect.ShowError)
            setRateUsReuestedInteractor.execute()
            rateUsAnalyticsTracker.trackPositive()
            reduce { rateUsPositiveReducer() }
        }
    }

    fun screenShown() {
        intent {
            // The flag marks this as the club detail feed for the screens counter.
            screensCounter.markScreenShown(isClubDetailFeedShown = true)
            analyticsTracker.onBackPressed()
        }
    }
}
