/*
 * Records a vote result in analytics and then emits the screen state that the view model builds by
 * applying that result to the post footer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<ContentScreenState>.emitVoteResult(
    model: PostViewModel,
    voteResult: VoteResult,
    footer: PostFooterModel,
    context: Syntax<ContentScreenState, PostEffect>,
) {
    // Tracking runs before the state is built, so the vote is recorded even if applying the result
    // fails.
    model.postAnalytics.trackVote(voteResult, model.postId)
    val voteResultFooter = model.applyPostVoteResult(footer, voteResult, context)
    emit(voteResultFooter)
}
