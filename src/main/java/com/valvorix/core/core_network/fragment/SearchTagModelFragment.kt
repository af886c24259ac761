package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagType

/**
 * A tag as search and recommendations show it: title, logo, sport, a person's role and the id of
 * the stat object behind it (team, player with current club, or tournament).
 */
data class SearchTagModelFragment(
  val id: String,
  val type: TagType,
  val title: Title,
  val logo: Logo?,
  val sport: Sport?,
  val extra: Extra,
  val statObject: StatObject?
) : Fragment.Data {
  data class Title(
    val defaultValue: String?
  )

  data class Logo(
    val url: Any
  )

  data class Sport(
    val id: SportID,
    val name: Name
  )

  data class Name(
    val defaultValue: String?
  )

  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?
  )

  data class OnTagPersonExtra(
    val role: Role
  )

  data class Role(
    val id: TagPersonRoleID,
    val name: Name
  )

  data class StatObject(
    val __typename: String,
    val onStatTeam: OnStatTeam?,
    val onStatPlayer: OnStatPlayer?,
    val onStatTournament: OnStatTournament?
  )

  data class OnStatTeam(
    val id: String
  )

  data class OnStatPlayer(
    val id: String,
    val currentClub: CurrentClub?
  )

  data class CurrentClub(
    val tag: Tag?
  )

  data class Tag(
    val title: Title
  )

  data class OnStatTournament(
    val id: String
  )
}
