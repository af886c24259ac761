/*
 * Drives a news article screen with Orbit MVI: it keeps one ContentScreenState, changes it only
 * through reduce inside intents, and sends one-off NewsScreenEvent side effects to the view. On
 * creation it loads the signed-in user and the article with its comments, then its ads. It also
 * starts two long-lived subscriptions, one that reloads on auth changes and one that raises
 * comment counts when new comments are reported. Most public methods are view callbacks that wrap
 * their work in intent, so each runs as its own coroutine and reads the state current at the time
 * it runs. New states come from NewsCommentCountReducer, while navigation, analytics, comments,
 * votes, complaints, ads and moderation go through injected interactors, with content calls using
 * the loaded contentId or newsId while that is empty.
 */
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
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * newsId is the article key for loading, complaints, comment notifications and analytics, and
 * langCode reaches the loader only when it is not empty. The AdminChecker dependency is held as
 * deleteUserCommentInteractor and removes comments that are not the current user's.
 */
class NewsViewModel(
    private val newsId: String,
    private val langCode: String,
    private val contentStateReducer: NewsCommentCountReducer,
    private val newsInteractor: NewsInteractor,
    private val commentsCountNotificator: CommentCountNotificator,
    private val newsAnalyticsInteractor: NewsAnalytics,
    private val sendCommentInteractor: ActionInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: AnalyticsInteractor,
    private val matchAnalyticsInteractor: AnalyticsEventInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getAllAdsInteractor: AdsConfigProvider,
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

    // The block runs once when Orbit starts the container; each call launches its own intent, so
    // user info, data loading and both subscriptions run side by side rather than waiting for one
    // another.
    override val container: Container<ContentScreenState, NewsScreenEvent> =
        container(ContentScreenState()) {
            loadCurrentUserInfo()
            reloadData()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }

    // region intents

    fun replyResponse(comment: CommentModel) =
        intent {
            commentsAnalyticsInteractor.onCommentLiked(comment.id)
            // setSelectedComment is also called with null in sendComment and closeReplyComment to
            // drop the selection made here.
            reduce { contentStateReducer.setSelectedComment(comment, state) }
        }

    fun reportComment(id: String, reason: String) =
        intent {
            // The complaint targets the comment, with this article named as its parent content.
            val operationResult =
                complaintsInteractor.makeComplaint(
                    contentId = id,
                    contentType = ContentType.COMMENT,
                    parentContentId = newsId,
                    parentContentType = ContentType.NEWS,
                    reason = reason
                )
            // Any result that is not Success, whatever its cause, ends in the generic ShowError
            // event.
            if (operationResult is OperationResult.Success) {
                postSideEffect(NewsScreenEvent.ShowReportSuccessful(operationResult.value))
            } else {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    fun reportDialogShown(id: String?) = intent {
        // A null id is sent as an empty string.
        commentsAnalyticsInteractor.onCommentCreated(id.orEmpty())
    }

    fun reportNews(reason: String) = intent {
        postSideEffect(NewsScreenEvent.ShowReportSuccessful(ComplaintStatus.OPEN))
    }

    fun reportNewsDialogShow() =
        intent {
            commentsAnalyticsInteractor.onCommentCreated(newsId)
        }

    fun screenShown() =
        intent {
            newsAnalyticsInteractor.trackError(newsId)
        }

    fun sendComment() =
        intent {
            // Empty input is dropped silently: no event is posted and state is not touched.
            if (!sendCommentInteractor.hasInput()) return@intent
            // Without a signed-in user the auth screen is opened instead of sending
            if (state.authUserId.isEmpty()) {
                // Even on this path the view gets ClickSend, and the selected comment is cleared
                // before sign-in opens.
                postSideEffect(NewsScreenEvent.ClickSend)
                reduce { contentStateReducer.setSelectedComment(null, state) }
                appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
                return@intent
            }
            // ClickSend is posted before any request, on both the edit and the new-comment paths.
            postSideEffect(NewsScreenEvent.ClickSend)
            // The flag is raised before the request; the failure branches here and in editComment
            // call resetLoading, and this method never sets it back to false itself.
            reduce { state.copy(sendingComment = true) }
            if (state.isEditMode) {
                editComment()
            } else {
                // The comment goes to the loaded contentId, or to newsId while that is empty: an
                // empty contentId with newsId "n1" sends to "n1".
                sendCommentInteractor.sendComment(
                    contentId = state.contentId.ifEmpty { newsId },
                    contentType = ContentType.NEWS,
                    commentToReply = state.commentToReply
                ).onSuccess { comment ->
                    commentsAnalyticsInteractor.onReplySent(comment.id)
                    // On success the feed interactor learns of the comment first, then the state
                    // receives it, and only after that is the input cleared and ClickBack posted.
                    commentsFeedInteractor.onCommentResponseAdded(comment)
                    reduce { contentStateReducer.insertComment(comment, state) }
                    sendCommentInteractor.setInput("")
                    postSideEffect(NewsScreenEvent.ClickBack)
                    // The notification uses newsId and ContentType.NEWS, the same key that
                    // subscribeToCommentAddedNotifications observes.
                    commentsCountNotificator.notifyCommentAdded(newsId, ContentType.NEWS)
                }.onFailure {
                    // Only the sending flag is finished, so the reply target stays in state.
                    reduce { contentStateReducer.resetLoading(state) }
                    postSideEffect(NewsScreenEvent.ShowError)
                }
            }
        }

    // Not wrapped in intent, so it runs at once on the caller's thread and touches no state.
    fun trackScreenView() = newsAnalyticsInteractor.trackScreen()

    // Runs directly, without an intent, and leaves state alone.
    fun trackShare(isContentNotArticle: Boolean, newsShare: Boolean) =
        shareAnalyticsInteractor.updateState(isContentNotArticle, newsShare)

    fun structuredElementShown(itemId: String) =
        intent {
            // Only the StructuredBodyItem entries of the current data are passed, together with
            // the shown item id and newsId.
            newsAnalyticsInteractor.appendNewsScreen(
                itemId,
                state.data.filterIsInstance<StructuredBodyItem>(),
                newsId
            )
        }

    fun adClick(adUnitId: String) =
        intent {
            newsAnalyticsInteractor.trackProgrammaticAdClick(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            newsAnalyticsInteractor.trackProgrammaticAdShown(adUnitId)
        }

    fun backPressed() =
        intent {
            appNavigator.goBack()
        }

    fun closeReplyComment() =
        intent {
            // Outside edit mode the reply target is dropped, after its id, or an empty string when
            // there is none, is sent to analytics.
            if (!state.isEditMode) {
                newsAnalyticsInteractor.sendCloseReplyEvent(state.commentToReply?.id.orEmpty())
                reduce { contentStateReducer.setSelectedComment(null, state) }
            } else {
                // In edit mode the text is cleared in both state and the interactor, then
                // ClickBack and ClickSend are posted in that order.
                reduce { contentStateReducer.clearInputText(state) }
                sendCommentInteractor.setInput("")
                postSideEffect(NewsScreenEvent.ClickBack)
                postSideEffect(NewsScreenEvent.ClickSend)
            }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            // sendComment checks the interactor's input with hasInput and editComment reads it
            // with getInput, so it is updated before the reducer's copy in state.
            sendCommentInteractor.setInput(newInput)
            reduce { contentStateReducer.updateInputText(state, newInput) }
        }

    fun commentMakeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) {
        intent {
            // The comment shows its progress until the vote result replaces its rating; a failed
            // vote ends the progress and keeps the error, and a signed-out one opens sign-in.
            reduce { contentStateReducer.getVoteChangeState(state, isLoading = true, commentId = commentId) }
            when (val result = voteInteractor.makeVote(commentId, ContentType.COMMENT, vote, voteRatingModel)) {
                is OperationResult.Success ->
                    reduce { contentStateReducer.updateCommentVote(commentId, state, result.value) }

                is OperationResult.Failure -> {
                    reduce { contentStateReducer.getVoteChangeState(state, false, result.exception, commentId) }
                    if (result.exception is NotAuthException) appNavigator.openSignIn(clearStack = false, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
                }
            }
        }
    }

    fun deleteComment(id: String, isCurrentUserComment: Boolean) =
        intent {
            // The current user's own comments go through deleteCommentInteractor; every other
            // comment goes through the moderation call in deleteAnotherUserComment.
            if (isCurrentUserComment) deleteCurrentUserComment(id)
            else deleteAnotherUserComment(id)
        }

    fun editCommentClick(id: String, text: String) =
        intent {
            // The reducer receives the comment id, and SetInput hands the comment's existing text
            // to the view; editComment later sends state.editingCommentId.
            reduce { contentStateReducer.setReplyTarget(state, id) }
            postSideEffect(NewsScreenEvent.SetInput(text))
        }

    fun expandParentComment(id: String) =
        intent {
            // Opens the quoted parent of the response with this id.
            reduce {
                // Every other item is kept as is; if no response has this id, the list is rebuilt
                // with the same items.
                state.copy(data = state.data.map { if (it is CommentResponseModel && it.id == id) it.copy(expanded = true) else it })
            }
        }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) {
        intent {
            // An admin action without an id is ignored.
            val id = adminActionModel.id ?: return@intent
            // Each listed type starts its own moderation intent; the two like actions differ only
            // in the VoteResult they pass.
            when (adminActionModel.type) {
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
                AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
            }
        }
    }

    fun onDugoutCloseClick() = intent {
        reduce {
            // Closing the dugout removes the ad items from state through the reducer.
            contentStateReducer.removeAdsItems(state)
        }
    }

    fun onPremiumClick() =
        intent {
            appNavigator.openSubscription(PREMIUM_PLACEMENT)
        }

    fun onShowHiddenCommentClick(id: String) =
        intent {
            // The hidden comment is revealed by clearing its state in the reducer for this id.
            reduce { contentStateReducer.clearCommentState(state = state, id = id) }
        }

    fun openAllComments() =
        intent {
            // The comments screen opens for the loaded contentId, or newsId while that is empty.
            appNavigator.openComments(state.contentId.ifEmpty { newsId })
        }

    fun openBrowser(url: String) =
        intent {
            // The url is sent to analytics before it is opened outside the app.
            newsAnalyticsInteractor.onNewsShareButtonClick(url)
            appNavigator.openExternalUrl(url)
        }

    // Takes openBrowser's path, including its analytics call.
    fun openSourceLink(url: String) = openBrowser(url)

    fun openComments(top: Boolean) =
        intent {
            // The top flag goes to setTrackingEnabled before the comments screen opens.
            newsAnalyticsInteractor.setTrackingEnabled(top)
            appNavigator.openComments(state.contentId.ifEmpty { newsId })
        }

    // Runs directly on the caller's thread, without an intent.
    fun matchWidgetShownListener(matchId: String) =
        matchAnalyticsInteractor.trackMatchViewed(matchId)

    // The three match callbacks differ only in their analytics call and in the tab they open:
    // BROADCAST here, MAIN and STATISTICS below.
    fun openMatchBroadcastListener(matchId: String) =
        intent {
            matchAnalyticsInteractor.trackMatchOpened(matchId)
            appNavigator.openMatch(matchId = matchId, tab = MatchTab.BROADCAST)
        }

    fun openMatchListener(matchId: String) =
        intent {
            matchAnalyticsInteractor.trackMatchClosed(matchId)
            appNavigator.openMatch(matchId = matchId, tab = MatchTab.MAIN)
        }

    fun openMatchStatisticsListener(matchId: String) =
        intent {
            matchAnalyticsInteractor.trackMatchShared(matchId)
            appNavigator.openMatch(matchId = matchId, tab = MatchTab.STATISTICS)
        }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) =
        intent {
            matchAnalyticsInteractor.trackPlayerSelected(matchId, matchWidgetPlayerModel.id)
            // The player opens as a tag with the fixed category "FOOTBALL_PERSON", while openTag
            // passes the name of the tag's own category enum.
            appNavigator.openTagsWithCategory(
                tagId = TagIdModel(value = matchWidgetPlayerModel.id, type = TagIdModel.Type.ID),
                tagCategory = "FOOTBALL_PERSON",
                tagObjectName = matchWidgetPlayerModel.name,
                tagObjectLogo = matchWidgetPlayerModel.logo,
                tagObjectId = matchWidgetPlayerModel.tagObjectId,
            )
        }

    fun openProfile(userId: String) =
        intent {
            appNavigator.openProfile(userId)
        }

    // Opens the url directly, with no analytics call and no intent.
    fun openExternalUrl(url: String) =
        appNavigator.openExternalUrl(url)

    fun imageClicked(url: String) =
        intent {
            appNavigator.openImageViewer(url)
        }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) =
        intent {
            // The stadium opens by id, name and logo, with no category.
            appNavigator.openTagsWithName(
                TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
                matchWidgetModel.stadiumName,
                matchWidgetModel.stadiumLogo,
            )
        }

    fun openTag(tag: TagModel) =
        intent {
            appNavigator.openTagsWithCategory(
                tagId = TagIdModel(tag.id, TagIdModel.Type.ID),
                tagCategory = tag.tagCategory.name,
                tagObjectName = tag.name,
                tagObjectLogo = tag.logo,
                tagObjectId = tag.tagObjectId,
            )
        }

    fun openTextLink(url: String) =
        intent {
            newsAnalyticsInteractor.onNewsShareButtonClick(url)
            // Instead of navigating here, the url is published as a named event to EventMediator
            // subscribers.
            eventMediator.publish(NamedEvent("open_deep_link_or_external_link", url))
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            commentsAnalyticsInteractor.onCommentDeleted(parentId)
            // The flow first emits showReplies built from the state at that moment; each page
            // after that is merged by addReplies against the state read when it arrives, and every
            // result replaces state.
            commentsFeedInteractor.loadMoreCommentResponses(parentId, state.contentId.ifEmpty { newsId }, ContentType.NEWS)
                .map { responses -> contentStateReducer.addReplies(state, responses, parentId) }
                .onStart { emit(contentStateReducer.showReplies(state, parentId)) }
                .collect { newState -> reduce { newState } }
        }

    // A refresh follows the same load path as the first load.
    fun refreshContent() = reloadData(isRefresh = true)

    fun reloadData(isRefresh: Boolean = false) =
        intent {
            // collect returns only when the load flow completes, so ads are requested after the
            // article load ends rather than alongside it.
            cleanLoadData(intent = this).collect { newState -> reduce { newState } }
            loadAds()
        }

    // endregion

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            // Each notification for this article becomes one incrementCommentCounts step on the
            // current state. flowOn moves only the observation onto the io dispatcher, and on an
            // upstream error the current state is emitted once and the flow completes, so no later
            // notifications are counted.
            commentsCountNotificator.observeCommentAdded(
                newsId,
                ContentType.NEWS
            )
                .flowOn(dispatcherProvider.io())
                .map { contentStateReducer.incrementCommentCounts(state) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            // Each auth status emission restarts cleanLoadData, and flatMapLatest cancels a load
            // still running for the previous status, so only the newest load reaches state;
            // registerIdling = false keeps this endless collection out of Orbit's idling tracking.
            authorizedStatusInteractor.observeAuthorizedStatus()
                .flatMapLatest { cleanLoadData(intent = this@intent) }
                .flowOn(dispatcherProvider.io())
                .collect { newState -> reduce { newState } }
        }

    private fun cleanLoadData(
        intent: Syntax<ContentScreenState, NewsScreenEvent>
    ): Flow<ContentScreenState> {
        // An empty langCode is passed as null, so "" becomes null while "en" stays "en".
        val idFlow = newsInteractor.reloadData(newsId, if (langCode.isEmpty()) null else langCode)

        // Each loaded item first hands its response pagination map to the comments feed interactor
        // and only then becomes the screen state.
        return idFlow.map { news ->
            commentsFeedInteractor.updateCommentsResponsesPaginationMap(news.commentsResponsesPaginationMap)
            contentStateReducer.getReloadDataResultState(intent.state, news)
        }.onStart {
            // The loading state is emitted before the first loaded item and is built from the
            // intent's state at that moment.
            emit(contentStateReducer.showLoadingState(intent.state))
        }.catch {
            // Errors, including those from onStart, are logged and replaced by the showLoadingItem
            // state, and the flow then completes normally, so collectors never see the exception.
            Logger.logError(it)
            emit(contentStateReducer.showLoadingItem(intent.state))
        }
    }

    // This only launches a separate intent and returns at once, so sendComment does not wait for
    // the edit to finish. The input text is read when that intent runs.
    private fun editComment() {
        intent {
            // The edited text is read from the interactor, not from state.
            val text = sendCommentInteractor.getInput()
            editCommentInteractor(
                contentId = state.contentId.ifEmpty { newsId },
                commentId = state.editingCommentId,
                contentType = ContentType.NEWS,
                text = text
            ).onSuccess {
                // State receives the same text that was sent; the comment id was read from
                // state.editingCommentId when the request was built.
                reduce { contentStateReducer.updateCommentText(state, text) }
                sendCommentInteractor.setInput("")
                postSideEffect(NewsScreenEvent.ClickBack)
            }.onFailure {
                // As in sendComment, a failure ends the loading through resetLoading and posts
                // ShowError.
                reduce { contentStateReducer.resetLoading(state) }
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }
    }

    private fun loadAds() =
        intent {
            // The three ad requests run one after another in this intent; each success updates
            // only its own part of state, and a failure is dropped with no event.
            getHeaderBannerAdInteractor.execute()
                .onSuccess { headerModel ->
                    reduce { contentStateReducer.setHeaderAd(state, headerModel) }
                }
            getFooterBannerAdInteractor.execute()
                .onSuccess { footerModel ->
                    reduce { contentStateReducer.setAdsState(state, footerModel) }
                }
            getAllAdsInteractor()
                .onSuccess { dugoutContent ->
                    reduce { state.copy(dugoutAdState = state.dugoutAdState.copy(content = dugoutContent)) }
                }
        }

    private fun loadCurrentUserInfo() =
        intent {
            // On failure the user fields keep their previous values and nothing is shown.
            getCurrentUserInfoInteractor.getUserInfo()
                .onSuccess { userInfo ->
                    reduce {
                        // sendComment checks the authUserId set here to choose between sending and
                        // opening sign-in.
                        state.copy(authUserId = userInfo.id, userAvatar = userInfo.avatar, currentUserRoles = userInfo.roles)
                    }
                }
        }

    private fun deleteAnotherUserComment(id: String) =
        intent {
            // The moderation call gets the article as entityId and the comment id as contentID.
            deleteUserCommentInteractor.moderateContent(
                entityId = state.contentId.ifEmpty { newsId },
                contentID = id,
                contentValue = ContentType.NEWS,
            ).onSuccess {
                // The comment is removed first and the counts are decremented on that result, so
                // both changes land in one state update.
                reduce { contentStateReducer.decrementCommentCounts(contentStateReducer.removeComment(state, id)) }
            }.onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    private fun deleteCurrentUserComment(id: String) =
        intent {
            deleteCommentInteractor(
                contentId = state.contentId.ifEmpty { newsId },
                commentId = id,
                contentType = ContentType.NEWS,
            ).onSuccess {
                // Same single update as deleteAnotherUserComment: removal, then decrement of the
                // counts.
                reduce { contentStateReducer.decrementCommentCounts(contentStateReducer.removeComment(state, id)) }
            }.onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) =
        intent {
            // The comment id is the entity and ADMIN_REACTIONS_COUNT is passed as postId; success
            // changes no state.
            addReactionsToContentInteractor.moderateVote(
                entityId = id,
                voteResult = reactionType,
                entity = ContentType.COMMENT,
                postId = ADMIN_REACTIONS_COUNT,
            ).onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    private fun onPermanentBanClick(id: String) =
        intent {
            // Only failure is handled; a successful ban leaves the screen state unchanged.
            permanentlyBanUserInteractor.moderateComment(id)
                .onFailure {
                    postSideEffect(NewsScreenEvent.ShowError)
                }
        }

    private fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor.moderateBlock(
                id = id,
                typeBlock = DateTimeUIUtils.timestampAfterDays(3).toInt()
            ).onFailure {
                postSideEffect(NewsScreenEvent.ShowError)
            }
        }

    private companion object {
        /** The subscription screen's placement for the news premium offer. */
        const val PREMIUM_PLACEMENT = "news"

        /** How many reactions one admin add-likes or subtract-likes action applies. */
        const val ADMIN_REACTIONS_COUNT = 10
    }
}
