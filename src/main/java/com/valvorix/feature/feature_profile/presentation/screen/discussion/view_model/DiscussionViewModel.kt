package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.SendLastCommentReadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class DiscussionViewModel(
    private val threadId: String,
    private val getDiscussionMainInfoInteractor: GetDiscussionMainInfoInteractor,
    private val getDiscussionCommentsInteractor: GetDiscussionCommentsInteractor,
    private val sendLastCommentReadInteractor: SendLastCommentReadInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val discussionStateReducer: DiscussionStateReducer,
    private val sendCommentInteractor: ActionInteractor,
    private val analyticsInteractor: ProfileAnalytics,
    private val userThreadAnalyticsInteractor: AnalyticsInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminChecker,
) : ViewModel(), ContainerHost<DiscussionScreenState, DiscussionEvent> {

    /**
     * Passed as parentCommentId to every comment fetch, on the first load and when loading more.
     */
    private var parentCommentId: String? = null

    /**
     * Each call launches its own intent, so the current user and the thread data load
     * independently and may finish in either order.
     */
    override val container = container<DiscussionScreenState, DiscussionEvent>(DiscussionScreenState()) {
        loadCurrentUserInfo()
        reloadData()
    }

    fun sendComment() = intent {
        if (!sendCommentInteractor.isValid() && state.threadContent != null) return@intent
        // A user counts as logged in only when the stored login status is non-empty.
        val isAuthorizedUser = userDataLocalSource.getLoginStatus().isNotEmpty()
        if (!isAuthorizedUser) {
            // Not logged in: open the authorization screen instead of sending
            postSideEffect(DiscussionEvent.RefreshEvent)
            navigator.openAuthorization(true)
            return@intent
        } else {
            // RefreshEvent is posted before the request, so it is sent whether the send or edit
            // later succeeds or fails.
            postSideEffect(DiscussionEvent.RefreshEvent)
            // In edit mode the typed text goes to editComment, which reads it from
            // sendCommentInteractor.text() and targets state.editingCommentId, instead of creating
            // a new comment.
            when (state.isEditMode) {
                true -> {
                    editComment()
                }

                false -> {
                    sendCommentInteractor
                        .send(
                            threadId = state.threadContent?.id.requireValue(),
                            threadContentType = state.threadContent?.contentType.requireValue(),
                            commentToReply = state.commentToReply,
                        )
                        .onSuccessSuspend {
                            // The reducer builds the new state from the send result and the
                            // current state, so the new comment is placed using the reply target
                            // held in state.
                            reduce {
                                discussionStateReducer
                                    .toSentCommentStateProducer(
                                        result = it,
                                        previousState = state,
                                    )
                            }
                        }
                        .onErrorSuspend {
                            postSideEffect(DiscussionEvent.StartEvent)
                        }
                }
            }
        }
    }

    /**
     * The silent flag only reaches the loading-state producer. Both values fetch the same data.
     */
    fun reloadData(silent: Boolean = false) = intent {
        reduce {
            discussionStateReducer
                .toLoadingStateProducer(
                    isSilentLoading = silent,
                    previousState = state,
                )
        }
        getDiscussionMainInfoInteractor
            .execute(
                threadId = threadId,
            )
            .onSuccessSuspend { data ->
                reduce {
                    discussionStateReducer
                        .transform(
                            discussionMainInfoData = data,
                            previousState = state,
                        )
                }
                // Passing this intent's syntax lets the helper's reduce calls run inside the same
                // intent, so comments are fetched only after the main info has loaded successfully
                // and been applied to state.
                loadDiscussionComments(
                    info = data,
                    syntax = this@intent,
                )
            }
    }

    /**
     * Puts the screen into edit mode, seeded with the comment's id and current text, then asks the
     * view to refresh.
     */
    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        reduce {
            discussionStateReducer
                .toEditCommentStateProducer(
                    previousState = state,
                    initialCommentId = id,
                    initialCommentText = text,
                )
        }
        postSideEffect(DiscussionEvent.RefreshEvent)
    }

    fun deleteComment(
        id: String,
        needConfirmation: Boolean,
    ) = intent {
        // This only updates state, for example to ask for confirmation. No delete request is sent
        // from here.
        reduce {
            discussionStateReducer
                .toDeleteCommentStateProducer(
                    previousState = state,
                    commentId = id,
                    needConfirmation = needConfirmation,
                )
        }
    }

    private fun deleteCurrentUserComment(id: String) = intent {
        deleteCommentInteractor
            .execute(
                threadId = state.threadContent?.id.requireValue(),
                commentId = id,
                threadContentType = state.threadContent?.contentType.requireValue(),
            )
            .onSuccessSuspend {
                reduce {
                    discussionStateReducer
                        .toDeletedCommentStateProducer(
                            previousState = state,
                            deletedCommentId = id,
                        )
                }
            }
            .onErrorSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    private fun deleteAnotherUserComment(id: String) = intent {
        deleteUserCommentInteractor
            .execute(
                threadId = state.threadContent?.id.requireValue(),
                commentId = id,
                threadContentType = state.threadContent?.contentType.requireValue(),
            )
            .onSuccessSuspend {
                reduce {
                    discussionStateReducer
                        .toDeletedCommentStateProducer(
                            previousState = state,
                            deletedCommentId = id,
                        )
                }
            }
            .onErrorSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    /**
     * Only success updates currentUser. If the call fails, the field keeps its previous value.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor
            .execute()
            .onSuccessSuspend {
                reduce {
                    state.copy(currentUser = it)
                }
            }
    }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        // Reactions from the admin menu always target comments on this screen.
        addReactionsToContentInteractor
            .execute(
                contentId = id,
                reactionType = reactionType,
                contentType = ContentType.COMMENT,
            )
            .onSuccessSuspend {
                reduce {
                    discussionStateReducer
                        .toReactionApprovedStateProducer(
                            previousState = state,
                        )
                }
            }.onErrorSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    /**
     * Only failure is handled here. A successful ban leaves the screen state unchanged.
     */
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor
            .execute(
                userId = id,
            )
            .onErrorSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    /**
     * The temporary ban period is fixed at three days, passed through DateTimeUIUtils.fromDays.
     */
    private fun onTemporaryBanClick(id: String) = intent {
        temporaryBanUserInteractor
            .execute(
                userId = id,
                period = DateTimeUIUtils.fromDays(3),
            )
            .onErrorSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    private suspend fun editComment() = intent {
        editCommentInteractor
            .execute(
                threadId = state.threadContent?.id.requireValue(),
                commentId = state.editingCommentId,
                threadContentType = state.threadContent?.contentType.requireValue(),
                text = sendCommentInteractor.text(),
            )
            .onSuccessSuspend {
                reduce {
                    discussionStateReducer
                        .toEditCommentSuccessStateProducer(
                            previousState = state,
                        )
                }
                // StartEvent is posted before RefreshEvent, which matches the order used in
                // closeReplyComment.
                postSideEffect(DiscussionEvent.StartEvent)
                postSideEffect(DiscussionEvent.RefreshEvent)
            }
            .onErrorSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    private suspend fun loadDiscussionComments(
        info: DiscussionMainInfoData,
        syntax: Syntax<DiscussionScreenState, DiscussionEvent>,
    ) {
        // The first page takes its thread id from the loaded info's parent content and uses the
        // info's thread content as the parent, while loadMoreThreadComments uses the constructor
        // threadId and the state's thread content.
        getDiscussionCommentsInteractor
            .execute(
                threadId = info.parentContent.id,
                parentContent = info.threadContent,
                parentCommentId = parentCommentId,
            )
            .onSuccessSuspend { data ->
                syntax.reduce {
                    discussionStateReducer
                        .transform(
                            data = data,
                            info = info,
                            previousState = state,
                        )
                }
            }
            .onErrorSuspend {
                syntax.reduce {
                    discussionStateReducer
                        .toErrorStateProducer(
                            previousState = state,
                        )
                }
            }
    }

    fun loadMoreThreadComments() = intent {
        // Nothing can be paged until the main info has set threadContent, so the call is a no-op
        // before then.
        val threadContent = state.threadContent ?: return@intent
        reduce {
            discussionStateReducer
                .toLoadingMoreStateProducer(
                    previousState = state,
                )
        }
        getDiscussionCommentsInteractor
            .execute(
                threadId = threadId,
                parentContent = threadContent,
                parentCommentId = parentCommentId,
                sortType = state.sortType,
            )
            .onSuccessSuspend { data ->
                reduce {
                    discussionStateReducer
                        .transform(
                            data = data,
                            previousState = state,
                        )
                }
            }
            .onErrorSuspend {
                reduce {
                    discussionStateReducer
                        .toErrorStateProducer(
                            previousState = state,
                        )
                }
            }
    }

    fun report(
        itemId: String?,
        reason: String,
    ) = intent {
        // itemId may be null. It is passed to the complaint call unchanged.
        complaintsInteractor.report(
            complaintId = itemId,
            reason = reason,
        )
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.logSourceSelected(
            adUnitId = adUnitId,
        )
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.logProfileEdit(
            adUnitId = adUnitId,
        )
    }

    fun openProfile(userId: String) = intent {
        navigator.openProfile(userId = userId)
    }

    fun closeReplyComment() = intent {
        when (state.isEditMode) {
            false -> {
                reduce {
                    discussionStateReducer
                        .toCancelReplyStateProducer(
                            previousState = state,
                        )
                }
            }

            // Leaving edit mode posts the same StartEvent and RefreshEvent pair as a successful
            // edit.
            true -> {
                reduce {
                    discussionStateReducer
                        .toCancelEditModeStateProducer(
                            previousState = state,
                        )
                }
                postSideEffect(DiscussionEvent.StartEvent)
                postSideEffect(DiscussionEvent.RefreshEvent)
            }
        }
    }

    fun commentInputTextChanged(
        newInput: String,
    ) = intent {
        sendCommentInteractor.setInput(
            text = newInput,
        )
    }

    fun openContent(
        id: String,
        contentType: ContentType,
    ) = intent {
        userThreadAnalyticsInteractor
            .logOpen(
                itemId = id,
            )
        // Only news and posts open a screen. Other content types are logged without navigating.
        when (contentType) {
            ContentType.NEWS -> navigator.news(newsId = id)
            ContentType.POST -> navigator.post(postId = id)
            else -> Unit
        }
    }

    /**
     * The comment id is a Long here, unlike the String ids used by the other actions.
     */
    fun commentRead(commentId: Long, read: Boolean?) = intent {
        sendLastCommentReadInteractor.read(
            commentId = commentId,
            read = read,
        )
    }

    fun commentParentRead(
        read: Boolean?,
        threadId: String,
    ) = intent {
        sendLastCommentReadInteractor
            .parentRead(
                read = read,
                threadId = threadId,
            )
    }

    /**
     * Listeners get the unread-comments update for this thread before the screen is popped.
     */
    fun onBackPressed() = intent {
        eventMediator
            .send(
                event = NamedEvent(
                    "discussions_unread_comments_update",
                    threadId,
                ),
            )
        navigator.back()
    }

    fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        // On success the state is updated with the returned approval flag before StartEvent is
        // posted; on failure only the vote-failed state is applied.
        voteInteractor.execute(
            contentId = commentId,
            contentType = ContentType.COMMENT,
            voteResult = vote,
            voteRatingModel = voteRatingModel,
        )
            .mapSuspend {
                reduce {
                    discussionStateReducer
                        .toVotedStateProducer(
                            commentId = commentId,
                            currentState = state,
                            isVoteApproved = it,
                        )
                }
            }
            .onErrorSuspend {
                reduce {
                    discussionStateReducer
                        .toVoteFailedStateProducer(
                            commentId = commentId,
                            currentState = state,
                        )
                }
            }
            .onSuccessSuspend {
                postSideEffect(DiscussionEvent.StartEvent)
            }
    }

    fun replyResponse(comment: CommentModel) = intent {
        reduce {
            discussionStateReducer
                .toReplyStateProducer(
                    previousState = state,
                    commentToReply = comment,
                )
        }
    }

    fun expandParentComment(id: String) = intent {
        reduce {
            discussionStateReducer
                .toParentExpandedStateProducer(
                    parentCommentId = id,
                    previousState = state,
                )
        }
    }

    /**
     * The new sort type is stored first, so the reload that follows starts from the updated state.
     */
    fun sortComments(sortType: DiscussionCommentsSortUIType) = intent {
        reduce {
            discussionStateReducer
                .toSortSettingsStateProducer(
                    previousState = state,
                    sortType = sortType,
                )
        }
        // This is a non-silent reload, so the screen goes back to its loading state while the
        // thread and comments are fetched again.
        reloadData()
    }

    fun screenShown() = intent {
        userThreadAnalyticsInteractor
            .logScreenShown(
                threadId = threadId,
            )
    }

    /**
     * A null target is logged as an empty string.
     */
    fun reportDialogShown(id: String?) = intent {
        analyticsInteractor
            .logHashtagSelected(
                userId = id.orEmpty(),
            )
    }

    fun onPremiumClick() = intent {
        navigator.premium()
    }

    /**
     * Each branch starts its own intent, so this one returns without waiting for the admin action
     * to finish. Action types not listed here are ignored.
     */
    fun onAdminMenuClick(adminActionModel: AdminActionModel) = intent {
        when (adminActionModel) {
            is AdminActionModel.GiveAnotherReaction -> {
                onAddReactionsToContentClick(
                    id = adminActionModel.id,
                    reactionType = adminActionModel.reactionType,
                )
            }

            is AdminActionModel.PermanentBan -> {
                onPermanentBanClick(id = adminActionModel.userId)
            }

            is AdminActionModel.TemporaryBan -> {
                onTemporaryBanClick(id = adminActionModel.userId)
            }

            is AdminActionModel.DeletedByAdmin -> {
                // Comments by other users are deleted through deleteUserCommentInteractor, own
                // comments through deleteCommentInteractor. Both remove the comment from state
                // only after the call succeeds.
                deleteAnotherUserComment(id = adminActionModel.id)
            }

            is AdminActionModel.DeleteOwnMessage -> {
                deleteCurrentUserComment(id = adminActionModel.id)
            }

            is AdminActionModel.EditOwnMessage -> {
                editCommentClick(id = adminActionModel.id, text = adminActionModel.text)
            }

            else -> Unit
        }
    }

    fun onShowHiddenCommentClick(id: String) = intent {
        reduce {
            discussionStateReducer.toShowHiddenCommentBodyStateProducer(
                previousState = state,
                commentId = id,
            )
        }
    }
}
