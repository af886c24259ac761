/*
 * Holds a team's id and name, plus an optional tag with only its id and an optional logo with a
 * webp string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class PairTeamFragment(
  public val id: String,
  public val name: String,
  public val tag: Tag?,
  public val logo: Logo?,
) : Fragment.Data {
  public data class Tag(
    public val id: String,
  )

  public data class Logo(
    public val webp: String,
  )
}
