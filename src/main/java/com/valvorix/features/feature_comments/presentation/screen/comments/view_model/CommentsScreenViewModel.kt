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
import com.valvorix.common.common_models.domain.NotAuthException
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
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_utils.result_api.getOrNull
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
     * The user's roles go onto the comments, for their menus. On failure authUserId keeps its
     * prior value. sendComment treats an empty authUserId as signed out, so a send made before
     * this completes goes to the auth screen.
     */
    private fun loadCurrentUserInfo() = intent {
        val user = getCurrentUserInfoInteractor.getUserInfo()
        user.onSuccess { result ->
            reduce {
                stateReducer.setUserRoles(state, result.roles).copy(
                    authUserId = result.id,
                )
            }
        }
    }

    fun reloadData() = intent {
        // Skips a second load while one is in progress.
        if (state.loading) return@intent
        analyticsInteractor.onCommentsSorted(config.sortType, config.contentId)
        // Emits the loading state first, so state.loading is set for the whole load and repeated
        // calls are dropped by the guard above.
        cleanLoadDataSource(this, stateReducer.setSortType(state, config.sortType))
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
            .reloadData(
                contentId = config.contentId,
                contentType = config.contentType,
                sortType = newState.sortType,
            ).map { result ->
                // The comment ads and the footer banner are asked for with every load; an ad that
                // fails to load is simply left out. The state is read once they are in, so what
                // arrived meanwhile (the user's roles) is kept.
                stateReducer.applyCommentsResult(
                    commentsResult = result,
                    aaBanner = getAABannerAdInteractor.execute().getOrNull(),
                    adModel = getNativeBannerAdInteractor.execute().getOrNull(),
                    isBlocked = appContentBlockerManager.isNeedToShowBlocker(),
                    adsFooterBannerModel = getFooterBannerAdInteractor.execute().getOrNull(),
                    state = syntax.state,
                )
            }
            .onStart { emit(newState) }

    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .observeAuthorizedStatus()
                .flowOn(dispatcherProvider.ioDispatcher())
                .flatMapLatest { cleanLoadDataSource(this@intent) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            // A comment added elsewhere to this content reloads the comments.
            commentsCountNotificationInteractor
                .observeCommentAdded(config.contentId, config.contentType)
                .flowOn(dispatcherProvider.ioDispatcher())
                .flatMapLatest { cleanLoadDataSource(this@intent) }
                .catch { emit(state) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    private fun subscribeToVoteResultNotifications() =
        intent(registerIdling = false) {
            voteInteractor
                .subscribeToVoteChanges(
                    contentType = ContentType.COMMENT,
                    selfNotificationsFilter = selfNotificationsFilter,
                ).map { voteEvent -> stateReducer.updateVoteRating(voteEvent.contentId, state, voteEvent.voteRatingModel) }
                .catch { emit(state) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.onCommentsOpened(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.onCommentsClosed(adUnitId)
        }

    fun closeReplyComment() =
        intent {
            // In edit mode this leaves editing, clears the input and hides the keyboard. Otherwise
            // it only drops the reply target and logs analytics, using an empty id when there is
            // no target.
            if (state.isEditMode) {
                reduce {
                    stateReducer.clearEditingCommentId(state)
                }
                postSideEffect(CommentsSideEffect.ClearEffect)
                postSideEffect(CommentsSideEffect.DismissEffect)
            } else {
                analyticsInteractor.onCommentEdited(state.commentToReply?.id ?: "")
                reduce {
                    stateReducer.setCommentToReply(null, state)
                }
            }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.setInput(newInput)
        }

    fun deleteComment(
        id: String,
        isSelfComment: Boolean,
    ) = intent {
        // Own comments use the own-comment delete; others' go through the AdminChecker path.
        if (isSelfComment) deleteCurrentUserComment(id)
        else deleteAnotherUserComment(id)
    }

    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        reduce {
            stateReducer.startEditing(state, id)
        }
        postSideEffect(CommentsSideEffect.SetInput(text))
    }

    fun expandParentComment(id: String) =
        intent {
            // Opens the quoted parent of the response with this id.
            reduce {
                state.copy(data = state.data.map { if (it is CommentResponseModel && it.id == id) it.copy(expanded = true) else it })
            }
        }

    fun loadMore() =
        intent {
            // Returns without loading when there are no more pages or a load is already running.
            if (!state.hasMore || state.loading) return@intent
            commentsFeedInteractor
                .loadMoreComments(
                    contentId = config.contentId,
                    contentType = config.contentType,
                    sortType = state.sortType,
                    endCursor = state.endCursor,
                ).map { result -> stateReducer.applyCommentsPage(state, result) }
                .onStart { emit(stateReducer.startLoading(state)) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            analyticsInteractor.onCommentDeleted(parentId)
            commentsFeedInteractor
                .loadMoreCommentResponses(parentId, config.contentId, config.contentType)
                .map { result -> stateReducer.applyResponses(state, result, parentId) }
                .onStart { emit(stateReducer.addResponsesPlaceholder(state, parentId)) }
                .collect { newState ->
                    reduce { newState }
                }
        }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) =
        intent {
            val id = adminActionModel.id ?: return@intent
            when (adminActionModel.type) {
                AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
            }
        }

    fun onBackClick() = appNavigator.goBack()

    fun onLoadMoreRetryClick(id: String) =
        intent {
            reduce {
                stateReducer.removeLoadMoreItem(state)
            }
            // loadMore runs as a separate intent, and its guard reads the state left by
            // loadMoreRetry. The retry therefore proceeds only if that state has hasMore true and
            // loading false.
            loadMore()
        }

    fun onPremiumClick() =
        intent {
            appNavigator.openSubscription(PREMIUM_PLACEMENT)
        }

    fun onShowHiddenCommentClick(id: String) =
        intent {
            reduce {
                state.copy(
                    data = state.data.map {
                        when {
                            it is ParentCommentModel && it.id == id -> it.copy(isHidden = false)
                            it is CommentResponseModel && it.id == id -> it.copy(hidden = false)
                            else -> it
                        }
                    },
                )
            }
        }

    fun openProfile(userId: String) =
        intent {
            analyticsInteractor.onReplyOpened(userId)
            appNavigator.openProfile(userId)
        }

    fun replyResponse(comment: CommentModel) =
        intent {
            analyticsInteractor.onCommentLiked(comment.id)
            reduce {
                stateReducer.setCommentToReply(comment, state)
            }
        }

    fun reportComment(
        id: String,
        reason: String,
    ) = intent {
        val result =
            complaintsInteractor.makeComplaint(
                contentId = id,
                contentType = ContentType.COMMENT,
                parentContentId = config.contentId,
                parentContentType = config.contentType,
                reason = reason,
            )

        when (result) {
            is OperationResult.Success ->
                postSideEffect(
                    CommentsSideEffect.ShowReportSuccessful(
                        status = result.value,
                    ),
                )

            is OperationResult.Failure ->
                postSideEffect(CommentsSideEffect.ErrorEffect)
        }
    }

    fun reportDialogShown(commentId: String?) =
        intent {
            // A null comment id is logged as an empty string.
            analyticsInteractor.onCommentCreated(commentId ?: "")
        }

    fun screenShown() =
        intent {
            // Uses the sort from state, which can differ from the config.sortType logged by
            // reloadData.
            analyticsInteractor.onCommentsSorted(state.sortType, config.contentId)
        }

    fun sendComment() =
        intent {
            // Invalid input is dropped silently: no keyboard change, no state change.
            if (!sendCommentInteractor.hasInput()) return@intent

            // An empty authUserId means no user is known. The keyboard is hidden and the auth
            // screen opened before anything is sent.
            if (state.authUserId.isEmpty()) {
                postSideEffect(CommentsSideEffect.DismissEffect)
                reduce {
                    stateReducer.resetState(state)
                }
                appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
                return@intent
            }

            // Hiding the keyboard and marking the send as started happen for both new comments and
            // edits.
            postSideEffect(CommentsSideEffect.DismissEffect)
            reduce {
                stateReducer.setSendingComment(state)
            }

            if (state.isEditMode) {
                // editComment launches its own intent, so this returns before the edit finishes.
                // Its result is applied there.
                editComment()
                return@intent
            }

            val result =
                sendCommentInteractor.sendComment(
                    contentId = config.contentId,
                    contentType = config.contentType,
                    commentToReply = state.commentToReply,
                )

            when (result) {
                is OperationResult.Success -> {
                    analyticsInteractor.onReplySent(result.value.id)
                    // The new comment is added to the feed source and to this screen (which drops
                    // the reply target) before the count update is published: this screen's own
                    // listener reloads from the state it finds then.
                    commentsFeedInteractor.onCommentResponseAdded(result.value)
                    sendCommentInteractor.setInput("")
                    postSideEffect(CommentsSideEffect.ClearEffect)
                    reduce {
                        stateReducer.addComment(result.value, state)
                    }
                    commentsCountNotificationInteractor.notifyCommentAdded(
                        contentId = config.contentId,
                        contentType = config.contentType,
                    )
                    // The position is read from state after a 250 ms wait. No scroll is posted if
                    // the sent comment is not in state.data.
                    delay(250)
                    val index = state.data.indexOfFirst { it is CommentModel && it.id == result.value.id }
                    if (index != -1) {
                        postSideEffect(CommentsSideEffect.ScrollToPosition(index))
                    }
                }

                is OperationResult.Failure -> {
                    // The error effect is posted before the reducer clears the sending state.
                    postSideEffect(CommentsSideEffect.ErrorEffect)
                    reduce {
                        stateReducer.resetState(state)
                    }
                }
            }
        }

    fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        // Emits the vote result. A thrown exception clears the comment's loading flag, like a
        // returned Failure does.
        flow { emit(makeVote(commentId, voteRatingModel, vote, this@intent)) }
            .catch { emit(stateReducer.resetCommentFlags(state, commentId)) }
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
            voteInteractor.makeVote(
                contentId = commentId,
                contentType = ContentType.COMMENT,
                voteResult = vote,
                oldVoteRating = voteRatingModel,
                selfNotificationsFilter = selfNotificationsFilter,
            )
        return when (result) {
            is OperationResult.Success ->
                stateReducer.updateVoteRating(commentId, syntax.state, result.value)

            is OperationResult.Failure -> {
                if (result.exception is NotAuthException) appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
                stateReducer.resetCommentFlags(syntax.state, commentId).copy(error = result.exception)
            }
        }
    }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor.moderateVote(
            entityId = id,
            voteResult = reactionType,
            entity = ContentType.COMMENT,
            postId = ADMIN_REACTIONS_COUNT,
        ).onFailure {
            postSideEffect(CommentsSideEffect.ErrorEffect)
        }
    }

    private fun onPermanentBanClick(id: String) =
        intent {
            permanentlyBanUserInteractor.moderateComment(
                id = id,
            ).onFailure {
                postSideEffect(CommentsSideEffect.ErrorEffect)
            }
        }

    private fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor.moderateBlock(
                id = id,
                typeBlock = DateTimeUIUtils.timestampAfterDays(days = 3).toInt(),
            ).onFailure {
                postSideEffect(CommentsSideEffect.ErrorEffect)
            }
        }

    private fun deleteAnotherUserComment(id: String) =
        intent {
            deleteUserCommentInteractor.moderateContent(
                entityId = config.contentId,
                contentID = id,
                contentValue = config.contentType,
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
                text = sendCommentInteractor.getInput(),
            ).onSuccess {
                reduce {
                    stateReducer.updateEditingComment(state, sendCommentInteractor.getInput())
                }
                sendCommentInteractor.setInput("")
                postSideEffect(CommentsSideEffect.ClearEffect)
            }.onFailure {
                // A failed edit changes state only; unlike the other actions, no error effect is
                // posted.
                reduce {
                    stateReducer.resetState(state)
                }
            }
        }

    private companion object {
        /** The subscription screen's placement for the comments' premium offer. */
        const val PREMIUM_PLACEMENT = "comments"

        /** How many reactions one admin add-likes or subtract-likes action applies. */
        const val ADMIN_REACTIONS_COUNT = 10
    }
}
