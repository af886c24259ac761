/*
 * Holds a match's betting odds: for each bookmaker an id and name, plus an optional h, x, a triple
 * of doubles, with the whole list nullable.
 */
package com.valvorix.core.core_network.fragment

data class MatchBettingOddsFragment(
        val bettingOdds: List<BettingOdd>?,
    ) : com.apollographql.apollo.api.Fragment.Data {
    data class Bookmaker(
      val id: String,
      val name: String,
    )
    data class Hxa(
      val h: Double,
      val x: Double,
      val a: Double
    )
    data class BettingOdd(
        val bookmaker: Bookmaker,
        val hxa: Hxa?,
    )
}
