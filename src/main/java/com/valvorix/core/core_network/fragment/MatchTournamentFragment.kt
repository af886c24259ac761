/*
 * Holds one tournament's fields as data classes: id, name and logo string are required, while tag,
 * country and a tag's own logo may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTournamentFragment(
    val id: String,
    val name: String,
    val tag: Tag?,
    val logo: Logo1,
    val country: Country?,
) : Fragment.Data {

  data class Tag(
      val id: String,
      val logo: Logo?,
  )

  data class Logo(
      val url: Any,
  )

  data class Country(
      val picture: Picture,
  )

  data class Logo1(
      val main: String,
  )

  data class Picture(
      val main: String,
  )
}
