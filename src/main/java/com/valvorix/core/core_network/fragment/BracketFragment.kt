/*
 * Fragment data for a tournament bracket: a list of layers, each pairing a round (id, name, start
 * and end dates) with the nodes placed in it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class BracketFragment(
  public val layers: List<Layer>,
) : Fragment.Data {
  public data class Layer(
    public val round: Round,
    public val nodes: List<Node>,
  )

  public data class Round(
    public val id: String,
    public val name: String,
    public val startDate: String,
    public val endDate: String,
  )

  public data class Node(
    public val value: Value,
  )

  /**
   * A node payload keyed by __typename. The three nullable on* members hold series, single-match
   * or team data for the matching type.
   */
  public data class Value(
    public val __typename: String,
    public val onStatMatchSeriesLite: OnStatMatchSeriesLite?,
    public val onStatMatchLite: OnStatMatchLite?,
    public val onStatTeamLite: OnStatTeamLite?,
  )

  public data class OnStatMatchSeriesLite(
    public val winner: Winner?,
    public val items: List<Item>,
  )

  public data class Winner(
    public val id: String,
  )

  /**
   * Wraps a match inside a series as BracketMatchFragment and keeps the match's own __typename.
   */
  public data class Item(
    public val __typename: String,
    public val bracketMatchFragment: BracketMatchFragment,
  )

  public data class OnStatMatchLite(
    public val __typename: String,
    public val bracketMatchFragment: BracketMatchFragment,
  )

  public data class OnStatTeamLite(
    public val __typename: String,
    public val pairTeamFragment: PairTeamFragment,
  )
}
