package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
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
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class NewsViewModel(
    private val newsId: String,
    private val langCode: String,
    private val contentStateReducer: ContentStateReducer,
    private val newsInteractor: NewsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: NewsAnalytics,
    private val sendCommentInteractor: ActionInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: AnalyticsInteractor,
    private val matchWidgetAnalyticsInteractor: AnalyticsEventInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getDugoutContentInteractor: AdsConfigProvider,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserCommentInteractor: AdminChecker
) : ViewModel(), ContainerHost<ContentScreenState, NewsScreenEvent> {

    override val container: Container<ContentScreenState, NewsScreenEvent> =
        container(ContentScreenState()) {
            // The block runs when the container is created. Each call launches its own intent, so
            // these four do not wait for one another.
            loadCurrentUserInfo()
            reloadData()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }

    private val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) {
        UUID.randomUUID().toString()
    }

    // region intents

    fun replyToComment(comment: CommentModel) =
        intent {
            commentsAnalyticsInteractor.trackReplyClick(comment.id)
            reduce { contentStateReducer.startReplyToComment(state, comment) }
        }

    fun reportComment(id: String, reason: String) =
        intent {
            val operationResult =
                complaintsInteractor(
                    objectId = id,
                    objectType = ContentType.COMMENT,
                    articleId = newsId,
                    articleType = ContentType.NEWS,
                    reason = reason
                )
            // Only Success and Failure produce an event; any other result posts nothing.
            if (operationResult is OperationResult.Success) {
                postSideEffect(NewsScreenEvent.ShowReportSuccessful(operationResult.value))
            } else if (operationResult is OperationResult.Failure) {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    fun reportDialogShown(id: String?) = intent {
        // A null id is tracked as an empty string.
        commentsAnalyticsInteractor.trackReportDialogShown(id.orEmpty())
    }

    fun reportNews(reason: String) = intent { }

    fun reportNewsDialogShow() =
        intent {
            commentsAnalyticsInteractor.trackReportDialogShown(newsId)
        }

    fun screenShown() =
        intent {
            analyticsInteractor.trackNewsShown(newsId)
            // Both banner loading flags are cleared whenever the screen is shown, whether or not
            // any ad has loaded.
            reduce {
                contentStateReducer.updateAdLoading(
                    state = state,
                    headerBannerLoading = false,
                    footerBannerLoading = false
                )
            }
        }

    fun sendComment() =
        intent {
            // Invalid input is dropped silently: no event is posted and state is not touched.
            if (!sendCommentInteractor.isInputValid()) return@intent
            // Without a signed-in user the auth screen is opened instead of sending
            if (state.currentUserId.isEmpty()) {
                postSideEffect(NewsScreenEvent.ClickSend)
                reduce { contentStateReducer.resetReplyComment(state) }
                appNavigator.openAuth(true)
                return@intent
            }
            // ClickSend is posted before the sending state is applied, on both the signed-in and
            // signed-out paths.
            postSideEffect(NewsScreenEvent.ClickSend)
            reduce { contentStateReducer.startSendingComment(state) }
            // isEditMode is read after startSendingComment was reduced, so it reflects the updated
            // state.
            if (state.isEditMode) {
                editComment()
            } else {
                sendCommentInteractor.sendComment(
                    articleId = state.id.ifEmpty { newsId },
                    contentType = ContentType.NEWS,
                    replyCommentModel = state.commentToReply
                ).onSuccess {
                    // Only success clears the reply target. On failure just the sending flag is
                    // finished, so the reply target stays in state.
                    reduce { contentStateReducer.resetReplyComment(state) }
                }.onFailure {
                    reduce { contentStateReducer.finishSendingComment(state) }
                }
            }
        }

    fun trackScreenView() = analyticsInteractor.trackScreenView()

    fun trackShare(isContentNotArticle: Boolean, newsShare: Boolean) =
        shareAnalyticsInteractor(isContentNotArticle, newsShare)

    fun structuredElementShown(itemId: String) =
        intent {
            analyticsInteractor.trackStructuredElementShown(
                itemId,
                state.data.filterIsInstance<StructuredBodyItem>(),
                newsId
            )
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.trackAdClick(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }

    fun backPressed() =
        intent {
            appNavigator.back()
        }

    fun closeReplyComment() =
        intent {
            // Outside edit mode this closes the reply and tracks it; an empty id is tracked when
            // there is no reply target. Edit mode is left without tracking and posts ClickBack
            // followed by ClickSend.
            if (!state.isEditMode) {
                analyticsInteractor.trackCloseReplyComment(state.commentToReply?.id.orEmpty())
                reduce { contentStateReducer.resetReplyComment(state = state) }
            } else {
                reduce { contentStateReducer.resetEditComment(state) }
                postSideEffect(NewsScreenEvent.ClickBack)
                postSideEffect(NewsScreenEvent.ClickSend)
            }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.updateInputText(newInput)
        }

    fun commentMakeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) {
        intent {
            // The flow emits the startVoteRequest state first, then the vote result. An
            // OperationResult.Failure is mapped inside makeCommentVote; catch only covers
            // exceptions thrown by it. Every emitted state is passed through finishVoteRequest
            // before being reduced.
            flow { emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent)) }
                .onStart { emit(contentStateReducer.startVoteRequest(state, commentId)) }
                .catch { emit(contentStateReducer.applyCommentUpdate(state, false, it, commentId)) }
                .collect { newState ->
                    reduce { contentStateReducer.finishVoteRequest(newState, commentId) }
                }
        }
    }

    fun deleteComment(id: String, isCurrentUserComment: Boolean) =
        intent {
            // The caller decides which path is used: own comments go through
            // deleteCommentInteractor, others through the admin path.
            if (isCurrentUserComment) deleteCurrentUserComment(id)
            else deleteAnotherUserComment(id)
        }

    fun editCommentClick(id: String, text: String) =
        intent {
            reduce { contentStateReducer.startEditComment(state, id, text) }
        }

    fun expandParentComment(id: String) =
        intent {
            reduce {
                contentStateReducer.expandParentComment(
                    id,
                    state
                )
            }
        }

    fun openDeepLink(url: String) = appNavigator.openDeepLink(url)

    fun onAdminMenuClick(adminActionModel: AdminActionModel) {
        intent {
            when (adminActionModel) {
                // Every admin action targets state.commentIntendedForBan rather than an id passed
                // in. Any other AdminActionModel value is ignored.
                AdminActionModel.Ban.Permanent -> onPermanentBanClick(state.commentIntendedForBan)
                AdminActionModel.Ban.Temporary -> onTemporaryBanClick(state.commentIntendedForBan)
                AdminActionModel.Delete -> deleteAnotherUserComment(state.commentIntendedForBan)
                AdminActionModel.React.HandsDown ->
                    onAddReactionsToContentClick(state.commentIntendedForBan, VoteResult.NEGATIVE)

                AdminActionModel.React.HandsUp ->
                    onAddReactionsToContentClick(state.commentIntendedForBan, VoteResult.POSITIVE)

                else -> Unit
            }
        }
    }

    fun onDugoutCloseClick() = intent {
        reduce {
            contentStateReducer.clearAdminAd(state)
        }
    }

    fun onPremiumClick() =
        intent {
            appNavigator.openPremium()
        }

    fun onShowHiddenCommentClick(id: String) =
        intent {
            reduce {
                contentStateReducer.updateIsHiddenByAdmin(
                    state = state,
                    commentId = id
                )
            }
        }

    fun openAllComments() =
        intent {
            appNavigator.openComments(state.id.ifEmpty { newsId })
        }

    fun openBrowser(url: String) =
        intent {
            appNavigator.openBrowser(url)
        }

    fun openComments(top: Boolean) =
        intent {
            analyticsInteractor.trackOpenComments(top)
            appNavigator.openComments(state.id.ifEmpty { newsId })
        }

    fun matchWidgetShown(matchId: String) =
        matchWidgetAnalyticsInteractor.trackMatchWidgetShown(matchId)

    fun openMatchBroadcastListener(matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.trackBroadcastClick(matchId)
            appNavigator.openMatch(matchId = matchId, tab = MatchTab.BROADCAST)
        }

    fun openMatchListener(matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.trackMatchClick(matchId)
            appNavigator.openMatch(matchId = matchId)
        }

    fun openMatchStatisticsListener(matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.trackStatisticsClick(matchId)
            appNavigator.openMatch(matchId = matchId, tab = MatchTab.STATISTICS)
        }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.trackPlayerClick(matchId, matchWidgetPlayerModel.id)
            // Player tags from the match widget are opened by id with a fixed "FOOTBALL_PERSON"
            // category.
            appNavigator.openTag(
                tagIdModel = TagIdModel(id = matchWidgetPlayerModel.id, type = TagIdModel.Type.ID),
                tagCategory = "FOOTBALL_PERSON",
                tag = matchWidgetPlayerModel.name,
                tagSection = matchWidgetPlayerModel.section,
                mainImgUrl = matchWidgetPlayerModel.imageUrl
            )
        }

    fun openProfile(userId: String) =
        intent {
            appNavigator.openProfile(userId)
        }

    fun openExternalUrl(url: String) =
        appNavigator.openBrowser(url)

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) =
        intent {
            reduce {
                contentStateReducer.openStadiumTag(
                    state = state,
                    matchWidgetModel = matchWidgetModel
                )
            }
        }

    fun openTag(tag: TagModel) =
        intent {
            reduce { contentStateReducer.openTag(state = state, tag = tag) }
        }

    fun openTextLink(url: String) =
        intent {
            analyticsInteractor.trackTextLinkClick(url)
            // No navigation happens here. Routing is left to subscribers of the
            // "open_deep_link_or_external_link" event, which carries the url.
            eventMediator.send(NamedEvent("open_deep_link_or_external_link", url))
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            commentsAnalyticsInteractor.trackLoadMoreResponses(parentId)
            // Each batch of responses is merged into the state current at that moment. The loading
            // marker for parentId is emitted first.
            commentsFeedInteractor.loadResponses(parentId, state.id, ContentType.NEWS)
                .map { responses -> contentStateReducer.addResponses(state, parentId, responses) }
                .onStart { emit(contentStateReducer.startResponsesLoading(state, parentId)) }
                .collect { newState -> reduce { newState } }
        }

    fun reloadData(isRefresh: Boolean = false) =
        intent {
            // collect suspends until the content flow completes, so ads are requested only after
            // loading finishes. If that flow never completes, loadAds is never reached.
            cleanLoadData(intent = this).collect { newState -> reduce { newState } }
            loadAds()
        }

    // endregion

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            commentsCountNotificationInteractor(
                newsId,
                ContentType.NEWS
            )
                .flowOn(dispatcherProvider.io())
                .map { count -> contentStateReducer.addCommentsCount(count, state) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            authorizedStatusInteractor()
                .flatMapLatest { cleanLoadData(intent = this@intent) }
                .flowOn(dispatcherProvider.io())
                .collect { newState -> reduce { newState } }
        }

    private fun cleanLoadData(
        intent: Syntax<ContentScreenState, NewsScreenEvent>
    ): Flow<ContentScreenState> {
        // An empty langCode is passed as null rather than as an empty string.
        val idFlow = newsInteractor(newsId, if (langCode.isEmpty()) null else langCode)

        // intent.state is read at each emission, so the reducer always works on the latest state
        // rather than the one captured when the flow was built.
        return idFlow.map { news ->
            contentStateReducer.showContent(news, intent.state)
        }.onStart {
            emit(contentStateReducer.startDataLoading(intent.state))
        }.catch {
            Logger.error(it)
            emit(contentStateReducer.showError(intent.state))
        }
    }

    // Despite being suspend, this only launches a separate intent and returns at once, so
    // sendComment does not wait for the edit to finish. The input text is read when that intent
    // runs.
    private suspend fun editComment() {
        intent {
            editCommentInteractor(
                articleId = state.id.ifEmpty { newsId },
                commentId = state.editingCommentId,
                contentType = ContentType.NEWS,
                inputText = sendCommentInteractor.getInputText()
            ).onSuccess {
                reduce { contentStateReducer.resetEditComment(state) }
            }.onFailure {
                reduce { contentStateReducer.finishSendingComment(state) }
            }
        }
    }

    private fun loadAds() =
        intent {
            // The three ad requests run one after another within the same intent. A failure in one
            // is ignored and does not stop the next.
            getHeaderBannerAdInteractor()
                .onSuccess { headerModel ->
                    reduce {
                        contentStateReducer.showHeaderBannerAd(
                            state = state,
                            headerBannerModel = headerModel
                        )
                    }
                }
            getFooterBannerAdInteractor()
                .onSuccess { footerModel ->
                    reduce {
                        contentStateReducer.showFooterBannerAd(
                            state = state,
                            footerBannerModel = footerModel
                        )
                    }
                }
            getDugoutContentInteractor()
                .onSuccess { dugoutModelList ->
                    reduce {
                        contentStateReducer.showDugoutAd(
                            state = state,
                            dugoutModelList = dugoutModelList
                        )
                    }
                }
        }

    private fun loadCurrentUserInfo() =
        intent {
            // On failure currentUserInfo keeps its previous value and nothing is shown.
            getCurrentUserInfoInteractor()
                .onSuccess { userInfo ->
                    reduce { state.copy(currentUserInfo = userInfo) }
                }
        }

    private suspend fun makeCommentVote(
        commentId: String,
        rating: VoteRatingModel,
        vote: VoteResult,
        state: Syntax<ContentScreenState, NewsScreenEvent>,
    ): ContentScreenState =
        when (val result = voteInteractor.invoke(
            commentId,
            ContentType.COMMENT,
            vote,
            rating
        )) {
            is OperationResult.Success ->
                contentStateReducer.updateCommentVote(
                    commentId,
                    state.state,
                    result.value
                )

            is OperationResult.Failure ->
                contentStateReducer.applyCommentUpdate(
                    state.state,
                    false,
                    result.error,
                    commentId
                )
        }

    private fun deleteAnotherUserComment(id: String) =
        intent {
            deleteUserCommentInteractor.invoke(
                articleId = state.id.ifEmpty { newsId },
                commentId = id,
                contentType = ContentType.NEWS,
            ).onSuccess {
                // A comment is removed from state only after the server call succeeds. On failure
                // state is kept and an error event is posted.
                reduce { contentStateReducer.removeComment(state, id) }
            }.onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    private fun deleteCurrentUserComment(id: String) =
        intent {
            deleteCommentInteractor.invoke(
                articleId = state.id.ifEmpty { newsId },
                commentId = id,
                contentType = ContentType.NEWS,
            ).onSuccess {
                reduce { contentStateReducer.removeComment(state, id) }
            }.onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) =
        intent {
            addReactionsToContentInteractor.invoke(
                commentId = id,
                vote = reactionType,
                contentType = ContentType.COMMENT
            )
                .onSuccess {
                    // After a successful reaction the hidden-comment and user selection is reset.
                    // The reaction itself is not written into state here.
                    reduce {
                        contentStateReducer.resetHiddenCommentAndUser(
                            state = state
                        )
                    }
                }.onFailure {
                    postSideEffect(NewsScreenEvent.ShowError)
                }
        }

    private fun onPermanentBanClick(id: String) =
        intent {
            // Success changes no state; only a failure is reported.
            permanentlyBanUserInteractor.invoke(commentId = id)
                .onFailure {
                    postSideEffect(NewsScreenEvent.ShowError)
                }
        }

    private fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor(
                commentId = id,
                duration = DateTimeUIUtils.daysToSeconds(3)
            ).onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }
}
