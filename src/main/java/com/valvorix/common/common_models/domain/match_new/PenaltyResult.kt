/*
 * Records one penalty kick: taker tag id, name, success flag and an Int score.
 */
package com.valvorix.common.common_models.domain.match_new

data class PenaltyResult(
    val playerTagId: String,
    val playerName: String,
    val success: Boolean,
    val score: Int,
)
