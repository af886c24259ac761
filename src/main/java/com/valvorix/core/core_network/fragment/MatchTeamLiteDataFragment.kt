/*
 * Holds lightweight team data as immutable Apollo fragment data: id, name, an optional tag with
 * its own optional logo, and an optional main logo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchTeamLiteDataFragment(
  public val id: String,
  public val name: String,
  public val tag: IdLogoData?,
  public val logo: Logo?,
) : Fragment.Data {
  public data class IdLogoData(
    public val id: String,
    public val logo: LogoData?,
  )

  public data class LogoData(
    public val url: Any,
  )

  public data class Logo(
    public val main: String,
  )
}
