/*
 * Drives one blog's screen with Orbit MVI: route arguments name the blog, and state changes are
 * built by BlogStateReducer before reduce replaces the whole state. On creation the container
 * starts the user-info load, the first page of posts, and long-lived subscriptions to auth status,
 * vote changes, comment counts and post-deletion events. Each of these runs in its own intent, so
 * they run side by side. UI calls drive paging, admin moderation, complaints, analytics and
 * navigation. Moderation failures land in state.error, while complaint outcomes leave as side
 * effects, and cleanLoadSource is shared by the first load, manual reload and auth changes.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_blog.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Route arguments stay fixed for the view model's life and feed every clean load, and the founder
 * fallback in openUserProfile.
 */
internal class BlogViewModel(
    private val userId: String,
    private val blogId: String,
    private val blogLogo: String,
    private val blogName: String,
    private val blogFounderName: String,
    private val blogDesc: String,
    private val blogInteractor: BlogsInteractor,
    internal val stateReducer: BlogStateReducer,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val appNavigator: AppNavigator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(), ContainerHost<BlogState, BlogSideEffect> {

    // Пустая строка — уведомления о голосах по всем постам.
    private val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) { "" }

    /**
     * onCreate starts six intents in turn; as each launches its own coroutine, the order in which
     * their results reach the state is not fixed, so the first page may land before or after the
     * user's roles.
     */
    override val container: Container<BlogState, BlogSideEffect> =
        container(
            initialState = BlogState(),
            onCreate = {
                loadCurrentUserInfo()
                reloadData()
                subscribeToAuthNotifications()
                subscribeToVoteResultNotifications()
                subscribeToCommentAddedNotifications()
                subscribeToPostDeleted()
            },
        )

    /**
     * Состояние экрана в режиме load source: the loader first, then the first page of posts.
     */
    internal fun cleanLoadSource(intent: Syntax<BlogState, BlogSideEffect>): Flow<BlogState> =
        blogInteractor.loadPosts(blogId = blogId, blogName = blogName, blogFounderName = blogFounderName, reload = true)
            .map { blogsState ->
                stateReducer.onDataLoaded(intent.state, blogsState)
            }
            .onStart {
                // Emitted before the first page so every clean load resets the screen from the
                // current state and the route arguments.
                emit(stateReducer.onLoadingStarted(intent.state, blogId, blogLogo, blogName, blogFounderName, blogDesc))
            }

    /**
     * Only success writes roles; on failure currentUserRoles keeps whatever BlogState holds and
     * nothing is shown.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend { userInfo ->
            reduce { state.copy(currentUserRoles = userInfo.roles) }
        }
    }

    /**
     * Реакция пользователя на пост.
     */
    internal fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        // Failure is stored in state.error; success leaves the state as it is, so any change to
        // the shown counts has to arrive through another path, such as the vote subscription.
        addReactionsToContentInteractor.moderateVote(
            entityId = id,
            voteResult = reactionType,
            entity = ContentType.POST,
            postId = ADMIN_REACTIONS_COUNT,
        ).onFailureSuspend { error ->
            reduce { state.copy(error = error) }
        }
    }

    /**
     * Блокировка автора на пожизненный срок.
     */
    internal fun onPermanentBanClick(id: String) = intent {
        // As with the other moderation calls, only a failure reaches the state, as state.error;
        // success changes nothing on screen.
        permanentlyBanUserInteractor.moderateComment(id).onFailureSuspend { error ->
            reduce { state.copy(error = error) }
        }
    }

    /**
     * Временная блокировка автора.
     */
    internal fun onTemporaryBanClick(id: String) = intent {
        // typeBlock receives the result of DateTimeUIUtils.timestampAfterDays(3), narrowed to Int
        // by toInt.
        temporaryBanUserInteractor.moderateBlock(
            id = id,
            typeBlock = DateTimeUIUtils.timestampAfterDays(3).toInt()
        ).onFailureSuspend { error ->
            reduce { state.copy(error = error) }
        }
    }

    /**
     * Loads the first page again; every emission of the flow is reduced in order.
     */
    fun reloadData() = intent {
        // Passing this Syntax lets cleanLoadSource read the live state each time it merges a page,
        // rather than a copy taken when the reload began.
        cleanLoadSource(this)
            .collect { blogState ->
                reduce { blogState }
            }
    }

    /**
     * registerIdling = false leaves this never-ending collection out of Orbit's idling tracking.
     * flowOn moves only the auth observation to the IO dispatcher. flatMapLatest cancels a clean
     * load still running when a new auth status arrives and starts over, so the screen reloads
     * after each status emission.
     */
    private fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus()
            .flowOn(dispatcherProvider.ioDispatcher())
            .flatMapLatest { cleanLoadSource(this) }
            .collect { newState ->
                reduce { newState }
            }
    }

    /**
     * Each comment event bumps the count for its id against the state current at that moment. The
     * empty catch swallows any upstream error, which also ends this subscription for the rest of
     * the container's life.
     */
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentAddedNotificationInteractor.observeCommentAdded(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.ioDispatcher())
            .map { commentAddedData ->
                stateReducer.incrementCommentsCount(state, commentAddedData.id)
            }
            .catch { }
            .collect { newState ->
                reduce { newState }
            }
    }

    /**
     * Events that are not a NamedEvent, or whose value is not a String, are skipped without
     * touching the state.
     */
    private fun subscribeToPostDeleted() = intent {
        eventMediator.eventFlow("delete_post")
            .collect { event ->
                val deletedPostId = (event as? NamedEvent)?.value as? String ?: return@collect
                reduce { stateReducer.removePost(state, deletedPostId) }
            }
    }

    /**
     * Each vote change is wrapped in OperationResult.Success so the reducer's result handler can
     * apply it to the post named by voteEvent.contentId; an upstream error ends the subscription
     * quietly, as in the comment subscription.
     */
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.subscribeToVoteChanges(
            contentType = ContentType.POST,
            selfNotificationsFilter = selfNotificationsFilter
        )
            .map { voteEvent ->
                stateReducer.onVoteRatingResult(state, OperationResult.Success(voteEvent.voteRatingModel), voteEvent.contentId)
            }
            .catch { }
            .collect { newState ->
                reduce { newState }
            }
    }

    /**
     * Both ad callbacks only forward the ad unit id to analytics and leave the state untouched.
     */
    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackProgrammaticAdShown(adUnitId)
    }

    /**
     * This runs at once, outside any intent.
     */
    fun trackBlogOpened() {
        analyticsInteractor.trackBlogScreen(blogId)
    }

    fun closeScreen() = intent { appNavigator.goBack() }

    /**
     * loading and hasMore are read once at the start. The onStart emission is reduced before the
     * first item arrives, so the map step sees the loading state when it merges the next page.
     */
    fun loadMore() = intent {
        // A second page is never requested while loading or after the last one.
        if (state.loading || !state.hasMore) return@intent
        blogInteractor.loadPosts(blogId = blogId, blogName = blogName, blogFounderName = blogFounderName, reload = false)
            .map { blogsState ->
                stateReducer.onLoadMoreLoaded(state, blogsState)
            }
            .onStart {
                emit(stateReducer.onLoadMoreStarted(state))
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Each branch starts its own intent.
        val id = adminActionModel.id ?: return@intent
        // A null id ends the intent before this when; ADD_LIKES and SUBTRACT_LIKES both go to
        // onAddReactionsToContentClick, with VOTE_UP and VOTE_DOWN respectively.
        when (adminActionModel.type) {
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
        }
    }

    /**
     * Unlike closeScreen, this calls goBack at once on the caller's thread instead of inside an
     * intent.
     */
    fun navigateBack() {
        appNavigator.goBack()
    }

    /**
     * Удаляет пост пользователя.
     */
    fun onDeleteUserPostClick(id: String) = intent {
        // On success the post is removed locally through the same removePost used for delete_post
        // events, so the list updates without a reload; failure goes to state.error.
        deleteUserPostInteractor.moderateUser(id)
            .onSuccessSuspend {
                reduce {
                    stateReducer.removePost(state, id)
                }
            }
            .onFailureSuspend { error ->
                reduce {
                    state.copy(error = error)
                }
            }
    }

    /**
     * Block body: the intent's Job is discarded and callers get Unit, unlike the expression-bodied
     * handlers; openUserProfile works the same way.
     */
    fun onPremiumClick() {
        intent {
            appNavigator.openSubscription(PREMIUM_PLACEMENT)
        }
    }

    fun openComments(id: String) = intent {
        appNavigator.openPostComments(id)
    }

    /**
     * Only the post's id is passed on; the rest of PostFeedModel is not used here.
     */
    fun openPost(post: PostFeedModel) = intent {
        appNavigator.openPost(post.id)
    }

    fun openUserProfile() {
        intent {
            // The founder of the loaded blog wins; the route's user where the blog has none.
            appNavigator.openProfile(state.blogInfoModel?.founderId ?: userId)
        }
    }

    /**
     * Any result other than OperationResult.Success posts ShowReportFailure, and the success value
     * is carried into ShowReportSuccessful. Neither branch changes the state, so the outcome
     * reaches the UI only as a side effect.
     */
    fun report(id: String, reason: String) = intent {
        val complaintStatus = complaintsInteractor.makeComplaint(contentId = id, contentType = ContentType.POST, reason = reason)
        if (complaintStatus is OperationResult.Success) {
            postSideEffect(BlogSideEffect.ShowReportSuccessful(complaintStatus.value))
        } else {
            postSideEffect(BlogSideEffect.ShowReportFailure)
        }
    }

    private companion object {
        /** The subscription screen's placement for the blog's premium offer. */
        const val PREMIUM_PLACEMENT = "blog"

        /** How many reactions one admin add-likes or subtract-likes action applies. */
        const val ADMIN_REACTIONS_COUNT = 10
    }
}
