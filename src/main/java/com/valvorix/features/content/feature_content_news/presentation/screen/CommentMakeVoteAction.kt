/*
 * Suspend block that runs against a state collector. It first records the comment vote with the
 * analytics interactor, then asks the view model to perform the vote and emits the single state
 * that comes back. The comment id, vote, rating model and Orbit syntax are captured at
 * construction, so the whole step can serve as the body of a flow.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentMakeVoteAction : Any, suspend (FlowCollector<ContentScreenState>) -> Unit {
    private val model: NewsViewModel
    private val commentId: String
    private val vote: VoteResult
    private val voteRatingModel: VoteRatingModel
    private val intent: Syntax<ContentScreenState, NewsScreenEvent>
    constructor(model: NewsViewModel, commentId: String, vote: VoteResult, voteRatingModel: VoteRatingModel, intent: Syntax<ContentScreenState, NewsScreenEvent>) : super() {
        this.model = model
        this.commentId = commentId
        this.vote = vote
        this.voteRatingModel = voteRatingModel
        this.intent = intent
    }

    public override suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // Analytics is tracked before the vote call, so the vote is recorded even if
        // makeCommentVoteFor throws afterwards.
        this.model.commentsAnalyticsInteractor.trackCommentVote(this.commentId, this.vote)
        val action: ContentScreenState = this.model.makeCommentVoteFor(this.commentId, this.voteRatingModel, this.vote, this.intent)
        // Exactly one state is emitted per invocation.
        collector.emit(action)
    }
}
