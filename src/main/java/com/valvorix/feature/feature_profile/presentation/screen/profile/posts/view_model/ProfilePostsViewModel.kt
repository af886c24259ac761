package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.DATA
import com.valvorix.common.common_utils.result_api.ERROR
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteUserOwnPostInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class ProfilePostsViewModel(
    private val userId: String,
    private val currentUserHasPostsInteractor: GetCurrentUserHasPostsInteractor,
    private val userPostsInteractor: FilteredPostsInteractor,
    private val userPostsDraftsInteractor: GetUserPostsDraftsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val userDataLocalSource: UserSettingsDataSource,
    private val stateReducer: ProfilePostsStateReducer,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: ProfileAnalytics,
    private val adsManager: AdsRepository,
    private val navigator: AppNavigator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val screensCounter: ScreensCounter,
    private val deleteUserOwnPostInteractor: DeleteUserOwnPostInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor
) : ViewModel(), ContainerHost<ProfilePostsScreenState, ProfilePostsScreenSideEffect> {

    /**
     * onCreate runs once when the container is created: user info is loaded, then the first page,
     * then the subscriptions start.
     */
    override val container: Container<ProfilePostsScreenState, ProfilePostsScreenSideEffect> =
        container(
            initialState = ProfilePostsScreenState(),
            onCreate = {
                loadCurrentUserInfo()
                reloadData()
                subscribeToVoteResultNotifications()
                subscribeToCommentAddedNotifications()
                subscribeToPostDeleted()
                subscribeToUserAuthorizations()
            }
        )

    /**
     * One random id per view model instance, created on first use and kept for its lifetime; it is
     * passed as the filter when observing vote results.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor()
            .DATA {
                reduce {
                    // Only the roles are taken from the user info; everything else in the state is
                    // kept.
                    state.copy(currentUserRoles = it.roles)
                }
            }
    }

    private fun loadPosts() = intent {
        reduce { stateReducer.showLoading(state) }
        // Page number and size are read after showLoading, so they reflect whatever that reducer
        // set. Published posts pass userId and status; drafts pass only paging values.
        val result = when (state.postsStatus) {
            PostStatus.PUBLISHED -> userPostsInteractor(
                userId,
                state.pageNumber,
                state.pageSize,
                state.postsStatus
            )
            PostStatus.UNPUBLISHED -> userPostsDraftsInteractor(state.pageNumber, state.pageSize)
        }
        result
            .DATA { posts ->
                reduce { stateReducer.applyPosts(state, posts) }
            }
            .ERROR {
                // Loading failures are stored in state, while failed user actions post a one-off
                // ShowError side effect.
                reduce { stateReducer.applyError(state, it) }
            }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor(id, reactionType, ContentType.POST)
            .DATA {
                reduce {
                    stateReducer.applyVote(state = state, data = it)
                }
            }
            .ERROR {
                postSideEffect(ProfilePostsScreenSideEffect.ShowError)
            }
    }

    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor(id)
            .ERROR {
                postSideEffect(ProfilePostsScreenSideEffect.ShowError)
            }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The ban length is three days from now, expressed in seconds.
        temporaryBanUserInteractor(id, DateTimeUIUtils.daysFromNowInSeconds(3))
            .ERROR {
                postSideEffect(ProfilePostsScreenSideEffect.ShowError)
            }
    }

    fun reloadData(
        refresh: Boolean = false,
    ) =
        intent {
            loadPosts()
        }

    /**
     * This collection never finishes on its own, so registerIdling = false keeps it out of Orbit's
     * idling tracking.
     */
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentsCountNotificationInteractor.observe(
            userId = userId,
            contentType = ContentType.POST
        )
            .flowOn(dispatcherProvider.io)
            .map { stateReducer.incrementCommentCount(state, it) }
            .catch { }
            .collect { newState ->
                reduce { newState }
            }
    }

    private fun subscribeToPostDeleted() = intent {
        // The key must match the one used when the deletion event is published; the event payload
        // is the post id to remove.
        eventMediator.subscribe("delete_post").collect {
            reduce { stateReducer.removePost(state, it) }
        }
    }

    private fun subscribeToUserAuthorizations() = intent {
        authorizedStatusInteractor.observe().collect {
            reduce {
                stateReducer.updateUserRoles(state, it)
            }
        }
    }

    /**
     * This collection never finishes on its own, so registerIdling = false keeps it out of Orbit's
     * idling tracking.
     */
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.observe(
            contentType = ContentType.POST,
            filter = selfNotificationsFilter,
        )
            .map { voteRatingResult ->
                stateReducer.applyVoteRatingResult(
                    state = state,
                    voteRatingResult = voteRatingResult,
                    postId = userId,
                )
            }
            .catch { }
            .collect { newState ->
                reduce { newState }
            }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.logProfileEdit(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.logSourceSelected(adUnitId)
    }

    fun deletePost(id: String) = intent {
        deleteUserOwnPostInteractor(id = id)
            .DATA {
                // On success the post is removed from the local list without reloading the page.
                reduce { stateReducer.removePost(state, id) }
            }
            .ERROR {
                postSideEffect(ProfilePostsScreenSideEffect.ShowError)
            }
    }

    fun editPost(id: String) = intent {
        navigator.openEditPost(id = id)
    }

    fun loadMore() = intent {
        // Skips the call while a page is loading or when no pages remain, so showLoadingMore must
        // set loadingMore for repeated scroll events to be ignored.
        if (state.loadingMore || !state.hasMore) return@intent
        reduce { stateReducer.showLoadingMore(state) }
        val result = when (state.postsStatus) {
            PostStatus.PUBLISHED -> userPostsInteractor(
                userId,
                state.pageNumber,
                state.pageSize,
                state.postsStatus
            )
            PostStatus.UNPUBLISHED -> userPostsDraftsInteractor(state.pageNumber, state.pageSize)
        }
        result
            .DATA { posts ->
                reduce { stateReducer.appendPosts(state, posts) }
            }
            .ERROR {
                reduce { stateReducer.applyError(state, it) }
            }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Other admin actions are ignored on this screen.
        when (adminActionModel) {
            is AdminActionModel.AddReactions ->
                onAddReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)
            is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
            is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
            else -> Unit
        }
    }

    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor(postId = id)
            .DATA {
                // On success the post is removed from the local list without reloading the page.
                reduce { stateReducer.removePost(state, id) }
            }
            .ERROR {
                postSideEffect(ProfilePostsScreenSideEffect.ShowError)
            }
    }

    fun onPostStatusClick(button: Any) = intent {
        reduce {
            stateReducer.selectPostsStatus(state, button)
        }
        // loadPosts runs after the reduce, so it reads the newly selected status.
        loadPosts()
    }

    fun onPremiumClick() = intent {
        navigator.openPremium()
    }

    fun openComments(id: String) = intent {
        navigator.openPostComments(postId = id)
    }

    fun openPost(post: PostFeedModel) = intent {
        navigator.openPost(post = post)
    }

    fun report(id: String?, reason: String) = intent {
        // A null id falls back to the profile owner's userId.
        ReportIntent(id, this@ProfilePostsViewModel, reason)(this)
    }

    fun reportDialogShown(id: String?) = intent {
        // A null id falls back to the profile owner's userId.
        analyticsInteractor.logHashtagSelected(id ?: userId)
    }

    fun screenShown() = intent {
        screensCounter.increment(login = true)
    }

}
