/*
 * Records a vote on one comment in analytics and then emits the state that invokeApplyVote builds
 * from the comment id, the new rating, the vote and the intent, so the collector gets one updated
 * screen state per call.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<CommentsScreenState>.emitVote(
    model: CommentsScreenViewModel,
    commentId: String,
    newVoteRating: VoteRatingModel,
    vote: VoteResult,
    intent: Syntax<CommentsScreenState, CommentsSideEffect>,
) {
    // Tracking runs first, so the vote is recorded even if building the new state then throws.
    model.analyticsInteractor.trackVote(commentId, vote)
    emit(invokeApplyVote(model, commentId, newVoteRating, vote, intent))
}
