/*
 * Holds one squad player's data as immutable Apollo fragment data: id, birth date, names, a
 * required avatar, optional nationalities that each have a picture, and an optional tag wrapping a
 * TagPersonInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchSquadPlayerFragment(
  public val id: String,
  public val dateOfBirth: String,
  public val nationality: List<Nationality>?,
  public val avatar: Avatar,
  public val firstName: String,
  public val lastName: String,
  public val name: String,
  public val tag: Tag?,
) : Fragment.Data {
  public data class Nationality(
    public val picture: Picture,
    public val name: String,
  )

  public data class Picture(
    public val main: String,
  )

  public data class Avatar(
    public val main: String,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )
}
