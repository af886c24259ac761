package com.valvorix.common.common_models.domain.match

/** A bookmaker's odds on a match: home win, draw, away win. */
data class MatchBet(
    val bookmaker: String,
    val homeWinOdd: Float?,
    val drawOdd: Float?,
    val awayWinOdd: Float?,
)
