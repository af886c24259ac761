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
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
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

internal class BlogViewModel(
    private val authorName: String?,
    private val blogId: String?,
    private val blogTitle: String?,
    private val sortOrder: String?,
    private val categoryFilter: String?,
    private val screenTitle: String?,
    private val blogInteractor: BlogsInteractor,
    private val stateReducer: BlogStateReducer,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val appNavigator: AppNavigator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(), ContainerHost<BlogState, BlogStateAction> {

    // Пустая строка — уведомления о голосах по всем постам.
    private val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) { "" }

    /**
     * onCreate runs these once, when the container is first used. Each call starts its own intent,
     * so the subscriptions run side by side.
     */
    override val container: Container<BlogState, BlogStateAction> =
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
     * Состояние экрана в режиме load source.
     */
    private suspend fun cleanLoadSource(intent: Syntax<BlogState, BlogStateAction>): Flow<BlogState> =
        blogInteractor.getBlogs(blogId = blogId.orEmpty(), sortOrder = sortOrder, categoryFilter = categoryFilter)
            .map { blogsState ->
                stateReducer.reduce(intent.state, blogsState)
            }
            .onStart {
                // Emitted before the first page so every clean load resets the screen from the
                // current state and the route arguments. Pages that follow are reduced onto the
                // state read as each one arrives.
                emit(
                    stateReducer.reduceCleanLoadState(
                        intent.state,
                        blogId,
                        blogTitle,
                        sortOrder,
                        categoryFilter,
                        screenTitle
                    )
                )
            }

    private fun loadCurrentUserInfo() = intent {
        // On failure the state is left as it is.
        getCurrentUserInfoInteractor.execute().onSuccessSuspend { userInfo ->
            reduce { stateReducer.reduce(state, userInfo) }
        }
    }

    /**
     * Реакция пользователя на пост.
     */
    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor.execute(
            contentId = id,
            voteResult = reactionType,
            contentType = ContentType.POST,
        ).onSuccessSuspend { data ->
            reduce { stateReducer.reduce(state, data) }
        }.onFailureSuspend { error ->
            reduce { stateReducer.reduce(state, error) }
        }
    }

    /**
     * Блокировка автора на пожизненный срок.
     */
    private fun onPermanentBanClick(id: String) = intent {
        // Only a failure changes the state. A successful ban leaves the screen as it is.
        permanentlyBanUserInteractor.execute(id).onFailureSuspend { error ->
            reduce { stateReducer.reduce(state, error) }
        }
    }

    /**
     * Временная блокировка автора.
     */
    private fun onTemporaryBanClick(id: String) = intent {
        temporaryBanUserInteractor.execute(
            userId = id,
            daysCount = DateTimeUIUtils.durationOf(3)
        ).onFailureSuspend { error ->
            reduce { stateReducer.reduce(state, error) }
        }
    }

    /**
     * The cache is used by default. Every emission of the flow is reduced in order.
     */
    fun reloadData(withoutCache: Boolean = false) = intent {
        blogInteractor.getBlogs(
            blogId = blogId.orEmpty(),
            sortOrder = sortOrder,
            categoryFilter = categoryFilter,
            withoutCache = withoutCache
        )
            .collect { blogState ->
                reduce { stateReducer.reduce(state, blogState) }
            }
    }

    /**
     * Long-lived subscriptions use registerIdling = false so Orbit's idling tracking does not see
     * the container as busy for as long as they stay open.
     */
    private fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        // flatMapLatest cancels the load still running when the auth status changes again, so only
        // the newest status fills the screen. flowOn moves only the status flow onto io, not the
        // loading.
        authorizedStatusInteractor.statusFlow()
            .flowOn(dispatcherProvider.io)
            .flatMapLatest { cleanLoadSource(this) }
            .collect { newState ->
                reduce { newState }
            }
    }

    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // The reducer reads the current state for each comment event. An error ends this
        // subscription without changing the state. Later comment counts are then not applied.
        commentsCountNotificationInteractor.observe(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.io)
            .map { commentAddedData ->
                stateReducer.reduce(state, commentAddedData)
            }
            .catch { }
            .collect { newState ->
                reduce { newState }
            }
    }

    private fun subscribeToPostDeleted() = intent {
        // The key must match the one the delete event is published under. Each received id is
        // reduced into the current state.
        eventMediator.subscribe("delete_post")
            .collect { deletedPostId ->
                reduce { stateReducer.reduce(state, deletedPostId) }
            }
    }

    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.observeVotes(
            contentType = ContentType.POST,
            blockedVoteContentIdLastPart = selfNotificationsFilter
        )
            .map { voteResultData ->
                stateReducer.reduce(state, voteResultData)
            }
            .catch { }
            .collect { newState ->
                reduce { newState }
            }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.onAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.onAdShown(adUnitId)
    }

    /**
     * This runs at once, outside any intent. A null blogId is reported as an empty string.
     */
    fun trackBlogOpened() {
        analyticsInteractor.onBlogOpened(blogId.orEmpty())
    }

    fun closeScreen() = intent { appNavigator.back() }

    fun loadMore() = intent {
        // A second page is never requested while loading. The check passes unless canLoadMore is
        // exactly false.
        if (state.isLoading || state.canLoadMore == false) return@intent
        blogInteractor.getBlogs(blogId = blogId.orEmpty(), withoutCache = false)
            .map { blogsState ->
                stateReducer.reduce(state, blogsState)
            }
            .onStart {
                // The loading-more state is emitted through the same collect as the pages, so it
                // reaches the state before any page does.
                emit(stateReducer.reduceLoadingMore(state))
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Each branch starts its own intent. Admin actions not listed here are ignored.
        when (adminActionModel) {
            is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
            is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
            is AdminActionModel.AddReactions -> onAddReactionsToContentClick(
                adminActionModel.contentId,
                adminActionModel.reactionType
            )
            else -> Unit
        }
    }

    fun navigateBack() {
        appNavigator.back()
    }

    /**
     * Удаляет пост пользователя.
     */
    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.execute(id)
            .onSuccessSuspend {
                reduce {
                    // The deleted id is reduced into the state only after the delete call
                    // succeeds.
                    stateReducer.reduce(state, id)
                }
            }
            .onFailureSuspend { error ->
                reduce {
                    stateReducer.reduce(state, error)
                }
            }
    }

    fun onPremiumClick() {
        intent {
            appNavigator.openPremium()
        }
    }

    fun openComments(id: String) = intent {
        appNavigator.openComments(id)
    }

    fun openPost(post: PostFeedModel) = intent {
        appNavigator.openPost(post.id)
    }

    fun openUserProfile() {
        intent {
            // The founder name of the loaded blog wins. If it is missing, the route's author name
            // is used, or an empty string when that is null too.
            val userName = state.blogInfo?.founderName ?: authorName.orEmpty()
            appNavigator.openUserProfile(userName)
        }
    }

    fun report(id: String, reason: String) = intent {
        val complaintStatus = complaintsInteractor.report(id, ContentType.POST, reason = reason)
        // A result that is neither Success nor Failure posts no side effect.
        if (complaintStatus is OperationResult.Success) {
            postSideEffect(BlogStateAction.ComplaintStatusAction(complaintStatus.data))
        } else if (complaintStatus is OperationResult.Failure) {
            postSideEffect(BlogStateAction.NoComplaintStatusAction)
        }
    }
}
