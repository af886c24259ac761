/*
 * Holds a team's detail for a match widget: the shared team data in matchTeamFragment, plus an
 * optional lineup. Each lineup entry may name a player with an avatar, names and an optional tag
 * that wraps person info next to its __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchWidgetTeamDetailFragment(
  public val __typename: String,
  public val lineup: List<Lineup>?,
  public val matchTeamFragment: MatchTeamFragment,
) : Fragment.Data {
  public data class Lineup(
    public val lineupStarting: Boolean?,
    public val player: Player?,
  )

  public data class Player(
    public val id: String,
    public val avatar: Avatar,
    public val firstName: String,
    public val lastName: String,
    public val name: String,
    public val tag: Tag?,
  )

  public data class Avatar(
    public val main: String,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )
}
