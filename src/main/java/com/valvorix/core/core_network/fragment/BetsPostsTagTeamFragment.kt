package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team as a best post's tag shows it: id, type and the logo of its tag.
 */
data class BetsPostsTagTeamFragment(
  val id: String,
  val type: String,
  val tag: Tag?
) : Fragment.Data {
  data class Tag(
    val logo: Logo?
  )

  data class Logo(
    val url: Any
  )
}
