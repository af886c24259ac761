/*
 * Holds the current vote result and the rating; empty() gives the UNKNOWN result with a rating of
 * zero.
 */
package com.valvorix.common.common_models.domain.vote

data class VoteRatingModel(
    val currentResult: VoteResult,
    val rating: Int,
) {
    companion object {
        fun empty(): VoteRatingModel = VoteRatingModel(currentResult = VoteResult.UNKNOWN, rating = 0)
    }
}
