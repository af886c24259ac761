package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A player as a recommendation card shows him: name, flags of his countries, his tag (title, logo,
 * citizenship) and the logo of his current club.
 */
data class TagPlayerRecommendationInfoFragment(
  val id: String,
  val name: String,
  val nationality: List<CountryPicture>?,
  val type: String,
  val tag: Tag?,
  val currentClub: CurrentClub?
) : Fragment.Data {
  data class CountryPicture(
    val picture: Picture
  )

  data class Picture(
    val main: String
  )

  data class Tag(
    val id: String,
    val title: Title,
    val logo: Logo?,
    val extra: Extra
  )

  data class Title(
    val defaultValue: String?
  )

  data class Logo(
    val url: Any
  )

  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?
  )

  data class OnTagPersonExtra(
    val citizenship: List<CountryPicture>
  )

  data class CurrentClub(
    val logo: ClubLogo
  )

  data class ClubLogo(
    val main: String
  )
}
