/*
 * Drives the post screen with Orbit MVI: each public handler runs as an intent that reduces
 * ContentScreenState, mostly through PostContentScreenReducer, and may post a PostEffect for the
 * view. On creation it reads the current user and loads the post. It also starts three long-lived
 * subscriptions: votes on the post, added comments, and auth status, where each auth emission
 * reloads the post. Server work goes through the injected interactors, screen changes through
 * AppNavigator, and cross-screen messages through EventMediator. The comment draft lives in
 * sendCommentInteractor and is mirrored into state, so both copies have to be updated together.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID

/**
 * The post screen: the post's content, its comments and best posts, and every action on them.
 */
internal class PostViewModel(
    private val postId: String,
    private val langCode: String,
    private val postStateReducer: PostContentScreenReducer,
    private val postInteractor: PostInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val subscribeInteractor: ContentSubscriptionManager,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PostAnalyticsTracker,
    private val sendCommentInteractor: ActionInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: AnalyticsInteractor,
    private val matchWidgetAnalyticsInteractor: AnalyticsEventInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val getBestPostsInteractor: GetBestPostsInteractor,
    private val getDugoutContentInteractor: AdsConfigProvider,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val appContentBlockerManager: AppContentBlockerManager,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminChecker,
) : ViewModel(),
    ContainerHost<ContentScreenState, PostEffect> {

    // Orbit runs onCreate once, when the container is first used. The startup loads run in this
    // order, then the notification subscriptions begin.
    override val container = container<ContentScreenState, PostEffect>(
        initialState = ContentScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            reloadData(false)
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }
    )

    // Random token made once per ViewModel instance; LazyThreadSafetyMode.NONE skips locking on
    // first read. The same value goes to subscribeToVoteChanges and to the post's own makeVote
    // call, which ties this screen's votes to its subscription.
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    // Read on each access. Until the loaded state carries a non-empty contentId, comment and
    // delete requests fall back to postId.
    private val contentId get() = container.stateFlow.value.contentId.ifEmpty { postId }

    /**
     * Loads the post, then its best posts, and finally the header, footer and dugout ads.
     */
    fun reloadData(isRefresh: Boolean) = intent {
        // Only a user refresh is tracked; the startup call in onCreate passes false.
        if (isRefresh) analyticsInteractor.trackRefresh()
        // collect suspends until the data stream completes, and each emitted state replaces the
        // whole screen state.
        cleanLoadDataSource(this).collect { newState -> reduce { newState } }
        // loadAds is launched only after collection returns, so ads are never requested while the
        // data stream is still emitting.
        loadAds()
    }

    /**
     * Builds the post's state stream: loading first, then the post content together with the best
     * posts of its sport. Any upstream failure ends the stream with the error state.
     */
    private fun cleanLoadDataSource(intent: Syntax<ContentScreenState, PostEffect>): Flow<ContentScreenState> =
        postInteractor
            .reloadData(postId, langCode.ifEmpty { null })
            .map { data ->
                commentsFeedInteractor.updateCommentsResponsesPaginationMap(data.commentsResponsesPaginationMap)
                // Best posts are optional: a failed or empty result only leaves them out.
                val bestPosts = getBestPostsInteractor.execute(data.sportId).getOrNull().orEmpty()
                // The reducer is handed intent.state as it is when this item arrives, not when the
                // stream started, and the paywall check is repeated for every emitted item.
                postStateReducer.applyLoadedPosts(
                    state = intent.state,
                    data = data,
                    bestPostModels = bestPosts,
                    hasPaywall = appContentBlockerManager.isNeedToShowBlocker(),
                )
            }
            .onStart { emit(postStateReducer.showLoadingState(intent.state)) }
            .catch { e ->
                Logger.logError(e)
                // The catch sits after map, so exceptions from the post load, the pagination
                // update, best posts or the reducer all land here. The error is logged and the
                // stream ends with the state from showLoadingItem.
                emit(postStateReducer.showLoadingItem(intent.state))
            }

    // Each ad result only touches state on success; a failed request leaves the previous ad state
    // in place.
    private fun loadAds() = intent {
        // The three ad requests run one after another; a failure in one does not stop the next.
        getHeaderBannerAdInteractor.execute()
            .onSuccess { header -> reduce { postStateReducer.setHeaderAd(state, header) } }
        getFooterBannerAdInteractor.execute()
            .onSuccess { footer -> reduce { postStateReducer.setAdsState(state, footer) } }
        // Only the content of dugoutAdState is replaced; the copy keeps its other fields.
        getDugoutContentInteractor()
            .onSuccess { content -> reduce { state.copy(dugoutAdState = state.dugoutAdState.copy(content = content)) } }
    }

    // On failure authUserId keeps its initial value, so sendComment treats the user as signed out
    // and sends them to sign-in.
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.getUserInfo()
            .onSuccess { userInfo ->
                reduce { state.copy(authUserId = userInfo.id, userAvatar = userInfo.avatar, currentUserRoles = userInfo.roles) }
            }
    }

    // registerIdling = false keeps this endless collection from counting as pending Orbit work.
    // flatMapLatest cancels a running load when a new auth status arrives and starts a fresh one
    // from the loading state, and flowOn moves that whole upstream to the io dispatcher.
    private fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus()
            .flatMapLatest { cleanLoadDataSource(this@intent) }
            .flowOn(dispatcherProvider.io())
            .collect { newState -> reduce { newState } }
    }

    // sendComment notifies on the same postId and ContentType.POST that this observes. Each
    // notification shifts the post's indexes by one via incrementPostIndexes, using the state
    // current at that moment.
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // After any upstream error, the catch re-emits the current state and the stream completes,
        // so later comment notifications no longer reach this screen.
        commentsCountNotificationInteractor.observeCommentAdded(postId, ContentType.POST)
            .flowOn(dispatcherProvider.io())
            .map { postStateReducer.incrementPostIndexes(state) }
            .catch { emit(state) }
            .collect { newState -> reduce { newState } }
    }

    // As with comment notifications, an error re-emits the current state and ends this
    // subscription for the rest of the ViewModel's life.
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        // Votes on this post made elsewhere update its footer rating.
        voteInteractor.subscribeToVoteChanges(postId, ContentType.POST, selfNotificationsFilter)
            .map { event -> postStateReducer.updateFooterRating(state, event.voteRatingModel) }
            .catch { emit(state) }
            .collect { newState -> reduce { newState } }
    }

    // The post's id is the one passed to the constructor, not the loaded contentId.
    fun screenShown() = intent {
        analyticsInteractor.onPostScreenShown(postId)
    }

    // Not an intent: the analytics call runs at once on the caller's thread.
    fun onViewDestroyed() {
        analyticsInteractor.trackShare()
    }

    // Also runs directly rather than inside an intent and only forwards both flags to
    // shareAnalyticsInteractor.
    fun changeNotification(isExternalShare: Boolean, isWithoutProfile: Boolean) =
        shareAnalyticsInteractor.updateState(isExternalShare, isWithoutProfile)

    // hasInput reads the draft held in sendCommentInteractor, which commentInputTextChanged keeps
    // in step with what the user types.
    fun sendComment() = intent {
        // Empty input is dropped silently: no effect is posted and state is not touched.
        if (!sendCommentInteractor.hasInput()) return@intent
        // Without a signed-in user the auth screen is opened instead of sending
        if (state.authUserId.isEmpty()) {
            // ReportAction is posted before sign-in opens, the same as in the signed-in path.
            postSideEffect(PostEffect.ReportAction)
            appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
            return@intent
        }
        // The signed-in path reaches this point, marks the send in progress, then edits or posts
        // depending on isEditMode.
        postSideEffect(PostEffect.ReportAction)
        // The copy changes only sendingComment, so the isEditMode read on the next line is
        // unchanged by it.
        reduce { state.copy(sendingComment = true) }
        // In edit mode this intent only launches the edit intent and returns. Clearing
        // sendingComment then depends on the edit's own reducer calls.
        if (state.isEditMode) {
            editComment()
        } else {
            // The reply target comes from state.commentToReply, so a null target sends a top-level
            // comment on contentId.
            sendCommentInteractor.sendComment(
                contentId = contentId,
                contentType = ContentType.POST,
                commentToReply = state.commentToReply,
            ).onSuccess { comment ->
                commentsAnalyticsInteractor.onReplySent(comment.id)
                // Both the comments feed and the screen state get the new comment, and the draft
                // is cleared only after the server accepted it.
                commentsFeedInteractor.onCommentResponseAdded(comment)
                reduce { postStateReducer.insertComment(comment, state) }
                // Clears the interactor's copy of the draft; the field on screen is closed through
                // the CloseEditor effect.
                sendCommentInteractor.setInput("")
                postSideEffect(PostEffect.CloseEditor)
                // Other observers of this post learn of the new comment, and this screen's own
                // subscribeToCommentAddedNotifications listens on the same key.
                commentsCountNotificationInteractor.notifyCommentAdded(postId, ContentType.POST)
            }.onFailure {
                // On failure the draft is kept so the user can retry, and resetLoading takes the
                // screen out of its sending state.
                reduce { postStateReducer.resetLoading(state) }
            }
        }
    }

    // Launches the edit as its own intent; the text is read when that intent runs.
    private fun editComment() = intent {
        // The text is read once and used for both the server call and the local update, so the
        // list shows exactly what was sent.
        val text = sendCommentInteractor.getInput()
        editCommentInteractor(
            contentId = contentId,
            commentId = state.editingCommentId,
            contentType = ContentType.POST,
            text = text,
        ).onSuccess {
            // The target of the edit is state.editingCommentId; updateCommentText receives only
            // the new text.
            reduce { postStateReducer.updateCommentText(state, text) }
            sendCommentInteractor.setInput("")
            postSideEffect(PostEffect.CloseEditor)
        }.onFailure {
            reduce { postStateReducer.resetLoading(state) }
        }
    }

    // The interactor is updated before state so that a following sendComment sees the same text in
    // hasInput.
    fun commentInputTextChanged(newInput: String) = intent {
        sendCommentInteractor.setInput(newInput)
        reduce { postStateReducer.updateInputText(state, newInput) }
    }

    // In reply mode this drops the selected reply target; in edit mode it discards the draft and
    // closes the editor.
    fun closeReplyComment() = intent {
        if (!state.isEditMode) {
            // With no reply target selected, an empty id is tracked.
            analyticsInteractor.onReplyInputClosed(state.commentToReply?.id.orEmpty())
            reduce { postStateReducer.setSelectedComment(null, state) }
        } else {
            // Unlike the reply branch, the draft is cleared in both state and the interactor.
            reduce { postStateReducer.clearInputText(state) }
            sendCommentInteractor.setInput("")
            postSideEffect(PostEffect.CloseEditor)
        }
    }

    // Marks the comment as the reply target for the next sendComment and asks the view to raise
    // the keyboard.
    fun replyResponse(comment: CommentModel) = intent {
        commentsAnalyticsInteractor.onCommentLiked(comment.id)
        reduce { postStateReducer.setSelectedComment(comment, state) }
        postSideEffect(PostEffect.ShowKeyboard)
    }

    // setReplyTarget receives only the id, while the old text reaches the input field through the
    // SetInput effect, not through state.
    fun editCommentClick(id: String, text: String) = intent {
        reduce { postStateReducer.setReplyTarget(state, id) }
        postSideEffect(PostEffect.SetInput(text))
    }

    // The flag picks the endpoint: the user's own delete, or the moderation call for someone
    // else's comment.
    fun deleteComment(id: String, isCurrentUserComment: Boolean) = intent {
        if (isCurrentUserComment) deleteCurrentUserComment(id) else deleteAnotherUserComment(id)
    }

    // The nested intent runs after this one is launched. On success the comment is removed before
    // indexes are decremented; failures leave the list as it is.
    private fun deleteCurrentUserComment(id: String) = intent {
        deleteCommentInteractor(contentId = contentId, commentId = id, contentType = ContentType.POST)
            .onSuccess { reduce { postStateReducer.decrementPostIndexes(postStateReducer.removeComment(state, id)) } }
    }

    // Same state update as the own-comment delete, but the request goes through
    // deleteUserCommentInteractor.moderateContent with this post's contentId as the entity.
    private fun deleteAnotherUserComment(id: String) = intent {
        deleteUserCommentInteractor.moderateContent(entityId = contentId, contentID = id, contentValue = ContentType.POST)
            .onSuccess { reduce { postStateReducer.decrementPostIndexes(postStateReducer.removeComment(state, id)) } }
    }

    fun expandParentComment(id: String) = intent {
        // Opens the quoted parent of the response with this id.
        reduce {
            // Only a CommentResponseModel with a matching id is copied with expanded = true; every
            // other item passes through unchanged, so an unknown id leaves the list as it was.
            state.copy(data = state.data.map { if (it is CommentResponseModel && it.id == id) it.copy(expanded = true) else it })
        }
    }

    // Votes on a comment are made without selfNotificationsFilter, unlike votes on the post.
    fun commentMakeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) = intent {
        // The loading flag is per comment, so other comments stay interactive while this vote is
        // pending.
        reduce { postStateReducer.getVoteChangeState(state, isLoading = true, commentId = commentId) }
        when (val result = voteInteractor.makeVote(commentId, ContentType.COMMENT, vote, voteRatingModel)) {
            is OperationResult.Success -> reduce { postStateReducer.updateCommentVote(commentId, state, result.value) }
            is OperationResult.Failure -> {
                reduce { postStateReducer.getVoteChangeState(state, false, result.exception, commentId) }
                // The reducer receives the failure, then a NotAuthException also opens sign-in as
                // a closable screen on top of the post.
                if (result.exception is NotAuthException) appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
            }
        }
    }

    /**
     * A vote on the post itself from its footer; the footer shows progress until the result arrives.
     * A signed-out vote opens sign-in.
     */
    fun vote(footer: Any, vote: VoteResult) = intent {
        // The rating is taken from the last PostFooterModel in the list. With no footer loaded the
        // intent returns before any analytics or loading change.
        val rating = state.data.filterIsInstance<com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel>()
            .lastOrNull()?.voteRatingModel ?: return@intent
        analyticsInteractor.trackVote(vote, postId)
        reduce { postStateReducer.updateFooterLoading(state, true) }
        // selfNotificationsFilter is passed here as well as to the vote subscription.
        when (val result = voteInteractor.makeVote(postId, ContentType.POST, vote, rating, selfNotificationsFilter)) {
            is OperationResult.Success -> reduce { postStateReducer.updateFooterRating(postStateReducer.updateFooterLoading(state, false), result.value) }
            is OperationResult.Failure -> {
                // The failure goes to the footer as its error, and a NotAuthException additionally
                // opens sign-in.
                reduce { postStateReducer.updateFooterLoading(state, false, result.exception) }
                if (result.exception is NotAuthException) appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
            }
        }
    }

    fun reportComment(id: String, reason: String) = report(id, ContentType.COMMENT, reason)

    fun reportPost(reason: String) = report(postId, ContentType.POST, reason)

    /**
     * A reported comment is sent together with its parent post; the post itself has no parent.
     */
    private fun report(id: String, contentType: ContentType, reason: String) = intent {
        // For a comment, parentContentId is postId; for the post it is null, while
        // parentContentType is ContentType.POST in both cases.
        val result = complaintsInteractor.makeComplaint(
            contentId = id,
            contentType = contentType,
            parentContentId = postId.takeIf { contentType == ContentType.COMMENT },
            parentContentType = ContentType.POST,
            reason = reason,
        )
        // Only success gives feedback, through ShowReportSuccessful with the returned value; a
        // failed complaint posts nothing.
        if (result is OperationResult.Success) postSideEffect(PostEffect.ShowReportSuccessful(result.value))
    }

    // A null id stands for the post's own report dialog, so the post's id is tracked instead.
    fun reportDialogShown(id: String?) = intent {
        analyticsInteractor.onReportDialogShown(id ?: postId)
    }

    // Loads the next responses under parentId for this post's contentId, feeding the pagination
    // map set in cleanLoadDataSource.
    fun loadMoreResponses(parentId: String) = intent {
        commentsAnalyticsInteractor.onCommentDeleted(parentId)
        commentsFeedInteractor.loadMoreCommentResponses(parentId, contentId, ContentType.POST)
            .map { responses -> postStateReducer.addReplies(state, responses, parentId) }
            .onStart { emit(postStateReducer.showReplies(state, parentId)) }
            .collect { newState -> reduce { newState } }
    }

    // Reveals the hidden comment with this id through clearCommentState; nothing is loaded from
    // the server.
    fun onShowHiddenCommentClick(id: String) = intent {
        reduce { postStateReducer.clearCommentState(state, id) }
    }

    /**
     * Blog subscriptions have no content type or server call in the subscriptions core yet, so the
     * tap is only tracked.
     */
    fun subscribeBlog(blogId: String) = intent {
        analyticsInteractor.onBlogOpened(blogId)
    }

    fun openBlog(blogId: String) = intent {
        analyticsInteractor.onGoToBlog(blogId)
        appNavigator.openBlogWithBackStack(blogId)
    }

    fun openProfile(userId: String) = intent {
        analyticsInteractor.onUserOpened(userId)
        appNavigator.openProfile(userId)
    }

    // Both comment handlers open the same comments screen for postId; only this one records the
    // top flag.
    fun openComments(top: Boolean) = intent {
        analyticsInteractor.trackFlag(top)
        appNavigator.openPostComments(postId)
    }

    fun openAllComments() = intent {
        appNavigator.openPostComments(postId)
    }

    fun openBrowser(url: String) = intent {
        analyticsInteractor.onUrlOpened(url)
        appNavigator.openExternalUrl(url)
    }

    // Unlike openBrowser, this handler does not call the navigator itself.
    fun openTextLink(url: String) = intent {
        analyticsInteractor.onUrlOpened(url)
        // Routing is left to subscribers of this event, which carries the url.
        eventMediator.publish(NamedEvent("open_deep_link_or_external_link", url))
    }

    // The url is opened in the image viewer, not in a browser.
    fun openUrl(url: String) = intent {
        appNavigator.openImageViewer(url)
    }

    // The tag opens by its id with Type.ID, and the category is passed as the enum constant's
    // name.
    fun openTag(tag: TagModel) = intent {
        appNavigator.openTagsWithCategory(
            tagId = TagIdModel(tag.id, TagIdModel.Type.ID),
            tagCategory = tag.tagCategory.name,
            tagObjectName = tag.name,
            tagObjectLogo = tag.logo,
            tagObjectId = tag.tagObjectId,
        )
    }

    // The analytics call receives every StructuredBodyItem currently in state.data along with the
    // shown item's id.
    fun structuredElementShown(itemId: String) = intent {
        analyticsInteractor.trackPollVote(itemId, state.data.filterIsInstance<StructuredBodyItem>(), postId)
    }

    fun adShown(adUnitId: String) = intent { analyticsInteractor.trackScreenClose(adUnitId) }

    fun adClick(adUnitId: String) = intent { analyticsInteractor.trackScreenOpen(adUnitId) }

    // containerId = null and openComments = false open the posts container without a preselected
    // container and without jumping to comments.
    fun openMorePostsClick() = intent {
        analyticsInteractor.trackBack()
        appNavigator.openPostsContainer(containerId = null, openComments = false)
    }

    // The best post opens on top of this one, with its second argument null.
    fun openBestPost(bestPostId: String) = intent {
        analyticsInteractor.onGoToBestPost(bestPostId)
        appNavigator.openPostWithBackStack(bestPostId, null)
    }

    // The when covers every relation type: AUTHOR and USER both open a profile, and FIXTURE opens
    // the match on its main tab.
    fun onPostRelationClick(relationId: String, relationType: BestPostsItemUIRelationType) = intent {
        when (relationType) {
            BestPostsItemUIRelationType.BLOG -> appNavigator.openBlogWithBackStack(relationId)
            BestPostsItemUIRelationType.AUTHOR, BestPostsItemUIRelationType.USER -> appNavigator.openProfile(relationId)
            BestPostsItemUIRelationType.FIXTURE -> appNavigator.openMatch(relationId, MatchTab.MAIN)
        }
    }

    fun onBestsPostWidgetShown() = intent { analyticsInteractor.trackBack() }

    // Runs directly, not as an intent, and only records the match id.
    fun matchIdChanged(matchId: String) = matchWidgetAnalyticsInteractor.trackMatchViewed(matchId)

    fun openMatchBroadcastListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackMatchOpened(matchId)
        appNavigator.openMatch(matchId, MatchTab.BROADCAST)
    }

    fun openMatchStatisticsListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackMatchShared(matchId)
        appNavigator.openMatch(matchId, MatchTab.STATISTICS)
    }

    fun openMatchListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackMatchClosed(matchId)
        appNavigator.openMatch(matchId, MatchTab.MAIN)
    }

    // The player opens as a tag with the fixed category "FOOTBALL_PERSON", whatever sport the
    // match is.
    fun openPlayerListener(player: MatchWidgetPlayerModel, matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackPlayerSelected(matchId, player.id)
        appNavigator.openTagsWithCategory(
            tagId = TagIdModel(player.id, TagIdModel.Type.ID),
            tagCategory = "FOOTBALL_PERSON",
            tagObjectName = player.name,
            tagObjectLogo = player.logo,
            tagObjectId = player.tagObjectId,
        )
    }

    // The stadium is opened by name and logo taken from the widget model, with no analytics call.
    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) = intent {
        appNavigator.openTagsWithName(
            TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
            matchWidgetModel.stadiumName,
            matchWidgetModel.stadiumLogo,
        )
    }

    // The reducer updates the body item with this id when its content blocker is closed.
    fun onContentBlockerCloseClick(id: String) = intent {
        reduce { postStateReducer.updateBodyItemById(state, id) }
    }

    // Closing the dugout removes the ad items from state; dugoutAdState is not touched here.
    fun onDugoutCloseClick() = intent {
        reduce { postStateReducer.removeAdsItems(state) }
    }

    fun onPremiumClick() = intent {
        appNavigator.openSubscription(PREMIUM_PLACEMENT)
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = onAdminAction(adminActionModel, ContentType.POST)

    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) = onAdminAction(adminActionModel, ContentType.COMMENT)

    // contentType only reaches addReactions; the ban calls take a user id alone, and every result
    // is dropped without changing state.
    private fun onAdminAction(adminActionModel: AdminActionModel, contentType: ContentType) = intent {
        // The post's menu names no id: likes go to the post itself, bans to its author.
        val id = adminActionModel.id
        // The when covers each AdminActionType: two adjust likes, two ban a user.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> addReactions(id ?: postId, VoteResult.VOTE_UP, contentType)
            AdminActionType.SUBTRACT_LIKES -> addReactions(id ?: postId, VoteResult.VOTE_DOWN, contentType)
            // The ban end is the timestamp three days from now returned by
            // DateTimeUIUtils.timestampAfterDays, narrowed to Int with toInt.
            AdminActionType.TEMPORARY_BAN ->
                temporaryBanUserInteractor.moderateBlock(id ?: state.authorId, DateTimeUIUtils.timestampAfterDays(3).toInt())

            AdminActionType.PERMANENTLY_BAN -> permanentlyBanUserInteractor.moderateComment(id ?: state.authorId)
        }
    }

    // Each admin like action applies ADMIN_REACTIONS_COUNT reactions of the given direction to the
    // target in one call.
    private suspend fun addReactions(id: String, vote: VoteResult, contentType: ContentType) {
        addReactionsToContentInteractor.moderateVote(id, vote, contentType, ADMIN_REACTIONS_COUNT)
    }

    /**
     * Deletes the user's own post and tells the feeds, which drop it, then leaves the screen.
     */
    fun onDeleteUserPostClick() = intent {
        // The delete_post event carries the post id, and the screen closes only on success; after
        // a failure the user stays on the post.
        deleteUserPostInteractor.moderateUser(postId).onSuccess {
            eventMediator.publish(NamedEvent("delete_post", postId))
            appNavigator.goBack()
        }
    }

    private companion object {
        /** The subscription screen's placement for the post's premium offer. */
        const val PREMIUM_PLACEMENT = "post"

        /** How many reactions one admin add-likes or subtract-likes action applies. */
        const val ADMIN_REACTIONS_COUNT = 10
    }
}
