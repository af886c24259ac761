package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailures
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Screen state holder for one post, fixed by postId for its lifetime. An empty commentId means no
 * comment to open, and it is passed on as null.
 */
class PostViewModel(
    private val postId: String,
    private val commentId: String,
    private val postInteractor: PostInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val postAnalytics: PostAnalyticsTracker,
    private val contentAnalytics: AnalyticsInteractor,
    private val contentCoreAnalytics: AnalyticsEventInteractor,
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val commentsInteractor: CommentsFeedInteractor,
    private val bestPostsInteractor: GetBestPostsInteractor,
    private val adsProvider: AdsConfigProvider,
    private val commentActionInteractor: DeleteCommentInteractor,
    private val commentActionInteractor2: CommentActionsInteractor,
    private val authorizedInteractor: AuthorizedStatusInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val navigator: AppNavigator,
    private val adminInteractor: AdminChecker,
    private val adminStatusInteractor: DeleteUserPostInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val eventMediator: EventMediator,
    private val contentBlocker: AppContentBlockerManager,
    private val adminInteractor2: AddReactionsToContentInteractor,
    private val currentUserInfoInteractor: GetCurrentUserInfoInteractor
) : ViewModel(), ContainerHost<ContentScreenState, PostEffect> {

    /**
     * Builds the post's state stream: loading first, then the post content, then content with best
     * posts. Any upstream failure ends the stream with the error state.
     */
    private fun cleanLoadDataSource(intent: SimpleSyntax<ContentScreenState, PostEffect>) = postInteractor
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
}
