/*
 * Vote counts for home, away and draw, with their sum.
 */
package com.valvorix.common.common_models.domain.match_new

data class PollVotes(
    val quantityHome: Int,
    val quantityAway: Int,
    val quantityDraw: Int,
    val sum: Int,
)
