/*
 * Holds the decoded tag-page data as plain immutable data classes whose nesting follows the JSON;
 * the adapters in this package fill them and write them back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

/**
 * The main data of a tag page: ids, type, logo, tabs (built-in and custom), title, sport and the
 * stat object behind the tag.
 */
data class TagShortFragment(
  val id: String,
  val hru: String,
  val type: TagType,
  val logo: Logo?,
  val tabs: List<TagSeoPageType>?,
  val customTabs: List<CustomTab>?,
  val title: Title,
  val sport: Sport?,
  val statObject: StatObject?
) : Fragment.Data {
  data class Logo(
    val url: Any
  )

  /**
   * customTabFragment keeps a whole NamedRedirectFragment next to the tab's __typename rather than
   * copying its fields.
   */
  data class CustomTab(
    val __typename: String,
    val customTabFragment: NamedRedirectFragment
  )

  data class Title(
    val defaultValue: String?
  )

  data class Sport(
    val id: SportID
  )

  /**
   * When TagShortStatObjectAdapter builds this, at most one on-field is set, the one whose type
   * name equals __typename, and the rest stay null.
   */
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
    val id: String
  )

  data class OnStatTournament(
    val id: String,
    val competitionFormat: String,
    val competitionType: String
  )
}
