/*
 * Pairs a VoteResult with an integer rating and gives the two value equality; unlike its sibling
 * models, it does not extend BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.vote.VoteResult

class ContentVoteRatingUIModel(
    private val selfVoteResult: VoteResult,
    val voteRating: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentVoteRatingUIModel) return false

        if (selfVoteResult != other.selfVoteResult) return false
        if (voteRating != other.voteRating) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selfVoteResult.hashCode()
        // The Int serves as its own hash: with a selfVoteResult hash of h and a voteRating of 5,
        // the result is 31*h + 5.
        result = 31 * result + voteRating
        return result
    }

    override fun toString(): String {
        return "ContentVoteRatingUIModel(selfVoteResult=$selfVoteResult, voteRating=$voteRating)"
    }
}
