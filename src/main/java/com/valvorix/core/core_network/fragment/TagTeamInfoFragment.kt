/*
 * Holds a team tag's id, its nullable title text, an optional logo and an extra block whose
 * team-specific part may be absent. These classes carry data only and have no behaviour.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class TagTeamInfoFragment(
  public val id: String,
  public val title: DefaultValue,
  public val extra: TagTeam,
  public val logo: Logo?,
) : Fragment.Data {
  public data class DefaultValue(
    public val defaultValue: String?,
  )

  public data class Logo(
    public val url: Any,
  )

  public data class TagTeam(
    public val __typename: String,
    public val onTagTeamExtra: TagTeamExtra?,
  )

  public data class TagTeamExtra(
    public val interfaceTitle: InterfaceTitle?,
  )

  public data class InterfaceTitle(
    public val defaultValue: String?,
  )
}
