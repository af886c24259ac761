/*
 * Shows one user's posts on a profile and, when that profile belongs to the signed-in user, also
 * their drafts. Every state change goes through ProfilePostsStateReducer inside Orbit intents, and
 * user actions that end in a message or navigation post side effects or call the navigator.
 * reloadData resets paging, loadMore appends further pages, and both fetch through the shared
 * loadPage. Long-lived subscriptions keep the list in sync with votes, new comments, deleted posts
 * and sign-in changes. Admin actions and reports go to their own interactors.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteUserOwnPostInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * A user's posts on the profile: published ones, and for the signed-in user's own profile also the
 * drafts (a switcher picks which). Pages load as the list's bottom shows.
 */
@Suppress("LongParameterList", "TooManyFunctions", "UnusedPrivateMember")
internal class ProfilePostsViewModel(
    private val userId: String,
    private val currentUserHasPostsInteractor: GetCurrentUserHasPostsInteractor,
    private val userPostsInteractor: FilteredPostsInteractor,
    private val userPostsDraftsInteractor: GetUserPostsDraftsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val userDataLocalSource: UserSettingsDataSource,
    internal val stateReducer: ProfilePostsStateReducer,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: ProfileAnalytics,
    internal val adsManager: AdsRepository,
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
) : ViewModel(), ContainerHost<ProfilePostsScreenState, ProfilePostsSideEffect> {

    // onCreate runs when the container is first used. Each call here starts its own intent, so the
    // four subscriptions begin without waiting for the user info or the first page to load.
    override val container: Container<ProfilePostsScreenState, ProfilePostsSideEffect> =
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
     * One random id per view model instance; this screen's own votes come back with it and are
     * not applied twice.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    // Fills in the viewer's roles for the admin menu. It runs on creation and again on each
    // sign-in from subscribeToUserAuthorizations.
    private fun loadCurrentUserInfo() = intent {
        // A failure changes nothing, so the roles already in state stay as they were.
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend { user ->
            reduce { stateReducer.updateUserRoles(state, user.roles) }
        }
    }

    /**
     * The first page again. On the signed-in user's own profile the drafts switcher shows when
     * there are drafts.
     */
    fun reloadData(refresh: Boolean = false) = intent {
        val currentUserId = userDataLocalSource.getUserId()
        // An empty userId means the viewer's own profile, but only when someone is signed in. For
        // example, a signed-in id "a" with userId "" or "a" counts as own, userId "b" does not,
        // and an empty stored id never does.
        val ownProfile = currentUserId.isNotEmpty() && (userId.isEmpty() || userId == currentUserId)
        // Clearing posts, setting pageNumber to 1 and hasMore to false makes loadMore return early
        // until a page arrives. It also lets a failed first page show the full-screen placeholder.
        reduce {
            stateReducer.startLoadingForUserType(
                state.copy(posts = emptyList(), pageNumber = 1, hasMore = false, error = null),
                if (ownProfile) UserType.CURRENT_USER else UserType.ANOTHER_USER,
            )
        }
        if (ownProfile) {
            // A failed check counts as having no drafts.
            val hasDrafts = currentUserHasPostsInteractor(PostStatus.UNPUBLISHED).getOrNull() ?: false
            reduce {
                // isPublished is taken from the current postsStatus, so a reload keeps the tab the
                // user had selected.
                stateReducer.updatePostsStatus(
                    state,
                    isPublished = state.postsStatus == PostStatus.PUBLISHED,
                    hasUnpublished = hasDrafts,
                )
            }
        }
        // loadPage runs in this same intent, after the reduces above, so it reads pageNumber 1 and
        // the status that has just been set.
        loadPage()
    }

    fun loadMore() = intent {
        // Skips the call while a page is loading or when no pages remain.
        if (state.loading || state.loadingMore || !state.hasMore) return@intent
        reduce { stateReducer.showLoadingMore(state) }
        // The page number comes from state as it stands; of the shown code, only reloadData sets
        // it, to 1.
        loadPage()
    }

    // Shared by reloadData, loadMore and onPostStatusClick. It must run inside an intent because
    // it reads state and reduces.
    private suspend fun Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>.loadPage() {
        // A when expression has to cover every case, so these two branches handle every
        // PostStatus.
        val result: OperationResult<FeedData> = when (state.postsStatus) {
            // Published posts are fetched for the profile's userId. Drafts take no user id, so
            // they are always the signed-in user's own.
            PostStatus.PUBLISHED -> userPostsInteractor(userId, state.pageNumber, state.pageSize, state.postsStatus)
            PostStatus.UNPUBLISHED -> userPostsDraftsInteractor(state.pageNumber, state.pageSize)
        }
        result
            .onSuccessSuspend { page ->
                val posts = page.feedItems.filterIsInstance<BaseModel>()
                // The returned adPosition is stored with the page and passed back as
                // firstInsertPosition on the next call, so ad placement carries on across pages.
                val (withAds, adPosition) = adsManager.addNativeToPostsIfAdsEnabled(
                    firstInsertPosition = state.adPosition,
                    items = posts,
                    postsAdRequest = AdRequest(AdSectionType.CONTENT),
                )
                reduce { stateReducer.appendPosts(state, withAds, adPosition, page.hasMore) }
            }
            .onErrorSuspend { error ->
                reduce {
                    // An empty list, as after reloadData, gets the placeholder. A failed loadMore
                    // keeps the posts already shown and only records the error.
                    if (state.posts.isEmpty()) {
                        stateReducer.showErrorPlaceholder(state, error)
                    } else {
                        stateReducer.applyError(state, error)
                    }
                }
            }
    }

    // registerIdling = false keeps these endless collectors out of Orbit's idling tracking,
    // because they never finish.
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentsCountNotificationInteractor.observeCommentAdded(contentType = ContentType.POST)
            .catch { Logger.logError(it) }
            .collect { added -> reduce { stateReducer.incrementCommentCount(state, added.id) } }
    }

    /** The payload of a "delete_post" event is the deleted post's id. */
    private fun subscribeToPostDeleted() = intent(registerIdling = false) {
        // catch logs an upstream error, and the flow then completes, which ends this subscription.
        eventMediator.eventFlow(EVENT_POST_DELETED)
            .catch { Logger.logError(it) }
            .collect { event ->
                val id = (event as? NamedEvent)?.value as? String ?: return@collect
                // Events whose value is not a String are skipped by the line above, so only a
                // string id reaches the reducer.
                reduce { stateReducer.removePost(state, id) }
            }
    }

    /** A sign-out leaves only the plain user's rights; a sign-in reloads the user's roles. */
    private fun subscribeToUserAuthorizations() = intent(registerIdling = false) {
        // Each emission of true calls loadCurrentUserInfo again, which launches a new intent.
        authorizedStatusInteractor.observeAuthorizedStatus()
            .catch { Logger.logError(it) }
            .collect { authorized ->
                if (authorized) loadCurrentUserInfo() else reduce { stateReducer.updateUserRoles(state, setOf(UserRole.USER)) }
            }
    }

    // Votes from other screens update the counters shown here.
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.subscribeToVoteChanges(contentType = ContentType.POST, selfNotificationsFilter = selfNotificationsFilter)
            .catch { Logger.logError(it) }
            .collect { event ->
                reduce {
                    // The event's model is wrapped in Success so it goes through the same reducer
                    // path as a vote result, matched to a post by contentId.
                    stateReducer.applyVoteRatingResult(
                        state = state,
                        voteRatingResult = OperationResult.Success(event.voteRatingModel),
                        postId = event.contentId,
                    )
                }
            }
    }

    fun adClick(ad: AdItem) = intent {
        analyticsInteractor.logProfileEdit(ad.unitId)
    }

    fun adShown(ad: AdItem) = intent {
        analyticsInteractor.logSourceSelected(ad.unitId)
    }

    /** The user's own post. */
    fun deletePost(id: String) = intent {
        // On failure the post stays in the list and the screen shows ShowLoginRequired.
        deleteUserOwnPostInteractor(id = id)
            .onSuccessSuspend {
                // The post is removed locally first, and the confirmation side effect follows.
                reduce { stateReducer.removePost(state, id) }
                postSideEffect(ProfilePostsSideEffect.ShowPostDeleted)
            }
            .onErrorSuspend { postSideEffect(ProfilePostsSideEffect.ShowLoginRequired) }
    }

    /** Drafts and own posts open in the post editor (the profile tab's navigator opens it). */
    fun editPost(id: String) = intent {
        // Uses the same navigator call as openPost.
        navigator.openPost(id)
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Without an id the action does nothing and no side effect is posted.
        val id = adminActionModel.id ?: return@intent
        // Each branch produces an OperationResult, so the error handling below covers all four
        // actions.
        val result = when (adminActionModel.type) {
            AdminActionType.ADD_LIKES ->
                addReactionsToContentInteractor.moderateVote(id, VoteResult.VOTE_UP, ContentType.POST, ADMIN_REACTIONS_COUNT)
            AdminActionType.SUBTRACT_LIKES ->
                addReactionsToContentInteractor.moderateVote(id, VoteResult.VOTE_DOWN, ContentType.POST, ADMIN_REACTIONS_COUNT)
            AdminActionType.PERMANENTLY_BAN -> permanentlyBanUserInteractor.moderateComment(id)
            // TEMPORARY_BAN_DAYS of 3 becomes 259,200 seconds, which fits easily in an Int.
            AdminActionType.TEMPORARY_BAN ->
                temporaryBanUserInteractor.moderateBlock(id, DateTimeUIUtils.daysToSeconds(TEMPORARY_BAN_DAYS).toInt())
        }
        // Only a failure is reported. A success leaves the list unchanged, unlike
        // onDeleteUserPostClick.
        result.onErrorSuspend { postSideEffect(ProfilePostsSideEffect.ShowLoginRequired) }
    }

    /** An admin deletes another user's post. */
    fun onDeleteUserPostClick(id: String) = intent {
        // On success the post leaves the list; on failure it stays and ShowLoginRequired is
        // posted.
        deleteUserPostInteractor.moderateUser(id)
            .onSuccessSuspend { reduce { stateReducer.removePost(state, id) } }
            .onErrorSuspend { postSideEffect(ProfilePostsSideEffect.ShowLoginRequired) }
    }

    /** The switcher's payload is a ButtonCategory's name (PUBLISHED or UNPUBLISHED). */
    fun onPostStatusClick(payload: String) = intent {
        // An unrecognised payload is ignored without changing state.
        val button = ButtonCategory.entries.firstOrNull { it.name == payload } ?: return@intent
        // Only the status is switched here. The posts and pageNumber already in state are not
        // cleared in this intent.
        reduce { stateReducer.selectPostsStatus(state, button) }
        // loadPage runs after the reduce, so it reads the newly selected status.
        reduce { state.copy(loading = true) }
        loadPage()
    }

    // PREMIUM_PLACEMENT tells the subscription screen which placement opened it.
    fun onPremiumClick() = intent {
        navigator.openSubscription(PREMIUM_PLACEMENT)
    }

    fun openComments(id: String) = intent {
        navigator.openPostComments(postId = id)
    }

    // Only the post's id is passed on.
    fun openPost(post: PostFeedModel) = intent {
        navigator.openPost(postId = post.id)
    }

    fun report(id: String, reason: String) = intent {
        // On success the result's value is carried into the success side effect. On failure a
        // fixed failure side effect is posted.
        when (val result = complaintsInteractor.makeComplaint(contentId = id, contentType = ContentType.POST, reason = reason)) {
            is OperationResult.Success -> postSideEffect(ProfilePostsSideEffect.ShowReportSuccessful(result.value))
            is OperationResult.Failure -> postSideEffect(ProfilePostsSideEffect.ShowReportFailed)
        }
    }

    fun reportDialogShown(id: String) = intent {
        // An empty id is replaced by this profile's userId.
        analyticsInteractor.logHashtagSelected(id.ifEmpty { userId })
    }

    fun screenShown() = intent {
        // innerScreen = true is passed on each display of this screen.
        screensCounter.screenShown(innerScreen = true)
    }

    private companion object {
        /**
         * Must match the name that publishers give to NamedEvent for a deleted post, or
         * subscribeToPostDeleted never matches.
         */
        const val EVENT_POST_DELETED = "delete_post"
        /**
         * The number of reactions each admin like or dislike action adds.
         */
        const val ADMIN_REACTIONS_COUNT = 10
        const val TEMPORARY_BAN_DAYS = 3
        const val PREMIUM_PLACEMENT = "profile_posts"
    }
}
