/*
 * Drives the posts list of one club tag as an Orbit container. It loads pages of new or popular
 * posts for tagId, merges native ads into them, shows a header banner, and handles moderation,
 * reporting and navigation from the list. Every state change goes through PostsScreenReducer,
 * while one-off UI signals (retry, loading, report success) are posted as PostsScreenEvent side
 * effects. Paging reads pageNumber, pageSize and the selected filter from state, so the reducer
 * calls that change them run before loadPosts is started.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenReducer
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId fixes which tag every post request asks for. analyticsTracker is the ClubFeedInteractor
 * that receives ad, blog and report-dialog events.
 */
internal class ClubFeedPostsViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    private val stateReducer: PostsScreenReducer,
    private val getTagPostsInteractor: GetTagPostsInteractor,
    private val getTagPopularPostsInteractor: GetTagPopularPostsInteractor,
    private val analyticsTracker: ClubFeedInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adsManager: AdsRepository,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
) : ViewModel(), ContainerHost<PostsScreenState, PostsScreenEvent> {

    /**
     * Each call in onCreate launches its own intent, so they do not wait on one another. The first
     * data load can finish before the user roles arrive, and the subscriptions keep running after
     * their intents start.
     */
    override val container: Container<PostsScreenState, PostsScreenEvent> =
        container(
            initialState = PostsScreenState(),
            onCreate = {
                loadCurrentUserInfo()
                subscribeOnBottomTabReselected()
                subscribeToPostDeleted()
                subscribeToUserAuthorizations()
                loadData()
            }
        )

    /**
     * Roles from a successful user-info request replace those in state. A failure leaves the
     * current roles as they are.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend {
            reduce { stateReducer.updateUserRoles(state, it.roles) }
        }
    }

    /**
     * Requests the page given by state.pageNumber and state.pageSize for this tag. A successful
     * response goes through postsLoaded.
     */
    private fun loadNewPosts() = intent {
        getTagPostsInteractor.getTagPosts(
            tag = tagId,
            page = state.pageNumber,
            pageSize = state.pageSize
        ).onSuccessSuspend { data ->
            postsLoaded(data)
        }.onErrorSuspend {
            // A failed load is reported only when fetching the posts themselves fails; ad failures
            // are handled in postsLoaded.
            reduce { stateReducer.updateRenderItems(state) }
        }
    }

    /**
     * Follows the same path as loadNewPosts, but uses the popular-posts request, with the same
     * paging values and failure handling.
     */
    private fun loadPopularPosts() = intent {
        getTagPopularPostsInteractor.getTagPopularPosts(
            tag = tagId,
            page = state.pageNumber,
            pageSize = state.pageSize
        ).onSuccessSuspend { data ->
            postsLoaded(data)
        }.onErrorSuspend {
            reduce { stateReducer.updateRenderItems(state) }
        }
    }

    /**
     * Feed items that are not BaseModel are dropped before ads are merged.
     */
    private suspend fun Syntax<PostsScreenState, PostsScreenEvent>.postsLoaded(data: FeedData) {
        val posts = data.feedItems.filterIsInstance<BaseModel>()
        runWithResultSuspend(1000L) {
            // If the ad step succeeds, its list and offset are appended. If it fails, the filtered
            // posts are appended with a null offset, so a page still appears without ads. Either
            // way, hasMore comes from the feed response.
            adsManager.addNativeToPostsIfAdsEnabled(
                state.adPosition,
                posts,
                AdRequest(pageType = AdPageType.POST)
            )
        }.onSuccessSuspend { (postsWithAds, offset) ->
            reduce { stateReducer.appendPosts(state, data.hasMore, postsWithAds, offset) }
        }.onErrorSuspend {
            reduce {
                stateReducer.appendPosts(
                    state,
                    data.hasMore,
                    posts,
                    null
                )
            }
        }
    }

    /**
     * Only NEW and POPULAR fetch anything. Any other filter leaves the feed as it is.
     */
    private fun loadPosts() = intent {
        when (state.selectedPostFilter) {
            PostsFeedFilter.NEW -> loadNewPosts()
            PostsFeedFilter.POPULAR -> loadPopularPosts()
            else -> Unit
        }
    }

    /**
     * The reaction is sent for ContentType.POST.
     */
    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.moderateVote(
            entityId = id,
            voteResult = reactionType,
            entity = ContentType.POST,
            postId = 1,
        ).onSuccessSuspend {
            // On success the vote is applied to the local list without a reload. On failure only a
            // retry prompt is shown and state is untouched.
            reduce { stateReducer.applyVote(state, VoteData(id, reactionType, 1)) }
        }.onErrorSuspend {
            postSideEffect(PostsScreenEvent.ShowRetry)
        }
    }

    /**
     * A successful ban changes nothing in this screen's state; only a failure reaches the user, as
     * a retry prompt.
     */
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.moderateComment(
            id = id,
        ).onErrorSuspend {
            postSideEffect(PostsScreenEvent.ShowRetry)
        }
    }

    /**
     * Follows the same rule as the permanent ban: success is silent here and failure shows retry.
     */
    private fun onTemporaryBanClick(id: String) = intent {
        temporaryBanUserInteractor.moderateBlock(
            id = id,
            typeBlock = DateTimeUIUtils.futureTimestamp(3).toInt(),
        ).onErrorSuspend {
            postSideEffect(PostsScreenEvent.ShowRetry)
        }
    }

    /**
     * The reduce runs first, so that on refresh the emptied list and page 1 are already in state
     * when loadPosts reads them.
     */
    fun loadData(refresh: Boolean = false) = intent {
        // A reload starts the feed again from its first page.
        reduce { stateReducer.showPostsError(if (refresh) state.copy(posts = emptyList(), pageNumber = 1) else state) }
        // loadPosts starts a separate intent, so the banner request below does not wait for the
        // posts to arrive.
        loadPosts()
        getHeaderBannerAdInteractor.execute().onSuccessSuspend {
            reduce { stateReducer.updateAdsHeaderBanner(state, it) }
        }
    }

    /**
     * Every refresh goes through loadData with refresh set, so the list is cleared and paging
     * restarts at page 1.
     */
    fun refresh(isByUser: Boolean) = loadData(refresh = true)

    /**
     * registerIdling = false keeps this never-ending collector from counting as pending work in
     * Orbit's idling tracking.
     */
    private fun subscribeOnBottomTabReselected() = intent(registerIdling = false) {
        eventMediator.eventFlow("bottom_tab_reselected").collect {
            // Only a reselection whose payload is BottomTabs.MAIN shows loading. Other payloads
            // and non-payload events are ignored.
            if ((it as? PayloadEvent<*>)?.payload == BottomTabs.MAIN) postSideEffect(PostsScreenEvent.ShowLoading)
        }
    }

    /**
     * Also collects with registerIdling = false, since it runs for the life of the container.
     */
    private fun subscribeToPostDeleted() = intent(registerIdling = false) {
        eventMediator.eventFlow("delete_post").collect { event ->
            val postId = (event as? NamedEvent)?.value as? String ?: return@collect
            // The id comes from the event, so posts deleted elsewhere drop out of this list
            // without a reload.
            reduce { stateReducer.removePost(state, postId) }
        }
    }

    /**
     * Forwards the ad unit id to analyticsTracker and changes no state.
     */
    fun adShown(adUnitId: String) = intent {
        analyticsTracker.openPost(adUnitId)
    }

    /**
     * Forwards the ad unit id to analyticsTracker and changes no state.
     */
    fun adClick(adUnitId: String) = intent {
        analyticsTracker.loadFeed(adUnitId)
    }

    fun loadMoreData() = intent {
        // The reducer updates paging state before loadPosts starts, so the next request reads the
        // updated values.
        reduce { stateReducer.markHasMore(state) }
        loadPosts()
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
            // An action without a target (no author id on the item) has nothing to act on.
            val id = adminActionModel.id ?: return@intent
            // Only the two ban types are handled here. Any other type does nothing, and post
            // deletion has its own entry point.
            when (adminActionModel.type) {
                AdminActionType.PERMANENTLY_BAN ->
                    onPermanentBanClick(id)
                AdminActionType.TEMPORARY_BAN ->
                    onTemporaryBanClick(id)
                else -> Unit
            }
        }

    fun onBlogClick(id: String) = intent {
        // The event is recorded before navigation, so it is logged even if the user leaves the
        // screen right away.
        analyticsTracker.showMessage(id)
        navigator.openBlogWithBackStack(id)
    }

    fun onButtonSwitchClick(button: String) = intent {
        // The category is applied first so that loadPosts picks the filter the user just chose.
        reduce { stateReducer.applyButtonCategory(state, button) }
        loadPosts()
    }

    fun onCommentsClick(id: String) = intent {
        navigator.openPostComments(id)
    }

    fun onDeleteUserPostClick(id: String) = intent {
        // The post is removed from the local list only after the request succeeds, so a failed
        // delete leaves it visible alongside the retry prompt.
        deleteUserPostInteractor.moderateUser(
            id = id
        ).onSuccessSuspend {
            reduce { stateReducer.removePost(state, id) }
        }.onErrorSuspend {
            postSideEffect(PostsScreenEvent.ShowRetry)
        }
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        // A retry takes the normal load-more path, so paging state moves the same way as on
        // scroll.
        loadMoreData()
    }

    fun onPostClick(post: PostFeedModel) = intent {
        navigator.openPost(post.id)
    }

    fun onPremiumClick() = intent {
        navigator.openSubscriptionFromHeader()
    }

    /**
     * Only reports the dialog being shown to analyticsTracker. The complaint itself is sent from
     * onReportReasonClick.
     */
    fun onReportDialogShown(id: String) = intent {
        analyticsTracker.onLinkClicked(id)
    }

    fun onReportReasonClick(id: String, reason: String) = intent {
        // The complaint is filed against the post with the chosen reason. The success value is
        // passed on unchanged inside ShowReportSuccessful.
        complaintsInteractor.makeComplaint(
            contentId = id,
            contentType = ContentType.POST,
            reason = reason,
        ).onSuccessSuspend {
            postSideEffect(PostsScreenEvent.ShowReportSuccessful(it))
        }.onErrorSuspend {
            postSideEffect(PostsScreenEvent.ShowRetry)
        }
    }

    fun onResumed() = intent {
        // Marks this as an inner screen each time it resumes.
        screensCounter.screenShown(innerScreen = true)
    }

    /**
     * A login reloads the user's roles; a logout, or a failed load, leaves only the plain user role.
     */
    private fun subscribeToUserAuthorizations() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus().collect { isAuthorized ->
            val roles = if (isAuthorized) {
                // Any result other than OperationResult.Success gives null roles, which the reduce
                // below turns into the USER role. By contrast, loadCurrentUserInfo keeps the old
                // roles on failure.
                getCurrentUserInfoInteractor.getUserInfo().let { (it as? OperationResult.Success)?.value?.roles }
            } else {
                null
            }
            reduce { stateReducer.updateUserRoles(state, roles ?: setOf(UserRole.USER)) }
        }
    }

}
