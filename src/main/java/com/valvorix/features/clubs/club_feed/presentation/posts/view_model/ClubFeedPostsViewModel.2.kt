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
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenReducer
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit view model for a tag's post feed. It loads pages through the NEW or POPULAR interactor and
 * runs admin, reaction and complaint actions on posts.
 */
class ClubFeedPostsViewModel(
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
) : ViewModel(), ContainerHost<PostsScreenState, Nothing> {

    /**
     * Orbit runs onCreate once, when the container is first used. Each call below launches its own
     * intent, so the three subscriptions keep collecting without blocking loadData, and the first
     * page is requested without waiting for user info.
     */
    override val container: Container<PostsScreenState, Nothing> =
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

    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor().onSuccess {
            reduce { stateReducer.currentUserInfoLoaded(state, it) }
        }
    }

    /**
     * Page size and number are read from the state when this intent runs. Callers must therefore
     * reduce the paging change first and then call loadPosts.
     */
    private fun loadNewPosts() = intent {
        getTagPostsInteractor(
            tagId = tagId,
            pageSize = state.pageSize,
            currentPage = state.pageNumber
        ).onSuccess { posts ->
            reduce { stateReducer.postsLoaded(state, posts) }
        }.onFailure { throwable ->
            reduce { stateReducer.postsLoadingError(state, throwable) }
        }
    }

    private fun loadPopularPosts() = intent {
        getTagPopularPostsInteractor(
            tagId = tagId,
            pageSize = state.pageSize,
            currentPage = state.pageNumber
        ).onSuccess { posts ->
            reduce { stateReducer.postsLoaded(state, posts) }
        }.onFailure { throwable ->
            reduce { stateReducer.postsLoadingError(state, throwable) }
        }
    }

    /**
     * Only NEW and POPULAR have a loader; any other filter leaves the state as dataLoadingStarted
     * or loadMoreItems left it, with no request.
     */
    private fun loadPosts() = intent {
        when (state.selectedPostFilter) {
            PostsFeedFilter.NEW -> loadNewPosts()
            PostsFeedFilter.POPULAR -> loadPopularPosts()
            else -> Unit
        }
    }

    /**
     * Reactions from this screen are always sent with the POST content type.
     */
    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor(
            objectId = id,
            objectType = ContentType.POST,
            reaction = reactionType,
        ).onSuccess { reactions ->
            reduce { stateReducer.reactionsUpdated(state, reactions) }
        }.onFailure { throwable ->
            reduce { stateReducer.errorOccurred(state, throwable) }
        }
    }

    /**
     * Success changes no state here; only a failure is reported through errorOccurred.
     */
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor(
            id = id,
        ).onFailure { throwable ->
            reduce { stateReducer.errorOccurred(state, throwable) }
        }
    }

    /**
     * The ban end time is computed when the click is handled, not when the menu was shown.
     */
    private fun onTemporaryBanClick(id: String) = intent {
        temporaryBanUserInteractor(
            id = id,
            expiredAt = DateTimeUIUtils.futureTimestamp(3),
        ).onFailure { throwable ->
            reduce { stateReducer.errorOccurred(state, throwable) }
        }
    }

    /**
     * With refresh set, the reducer is told this is a reload rather than a first load. The request
     * always follows the loading state update.
     */
    fun loadData(refresh: Boolean = false) = intent {
        reduce { stateReducer.dataLoadingStarted(state, refresh) }
        loadPosts()
    }

    /**
     * collect never returns while the flow is active, so each subscription needs an intent of its
     * own.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.subscribe("bottom_tab_reselected").collect {
            reduce { stateReducer.bottomTabReselected(state) }
        }
    }

    private fun subscribeToPostDeleted() = intent {
        eventMediator.subscribe("delete_post").collect { postId ->
            reduce { stateReducer.postDeleted(state, postId) }
        }
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.openPost(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.loadFeed(adUnitId)
    }

    /**
     * loadMoreItems must update the paging before loadPosts reads pageNumber, or the same page
     * would be requested again.
     */
    fun loadMoreData() = intent {
        reduce { stateReducer.loadMoreItems(state) }
        loadPosts()
    }

    /**
     * Only the two ban actions are handled; every other admin action is ignored.
     */
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
            when (adminActionModel) {
                is AdminActionModel.UserActions.PermanentlyBanUser ->
                    onPermanentBanClick(adminActionModel.userId)
                is AdminActionModel.UserActions.TemporaryBanUser ->
                    onTemporaryBanClick(adminActionModel.userId)
                else -> Unit
            }
        }

    fun onBlogClick(id: String) = intent {
        analyticsTracker.showMessage(id)
        navigator.openBlog(id)
    }

    /**
     * Paging is reset before the new category is applied and loaded, so the switched feed starts
     * from the reset page rather than the previous filter's position.
     */
    fun onButtonSwitchClick(button: Any) = intent {
        reduce { stateReducer.resetPaging(state) }
        reduce { stateReducer.applyButtonCategory(state, button) }
        loadPosts()
    }

    fun onCommentsClick(id: String) = intent {
        navigator.openComments(id)
    }

    /**
     * On success this uses the same postDeleted reducer as the "delete_post" event, so both paths
     * remove the post the same way.
     */
    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor(
            id = id
        ).onSuccess {
            reduce { stateReducer.postDeleted(state, id) }
        }.onFailure { throwable ->
            reduce { stateReducer.errorOccurred(state, throwable) }
        }
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreData()
    }

    fun onPostClick(post: PostFeedModel) = intent {
        navigator.openPost(post.id)
    }

    fun onPremiumClick() = intent {
        navigator.openPremium()
    }

    fun onReportDialogShown(id: String) = intent {
        analyticsTracker.onLinkClicked(moderatorUserId = id)
    }

    /**
     * Complaints are always filed with the POST content type; complaintSent is reduced only after
     * the interactor succeeds.
     */
    fun onReportReasonClick(id: String, reason: String) = intent {
        complaintsInteractor(
            contentId = id,
            contentType = ContentType.POST,
            reason = reason,
        ).onSuccess {
            reduce { stateReducer.complaintSent(state) }
        }.onFailure { throwable ->
            reduce { stateReducer.errorOccurred(state, throwable) }
        }
    }

    fun screenShown() = intent {
        screensCounter.countScreen(true)
    }

    private fun subscribeToUserAuthorizations() = intent {
        authorizedStatusInteractor.observeAuthorizedStatus().collect { isAuthorized ->
            reduce { stateReducer.handleAuthorizationChange(state, isAuthorized) }
        }
    }

}
