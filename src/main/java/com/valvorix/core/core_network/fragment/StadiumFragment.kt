/*
 * Holds a stadium's data: tag and country may be null, while name, capacity and city are non-null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class StadiumFragment(
  public val name: String,
  public val tag: Tag?,
  public val capacity: Int,
  public val country: Country?,
  public val city: String,
) : Fragment.Data {
  public data class Tag(
    public val id: String,
  )

  public data class Country(
    public val name: String,
  )
}
