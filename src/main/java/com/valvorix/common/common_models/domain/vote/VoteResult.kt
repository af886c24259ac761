/*
 * Lists a vote's outcome: up, down, or UNKNOWN, which VoteRatingModel.empty() starts from.
 */
package com.valvorix.common.common_models.domain.vote

enum class VoteResult {
    VOTE_UP,
    VOTE_DOWN,
    UNKNOWN
}
