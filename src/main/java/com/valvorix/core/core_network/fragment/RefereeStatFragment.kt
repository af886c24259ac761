/*
 * Holds a referee's stats data: a required name with optional id, type, avatar, nationality list
 * and tag. Each nested type carries one required value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class RefereeStatFragment(
  public val id: String?,
  public val name: String,
  public val type: String?,
  public val avatar: Avatar?,
  public val nationality: List<Nationality>?,
  public val tag: Tag?,
) : Fragment.Data {
  public data class Avatar(
    public val main: String,
  )

  public data class Nationality(
    public val picture: Picture,
  )

  public data class Picture(
    public val main: String,
  )

  public data class Tag(
    public val id: String,
  )
}
