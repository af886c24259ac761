/*
 * Models a manager's statistics profile: a required id, optional name parts, and optional avatar,
 * tag and nationality objects. When an avatar or a nationality is present, it always carries its
 * main picture string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class StatManagerFragment(
  public val id: String,
  public val name: String?,
  public val firstName: String?,
  public val lastName: String?,
  public val avatar: Avatar?,
  public val tag: Tag?,
  public val nationality: Nationality?,
) : Fragment.Data {
  public data class Avatar(
    public val main: String,
  )

  /**
   * Tag keeps its own typename and id beside an embedded person-info fragment that is parsed from
   * the same JSON object.
   */
  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )

  public data class Nationality(
    public val picture: Picture,
  )

  public data class Picture(
    public val main: String,
  )
}
