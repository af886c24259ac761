/*
 * Holds a team's match squad as immutable Apollo fragment data: injured players, the formation
 * code and the line-up list. Each List entry carries the shirt number, starting flags, stat
 * blocks, substitutions, pitch coordinates and a player. Player data comes from
 * MatchSquadPlayerFragment, and the people in substitutions link to TagPersonInfoFragment through
 * their tags.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatTypePlayer
import com.valvorix.core.core_network.type.Position

/**
 * The nested class List shadows kotlin.collections.List inside this class, so every collection
 * type here is written with its full name.
 */
public data class MatchSquadLineUpListFragment(
  public val injured: kotlin.collections.List<Injured>,
  public val formation: Formation?,
  public val list: kotlin.collections.List<List>,
) : Fragment.Data {
  public data class Injured(
    public val __typename: String,
    public val fieldPosition: Position,
    public val matchSquadPlayerFragment: MatchSquadPlayerFragment,
  )

  public data class Formation(
    public val code: String,
  )

  /**
   * jersey_number is a String, not a number; substitutions and coordinates may be null, while
   * statListBlocks is non-null.
   */
  public data class List(
    public val startXIPrevMatch: Boolean,
    public val statListBlocks: kotlin.collections.List<StatListBlock>,
    public val captain: Boolean?,
    public val jersey_number: String,
    public val type: StatTypePlayer,
    public val lineupStarting: Boolean,
    public val substitutions: kotlin.collections.List<Substitution>?,
    public val coordinates: Coordinates?,
    public val player: Player?,
  )

  public data class StatListBlock(
    public val logo: Logo?,
    public val stat: kotlin.collections.List<Stat>,
  )

  public data class Logo(
    public val main: String,
  )

  public data class Stat(
    public val name: String,
    public val value: String,
  )

  public data class Substitution(
    public val playerOut: PlayerOut?,
    public val playerIn: PlayerIn?,
  )

  public data class PlayerOut(
    public val id: String,
    public val firstName: String,
    public val lastName: String,
    public val name: String,
    public val tag: Tag?,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )

  public data class PlayerIn(
    public val id: String,
    public val firstName: String,
    public val lastName: String,
    public val name: String,
    public val tag: Tag1?,
  )

  /**
   * Tag1 has the same fields as Tag but is a separate type, so a PlayerIn tag cannot be passed
   * where a PlayerOut Tag is expected.
   */
  public data class Tag1(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )

  public data class Coordinates(
    public val vertical: Vertical,
  )

  public data class Vertical(
    public val x: Double,
    public val y: Double,
  )

  public data class Player(
    public val __typename: String,
    public val matchSquadPlayerFragment: MatchSquadPlayerFragment,
  )
}
