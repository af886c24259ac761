/*
 * Wraps a PostViewModel as a three-argument function so UI code can keep a comment-vote handler as
 * a plain callback.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

/** A function reference for making a vote on a comment. */
@Suppress("FunctionName")
internal class CommentMakeVoteReference(private val viewModel: PostViewModel) : (String, VoteRatingModel, VoteResult) -> Unit {
    /**
     * Forwards id, rating and result unchanged and in order to commentMakeVote.
     */
    override operator fun invoke(id: String, rating: VoteRatingModel, voteResult: VoteResult) =
        viewModel.commentMakeVote(id, rating, voteResult)
}
