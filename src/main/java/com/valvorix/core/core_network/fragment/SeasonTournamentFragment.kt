/*
 * Holds the parsed shape of a season: its id, end date and tournament. The tournament's optional
 * tag carries a title and an extra object, which holds a type name and an optional
 * tournament-specific interface title.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class SeasonTournamentFragment(
    val id: String,
    val endDate: String,
    val tournament: Tournament,
) : Fragment.Data {
  data class Tournament(
    val id: String,
    val name: String,
    val tag: Tag?,
  )

  data class Tag(
    val id: String,
    val title: Title,
    val extra: Extra,
  )

  data class Title(
    val defaultValue: String?,
  )

  data class Extra(
    val __typename: String,
    val onTagTournamentExtra: OnTagTournamentExtra?,
  )

  data class OnTagTournamentExtra(
    val interfaceTitle: InterfaceTitle?,
  )

  data class InterfaceTitle(
    val defaultValue: String?,
  )
}
