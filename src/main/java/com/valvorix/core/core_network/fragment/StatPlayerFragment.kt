/*
 * Models a player in a statistics context with required id, name parts and avatar, plus an
 * optional tag that embeds a person-info fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class StatPlayerFragment(
  public val id: String,
  public val name: String,
  public val firstName: String,
  public val lastName: String,
  public val avatar: MainValue,
  public val tag: Tag?,
) : Fragment.Data {
  public data class MainValue(
    public val main: String,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )
}
