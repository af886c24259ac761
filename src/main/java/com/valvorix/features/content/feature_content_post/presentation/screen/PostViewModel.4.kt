package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Screen state is ContentScreenState, and the side-effect type is Nothing, so every result reaches
 * the UI only through state updates.
 */
class PostViewModel(
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val adsSlotInteractor: FooterBannerAdInteractor,
    private val adsProvider: AdsConfigProvider,
    private val voteInteractor: VoteInteractor,
    private val postStateReducer: PostStateReducer,
    private val addReactionsInteractor: AddReactionsToContentInteractor,
    private val currentUserInfoInteractor: GetCurrentUserInfoInteractor,
) :
    ViewModel(),
    ContainerHost<ContentScreenState, Nothing> {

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
        syntax: SimpleSyntax<ContentScreenState, Nothing>,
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
        syntax: SimpleSyntax<ContentScreenState, Nothing>,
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
}
