/*
 * Pairs a match, known only by its id, with a StatResult that may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

// Data of the LastMatchResultFragment GraphQL fragment
data class LastMatchResultFragment(
    val match: Match,
    val result: StatResult?
) : Fragment.Data {
  data class Match(
      val id: String
  )
}
