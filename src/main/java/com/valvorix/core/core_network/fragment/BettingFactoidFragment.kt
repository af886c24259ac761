/*
 * Fragment data holding an optional betting factoid whose text may also be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class BettingFactoidFragment(
  public val bettingFactoid: BettingFactoid?,
) : Fragment.Data {
  public data class BettingFactoid(
    public val text: String?,
  )
}
