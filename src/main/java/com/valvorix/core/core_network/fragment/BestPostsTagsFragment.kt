/*
 * Nested classes mirror the tag's JSON shape as GraphQL fragment data. Extra and StatObject pair
 * the server's __typename with nullable per-type branches: a person or team extra, and a player
 * stat object. CurrentClub and Team both wrap the same BetsPostsTagTeamFragment, which their
 * adapters fill by rewinding over one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagTeamType
import com.valvorix.core.core_network.type.TagType

/**
 * A tag attached to a best post: its logo, a person's citizenship and role or a team's type and
 * country, and for a player the clubs he plays and played for.
 */
data class BestPostsTagsFragment(
  val id: String,
  val type: TagType,
  val mainLogo: MainLogo?,
  val extra: Extra,
  val statObject: StatObject?
) : Fragment.Data {
  data class MainLogo(
    val url: Any
  )

  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?,
    val onTagTeamExtra: OnTagTeamExtra?
  )

  /**
   * citizenship is a required list, unlike nationality on OnStatPlayer, which may be null.
   */
  data class OnTagPersonExtra(
    val citizenship: List<NamePicture>,
    val role: TagPersonRole
  )

  data class NamePicture(
    val name: String,
    val picture: PictureFragment
  )

  data class PictureFragment(
    val main: String
  )

  data class TagPersonRole(
    val id: TagPersonRoleID
  )

  data class OnTagTeamExtra(
    val type: TagTeamType,
    val country: List<PictureRefFragment>
  )

  data class PictureRefFragment(
    val picture: PictureFragment
  )

  data class StatObject(
    val __typename: String,
    val onStatPlayer: OnStatPlayer?
  )

  /**
   * careers may be null and may also hold null entries, and a Career may in turn lack a team.
   */
  data class OnStatPlayer(
    val currentClub: CurrentClub?,
    val nationality: List<NamePicture>?,
    val careers: List<Career?>?
  )

  data class CurrentClub(
    val __typename: String,
    val betsPostsTagTeamFragment: BetsPostsTagTeamFragment
  )

  data class Career(
    val team: Team?
  )

  data class Team(
    val __typename: String,
    val betsPostsTagTeamFragment: BetsPostsTagTeamFragment
  )
}
