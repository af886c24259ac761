/*
 * Holds a player's required last name and an optional tag. The tag's extra part records its
 * __typename and may carry a person-specific last name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerMatchStatInfoNameFragment(
  val lastName: String,
  val tag: Tag?
) : Fragment.Data {
  data class Tag(
    val extra: Extra
  )

  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?
  )

  data class OnTagPersonExtra(
    val lastName: LastName?
  )

  data class LastName(
    val defaultValue: String?
  )
}
