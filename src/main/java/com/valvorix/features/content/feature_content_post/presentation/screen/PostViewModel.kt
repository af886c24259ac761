package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentsActionB
import com.example.feature_comments_api.domain.interactor.action.CommentsActionInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentsSendInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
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
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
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
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onFailures
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.PostState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen logic for one post, with the post id and language code fixed for the life of the view
 * model. State and one-off effects go through the Orbit container.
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

    // The same dependencies under the names the screen's handlers use.
    private val commentCountNotificator get() = commentsCountNotificationInteractor
    private val postAnalytics get() = analyticsInteractor
    private val contentAnalytics get() = shareAnalyticsInteractor
    private val contentCoreAnalytics get() = matchWidgetAnalyticsInteractor
    private val adsInteractor get() = getHeaderBannerAdInteractor
    private val adsSlotInteractor get() = getFooterBannerAdInteractor
    private val adsProvider get() = getDugoutContentInteractor
    private val commentsInteractor get() = commentsFeedInteractor
    private val bestPostsInteractor get() = getBestPostsInteractor
    private val commentActionInteractor get() = deleteCommentInteractor
    private val commentReactionInteractor get() = editCommentInteractor
    private val authNotifications get() = authorizedStatusInteractor
    private val navigator get() = appNavigator
    private val adminInteractor get() = deleteUserCommentInteractor
    private val coroutineDispatchers get() = dispatcherProvider
    private val contentBlocker get() = appContentBlockerManager
    private val currentUserInfoInteractor get() = getCurrentUserInfoInteractor
    private val addReactionsInteractor get() = addReactionsToContentInteractor
    private val commentsAnalytics get() = commentsAnalyticsInteractor

    // Orbit runs onCreate once, when the container is first used. The startup loads run in this
    // order, then the three notification subscriptions begin.
    override val container = container<ContentScreenState, PostEffect>(
        initialState = ContentScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            refreshPost(false)
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }
    )

    // Created on first access with no locking, so it must only be touched from one thread.
    // Otherwise two threads could each build their own set. It starts empty.
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { mutableSetOf<String>() }

    /**
     * Handles permanent ban intent triggered by user.
     * Calls admin interactor to permanently ban the user.
     *
     * @param id User id to ban
     */
    private fun onPermanentBanClick(id: String) = intent {
        // Only failure is handled. A successful ban posts no effect and leaves the state
        // unchanged.
        permanentlyBanUserInteractor.banUser(id)
            .onFailureSuspend {
                // The same generic error effect is used whatever the failure cause was.
                postSideEffect(PostEffect.ShowError)
            }
    }

    /**
     * Handles temporary ban intent triggered by user.
     * Calls admin interactor to temporarily ban the user.
     *
     * @param id User id to ban
     */
    private fun onTemporaryBanClick(id: String) = intent {
        // The ban period is built each time the intent runs, always with the same fixed argument.
        temporaryBanUserInteractor.banUser(
            userId = id,
            banPeriod = DateTimeUIUtils.banPeriod(3)
        ).onFailureSuspend {
            // On failure the user sees only the generic error. On success nothing is posted.
            postSideEffect(PostEffect.ShowError)
        }
    }

    // Kept outside the container state. Changing it emits no new state, so observers of the
    // container never see it.
    private var expanded: Boolean = false

    /**
     * Opens authorization flow.
     */
    private fun openAuth() = intent {
        // Always opens auth with isGuest set to true.
        appNavigator.navigateToAuth(isGuest = true)
    }

    /**
     * Builds the post's state stream: loading first, then the post content, then content with best
     * posts. Any upstream failure ends the stream with the error state.
     */
    private fun cleanLoadDataSource(intent: Syntax<ContentScreenState, PostEffect>) = postInteractor
        .getPost(postId, commentId.takeIf { it.isNotEmpty() })
        .onEach { data ->
            // A non-empty link means the post has to be opened elsewhere
            if (data.redirectLink.isNotEmpty()) {
                // Only navigation happens here; comment count and content stay untouched, yet the
                // same item still flows on to the best-posts step below.
                navigator.openDeepLink(data.redirectLink)
            } else {
                // The count is pushed to the comments feed before the content is applied to the
                // state.
                commentsInteractor.setCommentsCount(data.commentsCount)
                postStateReducer.applyContent(intent.state, data)
            }
        }
        .flatMapLatest { data ->
            val isContentBlocked = contentBlocker.isContentBlocked()
            // flatMapLatest cancels the previous post's best-posts flow on each new emission, so
            // stale best posts never overwrite newer content. The blocked flag is read once per
            // post, not per best-posts update.
            getBestPostsFlow(data.sportId)
                .map { bestPosts ->
                    postStateReducer.applyBestPosts(intent.state, data, bestPosts, isContentBlocked)
                }
        }
        .onStart { emit(postStateReducer.setLoading(intent.state)) }
        .catch { e ->
            Logger.logError(e)
            // The error state is emitted even if content was already shown; the stream does not
            // retry.
            emit(postStateReducer.setError(intent.state))
        }

    /**
     * For non-comment content, both the parent id and the parent type are sent as null.
     */
    private fun report(id: String, contentType: ContentType, reason: String) = intent {
        // A reported comment is sent together with its parent post
        when (val result = complaintsInteractor
            .sendComplaint(
                id,
                contentType,
                postId.takeIf { contentType == ContentType.COMMENT },
                ContentType.POST.takeIf { contentType == ContentType.COMMENT },
                reason
            )) {
            is OperationResult.Success -> postSideEffect(PostEffect.ShowReportSuccessful(result.data))
            is OperationResult.Failure -> postSideEffect(PostEffect.ShowShare)
        }
    }

    /**
     * Removes another user's comment through the admin checker; the local list changes only after
     * the server call succeeds.
     */
    private fun deleteAnotherUserComment(id: String) = intent {
        // The state's postId may still be empty before loading ends, so the constructor postId is
        // the fallback.
        adminInteractor
            .deleteComment(
                state.postId.ifEmpty { this@PostViewModel.postId },
                id,
                ContentType.POST
            )
            .onSuccess { reduce { postStateReducer.removeComment(state, id) } }
            .onFailures { postSideEffect(PostEffect.ShowDeleteCommentError) }
    }

    /**
     * Same flow as above, but for the current user's own comment.
     */
    private fun deleteCurrentUserComment(id: String) = intent {
        commentActionInteractor
            .deleteComment(
                state.postId.ifEmpty { this@PostViewModel.postId },
                id,
                ContentType.POST
            )
            .onSuccess { reduce { postStateReducer.removeComment(state, id) } }
            .onFailures { postSideEffect(PostEffect.ShowDeleteCommentError) }
    }

    private fun trackScreenShown() {
        postAnalytics.trackShare()
    }

    private suspend fun editComment() {
        // intent launches on the container and is not awaited, so this function returns before the
        // edit finishes.
        intent {
            commentReactionInteractor.editComment(
                // Falls back to the post id when the state has no content id yet
                state.contentId.ifEmpty { postId },
                state.editingCommentId,
                ContentType.POST,
                sendCommentInteractor.currentText()
            ).doOnSuccess {
                reduce {
                    state.copy(
                        error = null,
                        isLoading = false,
                        isFromViewEditOrDeleteComment = true,
                        commentsFeed = it.commentsFeed,
                        userProfileCachedInfo = it.userProfileCachedInfo
                    )
                }
            }.doOnError {
                // The error is stored in state and also shown once through a side effect.
                reduce { state.copy(error = it, isLoading = false) }
                postSideEffect(PostEffect.ShowError(it))
            }
        }
    }

    private fun getBestPosts(sportId: String) = flow {
        // A failed result is rethrown as an exception inside the flow.
        emit(bestPostsInteractor.getBestPosts(sportId = sportId).getOrThrow())
    }.map { bestPostsConverter.convert(it) }

    private fun subscribeToAuthNotifications() {
        // registerIdling = false keeps this never-ending subscription from holding the container
        // busy for Orbit's idling checks. The same applies to the other observers.
        intent(registerIdling = false) {
            authNotifications.observeAuthorizedStatus()
                .flatMapLatest {
                    // flatMapLatest cancels any best-posts load still running when the auth status
                    // changes. Signing out emits nothing, so the last bestPosts in state are kept.
                    if (it) {
                        // appliedSportId is read when the status is emitted, not when the
                        // subscription starts.
                        getBestPosts(state.appliedSportId)
                    } else {
                        emptyFlow()
                    }
                }.flowOn(coroutineDispatchers.ioDispatcher())
                .collect { bestPosts ->
                    reduce { state.copy(bestPosts = bestPosts) }
                }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            commentCountNotificator.observeCommentAdded(
                contentId = postId,
                contentType = ContentType.POST
            ).map {
                ((state.contentCommentsAmount.toIntOrNull() ?: 0) + 1).toString()
            }.catch { postSideEffect(PostEffect.ShowError(it)) }
                .collect { commentsAmount ->
                    reduce {
                        state.copy(
                            isLoading = false,
                            error = null,
                            showBottomSheet = false,
                            contentCommentsAmount = commentsAmount,
                            isFromViewEditOrDeleteComment = true
                        )
                    }
                }
        }
    }

    private fun subscribeToVoteResultNotifications() {
        intent(registerIdling = false) {
            voteInteractor.observeVoteResults(
                contentId = postId,
                contentType = ContentType.POST,
                voteKey = selfNotificationsFilter
            ).map {
                // Only the second element of each emitted pair is stored as votes.
                it.second
            }.catch {
                postSideEffect(PostEffect.ShowError(it))
            }.collect { votes ->
                reduce {
                    state.copy(
                        error = null,
                        isLoading = false,
                        votes = votes
                    )
                }
            }
        }
    }

    private suspend fun handleAction(
        screenState: ContentScreenState,
        syntax: Syntax<ContentScreenState, PostEffect>,
        action: PostEffect
    ) {
        // A NotAuthException opens auth instead of posting the action. With no error, nothing is
        // posted.
        if (screenState.error is NotAuthException) {
            openAuth()
        } else if (screenState.error != null) {
            syntax.postSideEffect(action)
        }
        expanded = false
        // The whole state is replaced by screenState. Any change made after it was read is
        // overwritten.
        syntax.reduce { screenState }
    }

    /**
     * The three ad requests run one after another in a single intent. Each result is applied as
     * soon as it arrives, and a failed request does not stop the ones after it.
     */
    private fun loadAds() = intent {
        // State is read inside the callback, after the request returns, so the reducer works on
        // the latest state. A null from the reducer means nothing changed, and reduce is skipped.
        adsInteractor().onSuccessSuspend { headerBannerAdId ->
            postStateReducer.updateHeaderAdId(state, headerBannerAdId)?.let { newState -> reduce { newState } }
        }
        adsSlotInteractor().onSuccessSuspend { footerBannerAdId ->
            postStateReducer.updateFooterAdId(state, footerBannerAdId)?.let { newState -> reduce { newState } }
        }
        adsProvider().onSuccessSuspend { adsConfig ->
            postStateReducer.updateAdsConfig(
                state = state,
                adsConfig = adsConfig,
            )?.let { newState -> reduce { newState } }
        }
    }

    /**
     * A null from the reducer leaves the state untouched.
     */
    private fun loadCurrentUserInfo() = intent {
        currentUserInfoInteractor().onSuccessSuspend { userInfoModel ->
            postStateReducer.updateCurrentUserInfo(
                state = state,
                currentUserInfoModel = userInfoModel,
            )?.let { newState -> reduce { newState } }
        }
    }

    // Votes on a comment and returns the state updated with the vote outcome.
    private suspend fun makeCommentVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        voteResult: VoteResult,
        syntax: Syntax<ContentScreenState, Nothing>,
    ): ContentScreenState {
        // Nothing here reduces; the caller must pass the returned state to reduce.
        val voteInteractionResultModel = voteInteractor(
            contentId = commentId,
            contentType = ContentType.COMMENT,
            voteResult = voteResult,
            currentVoteRatingModel = voteRatingModel,
        )
        // syntax.state is read after the vote call completes, so changes made while it was running
        // are kept. On failure the comment's loading flag is cleared and the exception is handed
        // to the reducer.
        return when (voteInteractionResultModel) {
            is OperationResult.Success -> postStateReducer.updateCommentRating(
                commentId,
                syntax.state,
                voteInteractionResultModel.value,
            )

            is OperationResult.Failure -> postStateReducer.updateCommentLoading(
                syntax.state,
                false,
                voteInteractionResultModel.exception,
                commentId,
            )
        }
    }

    // Votes on the post and returns the state updated with the vote outcome.
    private suspend fun makeVote(
        voteModel: PostFooterModel,
        voteResult: VoteResult,
        syntax: Syntax<ContentScreenState, Nothing>,
    ): ContentScreenState {
        // The post's own id and current rating are sent, so the vote is applied relative to that
        // rating.
        val voteInteractionResultModel = voteInteractor(
            contentId = voteModel.postId,
            contentType = ContentType.POST,
            voteResult = voteResult,
            currentVoteRatingModel = voteModel.voteRatingModel,
        )
        // On failure the footer loading flag is reset to false, so the footer does not stay in its
        // loading state.
        return when (voteInteractionResultModel) {
            is OperationResult.Success -> postStateReducer.updateFooterRating(
                state = syntax.state,
                successVoteInteractionResultModel = voteInteractionResultModel.value,
            )

            is OperationResult.Failure -> postStateReducer.updateFooterLoading(
                state = syntax.state,
                isLoading = false,
                e = voteInteractionResultModel.exception,
            )
        }
    }

    private fun onAddReactionsToCommentsClick(id: String, reactionType: VoteResult) = intent {
        addReactionsInteractor(
            id = id,
            voteResult = reactionType,
            contentType = ContentType.COMMENT,
        )
            .onSuccessSuspend { space ->
                postStateReducer.updateReactions(
                    state = state,
                    spaceCommentsModel = space.whiteSpaceModel,
                )?.let { newState -> reduce { newState } }
            }
            .onFailureSuspend { }
    }

    private fun onAddReactionsToPostClick(id: String, reactionType: VoteResult) = intent {
        addReactionsInteractor(
            id = id,
            voteResult = reactionType,
            contentType = ContentType.POST,
        )
            .onSuccessSuspend { space ->
                postStateReducer.updateReactions(
                    state = state,
                    spaceCommentsModel = space,
                )?.let { newState -> reduce { newState } }
            }
            .onFailureSuspend { }
    }

    fun onBestsPostWidgetShown() {
        intent {
            // The flag makes the widget-shown event tracked once per state, however often the
            // widget reports being shown.
            if (!state.isBestPostShown) {
                postAnalytics.trackBack()
                reduce { state.copy(isBestPostShown = true) }
            }
        }
    }

    fun onContentBlockerCloseClick(id: String) {
        intent {
            reduce { contentBlocker.close(id) }
        }
    }

    fun onDeleteUserPostClick() {
        intent {
            // On success the click is tracked, then one second later the screen is asked to return
            // to the previous one, on the io dispatcher; on failure nothing navigates and only the
            // error is put into state.
            deleteUserPostInteractor.deleteUserPost(getPostId()).mapSuspend {
                contentAnalytics.trackDeleteUserPostSuccess(getPostId())
                coroutineDispatchers.io {
                    delay(1000)
                    sendEvent(UIAction.RECALL_PREV_SCREEN)
                }
            }.onFailure {
                reduce { state.copy(actionError = ErrorAction.DeleteUserPostError) }
            }
        }
    }

    fun onDugoutCloseClick() {
        intent {
            // A fresh timestamp makes every close produce a new state, even when showDugout is
            // already false.
            reduce { state.copy(showDugout = false, adsTimestamp = System.currentTimeMillis().toString()) }
        }
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        intent {
            when (type) {
                // Each relation type is tracked with its own event before navigation.
                BestPostsItemUIRelationType.FIXTURE -> postAnalytics.trackBestPostToScheduleClick(id)
                BestPostsItemUIRelationType.USER -> postAnalytics.trackBestPostToUserClick(id)
            }
            navigator.openPostRelation(type, id)
        }
    }

    fun onPremiumClick() {
        intent {
            navigator.openPremium()
        }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent {
            reduce { commentActionHandler.showComment(id) }
        }
    }

    fun onViewDestroyed() {
        intent {
            // The post state is synced before the view is marked to refresh, so the refresh on
            // resume sees the synced data.
            syncPostState()
            reduce { state.copy(updateViewOnResume = true) }
        }
    }

    fun openAllComments() {
        intent {
            // Falls back to the post id when the state holds no id for the comments screen
            navigator.openComments(state.data.ifEmpty { getPostId() })
        }
    }

    fun openBestPost(postId: String) {
        intent {
            // The open is tracked before navigation starts.
            postAnalytics.trackBestPostOpen(postId)
            navigator.openPost(postId)
        }
    }

    private var isLoaded = false

    fun openBlog(blogId: String) = intent {
        // The analytics event is sent before navigation, so it is recorded even when the
        // navigation leaves this screen.
        postAnalytics.trackBlogOpen(blogId)
        navigator.openBlog(blogId, state.sportId)
    }

    fun openBrowser(url: String) = intent {
        navigator.openBrowser(url)
    }

    fun openComments(top: Boolean) = intent {
        // The top flag only reaches analytics; which comments screen opens does not depend on it.
        postAnalytics.trackFlag(top)

        // Falls back to the post id when the state has no content id yet
        navigator.openComments(state.contentId.ifEmpty { postId })
    }

    fun openMatchBroadcastListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackBroadcastOpen(matchId)
        navigator.openMatchTab(matchId = matchId, matchTab = MatchTab.BROADCAST)
    }

    fun openMatchListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackMatchOpen(matchId)
        navigator.openMatch(matchId)
    }

    fun openMatchStatisticsListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackStatisticsOpen(matchId)
        navigator.openMatchTab(matchId, MatchTab.STATISTICS)
    }

    fun openMorePostsClick() = intent {
        postAnalytics.trackRefresh()
        navigator.openMorePosts(state.sportId)
    }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackPlayerOpen(matchId, matchWidgetPlayerModel.id)
        // Player tags always open with the "FOOTBALL_PERSON" entity type, whatever sport the match
        // is.
        navigator.openTag(
            TagIdModel(matchWidgetPlayerModel.id, TagIdModel.Type.ID),
            "FOOTBALL_PERSON",
            matchWidgetPlayerModel.name,
            matchWidgetPlayerModel.logo,
            matchWidgetPlayerModel.tagObjectId
        )
    }

    fun openProfile(userId: String) = intent {
        postAnalytics.trackProfileOpen(userId)
        navigator.openProfile(userId)
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) = intent {
        val staduimTagModel = TagModel(
            id = TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
            displayingValue = matchWidgetModel.stadiumName,
            imageVariable = "",
            entityTagId = matchWidgetModel.stadiumTagObjectId,
            type = SportEntityType.STADIUM.first()
        )
        // This starts a separate intent instead of running the navigation inline.
        openTag(staduimTagModel)
    }

    fun openTag(tag: TagModel) = intent {
        navigator.openTag(
            tag = tag.id,
            tagSportEntityType = tag.type,
            tagTitle = tag.displayingValue,
            tagLogoUrl = tag.imageVariable,
            tagObjectId = tag.entityTagId
        )
    }

    fun openTextLink(url: String) = intent {
        postAnalytics.trackTextLinkOpen(url)
        // The URL is not opened here; it is passed on as a NamedEvent so a handler can choose
        // between a deep link and an external link.
        eventMediator.send(NamedEvent("open_deep_link_or_external_link", url))
    }

    fun adClick(adUnitId: String) = intent {
        postAnalytics.trackScreenOpen(adUnitId)
    }

    fun reloadData(top: Boolean) = intent {
        // Both the first load and later reloads go through this path, so the top flag has to be
        // passed each time.
        loadData(top)
    }

    fun adShown(adUnitId: String) {
        intent {
            postAnalytics.trackAdShown(adUnitId)
        }
    }

    fun backPressed() {
        intent {
            appNavigator.back()
        }
    }

    fun replyResponse(comment: CommentModel) {
        intent {
            commentsAnalytics.onCommentLiked(comment.id)
            reduce { state.copy(commentToReply = comment) }
        }
    }

    fun closeReplyComment() {
        intent {
            // Reply analytics are tracked only outside edit mode.
            if (!state.isEditMode) {
                // The reply id is read before the reduce below clears commentToReply; with no
                // reply target an empty id is sent.
                postAnalytics.trackReplyClosed(
                    state.commentToReply?.id.orEmpty(),
                )
                reduce { state.copy(commentToReply = null, isEditMode = false) }
            } else {
                // In edit mode the state is reset first, then CloseEditor and ReportAction are
                // posted in that order.
                reduce { state.copy(commentToReply = null, isEditMode = false) }
                postSideEffect(PostEffect.CloseEditor)
                postSideEffect(PostEffect.ReportAction)
            }
        }
    }

    fun reportComment(
        id: String,
        reason: String,
    ) {
        intent {
            handleContentClick(
                id,
                ContentType.COMMENT,
                reason,
            )
        }
    }

    fun commentInputTextChanged(newInput: String) {
        intent {
            sendCommentInteractor.updateInput(newInput)
        }
    }

    /**
     * A null id means the dialog is for the post itself, so postId is reported.
     */
    fun reportDialogShown(id: String? = null) {
        intent {
            postAnalytics.trackReportDialogShown(
                id ?: postId,
            )
        }
    }

    fun deleteComment(
        id: String,
        block: Boolean,
    ) {
        intent {
            deleteCommentBlock(
                id = id,
                isOnline = block,
            )
        }
    }

    fun commentMakeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) {
        intent {
            // The vote call is wrapped in a flow so completion, error and result handling stay
            // separate from the network call.
            flow {
                emit(
                    commentsInteractor.makeVote(
                        commentId,
                        vote,
                        voteRatingModel,
                    ),
                )
            }.onCompletion {
                voteCompletionBlock(
                    commentId,
                    it,
                )
            }.catch { throwable ->
                handleErrorBlock(commentId, throwable)
            }.collect {
                handleVoteResultBlock(it)
            }
        }
    }

    fun reportPost(reason: String) {
        intent {
            handleContentClick(
                postId,
                ContentType.POST,
                reason,
            )
        }
    }

    /**
     * Each call tracks a view again, then marks the screen as shown.
     */
    fun screenShown() {
        intent {
            postAnalytics.trackPostViewed(postId)
            reduce { state.copy(isScreenShown = true) }
        }
    }

    /**
     * Does nothing while sending is unavailable. An empty message is not sent: the action is still
     * reported, the input is cleared and the screen is popped.
     */
    fun sendComment() = intent {
        if (!sendCommentInteractor.isAvailable()) return@intent
        if (state.currentMessage.isEmpty()) {
            postSideEffect(PostEffect.ReportAction)
            reduce { clearCommentInput(state) }
            navigator.popBackStack(true)
            return@intent
        }
        postSideEffect(PostEffect.ReportAction)
        reduce { clearCommentInput(state) }
        // Editing reuses the same input, so the edit path runs instead of posting a new comment.
        if (state.isEditMessage) {
            editComment()
            return@intent
        }
        val replyToId = state.messageToReplyId
        sendCommentInteractor.send(
            replyToId.ifEmpty { postId },
            ContentType.POST,
            state.commentToReply
        ).onSuccess {
            onCommentSent(state)
        }.onFailure {
            onCommentSendFailed(state)
        }
    }

    /**
     * Analytics only: it runs outside an intent and leaves state untouched.
     */
    fun changeNotification(enabled: Boolean, currentEnabled: Boolean) {
        contentCoreAnalytics.trackNotificationChange(enabled, currentEnabled)
    }

    fun editCommentClick(id: String, text: String) = intent {
        startCommentEditing(id, text)
    }

    fun subscribeBlog(blogId: String) = intent {
        // Ignores repeated taps while a subscription request is running
        if (isSubscribeInProgress) return@intent
        isSubscribeInProgress = true
        // The flag is reset on both the error and success paths, so a failed request does not
        // block later taps.
        flow { emit(subscribeToBlog(blogId)) }
            .map { result -> blogSubscriptionState(state, result) }
            .onStart { reduce { blogSubscriptionLoadingState(state) } }
            .catch { error ->
                isSubscribeInProgress = false
                reduce { blogSubscriptionErrorState(state, error) }
            }
            .collect { newState ->
                isSubscribeInProgress = false
                reduce { newState }
            }
    }

    fun structuredElementShown(itemId: String) = intent {
        // Only the StructuredBodyItem entries of the current list are passed, not the whole list.
        postAnalyticsInteractor.onStructuredElementShown(
            itemId,
            state.list.filterIsInstance<StructuredBodyItem>(),
            postId
        )
    }

    fun expandParentComment(id: String) = intent {
        reduce { expandedParentCommentState(state, id) }
    }

    fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    fun vote(footer: PostFooterModel, voteResult: VoteResult) = intent {
        // The loading state is set before makeVote runs. Errors become an error state instead of
        // failing the intent.
        flow { emit(makeVote(voteResult, footer, state)) }
            .onStart { reduce { voteLoadingState(state) } }
            .catch { error -> reduce { voteErrorState(state, error) } }
            .collect { newState -> reduce { newState } }
    }

    /**
     * Analytics is recorded before loading starts. The loading and loaded states are keyed by
     * parentId, so only that thread changes.
     */
    fun loadMoreResponses(parentId: String) = intent {
        commentsAnalytics.clickLoadMoreReplies(parentId)
        commentsInteractor.load(parentId, state.messageToReplyId, contentType = ContentType.POST)
            .map { result -> responsesLoadedState(state, parentId, result) }
            .onStart { reduce { responsesLoadingState(state, parentId) } }
            .collect { newState -> reduce { newState } }
    }

    fun matchIdChanged(matchId: String) {
        contentAnalytics.trackMatchId(matchId)
    }

    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) = intent {
        runIntent(adminActionModel)
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        runPostAdminAction(adminActionModel)
    }
}
