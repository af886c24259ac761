/*
 * Drives a discussion screen with Orbit MVI: each public method launches an intent that calls an
 * interactor and then reduces the single DiscussionScreenState, posts a DiscussionEvent side
 * effect for the UI, or navigates. Creating the container starts two intents. One fills the
 * current user's avatar, id and roles; the other loads the thread's main info and then its first
 * page of replies. Most state changes are delegated to DiscussionStateReducer, while the paging
 * cursor lives in a private field outside the state and is replaced after every successful page or
 * sort fetch. Several actions need state.threadContent and return silently until the main info has
 * loaded.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.event_mediator.EventMediator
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
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * A discussion thread: the content it belongs to, the user's comment that started it and the
 * replies, paged; the user replies, edits, deletes, votes and reports from here.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class DiscussionViewModel(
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

    /** The cursor after the last loaded page of replies (empty before the first). */
    private var threadCursor: String = ""

    /**
     * The block runs once when the container is created. The two intents run independently, so the
     * user info and the thread can arrive in either order. A failed user-info call leaves those
     * fields as DiscussionScreenState() set them.
     */
    override val container = container<DiscussionScreenState, DiscussionEvent>(DiscussionScreenState()) {
        loadCurrentUserInfo()
        reloadData()
    }

    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend { user ->
            reduce { state.copy(avatar = user.avatar, userId = user.id, currentUserRoles = user.roles) }
        }
    }

    // region loading

    /** The thread's info, then its first page of replies. */
    fun reloadData() = intent {
        // Any earlier error is cleared and loading is shown before the network calls, so a retry
        // after a failure starts from a clean screen.
        reduce { state.copy(loading = true, error = null) }
        // Dropping the cursor keeps no value from an earlier load. The first page itself is always
        // requested with an empty cursor.
        threadCursor = ""
        // Replies are requested only after the main info succeeds, because the request needs
        // info.parentContent. A failure here stores the error and stops.
        getDiscussionMainInfoInteractor.execute(threadId)
            .onSuccessSuspend { info -> loadFirstPage(info) }
            .onErrorSuspend { error -> reduce { discussionStateReducer.setError(state, error) } }
    }

    private suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.loadFirstPage(info: DiscussionMainInfoData) {
        // The sort already in state is used, so a reload keeps the chosen order.
        getDiscussionCommentsInteractor.execute(threadId, info.parentContent, state.sortType, cursor = "")
            .onSuccessSuspend { data ->
                threadCursor = data.paginationInfo.endCursor
                // The reducer gets both the page and the main info, so the thread header and the
                // replies land in one state update.
                reduce { discussionStateReducer.applyCommentsData(state, data, info) }
                // maxOfOrNull gives null for an empty page, which markRead ignores. For replies
                // dated 100, 250 and 180, the thread is marked read up to 250.
                markRead(data.comments.maxOfOrNull { it.dateTime })
            }
            .onErrorSuspend { error -> reduce { discussionStateReducer.setError(state, error) } }
    }

    fun loadMoreThreadComments() = intent {
        // Nothing can be paged until the main info has set threadContent.
        val threadContent = state.threadContent ?: return@intent
        // The check and the placeholder happen inside one reduce, which Orbit runs serially, so
        // the decision matches the state it was made on. The outcome is carried out of the reducer
        // through canLoad.
        var canLoad = false
        reduce {
            canLoad = !state.loadingMore && state.hasMore
            if (canLoad) discussionStateReducer.showLoadingPlaceholder(state) else state
        }
        if (!canLoad) return@intent
        // state.sortType and threadCursor are read after the placeholder is shown, so the next
        // page continues from the last cursor in the current order.
        getDiscussionCommentsInteractor.execute(threadId, threadContent, state.sortType, threadCursor)
            .onSuccessSuspend { data ->
                threadCursor = data.paginationInfo.endCursor
                reduce { discussionStateReducer.applyCommentsPage(state, data) }
                markRead(data.comments.maxOfOrNull { it.dateTime })
            }
            .onErrorSuspend {
                // Only the loading flag is cleared. The cursor stays unchanged, so a later call
                // asks for the same page again.
                reduce { state.copy(loadingMore = false) }
                postSideEffect(DiscussionEvent.OpenEvent)
            }
    }

    /** The thread is read up to its newest loaded reply. */
    private suspend fun markRead(lastCommentTime: Long?) {
        // A null time sends nothing. This happens when a page has no replies or a looked-up
        // comment is not found.
        lastCommentTime ?: return
        sendLastCommentReadInteractor.execute(threadId = threadId, unixTime = lastCommentTime)
    }

    /** Another order: the replies are fetched again in it. */
    fun sortComments(sortType: String) = intent {
        val threadContent = state.threadContent ?: return@intent
        // Any name that matches no DiscussionCommentsSortUIType entry falls back to AT_FIRST, as
        // does every entry other than NEWEST.
        val sort = when (DiscussionCommentsSortUIType.entries.firstOrNull { it.name == sortType }) {
            DiscussionCommentsSortUIType.NEWEST -> SortType.NEW
            else -> SortType.AT_FIRST
        }
        // Fetching always starts from the first page. The new cursor replaces the old one, so
        // paging continues in the new order.
        getDiscussionCommentsInteractor.execute(threadId, threadContent, sort, cursor = "")
            .onSuccessSuspend { data ->
                threadCursor = data.paginationInfo.endCursor
                // hasMore is overwritten from the response after applySort, so
                // loadMoreThreadComments pages further only when the server reports a next page.
                reduce { discussionStateReducer.applySort(state, data, sort).copy(hasMore = data.paginationInfo.hasNextPage) }
            }
            .onErrorSuspend { postSideEffect(DiscussionEvent.OpenEvent) }
    }

    // endregion

    // region writing

    fun commentInputTextChanged(newInput: String) = intent {
        // The typed text is held by the interactor rather than by the screen state. sendComment
        // checks and reads it from there.
        sendCommentInteractor.setInput(newInput)
    }

    /** Sends the typed reply, or saves the edit in edit mode. A guest is sent to sign in. */
    fun sendComment() = intent {
        val threadContent = state.threadContent ?: return@intent
        // An empty input or a send already in flight ends the call with no effect.
        if (!sendCommentInteractor.hasInput() || state.sendingComment) return@intent
        postSideEffect(DiscussionEvent.RefreshEvent)
        // An empty stored user id opens sign-in and sends nothing. sendingComment is not set yet
        // at this point, so nothing needs undoing.
        if (userDataLocalSource.getUserId().isEmpty()) {
            navigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
            return@intent
        }
        reduce { state.copy(sendingComment = true) }
        if (state.isEditMode) {
            // The text is captured before the request, so the state is updated with exactly what
            // was sent.
            val text = sendCommentInteractor.getInput()
            // The content id and type come from the loaded thread, and the comment id from
            // state.editingCommentId.
            editCommentInteractor(threadContent.id, state.editingCommentId, threadContent.contentType, text)
                .onSuccessSuspend {
                    reduce { discussionStateReducer.editCommentText(state, text) }
                    // The input is cleared only after success. On failure it is left as typed, and
                    // RetryEvent is posted.
                    sendCommentInteractor.setInput("")
                    postSideEffect(DiscussionEvent.StartEvent)
                }
                .onErrorSuspend {
                    reduce { discussionStateReducer.clearFlags(state) }
                    postSideEffect(DiscussionEvent.RetryEvent)
                }
        } else {
            // The reply target chosen through replyResponse is passed along, with the text taken
            // from the interactor.
            sendCommentInteractor.sendComment(threadContent.id, threadContent.contentType, state.commentToReply)
                .onSuccessSuspend { comment ->
                    reduce { discussionStateReducer.addComment(comment, state) }
                    sendCommentInteractor.setInput("")
                    postSideEffect(DiscussionEvent.StartEvent)
                }
                .onErrorSuspend {
                    reduce { discussionStateReducer.clearFlags(state) }
                    postSideEffect(DiscussionEvent.RetryEvent)
                }
        }
    }

    /** Edit mode for the user's own comment, its text in the input. */
    fun editCommentClick(id: String, text: String) = intent {
        reduce { discussionStateReducer.setReplyTarget(state, id) }
        // The input field is filled through a side effect; the interactor's text is not set here.
        postSideEffect(DiscussionEvent.SetInput(text))
    }

    fun replyResponse(comment: Any) = intent {
        // The parameter is untyped, so anything that is not a CommentModel is ignored.
        val target = comment as? CommentModel ?: return@intent
        reduce { discussionStateReducer.setReplyComment(target, state) }
    }

    /** Leaves edit mode, or drops the reply target. */
    fun closeReplyComment() = intent {
        if (state.isEditMode) {
            reduce { discussionStateReducer.reset(state) }
            // In edit mode the input held the comment being edited, so it is cleared. Outside edit
            // mode the typed reply is kept and only the target is dropped.
            sendCommentInteractor.setInput("")
            postSideEffect(DiscussionEvent.StartEvent)
        } else {
            reduce { discussionStateReducer.setReplyComment(null, state) }
        }
        postSideEffect(DiscussionEvent.RefreshEvent)
    }

    /** The user's own comment ([isSelfComment]), or an admin deleting another user's one. */
    fun deleteComment(commentId: String, isSelfComment: Boolean) = intent {
        val threadContent = state.threadContent ?: return@intent
        // Both branches yield one result, so the success and error handling below serve either
        // path.
        val result = if (isSelfComment) {
            deleteCommentInteractor(threadContent.id, commentId, threadContent.contentType)
        } else {
            deleteUserCommentInteractor.moderateContent(threadContent.id, commentId, threadContent.contentType)
        }
        // On success the comment is removed from the local state without refetching the page.
        result
            .onSuccessSuspend { reduce { discussionStateReducer.removeComment(state, commentId) } }
            .onErrorSuspend { postSideEffect(DiscussionEvent.CloseEvent) }
    }

    // endregion

    // region comment actions

    fun makeVote(commentId: String, voteModel: Any?, vote: VoteResult) = intent {
        // A null or differently typed rating model ends the call.
        val rating = voteModel as? VoteRatingModel ?: return@intent
        // The old rating is passed with the new vote. The returned rating replaces the comment's
        // rating, and a failure is recorded against this comment id only.
        voteInteractor.makeVote(
            contentId = commentId,
            contentType = ContentType.COMMENT,
            voteResult = vote,
            oldVoteRating = rating,
        )
            .onSuccessSuspend { newRating ->
                reduce { discussionStateReducer.applyVoteRating(commentId, state, newRating) }
            }
            .onErrorSuspend { error ->
                reduce { discussionStateReducer.setCommentError(state, false, error, commentId) }
            }
    }

    fun report(commentId: String, reason: String) = intent {
        // Unlike the other thread actions, this one proceeds when threadContent is null. The
        // complaint is then made with no parent id and COMMENT as the parent type.
        val threadContent = state.threadContent
        val result = complaintsInteractor.makeComplaint(
            contentId = commentId,
            contentType = ContentType.COMMENT,
            parentContentId = threadContent?.id,
            parentContentType = threadContent?.contentType ?: ContentType.COMMENT,
            reason = reason,
        )
        // A success passes its value into ShowReportSuccessful, and a failure posts DismissEvent.
        when (result) {
            is OperationResult.Success -> postSideEffect(DiscussionEvent.ShowReportSuccessful(result.value))
            is OperationResult.Failure -> postSideEffect(DiscussionEvent.DismissEvent)
        }
    }

    fun reportDialogShown(id: String?) = intent {
        // A null id is logged as an empty string.
        analyticsInteractor.logHashtagSelected(userId = id.orEmpty())
    }

    fun expandParentComment(id: String) = intent {
        reduce { discussionStateReducer.highlightComment(id, state) }
    }

    fun onShowHiddenCommentClick(id: String) = intent {
        reduce { discussionStateReducer.toggleCommentFlag(state, id) }
    }

    /** An admin's action on a reply: reactions or a ban of its author. */
    fun onAdminMenuClick(adminActionModel: AdminActionModel) = intent {
        // An action without an id does nothing.
        val id = adminActionModel.id ?: return@intent
        // The when has no else branch and is used as a value, so a new AdminActionType fails
        // compilation here until it is handled.
        val result = when (adminActionModel.type) {
            // Each like action applies ADMIN_REACTIONS_COUNT reactions in a single call, upward
            // for ADD_LIKES and downward for SUBTRACT_LIKES.
            AdminActionType.ADD_LIKES ->
                addReactionsToContentInteractor.moderateVote(id, VoteResult.VOTE_UP, ContentType.COMMENT, ADMIN_REACTIONS_COUNT)
            AdminActionType.SUBTRACT_LIKES ->
                addReactionsToContentInteractor.moderateVote(id, VoteResult.VOTE_DOWN, ContentType.COMMENT, ADMIN_REACTIONS_COUNT)
            AdminActionType.PERMANENTLY_BAN -> permanentlyBanUserInteractor.moderateComment(id)
            // The ban length is TEMPORARY_BAN_DAYS converted to seconds by DateTimeUIUtils and
            // narrowed to Int.
            AdminActionType.TEMPORARY_BAN ->
                temporaryBanUserInteractor.moderateBlock(id, DateTimeUIUtils.daysToSeconds(TEMPORARY_BAN_DAYS).toInt())
        }
        // Success changes nothing on screen; only a failure posts an event.
        result.onErrorSuspend { postSideEffect(DiscussionEvent.CloseEvent) }
    }

    fun commentRead(commentId: String, read: Boolean) = intent {
        // A comment already read needs no request.
        if (read) return@intent
        // Only CommentResponseModel items match. An id absent from renderItems gives null, and
        // markRead then sends nothing.
        val comment = state.renderItems.firstOrNull { it is CommentResponseModel && it.id == commentId } as? CommentResponseModel
        markRead(comment?.dateTime)
    }

    fun commentParentRead(isRead: Boolean?, commentId: String) = intent {
        // The call proceeds only for an explicit false; null and true both return.
        if (isRead != false) return@intent
        val comment = state.renderItems.firstOrNull { it is ParentCommentModel && it.id == commentId } as? ParentCommentModel
        markRead(comment?.dateTime)
    }

    // endregion

    // region navigation and analytics

    fun openProfile(userId: String) = intent {
        navigator.openProfile(userId = userId)
    }

    /** Only news and posts open a screen. */
    fun openContent(id: String, contentType: String) = intent {
        // The open is logged for every content type, including those that open no screen.
        userThreadAnalyticsInteractor.openContentFromThread(id)
        // Content types are compared with enum names, so the string must equal a ContentType name
        // exactly.
        when (contentType) {
            ContentType.NEWS.name -> navigator.openNews(id, null)
            ContentType.POST.name -> navigator.openPost(id)
            else -> Unit
        }
    }

    fun onBackPressed() = intent {
        // The NamedEvent carries threadId and is published before navigating back.
        eventMediator.publish(NamedEvent(EVENT_UNREAD_UPDATE, threadId))
        navigator.goBack()
    }

    fun screenShown() = intent {
        userThreadAnalyticsInteractor.showThreadCommentScreen(threadId)
    }

    fun adShown(ad: AdItem) = intent {
        analyticsInteractor.logSourceSelected(adUnitId = ad.unitId)
    }

    fun adClick(ad: AdItem) = intent {
        analyticsInteractor.logProfileEdit(adUnitId = ad.unitId)
    }

    fun onPremiumClick() = intent {
        navigator.openSubscription(PREMIUM_PLACEMENT)
    }

    // endregion

    private companion object {
        /**
         * The number of reactions added or removed by one admin like action.
         */
        const val ADMIN_REACTIONS_COUNT = 10
        /**
         * The length of a temporary ban in days, converted to seconds where it is used.
         */
        const val TEMPORARY_BAN_DAYS = 3
        const val EVENT_UNREAD_UPDATE = "discussions_unread_comments_update"
        /**
         * The placement passed to the subscription screen.
         */
        const val PREMIUM_PLACEMENT = "discussion"
    }
}
