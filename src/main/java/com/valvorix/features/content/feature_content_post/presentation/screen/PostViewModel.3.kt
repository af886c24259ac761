package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PostViewModel(
    postIdLazy: Lazy<String?>,
    private val complaintsInteractor: ComplaintsInteractor,
    private val authNotifications: AuthorizedStatusInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val postAnalytics: PostAnalyticsTracker,
    private val commentsAnalytics: CommentsAnalytics,
    private val contentCoreAnalytics: AnalyticsEventInteractor,
    private val contentAnalytics: AnalyticsInteractor,
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val commentsInteractor: CommentsFeedInteractor,
    private val bestPostsInteractor: GetBestPostsInteractor,
    private val adsProvider: AdsConfigProvider,
    private val commentActionInteractor: CommentActionInteractor,
    private val commentReactionInteractor: EditCommentInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val adminInteractor: DeleteUserPostInteractor,
    private val adminChecker: AdminChecker,
    override val container: Container<ContentScreenState, PostEffect>,
) :
    ViewModel(),
    ContainerHost<ContentScreenState, PostEffect> {

    private val postId by lazy { postIdLazy.value.orEmpty() }

    private var expanded: Boolean = false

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
        syntax: SimpleSyntax<ContentScreenState, PostEffect>,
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
}
