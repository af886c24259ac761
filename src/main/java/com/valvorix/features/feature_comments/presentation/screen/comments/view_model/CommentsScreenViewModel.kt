package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateMapper
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.Syntax
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class CommentsScreenViewModel(
    private val config: ViewModelArgs,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val sendCommentInteractor: ActionInteractor,
    private val getAABannerAdInteractor: AdsGlobal,
    private val getNativeBannerAdInteractor: AdsFetchUseCase,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    internal val stateReducer: CommentsStateMapper,
    private val analyticsInteractor: CommentsAnalytics,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val appContentBlockerManager: AppContentBlockerManager,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminChecker,
) : ContainerHost<CommentsScreenState, CommentsSideEffect>,
    ViewModel() {
    /**
     * One random id per view model instance, created on first use. The same value is passed as
     * onlyFromId when publishing this screen's own comment-count update and when subscribing to
     * comment and vote notifications.
     */
    private val selfNotificationsFilter by lazy(mode = LazyThreadSafetyMode.NONE) {
        UUID.randomUUID().toString()
    }

    /**
     * Each call below launches its own intent, so they run concurrently. In particular, reloadData
     * does not wait for the current user to load.
     */
    override val container =
        container<CommentsScreenState, CommentsSideEffect>(initialState = CommentsScreenState()) {
            loadCurrentUserInfo()
            reloadData()
            subscribeToAuthNotifications()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
        }

    /**
     * On failure authUserId keeps its prior value. sendComment treats an empty authUserId as
     * signed out, so a send made before this completes goes to the auth screen.
     */
    private fun loadCurrentUserInfo() = intent {
        val user = getCurrentUserInfoInteractor.invoke()
        user.onSuccess { result ->
            reduce {
                state.copy(
                    authUserId = result.id,
                )
            }
        }
    }

    fun reloadData() = intent {
        // Skips a second load while one is in progress.
        if (state.loading) return@intent
        analyticsInteractor.onCommentsOpened(config.sortType, config.contentId)
        // Emits the loading state first, so state.loading is set for the whole load and repeated
        // calls are dropped by the guard above.
        cleanLoadDataSource(this, stateReducer.loadingState(state, config.sortType))
            .collect { newState ->
                reduce { newState }
            }
    }

    // Starts with the given state, then emits states built from the loaded feed.
    private fun cleanLoadDataSource(
        syntax: Syntax<CommentsScreenState, CommentsSideEffect>,
        newState: CommentsScreenState = stateReducer.resetState(syntax.state),
    ): Flow<CommentsScreenState> =
        commentsFeedInteractor
            .invoke(
                contentId = config.contentId,
                contentType = config.contentType,
                feedSortType = newState.sortType,
            ).map { result -> stateReducer.applyFeed(syntax.state, result) }
            .onStart { emit(newState) }

    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .invoke()
                .flowOn(dispatcherProvider.background())
                .flatMapLatest { cleanLoadDataSource(this@intent) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            commentsCountNotificationInteractor
                .invoke(config.contentId, config.contentType, selfNotificationsFilter)
                .flowOn(dispatcherProvider.background())
                .map { notification -> stateReducer.applyCommentAdded(state, notification) }
                .catch { emit(state) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    private fun subscribeToVoteResultNotifications() =
        intent(registerIdling = false) {
            voteInteractor
                .observeVoteResults(
                    operationType = ContentType.COMMENT,
                    onlyFromId = selfNotificationsFilter,
                ).map { voteResult -> stateReducer.applyVoteNotification(state, voteResult) }
                .catch { emit(state) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.onAdClick(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.onAdShown(adUnitId)
        }

    fun closeReplyComment() =
        intent {
            // In edit mode this leaves editing, clears the input and hides the keyboard. Otherwise
            // it only drops the reply target and logs analytics, using an empty id when there is
            // no target.
            if (state.isEditMode) {
                reduce {
                    stateReducer.closeReply(state)
                }
                postSideEffect(CommentsSideEffect.ClearEffect)
                postSideEffect(CommentsSideEffect.HideKeyboard)
            } else {
                analyticsInteractor.onReplySent(state.commentToReply?.id ?: "")
                reduce {
                    stateReducer.resetReply(state)
                }
            }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.updateText(newInput)
        }

    fun deleteComment(
        id: String,
        isAdmin: Boolean,
    ) = intent {
        // Admins delete through the AdminChecker path; everyone else uses the own-comment delete.
        if (isAdmin) deleteAnotherUserComment(id)
        else deleteCurrentUserComment(id)
    }

    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        reduce {
            stateReducer.editStart(state, id, text)
        }
    }

    fun expandParentComment(id: String) =
        intent {
            reduce {
                stateReducer.expand(state, id)
            }
        }

    fun loadMore() =
        intent {
            // Returns without loading when there are no more pages or a load is already running.
            if (!state.hasMore || state.loading) return@intent
            commentsFeedInteractor
                .loadMore(
                    contentId = config.contentId,
                    contentType = config.contentType,
                    cursor = state.endCursor,
                    feedSort = state.sortType,
                ).map { result -> stateReducer.applyMoreComments(state, result) }
                .onStart { emit(stateReducer.loadingMoreState(state)) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            analyticsInteractor.onReplyOpened(parentId)
            commentsFeedInteractor
                .loadResponses(parentId, config.contentId, config.contentType)
                .map { result -> stateReducer.applyResponses(state, parentId, result) }
                .onStart { emit(stateReducer.loadingResponsesState(state, parentId)) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) =
        intent {
            reduce {
                stateReducer.adminMenu(state, adminActionModel)
            }
        }

    fun onBackClick() = appNavigator.back()

    fun onLoadMoreRetryClick(id: String) =
        intent {
            reduce {
                stateReducer.loadMoreRetry(state)
            }
            // loadMore runs as a separate intent, and its guard reads the state left by
            // loadMoreRetry. The retry therefore proceeds only if that state has hasMore true and
            // loading false.
            loadMore()
        }

    fun onPremiumClick() =
        intent {
            appNavigator.premium()
        }

    fun onShowHiddenCommentClick(id: String) =
        intent {
            reduce {
                stateReducer.showHidden(state, id)
            }
        }

    fun openProfile(userId: String) =
        intent {
            analyticsInteractor.onProfileOpened(userId)
            appNavigator.openProfile(userId)
        }

    fun replyResponse(comment: CommentModel) =
        intent {
            analyticsInteractor.onReplyResponse(comment.id)
            reduce {
                stateReducer.replyResponse(state, comment)
            }
        }

    fun reportComment(
        id: String,
        reason: String,
    ) = intent {
        val result =
            complaintsInteractor.invoke(
                id = id,
                type = ContentType.COMMENT,
                topicId = config.contentId,
                topicType = config.contentType,
                message = reason,
            )

        when (result) {
            is OperationResult.Success ->
                postSideEffect(
                    CommentsSideEffect.ShowReportSuccessful(
                        complaintStatus = result.value,
                    ),
                )

            is OperationResult.Failure ->
                postSideEffect(CommentsSideEffect.ErrorEffect)
        }
    }

    fun reportDialogShown(commentId: String?) =
        intent {
            // A null comment id is logged as an empty string.
            analyticsInteractor.onCommentReported(commentId ?: "")
        }

    fun screenShown() =
        intent {
            // Uses the sort from state, which can differ from the config.sortType logged by
            // reloadData.
            analyticsInteractor.onCommentsOpened(state.sortType, config.contentId)
        }

    fun sendComment() =
        intent {
            // Invalid input is dropped silently: no keyboard change, no state change.
            if (!sendCommentInteractor.isValid()) return@intent

            // An empty authUserId means no user is known. The keyboard is hidden and the auth
            // screen opened before anything is sent.
            if (state.authUserId.isEmpty()) {
                postSideEffect(CommentsSideEffect.HideKeyboard)
                reduce {
                    stateReducer.onAuthRequired(state)
                }
                appNavigator.openAuth(true)
                return@intent
            }

            // Hiding the keyboard and marking the send as started happen for both new comments and
            // edits.
            postSideEffect(CommentsSideEffect.HideKeyboard)
            reduce {
                stateReducer.onSendStarted(state)
            }

            if (state.isEditMode) {
                // editComment launches its own intent, so this returns before the edit finishes.
                // Its result is applied there.
                editComment()
                return@intent
            }

            val result =
                sendCommentInteractor.send(
                    topicId = config.contentId,
                    topicType = config.contentType,
                    commentToReply = state.commentToReply,
                )

            when (result) {
                is OperationResult.Success -> {
                    analyticsInteractor.onCommentCreated(result.value.id)
                    // The new comment is added to the feed source first, then the count update is
                    // published under this screen's own id.
                    commentsFeedInteractor.add(result.value)
                    commentsCountNotificationInteractor.update(
                        topicId = config.contentId,
                        topicType = config.contentType,
                        onlyFromId = selfNotificationsFilter,
                        newComment = result.value,
                    )
                    postSideEffect(CommentsSideEffect.ClearEffect)
                    reduce {
                        stateReducer.onCommentSent(state, result.value)
                    }
                    // The position is read from state after a 250 ms wait. No scroll is posted if
                    // the sent comment is not in state.data.
                    delay(250)
                    val index = state.data.indexOfFirst { it.id == result.value.id }
                    if (index != -1) {
                        postSideEffect(CommentsSideEffect.ScrollToPosition(index))
                    }
                }

                is OperationResult.Failure -> {
                    // The error effect is posted before the reducer clears the sending state.
                    postSideEffect(CommentsSideEffect.SendCommentError)
                    reduce {
                        stateReducer.onSendFailed(state)
                    }
                }
            }
        }

    fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        // Emits the in-progress state first, then the vote result. A thrown exception becomes
        // voteFailed, while a returned Failure goes through applyVoteError.
        flow { emit(makeVote(commentId, voteRatingModel, vote, this@intent)) }
            .onStart { emit(stateReducer.voteInProgress(state, commentId)) }
            .catch { emit(stateReducer.voteFailed(state, commentId)) }
            .collect { newState ->
                reduce { newState }
            }
    }

    private suspend fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        syntax: Syntax<CommentsScreenState, CommentsSideEffect>,
    ): CommentsScreenState {
        val result =
            voteInteractor.invoke(
                operationId = commentId,
                operationType = ContentType.COMMENT,
                vote = vote,
                oldVote = voteRatingModel,
            )
        return when (result) {
            is OperationResult.Success ->
                stateReducer.applyVote(commentId, syntax.state, result.value)

            is OperationResult.Failure ->
                stateReducer.applyVoteError(syntax.state, false, result.error, commentId)
        }
    }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor.invoke(
            id = id,
            reactionType = reactionType,
            contentType = ContentType.COMMENT,
        ).onSuccess {
            reduce {
                stateReducer.applyReactionsAdded(state)
            }
        }.onFailure {
            postSideEffect(CommentsSideEffect.ErrorEffect)
        }
    }

    private fun onPermanentBanClick(id: String) =
        intent {
            permanentlyBanUserInteractor(
                userId = id,
            ).onFailure {
                postSideEffect(CommentsSideEffect.ErrorEffect)
            }
        }

    private fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor(
                userId = id,
                dateTime = DateTimeUIUtils.timestampAfterDays(daysCount = 3),
            ).onFailure {
                postSideEffect(CommentsSideEffect.ErrorEffect)
            }
        }

    private fun deleteAnotherUserComment(id: String) =
        intent {
            deleteUserCommentInteractor.invoke(
                contentId = config.contentId,
                commentId = id,
                contentType = config.contentType,
            ).onSuccess {
                reduce {
                    stateReducer.removeComment(state, id)
                }
            }.onFailure {
                postSideEffect(CommentsSideEffect.ErrorEffect)
            }
        }

    private fun deleteCurrentUserComment(id: String) =
        intent {
            deleteCommentInteractor.invoke(
                contentId = config.contentId,
                commentId = id,
                contentType = config.contentType,
            ).onSuccess {
                reduce {
                    stateReducer.removeComment(state, id)
                }
            }.onFailure {
                postSideEffect(CommentsSideEffect.ErrorEffect)
            }
        }

    private suspend fun editComment() =
        intent {
            // The comment id is taken from state when this intent runs. The new text is read from
            // the input interactor, not from state.
            editCommentInteractor.invoke(
                contentId = config.contentId,
                commentId = state.editingCommentId,
                contentType = config.contentType,
                newCommentText = sendCommentInteractor.text(),
            ).onSuccess {
                reduce {
                    stateReducer.onCommentEdited(state)
                }
            }.onFailure {
                // A failed edit changes state only; unlike the other actions, no error effect is
                // posted.
                reduce {
                    stateReducer.onCommentEditFailed(state)
                }
            }
        }
}
