/*
 * Plain immutable data for one team: id, type, name, roster roles, average roster age,
 * legionnaires, main logo and an optional tag. Because each link is nullable, any step from a
 * roster role through career and player to currentNational may be absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class TeamShortInformationWidgetFragment(
  public val id: String,
  public val type: String,
  public val roster: List<Role>,
  public val rosterAverageAge: YearMonth,
  public val legionnaires: List<Legionnaire>,
  public val name: String,
  public val logo: Logo,
  public val tag: Tag?,
) : Fragment.Data {
  public data class Role(
    public val role: String,
    public val career: Career?,
  )

  public data class Career(
    public val player: CurrentNationalData?,
  )

  public data class CurrentNationalData(
    public val currentNational: TeamTypeFragment?,
  )

  public data class TeamTypeFragment(
    public val id: String,
    public val teamType: String,
  )

  /**
   * Age is split into whole years plus months, for example years = 24, months = 6.
   */
  public data class YearMonth(
    public val years: Int,
    public val months: Int,
  )

  public data class Legionnaire(
    public val player: Player?,
  )

  public data class Player(
    public val id: String,
  )

  public data class Logo(
    public val main: String,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagTeamInfoFragment: TagTeamInfoFragment,
  )
}
