package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PostViewModel(
    private val postId: String,
    private val contentAnalytics: AnalyticsInteractor,
    private val contentCoreAnalytics: AnalyticsEventInteractor,
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val adsProvider: AdsConfigProvider,
    private val commentCountNotificator: CommentCountNotificator,
    private val commentActionInteractor: CommentActionInteractor,
    private val sendCommentInteractor: SendCommentInteractor,
    private val postAnalytics: PostAnalyticsTracker,
    private val commentsAnalytics: CommentsAnalytics,
    private val appNavigator: AppNavigator,
    private val commentsInteractor: CommentsFeedInteractor,
    private val adminInteractor: DeleteUserPostInteractor,
) : ViewModel(), ContainerHost<ContentScreenState, PostEffect> {

    /**
     * The screen starts from a default ContentScreenState; every public method changes it only
     * through an Orbit intent.
     */
    override val container: Container<ContentScreenState, PostEffect> = container(ContentScreenState())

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
}
