package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentsActionInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentsSendInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.PostState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Orbit container host for the post screen. Every state change goes through intent/reduce, and
 * one-off events go out as PostEffect.
 */
internal class PostViewModel(
    private val contentCoreAnalytics: AnalyticsEventInteractor,
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val bestPostsInteractor: GetBestPostsInteractor,
    private val sendCommentInteractor: CommentsSendInteractor,
    private val commentActionInteractor: CommentsActionInteractor,
    private val adminInteractor: DeleteUserPostInteractor,
    private val navigator: AppNavigator,
    override val container: Container<PostState, PostEffect>,
    private val contentAnalytics: AnalyticsInteractor,
    private val adsProvider: AdsConfigProvider,
    private val postIdProvider: Lazy<String?>,
) : ViewModel(), ContainerHost<PostState, PostEffect> {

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
